/*
 * Runnable that calls the static MainActivity.rebuild for the stored activity on whichever thread
 * runs it.
 */
package app.listeners;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

public class RebuildRunnable implements Runnable {
    public final MainActivity activity;

    public RebuildRunnable(MainActivity.AppListLoader loader, MainActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        MainActivity.rebuild(this.activity);
    }
}
