/*
 * Click handler that runs the static MainActivity.reset on the activity, then hides the menu
 * through setMenuVisible(false, true) after the reset.
 */
package app.listeners;

import android.view.View;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

public class ResetClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ResetClickListener(final MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(final View v) {
        MainActivity.reset(this.activity);
        this.activity.setMenuVisible(false, true);
    }
}
