package app.listeners.menu;

/** Asks a name and adds a category of that name. */
public class AddCategoryAction extends CategoryAction {
    public AddCategoryAction(LauncherMenu menu) {
        super(menu, null);
    }

    @Override
    public void run() {
        menu.askName(name -> {
            settings().categories.add(name);
            save();
        });
    }
}
