package app.util;

import android.widget.EditText;

/** Reads what the user typed into a form field. */
public final class EditTextHelper {
    private EditTextHelper() {
    }

    /** The field's text without the spaces around it. */
    public static String trimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
