package app.adapter;

import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import app.course.util.CourseUtils;

/**
 * The watch button of an upcoming class in the timetable (LiveVideoAdapter2): the class is not
 * live yet, so a short toast says so.
 */
public final class UpcomingVideoClickListener implements View.OnClickListener {
    public final LiveVideoAdapter2.UpcomingViewHolder holder;

    public UpcomingVideoClickListener(LiveVideoAdapter2.UpcomingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(view.getContext(), CourseUtils.getString2(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
    }
}
