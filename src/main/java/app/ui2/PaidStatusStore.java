package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import app.course.util.CourseUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers whether each item was bought: one JSON map of item id to paid status a kind of item,
 * under "PAID_STATUS_" and the kind's name, which the test screens read back.
 */
public final class PaidStatusStore {
    public enum PaidStatusKey {
        TestSeries
    }

    public final SharedPreferences preferences;

    public PaidStatusStore(Context context) {
        this.preferences = CourseUtils.getPrefs(context);
    }

    public void save(String status, PaidStatusKey key, String id) {
        String preferenceKey = "PAID_STATUS_" + key;
        Map<String, String> statuses = new Gson().fromJson(preferences.getString(preferenceKey, "{}"),
                new TypeToken<HashMap<String, String>>() { }.getType());
        if (statuses == null) {
            statuses = new HashMap<>();
        }
        statuses.put(id, status);
        preferences.edit().putString(preferenceKey, new Gson().toJson(statuses)).apply();
    }
}
