/*
 * Keeps the launcher's settings as one Serializable object. It is stored as the Base64 text of its
 * Java serialization under the "data" key of the private "settings" preferences. load falls back
 * to default settings when reading fails, and it attaches the preferences that save, clear and the
 * custom-name methods write to. Custom app names are kept in the same preferences under each app's
 * key, outside the serialized object, so save leaves them alone and clear removes them.
 */
package com.launcherforhuawei.launcherforhuawei;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.*;
import java.util.*;

import app.listeners.categories.CategoryRules;
import app.listeners.grid.GridItem;

/** The home screen's settings, kept in SharedPreferences. */
public class Settings implements Serializable {
    public boolean fullWidth;
    public String current = CategoryRules.ALL;
    /**
     * ALL is present from the start; this list sets the order of the labels.
     */
    public final ArrayList<String> categories = new ArrayList<>(List.of(CategoryRules.ALL));
    public final HashSet<String> hidden = new HashSet<>();
    public final HashMap<String, String> titles = new HashMap<>();
    /**
     * Each category's grid items in display order; GridItem is Serializable, so spans persist.
     */
    public final HashMap<String, ArrayList<GridItem>> items = new HashMap<>();
    /**
     * Transient, so it is left out of the serialized data; load sets it again after reading.
     */
    private transient SharedPreferences prefs;

    public static Settings load(Context c) {
        SharedPreferences prefs = c.getSharedPreferences("settings", Context.MODE_PRIVATE);
        Settings s;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(prefs.getString("data", ""), Base64.DEFAULT)))) {
            s = (Settings) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            s = new Settings();
        }
        s.prefs = prefs;
        return s;
    }

    public void save() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(this);
        } catch (IOException e) {
            // A serialization failure, such as a field value that cannot be serialized, surfaces
            // as an unchecked exception.
            throw new IllegalStateException(e);
        }
        // apply writes the preferences in the background.
        prefs.edit().putString("data", Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    public boolean isHidden(String category) {
        return hidden.contains(category);
    }

    public List<GridItem> items(String category) {
        // Stores an empty list for a new category, so callers can add to the returned list and the
        // change persists on the next save.
        return items.computeIfAbsent(category, k -> new ArrayList<>());
    }

    public String getCustomName(String app, String label) {
        // Returns the given system label when no custom name is stored under that app key.
        return prefs.getString(app, label);
    }

    public void setCustomName(String app, String name) {
        prefs.edit().putString(app, name).apply();
    }
}
