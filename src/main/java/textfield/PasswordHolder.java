/*
 * Holds an optional password field and asks it to recompute its drawable state, doing nothing
 * while no field is set.
 */
package textfield;

import android.widget.EditText;

/** Material's password-toggle end icon (PasswordToggleEndIconDelegate) under the name the click listener uses. */
public class PasswordHolder {
    public EditText passwordView;

    public void refresh() {
        if (passwordView != null) {
            passwordView.refreshDrawableState();
        }
    }
}
