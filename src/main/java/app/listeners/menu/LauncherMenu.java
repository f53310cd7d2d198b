/*
 * Builds a popup menu of text items in one vertical white LinearLayout that is reused across
 * showings. Callers clear it, add items, call build to wrap the list in a PopupWindow, and then
 * call showAt to drop it below a view. A tapped item dismisses the window before its action runs.
 * MainActivity.rebuild reads editing to decide whether hidden categories appear. askName is the
 * shared text dialog used by the add and rename actions.
 */
package app.listeners.menu;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.*;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

import java.util.function.Consumer;

/** A category's popup menu; a tapped item closes it and runs its action. */
public class LauncherMenu {
    public final MainActivity activity;
    public boolean editing;
    public boolean skipMenu;
    public final LinearLayout list;
    public PopupWindow window;

    public LauncherMenu(MainActivity a) {
        activity = a;
        list = new LinearLayout(a);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
    }

    public void clear() {
        // window is still null before the first build, hence the check; the old window is
        // dismissed before its content list is emptied.
        if (window != null) window.dismiss();
        list.removeAllViews();
    }

    public void addItem(String text, int icon, Runnable action) {
        addMarkedItem(text, icon, false, action);
    }

    public void addMarkedItem(String text, int icon, boolean marked, Runnable action) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        if (marked) item.setTypeface(Typeface.DEFAULT_BOLD);
        item.setOnClickListener(v -> {
            // Relies on build having set window before the item can be tapped.
            window.dismiss();
            action.run();
        });
        list.addView(item);
    }

    public void build() {
        // A new window is made on each build around the same list. The final true makes the window
        // focusable.
        window = new PopupWindow(list, WRAP_CONTENT, WRAP_CONTENT, true);
    }

    public void showAt(View view) {
        window.showAsDropDown(view);
    }

    void askName(Consumer<String> done) {
        EditText input = new EditText(activity);
        new AlertDialog.Builder(activity).setView(input).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String name = input.getText().toString().trim();
                    // The answer is trimmed, and an empty result never reaches done, so a blank or
                    // all-space answer does nothing.
                    if (!name.isEmpty()) done.accept(name);
                }).show();
    }
}
