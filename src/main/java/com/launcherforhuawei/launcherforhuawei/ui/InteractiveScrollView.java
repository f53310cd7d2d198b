package com.launcherforhuawei.launcherforhuawei.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that hands its scroll changes to a listener. */
public class InteractiveScrollView extends ScrollView {
    public ScrollListener listener;

    public InteractiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) listener.onScrollChanged(t);
    }

    /** Told of each scroll change. */
    public interface ScrollListener {
        default void onScrollChanged(int top) {
        }
    }
}
