/*
 * Reports a failed asynchronous task in one of several ways, chosen by the integer given with the
 * source object. It can notify MainActivity, show a toast from SplashActivity, log with a string
 * label, or pass the error message to a database token listener. Each case casts the source, so
 * its real type must match the chosen case or a ClassCastException is thrown. Any value other than
 * 0, 1, 2 or 4 does nothing.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.perf.config.RemoteConfigManager;

import timber.log.Timber;

public final class FetchFailureListener implements OnFailureListener {

    public final int type;
    public final Object source;

    public FetchFailureListener(Object obj, int _switch) {
        this.type = _switch;
        this.source = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.type) {

            case 0:
                MainActivity mainActivity = (MainActivity) this.source;
                mainActivity.onFetchFailed();
                return;
            case 1:
                SplashActivity splashActivity = (SplashActivity) this.source;
                Toast.makeText(splashActivity, "Fetch Failed", Toast.LENGTH_SHORT).show();
                return;
            // Logs both messages after the label. With the label "user", the line is
            // "addOnFailureListener user " followed by the localized message, a space and the
            // plain message; a null message appears as "null".
            case 2:
                String label = (String) this.source;
                String prefix = "addOnFailureListener " + label + " ";
                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                sb.append(exc.getLocalizedMessage());
                sb.append(" ");
                sb.append(exc.getMessage());
                String sb2 = sb.toString();
                Timber.d(sb2);
                return;
            case 4:
                final TokenProvider.GetTokenCompletionListener getTokenCompletionListener = (TokenProvider.GetTokenCompletionListener) this.source;
                getTokenCompletionListener.onError(exc.getMessage());
                return;
            default:
                // Firebase Performance's own fetch-failure callback (a warning, and the next fetch is
                // allowed at once); only the library can do that, and it registers its own callback.
                return;
        }
    }
}
