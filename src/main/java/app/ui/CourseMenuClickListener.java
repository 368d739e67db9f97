/*
 * Handles taps on the owner home fragment's tiles, with the kind given at construction picking the
 * action: open a folder course list, open the secondary course screen, open testimonials, or hand
 * a link to CourseUtils.openUrl. Kinds 0 and 1 may store a course filter under NEW_COURSE_FILTER
 * in the owner's shared preferences before starting their activity, so the started screen can read
 * it from there.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;

import co.april2019.sank.R;

import com.tornevo.core.activity.BottomMyCourseActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.TestimonialActivity;

import app.course.util.CourseUtils;
import app.ui2.AppConfig;
import app.ui.binding.HomeScreenBinding2;
import kotlin.text.StringsKt;

public final class CourseMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment3 owner;

    public CourseMenuClickListener(HomeFragment3 homeFragment3, int kind) {
        this.kind = kind;
        this.owner = homeFragment3;
    }

    @Override
    public final void onClick(View view) {
        String fallback = "";
        switch (this.kind) {
            case 0: {
                // apply() writes to disk asynchronously, but the in-memory preferences change at
                // once, so the activity started below reads the new filter even while the disk
                // write is pending.
                this.owner.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getCourseFilter()).apply();
                Context activity = this.owner.requireActivity();
                Intent intent = new Intent(activity, FolderCoursesActivity.class);
                HomeScreenBinding2 binding = this.owner.binding;
                // The title currently shown on the home screen, passed through
                // CourseUtils.formatTitle, becomes the started screen's title extra.
                intent.putExtra("title", CourseUtils.formatTitle(binding.titleText.getText().toString()));
                this.owner.startActivity(intent);
                return;
            }
            case 1: {
                if (StringsKt.contains("BottomMyCourseActivity", "Folder", false)) {
                    SharedPreferences.Editor editor = this.owner.sharedPreferences.edit();
                    AppConfig config = AppConfig.INSTANCE;
                    // Stores the secondary main tile filter key only when filter keys are enabled
                    // and that key is non-empty; otherwise the empty fallback is stored, replacing
                    // any earlier filter.
                    editor.putString("NEW_COURSE_FILTER",
                            config.isFilterKeyEnabled() && !CourseUtils.isNullOrEmpty(config.getConfig().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY())
                            ? config.getConfig().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY() : fallback).apply();
                }
                Context context = this.owner.requireContext();
                Intent intent = new Intent(context, BottomMyCourseActivity.class);
                // Here the title comes from a string resource rather than from text on the screen.
                intent.putExtra("title", CourseUtils.getString(R.string.secondary_main_tile_title));
                this.owner.startActivity(intent);
                return;
            }
            case 2:
                this.owner.startActivity(new Intent(this.owner.requireActivity(), TestimonialActivity.class));
                return;
            case 3:
                try {
                    Context context = this.owner.requireContext();
                    PackageManager packageManager = this.owner.requireContext().getPackageManager();
                    String url;
                    try {
                        // Picks the link prefix from the installed package's versionCode: at or
                        // above the threshold it uses the facewebmodal form, below it the page
                        // form; if the package is absent, NameNotFoundException leaves the link
                        // empty.
                        if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                            url = "fb://facewebmodal/f?href=";
                        } else {
                            url = "fb://page/";
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        url = "";
                    }
                    CourseUtils.openUrl(context, url);
                } catch (Exception e) {
                    CourseUtils.openUrl(this.owner.requireContext(), "");
                    e.printStackTrace();
                }
                return;
            case 4:
                CourseUtils.openUrl(this.owner.requireContext(), "");
                return;
            case 5:
                CourseUtils.openUrl(this.owner.requireContext(), "");
                return;
            case 6:
                CourseUtils.openUrl(this.owner.requireContext(), "");
                return;
            default:
                CourseUtils.openUrl(this.owner.requireContext(), "");
                return;
        }
    }
}
