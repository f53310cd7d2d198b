/*
 * Scroll listener for InteractiveScrollView that only stores the activity and declares no callback
 * methods of its own.
 */
package app.listeners;

import com.launcherforhuawei.launcherforhuawei.MainActivity;
import com.launcherforhuawei.launcherforhuawei.ui.InteractiveScrollView;

public class ScrollStateListener implements InteractiveScrollView.ScrollListener {

    public final MainActivity activity;

    public ScrollStateListener(MainActivity a) {
        this.activity = a;
    }
}
