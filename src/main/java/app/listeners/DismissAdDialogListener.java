/*
 * Dialog button handler that dismisses the dialog and sets the static startactivity.adReady flag
 * to false. LaunchAdClickListener checks that flag before counting launches or showing an
 * interstitial.
 */
package app.listeners;

import android.content.DialogInterface;

import com.launcherforhuawei.launcherforhuawei.startactivity;

public class DismissAdDialogListener implements DialogInterface.OnClickListener {

    public DismissAdDialogListener(final startactivity activity) {

    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
        startactivity.adReady = false;
    }
}
