/*
 * Task completion listener for three unrelated callbacks chosen by variant. Variant 0 records a
 * Google sign-out in shared preferences and 1 forwards to MainActivity.onTaskCompleted. Any other
 * value receives an FCM registration token. The target is cast per variant, so it must be a
 * PurchaseActivity, MainActivity or MutableLiveData to match.
 */
package app.listeners;

import androidx.lifecycle.MutableLiveData;

import app.course.util.AppSession;
import app.course.util.CourseUtils;
import com.tornevo.core.activity.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class TokenCompleteListener implements OnCompleteListener {
    public final int variant;
    public final Object target;

    public TokenCompleteListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    public final void onComplete(Task task) {
        switch (this.variant) {
            case 0:
                ((PurchaseActivity) this.target).sharedPreferences.edit().putBoolean("GOOGLE_SIGN_IN", false).apply();
                Timber.d("Google SignOut Success:");
                return;
            case 1:
                int i = MainActivity.INIT_FLAG;
                ((MainActivity) this.target).onTaskCompleted();
                return;
            default:
                MutableLiveData mutableLiveData = (MutableLiveData) this.target;
                Intrinsics.checkNotNullParameter(mutableLiveData, "$token");
                Intrinsics.checkNotNullParameter(task, "task");
                // A failed task is only logged; getResult below then throws, the exception is
                // swallowed, and token stays empty.
                if (!task.isSuccessful()) {
                    Timber.d(new StringBuilder("Fetching FCM registration token failed").append(task.getException()).toString());
                }
                String token = "";
                try {
                    Object result = task.getResult();
                    Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
                    // The result is cast to String; a non-String result throws ClassCastException,
                    // which the catch below also absorbs.
                    token = (String) result;
                    Timber.d("New Token received");
                } catch (Exception e) {
                }
                // Only a non-empty token is saved to AppSession and posted to the LiveData; an
                // empty token leaves both unchanged.
                if (!CourseUtils.isEmptyString(token)) {
                    AppSession.getInstance().setFcmToken(token);
                    mutableLiveData.setValue(token);
                    return;
                }
                return;
        }
    }
}
