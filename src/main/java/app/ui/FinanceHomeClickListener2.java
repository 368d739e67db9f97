/*
 * Acts as one click listener for several views of a FinanceMainHomeFragment, choosing its action
 * by the kind given at construction. Kind 0 opens the testimonial screen, and kind 1 opens the
 * trending-news list only when that list has items. Kind 2 chooses a deep-link prefix from the
 * version of an installed app and opens it through CourseUtils.openUrl. Kinds 3 to 5 and any other
 * value call openUrl with a fixed string. Every branch works through the owner fragment, so the
 * owner must still be attached when a click arrives.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.activity.TrendingNewsListActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.model.TrendingNew;

import java.util.ArrayList;

import app.course.util.CourseUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FinanceHomeClickListener2 implements View.OnClickListener {

    public FinanceHomeClickListener2(FinanceMainHomeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final FinanceMainHomeFragment owner;
    /**
     * Selects the branch in onClick; any value other than 0 to 5 takes the default branch.
     */
    public final int kind;
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FinanceMainHomeFragment fragment = owner;
                int i = FinanceMainHomeFragment.DEFAULT_SECTION;
                // Throws at once when owner is null, before any member of the fragment is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.fragmentContext, TestimonialActivity.class));
                return;
            }
            case 1: {
                FinanceMainHomeFragment fragment = owner;
                int i = FinanceMainHomeFragment.DEFAULT_SECTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArrayList<TrendingNew> arrayList = fragment.trendingNewsList;
                // A null list is reported as an uninitialized property; that call throws, so the
                // throw null after it is never reached.
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trendingNewsList");
                    throw null;
                } else if (arrayList.size() > 0) {
                    FragmentActivity activity = fragment.activity;
                    if (activity != null) {
                        fragment.startActivity(new Intent(activity, TrendingNewsListActivity.class));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                return;
            }
            case 2: {
                FinanceMainHomeFragment fragment = owner;
                int i = FinanceMainHomeFragment.DEFAULT_SECTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached.
                    Context context = fragment.requireContext();
                    PackageManager packageManager = fragment.requireContext().getPackageManager();
                    String url;
                    try {
                        // The version threshold picks one of the two prefixes; getPackageInfo
                        // throws NameNotFoundException when the package is not installed, and that
                        // selects the fixed fallback string instead.
                        if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                            int tab = MainActivity.DEFAULT_TAB;
                            url = "fb://facewebmodal/f?href=";
                        } else {
                            int tab = MainActivity.DEFAULT_TAB;
                            url = "fb://page/";
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        int tab = MainActivity.DEFAULT_TAB;
                        url = "";
                    }
                    CourseUtils.openUrl(context, url);
                } catch (Exception e) {
                    CourseUtils.openUrl(fragment.requireContext(), "");
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                FinanceMainHomeFragment fragment = owner;
                int i = FinanceMainHomeFragment.DEFAULT_SECTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CourseUtils.openUrl(fragment.requireContext(), "");
                return;
            }
            case 4: {
                FinanceMainHomeFragment fragment = owner;
                int i = FinanceMainHomeFragment.DEFAULT_SECTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CourseUtils.openUrl(fragment.requireContext(), "");
                return;
            }
            case 5: {
                FinanceMainHomeFragment fragment = owner;
                int i = FinanceMainHomeFragment.DEFAULT_SECTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CourseUtils.openUrl(fragment.requireContext(), "");
                return;
            }
            default: {
                FinanceMainHomeFragment fragment = owner;
                int i = FinanceMainHomeFragment.DEFAULT_SECTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CourseUtils.openUrl(fragment.requireContext(), "");
                return;
            }
        }
    }
}
