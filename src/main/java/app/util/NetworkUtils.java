/*
 * Answers whether the device has a connected active network. The static checks take a context on
 * each call, while isNetworkDown uses the context kept at construction; isNetworkAvailable and
 * isOnline only pass through to isConnected.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.course.util.AppSession;

/** Network state checks, and the signed-in user's name for the greetings. */
public class NetworkUtils {
    public final Context context;

    public NetworkUtils(Context context) {
        this.context = context;
    }

    public static boolean isConnected(Context context) {
        // A null context, or a missing connectivity service, counts as offline instead of
        // throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // With no active network this is null, which also counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isOnline(Context context) {
        return isConnected(context);
    }

    public boolean isNetworkDown() {
        return !isConnected(context);
    }

    public static String getUserName() {
        return AppSession.getInstance().getUserName();
    }
}
