/*
 * Handles a click on a course card in one of two ways, chosen by the constructor that built it.
 * Built as (binding, course), it saves the course as JSON under COURSE_INSTALLMENT_MODEL in the
 * preferences from CourseUtils.getPrefs, then starts CourseInstallmentActivity from the card's
 * context. Built as (course, binding), it passes the click on to the card's free or buy button.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;
import com.google.gson.Gson;

import java.util.Objects;

import app.course.util.CourseUtils;
import app.ui.binding.CourseCardBinding;

public final class InstallmentClickListener implements View.OnClickListener {
    // 0 opens the installment screen, any other value forwards the click to the course's button
    public final int action;
    public final CourseModel course;
    public final CourseCardBinding binding;

    /**
     * Course first selects action 1, the forwarding mode.
     */
    public InstallmentClickListener(CourseModel courseModel, CourseCardBinding courseCardBinding) {
        this.action = 1;
        this.course = courseModel;
        this.binding = courseCardBinding;
    }

    /**
     * Binding first selects action 0, the installment screen.
     */
    public InstallmentClickListener(CourseCardBinding courseCardBinding, CourseModel courseModel) {
        this.action = 0;
        this.binding = courseCardBinding;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CourseCardBinding this_apply = this.binding;
                CourseModel course = this.course;
                // The course is written before the activity starts, and apply updates the
                // in-memory preferences at once, so it is stored before CourseInstallmentActivity
                // launches.
                CourseUtils.getPrefs(((CardView) this_apply.cardView).getContext()).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                ((CardView) this_apply.cardView).getContext().startActivity(new Intent(((CardView) this_apply.cardView).getContext(), CourseInstallmentActivity.class));
                return;
            }
            default: {
                CourseModel course = this.course;
                CourseCardBinding this_apply = this.binding;
                // Only the exact string "0" counts as free; null or any other value goes to the
                // buy button.
                if (Objects.equals(course.getIsPaid(), "0")) {
                    this_apply.freeButton.callOnClick();
                } else {
                    this_apply.buyButton.callOnClick();
                }
                return;
            }
        }
    }
}
