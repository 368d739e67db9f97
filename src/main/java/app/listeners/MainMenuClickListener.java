/*
 * Routes taps on main-menu entries to actions on MainActivity, chosen by the kind given at
 * construction. Several kinds share an action: 0 and 2 open PreferenceCategoryActivity, 4 and 7
 * call openSupport with an empty string, and 3 behaves like the default branch. The remaining
 * kinds open the notification fragment, open Telegram, place a call from the configured social
 * links, launch a mail app or dismiss the activity's dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import co.april2019.sank.R;

import app.course.util.CourseUtils;
import app.ui.NotificationFragment;
import app.navigation.FragmentNavigator;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Menu entry selector from 0 to 9; values outside that range fall to the actionHandler
     * default.
     */
    public final int kind;

    public MainMenuClickListener(final MainActivity activity, final int n) {
        this.kind = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                this.activity.actionHandler.handle();
                return;
            }
            case 9: {
                this.activity.dialog.dismiss();
                return;
            }
            case 8: {
                final MainActivity activity = this.activity;
                // Phone details come from the configuration's social links, which the helper
                // receives whole.
                CourseUtils.callPhone(activity, activity.configHelper.getSocialLinks());
                return;
            }
            case 7: {
                final MainActivity activity2 = this.activity;
                activity2.openSupport("");
                return;
            }
            case 6: {
                final Context activity3 = this.activity;
                try {
                    // "mailto:" has no recipient, so only a mail app opens. When none exists, the
                    // thrown exception becomes a short toast.
                    activity3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:")));
                }
                catch (Exception ex) {
                    Toast.makeText(activity3, "No App Found", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 5: {
                final MainActivity activity4 = this.activity;
                // An empty string is passed as the Telegram target, and the choice of what opens
                // is left to CourseUtils.
                CourseUtils.openTelegram("", activity4);
                return;
            }
            case 4: {
                final MainActivity activity5 = this.activity;
                activity5.openSupport("");
                return;
            }
            case 3: {
                // This entry runs actionHandler, as any value not listed does.
                this.activity.actionHandler.handle();
                return;
            }
            case 2: {
                final Context activity7 = this.activity;
                // A plain explicit intent, with no extras passed to the preference screen.
                activity7.startActivity(new Intent(activity7, PreferenceCategoryActivity.class));
                return;
            }
            case 1: {
                final MainActivity activity8 = this.activity;
                // Shows the fragment in the R.id.content container, tagged "NotificationFragment".
                FragmentNavigator.openFragment(activity8, R.id.content, new NotificationFragment(), "NotificationFragment");
                return;
            }
            case 0: {
                final Context activity9 = this.activity;
                // Opens the same screen as kind 2.
                activity9.startActivity(new Intent(activity9, PreferenceCategoryActivity.class));
            }
        }
    }
}
