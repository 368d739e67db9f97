/*
 * Handles clicks for one HomeFragment6 host, choosing the action from the mode given at
 * construction. Depending on the mode, it opens the testimonial or add-doubt screen, opens the
 * course folder screen after saving a course filter, or opens a URL through CourseUtils.openUrl.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.AddDoubtActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.TestimonialActivity;

import app.course.util.CourseUtils;
import app.ui.binding.HomeScreenBinding3;
import app.ui2.AppConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several buttons; each button gets its own instance with its own mode.
 */
public final class MenuClickListener2 implements View.OnClickListener {
    public final int mode;
    public final HomeFragment6 host;

    public MenuClickListener2(HomeFragment6 host, int mode) { this.mode = mode; this.host = host; }

    @Override
    public final void onClick(View p0) {
        switch (this.mode) {
            case 0: {
                HomeFragment6 fragment = this.host;
                int n = HomeFragment6.ZERO;
                // Intrinsics.checkNotNullParameter throws a NullPointerException when host is
                // null, before any screen is started.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.context, TestimonialActivity.class));
                return;
            }
            case 1: {
                HomeFragment6 fragment = this.host;
                int n = HomeFragment6.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.context, AddDoubtActivity.class));
                return;
            }
            case 2: {
                HomeFragment6 fragment = this.host;
                int n = HomeFragment6.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                fragment.userPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getCourseFilter()).apply();
                final Intent intent = new Intent(fragment.context, FolderCoursesActivity.class);
                HomeScreenBinding3 binding = fragment.binding;
                // A null binding raises Kotlin's UninitializedPropertyAccessException naming
                // "binding"; the throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The title extra is the on-screen countText with its spaces collapsed by
                // CourseUtils.collapseSpaces.
                intent.putExtra("title", CourseUtils.collapseSpaces(binding.countText.getText().toString()));
                fragment.startActivity(intent);
                return;
            }
            case 3: {
                Fragment fragment = this.host;
                int n = HomeFragment6.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // If getting the URL prefix or opening it throws, the catch opens an empty URL
                // string instead and prints the stack trace.
                try {
                    CourseUtils.openUrl(fragment.requireContext(), CourseUtils.getFacebookUrlPrefix(fragment.requireContext()));
                } catch (Exception ex) {
                    CourseUtils.openUrl(fragment.requireContext(), "");
                    ex.printStackTrace();
                }
                return;
            }
            // Modes 4 and 5 make the same call as the fallthrough below: openUrl with an empty
            // string.
            case 4: {
                Fragment fragment = this.host;
                int n = HomeFragment6.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CourseUtils.openUrl(fragment.requireContext(), "");
                return;
            }
            case 5: {
                Fragment fragment = this.host;
                int n = HomeFragment6.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CourseUtils.openUrl(fragment.requireContext(), "");
                return;
            }
        }
        // Reached only for a mode outside 0 to 5.
        Fragment fragment = this.host;
        int n = HomeFragment6.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CourseUtils.openUrl(fragment.requireContext(), "");
    }
}
