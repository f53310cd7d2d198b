/*
 * Dialog button handler that cancels the dialog it belongs to, whichever button index it receives.
 */
package app.listeners;

import android.content.DialogInterface;

import com.launcherforhuawei.launcherforhuawei.CustomizeLaunchersActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(final CustomizeLaunchersActivity a) {

    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }
}
