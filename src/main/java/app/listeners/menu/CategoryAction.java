/*
 * Base class for the category menu actions. It holds the menu, whose activity gives access to the
 * shared Settings, and the category path, which is null for actions not tied to one category. save
 * persists the settings and then rebuilds the home screen so the change shows.
 */
package app.listeners.menu;

import com.launcherforhuawei.launcherforhuawei.MainActivity;
import com.launcherforhuawei.launcherforhuawei.Settings;

/** A menu item's action on one category. */
public abstract class CategoryAction implements Runnable {
    public final LauncherMenu menu;
    public final String path;

    CategoryAction(LauncherMenu menu, String path) {
        this.menu = menu;
        this.path = path;
    }

    Settings settings() {
        return menu.activity.getSettings();
    }

    void save() {
        settings().save();
        MainActivity.rebuild(menu.activity);
    }
}
