/*
 * Runnable that hides the activity's progress bar with GONE, so the bar also stops taking layout
 * space. ShowProgressRunnable makes it visible again.
 */
package app.listeners;

import android.view.View;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

public class HideProgressRunnable implements Runnable {

    public final MainActivity activity;

    public HideProgressRunnable(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
