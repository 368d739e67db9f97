package ui.window;

import android.view.View;

import androidx.core.R;
import androidx.core.view.ViewCompat;

/**
 * The screen-reader-focusable property of a view, read and written through ViewCompat's public
 * methods (its own property holder is package-private in androidx.core.view).
 */
public final class ScreenReaderFocusableTag {
    public final int tagKey;

    public ScreenReaderFocusableTag() {
        this.tagKey = R.id.tag_screen_reader_focusable;
    }

    public final Boolean frameworkGet(View view) {
        return ViewCompat.isScreenReaderFocusable(view);
    }

    public final void frameworkSet(View view, Boolean value) {
        ViewCompat.setScreenReaderFocusable(view, value);
    }

    public final boolean shouldUpdate(Boolean oldValue, Boolean newValue) {
        return !booleanNullToFalseEquals(oldValue, newValue);
    }

    /** Compares two values with null read as false. */
    public static boolean booleanNullToFalseEquals(Boolean a, Boolean b) {
        return (a != null && a) == (b != null && b);
    }
}
