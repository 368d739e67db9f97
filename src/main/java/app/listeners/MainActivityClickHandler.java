/*
 * Routes clicks from the main screen by action id. Id 1 opens the search screen tagged with the
 * Dashboard screen name. Id 2 chooses a deep-link prefix from the installed version of the
 * com.facebook.katana package before opening a social link. Any other id opens the social link
 * with an empty prefix.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SearchActivity;

import java.util.Objects;

public final class MainActivityClickHandler implements View.OnClickListener {
    public final int actionId;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.actionId;

        if (i == 1) {
            Context context = this.activity;
            Objects.requireNonNull(context);
            Intent intent = new Intent(context, SearchActivity.class);
            intent.putExtra("ScreenName", "Dashboard");
            context.startActivity(intent);
        } else if (i == 2) {
            MainActivity mainActivity = this.activity;
            Objects.requireNonNull(mainActivity);
            try {
                PackageManager packageManager = mainActivity.getPackageManager();
                String linkPrefix = "";
                try {
                    int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
                    linkPrefix = versionCode >= 3002850 ? "fb://facewebmodal/f?href=" : "fb://page/";
                } catch (PackageManager.NameNotFoundException e) {
                    // Facebook app not installed, fall back to an empty prefix
                }
                mainActivity.openSocialLink(linkPrefix);
            }
            catch (Exception e2) {
                mainActivity.openSocialLink("");
                e2.printStackTrace();
            }
        } else {
            this.activity.openSocialLink("");
        }

    }

    public MainActivityClickHandler(MainActivity mainActivity, int actionId) {
        this.actionId = actionId;
        this.activity = mainActivity;
    }
}
