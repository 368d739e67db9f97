package app.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;
import app.ui.binding.VideoCourseDetailBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/**
 * The join button of a course that needs access (price "-15"), by kind: 1 relabels, greys and
 * disables the button, so it can't be sent twice, and asks the server for access to the course.
 */
public final class JoinClickListener implements View.OnClickListener {
    public final VideoCourseDetailBinding binding;
    public final VideoCourseDetailFragment fragment;
    public final CourseModel course;
    public final int kind;

    public JoinClickListener(VideoCourseDetailBinding binding, VideoCourseDetailFragment fragment, CourseModel course, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        binding.joinNow.setText(CourseUtils.getString2(R.string.access_requested));
        binding.joinNow.setBackground(fragment.requireActivity().getResources().getDrawable(R.drawable.button_grey));
        binding.joinNow.setEnabled(false);
        new ViewModelProvider(fragment).get(CourseViewModel.class).itemAccessRequests(fragment, course);
    }
}
