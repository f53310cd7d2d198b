/*
 * Handles a long press on a category label. When the activity is locked, the press is consumed and
 * nothing else happens. When the menu is not editing and is set to skip itself, the category opens
 * directly. Otherwise the category is recorded as selected, and the shared menu is filled with
 * actions that depend on editing mode and CategoryRules. The menu is then shown at the label, and
 * the label gets a touch listener holding a runnable that opens the category.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.launcherforhuawei.launcherforhuawei.MainActivity;
import com.launcherforhuawei.launcherforhuawei.R;

import app.listeners.categories.CategoryRules;
import app.listeners.menu.AddCategoryAction;
import app.listeners.menu.AddWidgetsAction;
import app.listeners.menu.CategoryTitleAction;
import app.listeners.menu.LauncherMenu;
import app.listeners.menu.RecategorizeAction;
import app.listeners.menu.RemoveCategoryAction;
import app.listeners.menu.RenameCategoryAction;
import app.listeners.menu.SortCategoryAction;
import app.listeners.menu.ToggleHiddenAction;

public class CategoryLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;
    public final String category;
    public final TextView labelView;

    public CategoryLongClickListener(final MainActivity a, final String category, final TextView labelView) {
        this.activity = a;
        this.category = category;
        this.labelView = labelView;
    }

    @Override
    public boolean onLongClick(final View v) {
        // Returning true consumes the long press, so a locked launcher ignores it.
        if (this.activity.locked) {
            return true;
        }
        final LauncherMenu menu = this.activity.menu;
        if (!menu.editing && menu.skipMenu) {
            MainActivity.openCategory(this.activity, this.labelView, this.category);
        } else {
            this.activity.selectedCategory = this.category;
            // The menu object belongs to the activity, so items from an earlier press are cleared
            // before this category's items are added.
            menu.clear();
            // The label's tag holds the category path that every action receives. The title item
            // is added only when that path differs from the current category.
            final String path = (String) labelView.getTag();
            if (!menu.activity.getCurrentCategory().equals(path)) {
                menu.addItem(labelView.getText().toString(), android.R.drawable.ic_menu_compass, new CategoryTitleAction(menu, path));
            }
            if (menu.editing) {
                menu.addItem(menu.activity.getString(R.string.add_category), android.R.drawable.ic_menu_add, new AddCategoryAction(menu));

                // In editing mode, add-category and rename are always offered. Widgets, sort and
                // recategorize need cannotEdit to be false, show/hide needs cannotHide to be
                // false, and remove needs cannotRemove to be false.
                if (!CategoryRules.cannotEdit(path)) {
                    menu.addItem(menu.activity.getString(R.string.add_widgets), android.R.drawable.ic_input_add, new AddWidgetsAction(menu));
                    menu.addItem(menu.activity.getString(R.string.sort_category), android.R.drawable.ic_menu_sort_alphabetically, new SortCategoryAction(menu, path));
                    menu.addItem(menu.activity.getString(R.string.cat_recategorize), android.R.drawable.ic_menu_agenda, new RecategorizeAction(menu, path));
                }

                if (!CategoryRules.cannotHide(path)) {

                    // The label follows the current state: a hidden category offers show and a
                    // visible one offers hide.
                    final int toggleHiddenResource = menu.activity.getSettings().isHidden(path) ? R.string.show : R.string.hide;
                    menu.addItem(menu.activity.getString(toggleHiddenResource), android.R.drawable.ic_menu_view, new ToggleHiddenAction(menu, path));
                }

                // Rename and remove are added with addMarkedItem and true, unlike the other items.
                menu.addMarkedItem(menu.activity.getString(R.string.rename_category), android.R.drawable.ic_menu_edit, true, new RenameCategoryAction(menu, path));

                if (!CategoryRules.cannotRemove(path)) {
                    menu.addMarkedItem(menu.activity.getString(R.string.remove), R.drawable.trash, true, new RemoveCategoryAction(menu, path));
                }

            }
            menu.build();
            menu.showAt(labelView);
            // The runnable opens the category first. It then replaces this listener with one that
            // resets touchState to 0 and returns false, so later touches on the label are not
            // consumed.
            labelView.setOnTouchListener(new MenuTouchListener(this.activity, labelView, false, new Runnable() {
                @Override
                public void run() {
                    MainActivity.openCategory(activity, labelView, category);
                    labelView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            activity.touchState = 0;
                            return false;
                        }
                    });
                }
            }));
        }
        // Every branch ends by consuming the long press.
        return true;
    }
}
