/*
 * Click handler that dismisses the popup window it was given when its view is clicked.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

public class DismissPopupClickListener implements View.OnClickListener {
    public final PopupWindow window;

    public DismissPopupClickListener(final MainActivity a, final PopupWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(final View v) {
        this.window.dismiss();
    }
}
