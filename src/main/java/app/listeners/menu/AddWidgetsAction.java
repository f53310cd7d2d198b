/*
 * Launches the system widget picker with a newly allocated widget id under request code 1.
 * MainActivity.onActivityResult then adds the chosen widget to its selectedCategory.
 */
package app.listeners.menu;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

/** Starts the widget picker for the selected category. */
public class AddWidgetsAction extends CategoryAction {
    public AddWidgetsAction(LauncherMenu menu) {
        super(menu, null);
    }

    @Override
    public void run() {
        menu.activity.startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, menu.activity.widgetHost.allocateAppWidgetId()), 1);
    }
}
