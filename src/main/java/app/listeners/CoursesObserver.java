package app.listeners;

import androidx.lifecycle.Observer;

import app.ui.CategoryCourseFragment;
import app.ui.QuizFragment;
import app.ui.TeacherCourseFragment;

import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.QuizQuestionsModel;

/**
 * The screens' observers of their view models' data, by kind: 2, a category's sub-categories
 * fill the category screen's tabs; 3, the teacher's courses have arrived, so the teacher screen
 * stops waiting; 4, the quiz shows the question that became current.
 */
public final class CoursesObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public CoursesObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                if (value != null) {
                    ((CategoryCourseFragment) target).showSubCategories((CourseSubCategoryResponse) value);
                }
                return;
            }
            case 3: {
                TeacherCourseFragment fragment = (TeacherCourseFragment) target;
                fragment.showEmptyState();
                if (fragment.swipeLayout != null) {
                    fragment.swipeLayout.setRefreshing(false);
                }
                return;
            }
            case 4: {
                if (value != null) {
                    ((QuizFragment) target).currentQuestion = (QuizQuestionsModel) value;
                    ((QuizFragment) target).bindQuestion((QuizQuestionsModel) value);
                }
                return;
            }
            default:
                return;
        }
    }
}
