/*
 * Handles a click that resets a grid item's column and row spans to 0, builds new layout
 * parameters for the item through the activity, sets them on the item's view if one is found, and
 * then dismisses the popup.
 */
package app.listeners;

import android.view.View;
import android.widget.GridLayout;
import android.widget.PopupWindow;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

import app.listeners.grid.GridItem;

public class ApplySizeAndDismissClickListener implements View.OnClickListener {

    public final GridItem item;
    public final MainActivity activity;
    public final PopupWindow window;

    public ApplySizeAndDismissClickListener(final MainActivity a, final GridItem item, final PopupWindow window) {
        this.activity = a;
        this.item = item;
        this.window = window;
    }

    @Override
    public void onClick(final View v) {

        // This path passes a span of 0, while the seek-bar path in ApplySizeRunnable always passes
        // at least 1. Both spans are set before the layout parameters are built from the item.
        this.activity.setColumnSpan(this.item, 0);

        this.activity.setRowSpan(this.item, 0);

        final GridLayout.LayoutParams layoutParams = this.activity.createLayoutParams(this.activity.grid, this.item);
        final View view = this.activity.findItemView(this.item, false);
        // findItemView can return null; the spans still change and the popup still closes.
        if (view != null) view.setLayoutParams(layoutParams);

        this.window.dismiss();
    }
}
