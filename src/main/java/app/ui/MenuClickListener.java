/*
 * Click handler for menu entries on a BaseFragment, where the int given at construction selects
 * the action. 0 opens UploadImageActivity, 1, 2 and 4 go to CourseUtils.openUrl, 3 composes an
 * email through CourseUtils.sendEmail, and any other value dials through CourseUtils.callPhone
 * using the app settings' social links. Every branch checks the fragment for null first, so a null
 * fragment throws before anything is launched.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.course.util.CourseUtils;
import base.BaseFragment;

import com.tornevo.core.activity.UploadImageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    /**
     * Any int is accepted; values outside 0 to 4 all reach the phone-call branch.
     */
    public MenuClickListener(BaseFragment homeFragment2, int type) {
        this.type = type;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BaseFragment homeFragment2 = this.fragment;
        switch (type) {
            case 0: {
                int index = HomeFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                homeFragment2.startActivity(new Intent(homeFragment2.context, UploadImageActivity.class));
                return;
            }
            case 1: {
                int index = HomeFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                CourseUtils.openUrl(homeFragment2.context, "");
                return;
            }
            case 2: {
                int index = HomeFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                CourseUtils.openUrl(homeFragment2.context, "");
                return;
            }
            case 3: {
                int index = HomeFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                CourseUtils.sendEmail(homeFragment2.context);
                return;
            }
            case 4: {
                int index = HomeFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                CourseUtils.openUrl(homeFragment2.context, "");
                return;
            }
            default: {
                int index = HomeFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                // Unlike the other branches, this one uses getActivity() and appSettings rather
                // than the fragment's context field.
                CourseUtils.callPhone(homeFragment2.getActivity(), homeFragment2.appSettings.getSocialLinks());
                return;
            }
        }
    }
}
