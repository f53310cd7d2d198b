/*
 * Runnable that shows a long toast on the activity about a failure to get the app list, followed
 * by the exception's localized message. A null message is shown as the word null.
 */
package app.listeners;

import android.widget.Toast;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

public class ShowAppListErrorRunnable implements Runnable {

    public final Exception error;
    public final MainActivity activity;

    public ShowAppListErrorRunnable(MainActivity a, Exception error) {
        this.activity = a;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, "Problem getting app list: " + this.error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
    }
}
