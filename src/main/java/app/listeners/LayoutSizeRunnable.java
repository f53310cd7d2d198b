/*
 * Runnable that applies a layout size to the given label: MATCH_PARENT when the settings'
 * fullWidth flag is on, WRAP_CONTENT otherwise. The flag is read when the runnable runs, not when
 * it is built.
 */
package app.listeners;

import android.widget.GridLayout;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

public class LayoutSizeRunnable implements Runnable {

    public final String label;
    public final MainActivity activity;

    public LayoutSizeRunnable(MainActivity a, String label) {
        this.activity = a;
        this.label = label;
    }

    @Override
    public void run() {
        this.activity.applyLayoutSize(this.label, this.activity.getSettings().fullWidth ? GridLayout.LayoutParams.MATCH_PARENT : GridLayout.LayoutParams.WRAP_CONTENT);
    }
}
