/*
 * Makes the category the current one through MainActivity.openCategory, which saves that choice
 * and rebuilds the screen; no label view is passed.
 */
package app.listeners.menu;

import com.launcherforhuawei.launcherforhuawei.MainActivity;

/** Opens the category. */
public class CategoryTitleAction extends CategoryAction {
    public CategoryTitleAction(LauncherMenu menu, String path) {
        super(menu, path);
    }

    @Override
    public void run() {
        MainActivity.openCategory(menu.activity, null, path);
    }
}
