package fragments;

import app.ui.TeacherCourseFragment;

/**
 * The Google Drive courses of one exam category, opened from the category list: the category's
 * sub-categories, each a tab of its courses (TeacherCourseFragment).
 */
public class CategoryCoursesFragment extends TeacherCourseFragment {
    public CategoryCoursesFragment() {
    }

    public CategoryCoursesFragment(String examCategory) {
        super(examCategory);
    }
}
