/*
 * Click handler that asks the activity to reload and then hides the menu through
 * setMenuVisible(false, true), reloading before the menu closes.
 */
package app.listeners;

import android.view.View;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

public class ReloadClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ReloadClickListener(final MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(final View v) {
        this.activity.reload();
        this.activity.setMenuVisible(false, true);
    }
}
