/*
 * Lets the user choose which apps belong to a category. It lists every known app label, with the
 * category's current members already checked. On OK it adds newly checked apps and removes
 * unchecked ones, then saves. The keys and the labels come from the same ordered map, so dialog
 * row i matches names.get(i).
 */
package app.listeners.menu;

import android.app.AlertDialog;
import android.widget.ListView;

import java.util.List;
import java.util.Map;

import app.listeners.grid.GridItem;

/** Picks the category's apps in a multi-choice dialog of all apps. */
public class RecategorizeAction extends CategoryAction {
    public RecategorizeAction(LauncherMenu menu, String path) {
        super(menu, path);
    }

    @Override
    public void run() {
        List<GridItem> items = settings().items(path);
        Map<String, String> apps = menu.activity.apps;
        // The copy gives an indexable list in the map's iteration order, which is also the order
        // of apps.values() used for the rows.
        List<String> names = List.copyOf(apps.keySet());
        boolean[] checked = new boolean[names.size()];
        for (GridItem item : items) {
            // Items whose name is not an app key, such as widget ids, stay unchecked, and the OK
            // handler never touches them.
            if (names.contains(item.name)) checked[names.indexOf(item.name)] = true;
        }
        new AlertDialog.Builder(menu.activity).setMultiChoiceItems(apps.values().toArray(new String[0]), checked, null)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ListView list = ((AlertDialog) dialog).getListView();
                    for (int i = 0; i < checked.length; i++) {
                        String name = names.get(i);
                        // An app is added only when it changes from unchecked to checked, so a
                        // member is not duplicated; new items go at the end in row order.
                        if (list.isItemChecked(i) && !checked[i]) items.add(new GridItem(name));
                        // An unchecked row removes every item with that app name, duplicates
                        // included.
                        if (!list.isItemChecked(i)) items.removeIf(item -> item.name.equals(name));
                    }
                    save();
                }).show();
    }
}
