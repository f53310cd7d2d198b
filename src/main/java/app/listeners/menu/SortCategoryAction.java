/*
 * Sorts the category's stored items in place by app label, ignoring case, and then saves. An item
 * with no label, such as a widget, sorts by the empty string, which comes before any label.
 */
package app.listeners.menu;

import java.util.Comparator;

/** Sorts the category's items by label. */
public class SortCategoryAction extends CategoryAction {
    public SortCategoryAction(LauncherMenu menu, String path) {
        super(menu, path);
    }

    @Override
    public void run() {
        settings().items(path).sort(Comparator.comparing(item -> menu.activity.apps.getOrDefault(item.name, ""), String.CASE_INSENSITIVE_ORDER));
        save();
    }
}
