/*
 * Runnable that resets the activity's progress bar to 0 and makes it visible, setting a new
 * maximum first when one is given.
 */
package app.listeners;

import android.view.View;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

public class ShowProgressRunnable implements Runnable {

    public final int max;
    public final MainActivity activity;

    public ShowProgressRunnable(MainActivity a, int max) {
        this.activity = a;
        this.max = max;
    }

    @Override
    public void run() {
        // A max of 0 or less keeps the bar's previous maximum rather than setting an empty range.
        if (this.max > 0) {
            this.activity.progressBar.setMax(this.max);
        }
        this.activity.progressBar.setProgress(0);
        this.activity.progressBar.setVisibility(View.VISIBLE);
    }
}
