/*
 * Deletes a category from every settings collection keyed by it: the order list, the items, the
 * hidden set and the titles. If the removed category was the current one, current falls back to
 * ALL so it does not name a removed category. Then it saves and rebuilds.
 */
package app.listeners.menu;

import com.launcherforhuawei.launcherforhuawei.Settings;

import app.listeners.categories.CategoryRules;

/** Removes the category; when it was open, ALL opens. */
public class RemoveCategoryAction extends CategoryAction {
    public RemoveCategoryAction(LauncherMenu menu, String path) {
        super(menu, path);
    }

    @Override
    public void run() {
        Settings s = settings();
        s.categories.remove(path);
        s.items.remove(path);
        s.hidden.remove(path);
        s.titles.remove(path);
        if (path.equals(s.current)) s.current = CategoryRules.ALL;
        save();
    }
}
