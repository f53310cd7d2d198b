/*
 * Click handler that toggles the menu for the activity's menuTarget, read at click time, and then
 * calls setMenuVisible(false, true).
 */
package app.listeners;

import android.view.View;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

public class ToggleMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;


    public ToggleMenuClickListener(final MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(final View v) {
        this.activity.toggleMenu(this.activity.menuTarget);
        this.activity.setMenuVisible(false, true);
    }
}
