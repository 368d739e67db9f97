package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.model.CourseModel;

/**
 * Price rows of CourseDetailFragment for one course: 0 (the EMI row) opens the EMI plans, 1 (the
 * "price on request" row) opens the demo request dialog.
 */
public final class DetailPriceClickListener implements View.OnClickListener {
    public final CourseDetailFragment owner;
    public final CourseModel course;
    public final int action;

    public DetailPriceClickListener(CourseDetailFragment courseDetailFragment, CourseModel course, int action) {
        this.owner = courseDetailFragment;
        this.course = course;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            Intent intent = new Intent(owner.requireActivity(), EmiActivity.class);
            intent.putExtra("itemId", course.getId());
            owner.startActivity(intent);
        } else {
            owner.showRequestDemoDialog();
        }
    }
}
