package fragments;

import app.ui.TeacherCourseFragment;

/**
 * The Google Drive courses of one category, opened from DriveCategoryFragment: the category's
 * sub-categories, each a tab of its courses (TeacherCourseFragment).
 */
public class DriveCoursesFragment extends TeacherCourseFragment {
    public DriveCoursesFragment() {
    }

    public DriveCoursesFragment(String category) {
        super(category);
    }
}
