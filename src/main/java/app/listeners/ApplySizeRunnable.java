/*
 * Applies the width and height chosen on two seek bars to a grid item. Each bar's progress becomes
 * a span, the activity builds new layout parameters for the item, and these are set on the item's
 * view if it is found.
 */
package app.listeners;

import android.view.View;
import android.widget.GridLayout;
import android.widget.SeekBar;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

import app.listeners.grid.GridItem;

public class ApplySizeRunnable implements Runnable {

    public final GridItem item;
    public final MainActivity activity;
    public final SeekBar widthBar;
    public final SeekBar heightBar;

    public ApplySizeRunnable(final MainActivity a, final GridItem item, final SeekBar widthBar, final SeekBar heightBar) {
        this.activity = a;
        this.item = item;
        this.widthBar = widthBar;
        this.heightBar = heightBar;
    }

    @Override
    public void run() {
        // SeekBar progress starts at 0, so 1 is added. For example, progress 0 gives a span of 1
        // and progress 2 gives a span of 3.
        this.activity.setColumnSpan(this.item, this.widthBar.getProgress() + 1);
        this.activity.setRowSpan(this.item, this.heightBar.getProgress() + 1);

        final GridLayout.LayoutParams layoutParams = this.activity.createLayoutParams(this.activity.grid, this.item);
        final View v = this.activity.findItemView(this.item, false);
        // When no view is found, the spans are still stored but no view gets new parameters.
        if (v != null) v.setLayoutParams(layoutParams);

    }
}
