/*
 * Robolectric tests that drive the real activities through their views and dialogs. Each test
 * registers fake launchable apps with the shadow package manager and resets the static ad fields,
 * because startactivity keeps them in statics that survive between tests. The helpers open the
 * home screen and wait for the background app loader, read the texts of a view group, open a
 * category's long-press menu and answer the latest dialog. home starts a new MainActivity, which
 * reads the saved settings again, so tests use it to check what persisted.
 */
package com.launcherforhuawei.launcherforhuawei;

import static android.app.AlertDialog.*;
import static app.listeners.categories.CategoryRules.ALL;
import static com.launcherforhuawei.launcherforhuawei.startactivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.appwidget.AppWidgetHostView;
import android.content.Intent;
import android.content.pm.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import java.util.*;
import java.util.concurrent.locks.LockSupport;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Each job, run through the app under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * The grid texts expected in the ALL category, in case-insensitive label order.
     */
    static final List<String> APPS = List.of("Alpha", "Beta", "Customize", "Launcher");

    @Before
    public void setUp() {
        // The ad fields are static, so each test starts from known values; nativeAdShowsOrHides
        // expects the native ids to show up as ad text.
        adReady = false;
        clickCount = 1;
        adNetwork = "facebook";
        facebookInterstitialId = "fb";
        facebookNativeId = "fb native";
        admobUnitId = "admob native";
        // Registered out of order, so the tests can see the label sort at work.
        app("Beta");
        app("Alpha");
    }

    static ResolveInfo app(String label) {
        var r = new ResolveInfo();
        r.activityInfo = new ActivityInfo();
        // Package and class both equal the label, so Alpha's key is Alpha/Alpha and launching it
        // targets class Alpha.
        r.activityInfo.packageName = r.activityInfo.name = label;
        r.activityInfo.nonLocalizedLabel = label;
        shadowOf(getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), r);
        return r;
    }

    static void idle() {
        // Runs work posted to the main thread, such as the loader's runOnUiThread steps.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Opens the home screen and waits for its app list.
    static MainActivity home() {
        var a = setupActivity(MainActivity.class);
        // Polls up to 1000 times, 5 ms apart (about 5 s), while locked is true, idling the looper
        // so the loader's posted steps can run.
        for (int i = 0; i < 1000 && a.locked; i++) {
            LockSupport.parkNanos(5_000_000);
            idle();
        }
        // One more idle runs the work posted during rebuild, such as the label size runnables.
        idle();
        return a;
    }

    static List<String> texts(ViewGroup group) {
        var texts = new ArrayList<String>();
        // Treats every child as a TextView.
        for (int i = 0; i < group.getChildCount(); i++) texts.add(((TextView) group.getChildAt(i)).getText().toString());
        return texts;
    }

    static List<String> labels(MainActivity a) {
        return texts(a.findViewById(R.id.categories));
    }

    static TextView label(MainActivity a, String category) {
        return a.findViewById(R.id.categories).findViewWithTag(category);
    }

    static List<String> menu(MainActivity a, String category) {
        label(a, category).performLongClick();
        return texts(a.menu.list);
    }

    static void menuItem(MainActivity a, String category, String text) {
        a.menu.list.getChildAt(menu(a, category).indexOf(text)).performClick();
    }

    static AlertDialog dialog() {
        // The most recently shown dialog, whichever activity opened it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void click(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    static void answer(String text) {
        ((EditText) shadowOf(dialog()).getView()).setText(text);
        click(BUTTON_POSITIVE);
    }

    static void assertHomeStarted(Activity s) {
        // getNextStartedActivity removes the intent it returns, so each call checks one new start.
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    static PopupWindow popup() {
        return shadowOf(getApplication()).getLatestPopupWindow();
    }

    static View popup(int id) {
        return popup().getContentView().findViewById(id);
    }

    static void noNetwork() {
        // A null active network makes startactivity take its no-network branch.
        shadowOf(getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    static void assertSpans(View view, int columns, int rows) {
        var p = (GridLayout.LayoutParams) view.getLayoutParams();
        // Compares whole specs with an undefined start, as createLayoutParams builds them.
        assertEquals(GridLayout.spec(GridLayout.UNDEFINED, columns), p.columnSpec);
        assertEquals(GridLayout.spec(GridLayout.UNDEFINED, rows), p.rowSpec);
    }

    @Test
    public void startLoadsInterstitialThenOpensHomeOrAsksWithoutNetwork() {
        // With a network and the id "fb", the home screen starts and adReady becomes true.
        Activity s = setupActivity(startactivity.class);
        assertHomeStarted(s);
        assertTrue(adReady);
        // With this id the test expects the load to fail: the home screen still starts, but
        // adReady is false.
        facebookInterstitialId = "";
        assertHomeStarted(setupActivity(startactivity.class));
        assertFalse(adReady);
        noNetwork();
        // Preset to true; the test expects the dialog's OK to clear it and only then start the
        // home screen.
        adReady = true;
        s = setupActivity(startactivity.class);
        // Nothing starts while the dialog is open.
        assertNull(shadowOf(s).getNextStartedActivity());
        click(BUTTON_POSITIVE);
        assertFalse(adReady);
        assertHomeStarted(s);
    }

    @Test
    public void appListFillsGridInLabelOrderOrShowsToast() {
        var a = home();
        // Alpha and Beta were registered in reverse, yet the grid shows label order.
        assertEquals(APPS, texts(a.grid));
        assertEquals(View.GONE, a.progressBar.getVisibility());
        // The progress ends at the app count, 4.
        assertEquals(4, a.progressBar.getProgress());
        // An entry with null activityInfo makes labels throw, which the loader reports as a toast.
        app("Broken").activityInfo = null;
        home();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Problem getting app list: "));
    }

    @Test
    public void tapLaunchesAppAndEveryThirdLaunchShowsInterstitial() {
        assertHomeStarted(setupActivity(startactivity.class));
        var a = home();
        // Launches the first app, Alpha, three times; the interstitial is loaded before each tap
        // and is used up by the third.
        for (int i = 0; i < 3; i++) {
            assertTrue(facebookInterstitial.isAdLoaded());
            a.grid.getChildAt(0).performClick();
            assertEquals("Alpha", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        assertFalse(facebookInterstitial.isAdLoaded());
        // The counter is back at 1 after the ad shows.
        assertEquals(1, clickCount);
        // While the screen is locked, a tap starts nothing.
        a.locked = true;
        a.grid.getChildAt(0).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void menuPanelButtons() {
        var a = home();
        View panel = a.findViewById(R.id.menu_panel);
        a.findViewById(R.id.menu_button).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Edit turns on editing mode and closes the panel.
        a.findViewById(R.id.edit).performClick();
        assertTrue(a.menu.editing);
        assertEquals(View.GONE, panel.getVisibility());
        a.getSettings().categories.add("Games");
        a.getSettings().save();
        // Reset discards the saved Games category, leaving only ALL.
        a.findViewById(R.id.reset).performClick();
        assertEquals(List.of(ALL), labels(a));
        a.findViewById(R.id.refresh).performClick();
        // Refresh locks the screen until the new app list arrives.
        assertTrue(a.locked);
        a.findViewById(R.id.reload).performClick();
        idle();
        // Reload recreates the activity, so this instance is destroyed.
        assertTrue(a.isDestroyed());
    }

    @Test
    public void categoryLabelWidthAndLongPressMenu() {
        var a = home();
        // Labels wrap their text by default; once fullWidth is set and the screen rebuilt, they
        // match the parent's width.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, label(a, ALL).getLayoutParams().width);
        a.getSettings().fullWidth = true;
        a.getSettings().categories.add("Games");
        MainActivity.rebuild(a);
        idle();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, label(a, ALL).getLayoutParams().width);
        // Outside editing mode, ALL's menu is empty and another category's menu holds only its
        // title item.
        assertEquals(List.of(), menu(a, ALL));
        assertEquals(List.of("Games"), menu(a, "Games"));
        // Releasing a finger on a label opens its category through the touch listener.
        label(a, "Games").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("Games", a.getCurrentCategory());
        a.toggleMenu(a.menu);
        // In editing mode ALL offers only its title, Add category and Rename, while other
        // categories get the full list.
        assertEquals(List.of(ALL, "Add category", "Rename"), menu(a, ALL));
        assertEquals(List.of("Add category", "Add widgets", "Sort", "Pick apps", "Hide", "Rename", "Remove"), menu(a, "Games"));
        a.menu.editing = false;
        // With skipMenu set, a long press opens the category directly, but nothing happens while
        // locked.
        a.menu.skipMenu = true;
        a.locked = true;
        label(a, ALL).performLongClick();
        assertEquals("Games", a.getCurrentCategory());
        a.locked = false;
        label(a, ALL).performLongClick();
        assertEquals(ALL, a.getCurrentCategory());
    }

    @Test
    public void categoryActionsChangeAndPersist() {
        var a = home();
        a.toggleMenu(a.menu);
        menuItem(a, ALL, "Add category");
        answer("Games");
        // Picks row 1 (Beta) first and then row 0 (Alpha), so the category holds them in pick
        // order: Beta, then Alpha.
        for (int app = 1; app >= 0; app--) {
            menuItem(a, "Games", "Pick apps");
            shadowOf(dialog()).clickOnItem(app);
            click(BUTTON_POSITIVE);
        }
        menuItem(a, "Games", "Games");
        assertEquals(List.of("Beta", "Alpha"), texts(a.grid));
        // Sort reorders them to Alpha, Beta, which the restarted home screen shows below.
        menuItem(a, "Games", "Sort");
        menuItem(a, "Games", "Rename");
        answer("Fun");
        menuItem(a, "Games", "Hide");
        // After a restart Games stays current but is hidden, so only ALL is listed until editing
        // mode shows its title, Fun.
        a = home();
        assertEquals(List.of("Alpha", "Beta"), texts(a.grid));
        assertEquals(List.of(ALL), labels(a));
        a.toggleMenu(a.menu);
        assertEquals(List.of(ALL, "Fun"), labels(a));
        // Labels are still found by category key, not by the Fun title.
        menuItem(a, "Games", "Show");
        menuItem(a, "Games", "Remove");
        assertEquals(List.of(ALL), labels(a));
        // Removing the open category falls back to ALL.
        assertEquals(ALL, a.getCurrentCategory());
    }

    @Test
    public void widgetAndItemSizes() {
        var a = home();
        a.getSettings().categories.add("Games");
        a.toggleMenu(a.menu);
        menuItem(a, "Games", "Add widgets");
        // The picker intent is returned as its own result, so it carries the allocated widget id.
        var picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, picker);
        var widget = (AppWidgetHostView) a.grid.getChildAt(0);
        widget.performLongClick();
        ((SeekBar) popup(R.id.width)).setProgress(2);
        ((SeekBar) popup(R.id.height)).setProgress(1);
        assertSpans(widget, 3, 2);
        popup(R.id.close).performClick();
        assertFalse(popup().isShowing());
        // A new home screen reads back the saved column span of 3.
        assertEquals(3, home().getSettings().items("Games").get(0).columnSpan);
        widget.performLongClick();
        popup(R.id.default_size).performClick();
        // Default size resets both spans to 0, so the widget again fills all 4 columns in one row.
        assertSpans(widget, 4, 1);
        assertFalse(popup().isShowing());
    }

    @Test
    public void customNames() {
        var list = setupActivity(CustomizeLaunchersActivity.class).list;
        // Row 0 is Alpha; renamed to Zed, it moves to the end of the sorted list, at position 3.
        list.performItemClick(null, 0, 0);
        answer("Zed");
        assertEquals("Zed", list.getItemAtPosition(3));
        // With the field emptied, OK and Cancel leave the name Zed in place; only Clear removes
        // it, which restores APPS.
        for (int button : new int[] {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL}) {
            assertTrue(texts(home().grid).contains("Zed"));
            list.performItemClick(null, 3, 0);
            ((EditText) shadowOf(dialog()).getView()).setText("");
            click(button);
        }
        assertEquals(APPS, texts(home().grid));
    }

    @Test
    public void nativeAdShowsOrHides() {
        // The test expects each loaded ad to show its id as text, and a failed or offline load to
        // hide its container.
        assertEquals(List.of("fb native"), texts(home().findViewById(R.id.native_ad)));
        facebookNativeId = "";
        assertEquals(View.GONE, home().findViewById(R.id.native_ad).getVisibility());
        adNetwork = "admob";
        assertEquals(List.of("admob native"), texts(home().findViewById(R.id.ad_container)));
        admobUnitId = "";
        assertEquals(View.GONE, home().findViewById(R.id.ad_container).getVisibility());
        adNetwork = "facebook";
        noNetwork();
        assertEquals(View.GONE, home().findViewById(R.id.native_ad).getVisibility());
    }
}
