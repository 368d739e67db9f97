/*
 * Handles a successful Task result in one of three ways, chosen by the mode given to the
 * constructor, and casts target to the type that mode expects. Mode 0 finds a deep link, takes a
 * type and an id from it, and opens it after one second, or else falls back to the splash screen.
 * Mode 1 places an OTP read listener in the receiver's static field. Mode 2 passes an App Check
 * token on to a completion listener, and any other mode does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.receiver.AutoReadOTPReceiver;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.perf.config.RemoteConfigManager;

import timber.log.Timber;
import app.course.util.CourseUtils;

import java.util.List;

public final class DeepLinkSuccessListener implements OnSuccessListener {
    /**
     * Selects the branch in onSuccess; the same instance always takes the same branch.
     */
    public final int mode;
    /**
     * Must be the type that the chosen mode casts to (an activity for modes 0 and 1, a token
     * listener for mode 2), or the cast throws ClassCastException.
     */
    public final Object target;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity) this.target;
                PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) obj;
                Timber.d("DeepLink:dynamic link caught");
                Uri uri = null;
                // The dynamic-link result is used first; the launching intent's data URI is read
                // only when the task returned null.
                if (pendingDynamicLinkData != null) {
                    uri = pendingDynamicLinkData.getLink();
                } else if (dynamicLinksActivity.getIntent().getData() != null) {
                    uri = dynamicLinksActivity.getIntent().getData();
                }
                if (uri != null) {
                    Timber.d("DeepLink:URL:" + uri);
                    List<String> pathSegments = uri.getPathSegments();
                    // The type starts as the "type" query parameter, e.g. ?type=video&video=7
                    // gives type "video".
                    String queryParameter = uri.getQueryParameter("type");
                    // A non-empty path overrides the query type with its first segment, so a path
                    // like /course/42 makes the type "course".
                    if (!CourseUtils.isEmptyList(pathSegments)) {
                        queryParameter = pathSegments.get(0);
                    }
                    // The id is the query parameter named by the type; in the ?type=video&video=7
                    // example that is "7".
                    String queryParameter2 = CourseUtils.isEmpty(queryParameter) ? null : uri.getQueryParameter(queryParameter);
                    // If no such parameter exists, the second path segment is used, so /course/42
                    // yields id "42".
                    if (CourseUtils.isEmpty(queryParameter2) && pathSegments.size() > 1) {
                        queryParameter2 = pathSegments.get(1);
                    }
                    if (!CourseUtils.isEmpty(queryParameter2)) {
                        // The Handler posts to the current thread's looper after 1000 ms, and the
                        // return skips the splash fallback below.
                        new Handler().postDelayed(new DeepLinkOpenTask(dynamicLinksActivity, queryParameter2, queryParameter, 1), 1000);
                        return;
                    }
                }
                // When neither source gives a usable link, the app goes back to the splash screen and
                // closes this activity.
                dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, SplashActivity.class));
                dynamicLinksActivity.finish();
                return;
            case 1:
                OTPAuthenticationActivity oTPAuthenticationActivity = (OTPAuthenticationActivity) this.target;
                // Because the field is static, it is replaced each time this runs and the receiver
                // reaches only the latest activity.
                AutoReadOTPReceiver.otpListener = new OTPAuthenticationActivity.OtpReadListener(oTPAuthenticationActivity);
                return;
            // Only the token string from the App Check result is passed on to the listener.
            case 2:
                ((TokenProvider.GetTokenCompletionListener) this.target).onSuccess(((AppCheckTokenResult) obj).getToken());
                return;
            default:
                // Firebase Performance's own fetch callback (its values are synced into the manager);
                // only the library can do that, and it registers its own callback, so nothing is left here.
                return;
        }
    }

    /**
     * Note the argument order: target first, then mode.
     */
    public DeepLinkSuccessListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
