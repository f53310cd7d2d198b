package app.listeners.menu;

/** Asks a new title for the category. */
public class RenameCategoryAction extends CategoryAction {
    public RenameCategoryAction(LauncherMenu menu, String path) {
        super(menu, path);
    }

    @Override
    public void run() {
        menu.askName(name -> {
            settings().titles.put(path, name);
            save();
        });
    }
}
