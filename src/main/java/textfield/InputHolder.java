/*
 * clearInput only removes an error message from the field when a field is set. The field's text is
 * left as it is.
 */
package textfield;

import android.widget.EditText;

/** Material's clear-text end icon (ClearTextEndIconDelegate) under the name the click listener uses: its field and clear. */
public class InputHolder {
    public EditText editText;

    public void clearInput() {
        if (editText != null) {
            editText.setError(null);
        }
    }
}
