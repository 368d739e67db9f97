package app.course.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tornevo.core.Appx;

/**
 * The signed-in user's session: user id, token, name, phone and the FCM token, kept in the app's
 * preferences (CourseUtils.getPrefs). ApiClient sends the token and user id with each request.
 */
public class AppSession {
    public static final String USER_ID = "USER_ID";
    public static final String TOKEN = "TOKEN";
    public static final String NAME = "NAME";
    public static final String PHONE = "PHONE";
    public static final String EMAIL = "EMAIL";
    public static final String FCM_TOKEN = "FCM_TOKEN";
    public static final String IS_LOGGED_IN = "IS_LOGGED_IN";
    public static final String ENCRYPTION_DISABLED = "ENCRYPTION_DISABLED";
    public static final String STATE = "STATE";
    public static final String PHOTO = "PHOTO";

    private static AppSession instance;

    /** The user's profile as shown in greetings and notifications. */
    public static final UserProfile userProfile = new UserProfile();

    public final Context context;
    private final SharedPreferences prefs;
    /** The session's preferences, for the screens that write further profile keys. */
    public final SharedPreferences preferences;

    public AppSession(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = CourseUtils.getPrefs(this.context);
        this.preferences = this.prefs;
    }

    public static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession(Appx.instance);
        }
        return instance;
    }

    /**
     * Makes sure the session is loaded before the screen reads it.
     */
    public static void check() {
        getInstance();
    }

    public Context getContext() {
        return context;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    public String getUserId() {
        return prefs.getString(USER_ID, "");
    }

    public String getToken() {
        return prefs.getString(TOKEN, "");
    }

    public String getName() {
        return prefs.getString(NAME, "");
    }

    public String getUserName() {
        return getName();
    }

    public String getPhoneNumber() {
        return prefs.getString(PHONE, "");
    }

    public String getPhone() {
        return getPhoneNumber();
    }

    public String getEmail() {
        return prefs.getString(EMAIL, "");
    }

    /** The user's e-mail address, as getEmail. */
    public String getEmailId() {
        return getEmail();
    }

    /** Logs the user out: drops the signed-in user's keys from the preferences. */
    public void clearSession() {
        prefs.edit().remove(USER_ID).remove(TOKEN).remove(NAME).remove(PHONE).remove(EMAIL)
                .remove(IS_LOGGED_IN).apply();
    }

    public boolean isLoggedIn() {
        return prefs.getBoolean(IS_LOGGED_IN, false);
    }

    public void setFcmToken(String token) {
        prefs.edit().putString(FCM_TOKEN, token).apply();
    }

    /** The messaging token of this device. */
    public String getDeviceToken() {
        return prefs.getString(FCM_TOKEN, "");
    }

    public void setName(String name) {
        prefs.edit().putString(NAME, name).apply();
    }

    public void setPhone(String phone) {
        prefs.edit().putString(PHONE, phone).apply();
    }

    public void setState(String state) {
        prefs.edit().putString(STATE, state).apply();
    }

    /** The address of the user's profile photo. */
    public String getPhoto() {
        return prefs.getString(PHOTO, "");
    }

    public boolean isEncryptionDisabled() {
        return prefs.getBoolean(ENCRYPTION_DISABLED, false);
    }

    /**
     * The count of unread notifications that NotificationSender keeps in the default preferences.
     */
    public int unreadCount() {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("unreadNotification", 0);
    }

    public static final class UserProfile {
        public String getUserName() {
            return getInstance().getUserName();
        }
    }
}
