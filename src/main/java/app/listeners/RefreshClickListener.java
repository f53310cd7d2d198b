/*
 * Click handler that asks the activity to refresh and then hides the menu through
 * setMenuVisible(false, true), refreshing before the menu closes.
 */
package app.listeners;

import android.view.View;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

public class RefreshClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RefreshClickListener(final MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(final View v) {
        this.activity.refresh();
        this.activity.setMenuVisible(false, true);
    }
}
