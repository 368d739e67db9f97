package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;

/** Saves lists in the preferences as JSON, and shows a string resource as a toast. */
public final class ListStore {
    private ListStore() {
    }

    /** Stores the list under the key as JSON, which the readers parse back with Gson. */
    public static void saveList(Object list, SharedPreferences.Editor editor, String key) {
        editor.putString(key, new Gson().toJson(list)).apply();
    }

    /** The same as saveList: the list goes in under the key as JSON. */
    public static void saveAsJson(Object list, SharedPreferences.Editor editor, String key) {
        saveList(list, editor, key);
    }

    /** Shows the string resource, read through resources, as a toast of the given length. */
    public static void showToast(Context context, int messageId, Context resources, int length) {
        Toast.makeText(context, resources.getString(messageId), length).show();
    }

    public static void showMessage(Context context, int messageId, Context resources, int length) {
        showToast(context, messageId, resources, length);
    }
}
