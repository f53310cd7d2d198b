/*
 * Runs the home screen: a column of category labels beside a GridLayout that holds the current
 * category's apps and widgets. onCreate wires the views, panel buttons, widget host and native ad,
 * then calls refresh. refresh reads the launchable apps on a background thread, and rebuild then
 * redraws on the UI thread. rebuild redraws both the labels and the grid from the shared Settings.
 * openCategory and the menu actions save the settings before they rebuild. Each grid view is
 * tagged with its GridItem object, so that view can be found again later.
 */
package com.launcherforhuawei.launcherforhuawei;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.*;

import java.util.*;
import java.util.function.IntConsumer;

import app.listeners.*;
import app.listeners.categories.CategoryRules;
import app.listeners.grid.GridItem;
import app.listeners.menu.LauncherMenu;

import com.launcherforhuawei.launcherforhuawei.ui.InteractiveScrollView;

/** The home screen: category labels beside the open category's grid. */
public class MainActivity extends Activity {
    public GridLayout grid;
    public ProgressBar progressBar;
    public LauncherMenu menu;
    /**
     * Starts as the same object as menu.
     */
    public LauncherMenu menuTarget;
    /**
     * Set by refresh and cleared by rebuild, so it is true while the app list loads.
     */
    public boolean locked;
    /**
     * Shared with MenuTouchListener, which acts only while this is 0 and then sets it to 1.
     */
    public int touchState;
    /**
     * The category that receives a widget returned by the picker.
     */
    public String selectedCategory;
    public AppWidgetHost widgetHost;
    /**
     * Maps each app's component key to its display label, in label order; the loader thread
     * replaces the whole map.
     */
    public Map<String, String> apps = new LinkedHashMap<>();
    private Settings settings;
    private LinearLayout categories;
    private View menuPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        settings = Settings.load(this);
        grid = findViewById(R.id.grid);
        progressBar = findViewById(R.id.progress);
        categories = findViewById(R.id.categories);
        menuPanel = findViewById(R.id.menu_panel);
        menu = menuTarget = new LauncherMenu(this);
        // Listening starts at once so that widget views created later receive updates.
        widgetHost = new AppWidgetHost(this, 1);
        widgetHost.startListening();
        // The menu button toggles the panel, with a fade.
        findViewById(R.id.menu_button).setOnClickListener(v -> setMenuVisible(menuPanel.getVisibility() != View.VISIBLE, true));
        findViewById(R.id.refresh).setOnClickListener(new RefreshClickListener(this));
        findViewById(R.id.reload).setOnClickListener(new ReloadClickListener(this));
        findViewById(R.id.reset).setOnClickListener(new ResetClickListener(this));
        findViewById(R.id.edit).setOnClickListener(new ToggleMenuClickListener(this));
        ((InteractiveScrollView) grid.getParent()).listener = new ScrollStateListener(this);
        new NativeAdLoader().loadNativeAd(this, findViewById(R.id.native_ad), findViewById(R.id.ad_container), startactivity.facebookNativeId);
        refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // The widget id is stored as its decimal string, and findItemView parses it back. A
            // result other than RESULT_OK leaves the allocated id unused.
            settings.items(selectedCategory).add(new GridItem("" + data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)));
            // Reopening the category saves the settings, which also persists the new item.
            openCategory(this, null, selectedCategory);
        }
    }

    static List<ResolveInfo> launchables(Context c) {
        // Every activity that answers MAIN with the LAUNCHER category.
        return c.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
    }

    /**
     * Maps each app's key to its label. The key is the flattened component name (package/class),
     * and the label is a saved custom name or else the system label. progress receives the 1-based
     * count after each app. The entries are then copied into a LinkedHashMap sorted
     * case-insensitively by label; for example, the labels Beta, alpha and Customize come out as
     * alpha, Beta, Customize.
     */
    static Map<String, String> labels(Context c, Settings s, List<ResolveInfo> list, IntConsumer progress) {
        Map<String, String> labels = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            ActivityInfo info = list.get(i).activityInfo;
            String name = new ComponentName(info.packageName, info.name).flattenToString();
            labels.put(name, s.getCustomName(name, info.loadLabel(c.getPackageManager()).toString()));
            progress.accept(i + 1);
        }
        Map<String, String> sorted = new LinkedHashMap<>();
        labels.entrySet().stream().sorted(Map.Entry.comparingByValue(String.CASE_INSENSITIVE_ORDER)).forEach(e -> sorted.put(e.getKey(), e.getValue()));
        return sorted;
    }

    public void refresh() {
        // Stays locked until rebuild runs on the UI thread.
        locked = true;
        new AppListLoader().start();
    }

    /** Reads the app list off the UI thread, then rebuilds the screen. */
    public class AppListLoader extends Thread {
        @Override
        public void run() {
            // Each UI change is posted as its own runnable, in order: show the bar sized to the
            // app count, one progress step per app, hide the bar, then rebuild.
            MainActivity a = MainActivity.this;
            try {
                List<ResolveInfo> list = launchables(a);
                runOnUiThread(new ShowProgressRunnable(a, list.size()));
                // apps is assigned on this thread, before the rebuild that reads it is posted.
                apps = labels(a, settings, list, i -> runOnUiThread(new SetProgressRunnable(a, i)));
                runOnUiThread(new HideProgressRunnable(a));
                runOnUiThread(new RebuildRunnable(this, a));
            } catch (Exception e) {
                // Any failure, such as an entry without activityInfo, is reported through a
                // UI-thread runnable, and no rebuild is posted from here.
                runOnUiThread(new ShowAppListErrorRunnable(a, e));
            }
        }
    }

    /**
     * Redraws the labels and the grid from the settings and clears locked. Hidden categories are
     * skipped unless the menu is in editing mode. Each label is tagged with its category key and
     * shows its custom title, or else the key. The grid shows the current category's stored items,
     * except in ALL, which gets a fresh item for each known app in label order; that list is not
     * stored in the settings.
     */
    public static void rebuild(MainActivity a) {
        a.locked = false;
        a.categories.removeAllViews();
        String current = a.getCurrentCategory();
        for (String c : a.settings.categories) {
            if (a.settings.isHidden(c) && !a.menu.editing) continue;
            TextView label = new TextView(a);
            label.setTag(c);
            label.setText(a.settings.titles.getOrDefault(c, c));
            label.setOnClickListener(v -> openCategory(a, label, c));
            label.setOnLongClickListener(new CategoryLongClickListener(a, c, label));
            label.setOnTouchListener(new ResetTouchListener(a));
            a.categories.addView(label);
            // Posted so that the size runnable runs after the label has been added.
            label.post(new LayoutSizeRunnable(a, c));
        }
        a.grid.removeAllViews();
        // For a category seen for the first time, this creates and keeps an empty list.
        List<GridItem> items = a.settings.items(current);
        if (CategoryRules.ALL.equals(current)) {
            items = new ArrayList<>();
            for (String app : a.apps.keySet()) items.add(new GridItem(app));
        }
        for (GridItem item : items) a.findItemView(item, true);
    }

    /**
     * Saves the choice before rebuilding, so the open category is kept across restarts; label is
     * unused here.
     */
    public static void openCategory(MainActivity a, TextView label, String category) {
        a.settings.current = category;
        a.settings.save();
        rebuild(a);
    }

    /**
     * Finds the label by its category tag. A missing label is skipped, but a layout pass is still
     * requested.
     */
    public void applyLayoutSize(String label, int width) {
        View view = categories.findViewWithTag(label);
        if (view != null) view.getLayoutParams().width = width;
        categories.requestLayout();
    }

    /**
     * Returns the grid view whose tag is this exact GridItem object, matched by identity rather
     * than by name, and creates it if asked. A name found in apps becomes a tappable label. A name
     * with '/' that is not in apps belongs to an app that is not in the list, and gets no view.
     * Any other name is parsed as a widget id, and parseInt throws if it is not a number.
     */
    public View findItemView(GridItem item, boolean create) {
        // Not findViewWithTag: it skips widget views, which are root namespaces.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).getTag() == item) return grid.getChildAt(i);
        }
        if (!create) return null;
        View view;
        String label = apps.get(item.name);
        if (label != null) {
            TextView text = new TextView(this);
            text.setText(label);
            text.setOnClickListener(new LaunchAdClickListener(this, item.name));
            view = text;
        } else if (item.name.contains("/")) {
            return null;
        } else {
            int id = Integer.parseInt(item.name);
            view = widgetHost.createView(this, id, AppWidgetManager.getInstance(this).getAppWidgetInfo(id));
        }
        view.setTag(item);
        // A long press opens the size popup only in editing mode, and only outside categories that
        // cannot be edited; otherwise it returns false and the press stays unhandled.
        view.setOnLongClickListener(v -> menu.editing && !CategoryRules.cannotEdit(getCurrentCategory()) && showSizePopup(item));
        grid.addView(view, createLayoutParams(grid, item));
        return view;
    }

    private int columnSpan(GridLayout grid, GridItem item) {
        // A stored span above 0 is used as it is. Otherwise an app spans 1 column and a widget
        // spans the whole grid; for example, a widget with columnSpan 0 on a 4-column grid spans
        // 4.
        return item.columnSpan > 0 ? item.columnSpan : item.name.contains("/") ? 1 : grid.getColumnCount();
    }

    public GridLayout.LayoutParams createLayoutParams(GridLayout grid, GridItem item) {
        // A row span of 0 (the default) becomes 1; an undefined start lets GridLayout place the
        // items in order.
        return new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, Math.max(item.rowSpan, 1)), GridLayout.spec(GridLayout.UNDEFINED, columnSpan(grid, item)));
    }

    public void setColumnSpan(GridItem item, int span) {
        // Only stores the span and saves; the view's layout params are not changed here.
        item.columnSpan = span;
        settings.save();
    }

    public void setRowSpan(GridItem item, int span) {
        item.rowSpan = span;
        settings.save();
    }

    private boolean showSizePopup(GridItem item) {
        View content = getLayoutInflater().inflate(R.layout.size_popup, null);
        PopupWindow window = new PopupWindow(content, WRAP_CONTENT, WRAP_CONTENT, true);
        SeekBar width = content.findViewById(R.id.width);
        SeekBar height = content.findViewById(R.id.height);
        // Progress is the span minus 1. For example, a default widget on a 4-column grid opens at
        // progress 3.
        width.setProgress(columnSpan(grid, item) - 1);
        height.setProgress(Math.max(item.rowSpan, 1) - 1);
        Runnable apply = new ApplySizeRunnable(this, item, width, height);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Fires for any progress change, including setProgress calls, and reapplies the
                // size at once.
                apply.run();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        };
        // The listeners are attached after the initial setProgress calls, so opening the popup
        // does not apply a size by itself.
        width.setOnSeekBarChangeListener(listener);
        height.setOnSeekBarChangeListener(listener);
        content.findViewById(R.id.default_size).setOnClickListener(new ApplySizeAndDismissClickListener(this, item, window));
        content.findViewById(R.id.close).setOnClickListener(new DismissPopupClickListener(this, window));
        window.showAtLocation(grid, Gravity.CENTER, 0, 0);
        return true;
    }

    public void launchApp(String name) {
        // name is a flattened component key; FLAG_ACTIVITY_NEW_TASK starts the app in its own
        // task.
        startActivity(Intent.makeMainActivity(ComponentName.unflattenFromString(name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void collapse(boolean animate) {
        setMenuVisible(false, animate);
        // Also dismisses any open popup menu and empties its list.
        menu.clear();
    }

    public void setMenuVisible(boolean visible, boolean animate) {
        // Animates only when the visibility actually changes, so a repeated call does not flash
        // the panel.
        if (animate && visible != (menuPanel.getVisibility() == View.VISIBLE)) {
            menuPanel.startAnimation(AnimationUtils.loadAnimation(this, visible ? android.R.anim.fade_in : android.R.anim.fade_out));
        }
        menuPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void toggleMenu(LauncherMenu target) {
        // Flipping editing and rebuilding shows or hides the hidden categories.
        target.editing = !target.editing;
        rebuild(this);
    }

    public void reload() {
        recreate();
    }

    public static void reset(MainActivity a) {
        // Clears every preference, including custom app names, since they share the same
        // preferences.
        a.settings.clear();
        // A new object is needed because the old one still holds the cleared data in memory; the
        // defaults leave only ALL, which is also current.
        a.settings = Settings.load(a);
        rebuild(a);
    }

    public String getCurrentCategory() {
        return settings.current;
    }

    public Settings getSettings() {
        return settings;
    }
}
