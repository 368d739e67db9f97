package com.tornevo.core.activity;

import com.tornevo.core.model.CourseModel;
import com.google.gson.Gson;
import com.tornevo.core.viewmodel.CourseViewModel;
import app.course.util.CourseUtils;
import androidx.lifecycle.ViewModelProvider;

/**
 * The folder course the user picked (saved as SELECTED_FOLDER_COURSE, or held by the folder-course
 * view model), shown as the folder-course tabs.
 */
public class FolderCourseTabContentsActivity extends FolderNewCourseDetailActivity {

    @Override
    public String courseId() {
        CourseModel course = new Gson().fromJson(CourseUtils.getPrefs(this).getString("SELECTED_FOLDER_COURSE", null), CourseModel.class);
        if (course == null) {
            course = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FolderCourseViewModel.class).getSelectedCourse();
        }
        courseModel = course;
        return course != null ? course.getId() : getIntent().getStringExtra("id");
    }
}
