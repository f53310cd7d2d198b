/*
 * Runs its callback on a finger release, but only while the activity's shared touchState is 0, and
 * then sets touchState to 1. Later releases therefore do nothing until something resets the state
 * to 0. Every event returns the fixed consume flag.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

/** After a menu opens, the first release runs onRelease. */
public class MenuTouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    public final boolean consume;
    public final Runnable onRelease;

    public MenuTouchListener(MainActivity a, View view, boolean consume, Runnable onRelease) {
        this.activity = a;
        this.consume = consume;
        this.onRelease = onRelease;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && activity.touchState == 0) {
            activity.touchState = 1;
            onRelease.run();
        }
        // Returning true stops the view's own click and long-click handling for this touch;
        // returning false lets it go on.
        return consume;
    }
}
