/*
 * Touch handler that sets the activity's touchState back to 0 on every touch event. It returns
 * false, so the event is not consumed and the view's own handling still runs.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

public class ResetTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public ResetTouchListener(final MainActivity a) {
        this.activity = a;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.activity.touchState = 0;
        return false;
    }
}
