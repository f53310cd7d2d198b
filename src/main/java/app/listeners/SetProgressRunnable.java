/*
 * Runnable that sets the activity's progress bar to the value captured at construction. For
 * example, progress 5 with a maximum of 10 fills half the bar.
 */
package app.listeners;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

public class SetProgressRunnable implements Runnable {

    public final int progress;
    public final MainActivity activity;

    public SetProgressRunnable(MainActivity a, int progress) {
        this.activity = a;
        this.progress = progress;
    }

    @Override
    public void run() {
        this.activity.progressBar.setProgress(this.progress);
    }
}
