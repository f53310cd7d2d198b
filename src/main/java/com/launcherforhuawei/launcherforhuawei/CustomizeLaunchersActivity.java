/*
 * Screen for renaming apps. It lists every launchable app by its current label. A tap stores the
 * app's key in selected and opens a text dialog, and separate listener classes handle its OK,
 * Clear and Cancel buttons. applyCustomName saves the name for the selected app and reloads the
 * list, so the new label appears in its sorted place. names holds the keys in the same order as
 * the adapter rows, so a row position maps straight to a key.
 */
package com.launcherforhuawei.launcherforhuawei;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.*;

import java.util.*;

import app.listeners.*;

/** Lists the launchable apps; a tap asks a custom name for one. */
public class CustomizeLaunchersActivity extends Activity {
    public ListView list;
    public String selected;
    private List<String> names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ListView(this);
        setContentView(list);
        list.setOnItemClickListener((parent, view, position, id) -> {
            selected = names.get(position);
            EditText input = new EditText(this);
            new AlertDialog.Builder(this).setView(input)
                    .setPositiveButton(android.R.string.ok, new CustomizeNameDialogListener(this, input))
                    .setNeutralButton("Clear", new ClearNameDialogListener(this))
                    .setNegativeButton(android.R.string.cancel, new CancelDialogListener(this)).show();
        });
        show();
    }

    private void show() {
        // Loads a fresh Settings so that saved custom names are applied; the progress callback is
        // ignored here.
        Map<String, String> apps = MainActivity.labels(this, Settings.load(this), MainActivity.launchables(this), i -> { });
        names = new ArrayList<>(apps.keySet());
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(apps.values())));
    }

    public static void applyCustomName(CustomizeLaunchersActivity a, String name) {
        // Custom names are written straight to the preferences, so a freshly loaded Settings is
        // enough to store one.
        Settings.load(a).setCustomName(a.selected, name);
        a.show();
    }
}
