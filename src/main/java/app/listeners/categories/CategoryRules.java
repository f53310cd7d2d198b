package app.listeners.categories;

/** What may be done to a category: ALL holds every app by itself, so it is fixed. */
public final class CategoryRules {
    public static final String ALL = "All";

    public static boolean cannotEdit(String category) {
        return ALL.equals(category);
    }

    public static boolean cannotHide(String category) {
        return ALL.equals(category);
    }

    public static boolean cannotRemove(String category) {
        return ALL.equals(category);
    }
}
