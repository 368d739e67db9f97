package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Screen helpers: closing the keyboard, and the download address of a PDF page. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Closes the soft keyboard of the activity's focused view, if it is open. */
    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            focused = new View(activity);
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** The address without its "save_flag" parameter (and the parameter's value). */
    public static String removeSaveFlag(String url) {
        int start = url.indexOf("&save_flag");
        if (start < 0) {
            return url;
        }
        int end = url.indexOf('&', start + 1);
        return end < 0 ? url.substring(0, start) : url.substring(0, start) + url.substring(end);
    }
}
