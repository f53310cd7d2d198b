package app.listeners.menu;

/** Hides the category, or shows it again. */
public class ToggleHiddenAction extends CategoryAction {
    public ToggleHiddenAction(LauncherMenu menu, String path) {
        super(menu, path);
    }

    @Override
    public void run() {
        if (!settings().hidden.remove(path)) settings().hidden.add(path);
        save();
    }
}
