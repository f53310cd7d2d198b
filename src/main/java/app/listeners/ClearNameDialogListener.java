/*
 * Dialog button handler that passes null as the custom name to
 * CustomizeLaunchersActivity.applyCustomName for the stored activity, whichever button index it
 * receives.
 */
package app.listeners;

import android.content.DialogInterface;

import com.launcherforhuawei.launcherforhuawei.CustomizeLaunchersActivity;

public class ClearNameDialogListener implements DialogInterface.OnClickListener {
    public final CustomizeLaunchersActivity activity;

    public ClearNameDialogListener(final CustomizeLaunchersActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        CustomizeLaunchersActivity.applyCustomName(this.activity, null);
    }
}
