/*
 * Click handler for an app entry. Unless the activity is locked, it launches the named app and
 * collapses the view. It then counts launches toward the next interstitial, using the static
 * counters in startactivity.
 */
package app.listeners;

import android.view.View;

import com.launcherforhuawei.launcherforhuawei.MainActivity;
import com.launcherforhuawei.launcherforhuawei.startactivity;

public class LaunchAdClickListener implements View.OnClickListener {

    public final String name;
    public final MainActivity activity;

    public LaunchAdClickListener(final MainActivity a, final String name) {
        this.activity = a;
        this.name = name;
    }

    @Override
    public void onClick(final View v) {
        // A locked activity ignores the click entirely, so nothing is launched and nothing is
        // counted.
        if (this.activity.locked) return;
        this.activity.launchApp(this.name);
        this.activity.collapse(true);

        // an interstitial is shown once every adInterval launches
        if (startactivity.adReady) {
            // Example with adInterval 3 and clickCount 1: two launches raise the count to 3, and
            // the third finds the values equal, shows an ad and resets the count to 1. If no ad is
            // ready when they are equal, the count stays put, so each later launch tries again.
            if (startactivity.adInterval == startactivity.clickCount) {
                // adNetwork chooses which SDK's interstitial is used. Any other value shows
                // nothing and leaves the count unchanged.
                if (startactivity.adNetwork.equals("facebook")) {
                    if (startactivity.facebookInterstitial.isAdLoaded()) {
                        startactivity.clickCount = 1;
                        startactivity.facebookInterstitial.show();
                    }
                } else if (startactivity.adNetwork.equals("admob")) {
                    // The count is reset and f() is called only when a() returns true.
                    if (startactivity.admobInterstitial.a()) {
                        startactivity.clickCount = 1;
                        startactivity.admobInterstitial.f();
                    }
                }
            } else {
                startactivity.clickCount += 1;
            }
        }
    }
}
