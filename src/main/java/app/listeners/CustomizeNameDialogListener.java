/*
 * Dialog button handler that reads the text typed into the name field and passes it to
 * CustomizeLaunchersActivity.applyCustomName.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.launcherforhuawei.launcherforhuawei.CustomizeLaunchersActivity;

public class CustomizeNameDialogListener implements DialogInterface.OnClickListener {
    public final CustomizeLaunchersActivity activity;
    public final EditText nameInput;

    public CustomizeNameDialogListener(final CustomizeLaunchersActivity a, final EditText nameInput) {
        this.activity = a;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        final String customName = this.nameInput.getText().toString();
        // An empty field applies nothing, so clearing goes through the null sent by
        // ClearNameDialogListener. The text is not trimmed, so a name of only spaces is applied as
        // typed.
        if (!customName.isEmpty()) {
            CustomizeLaunchersActivity.applyCustomName(this.activity, customName);
        }
    }
}
