package app.ui.view;

import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.CourseModel;

/**
 * Takes either a DynamicLinkModel to open or a plain URL string.
 */
public interface DynamicLinkView extends BaseAppView {
    void openDynamicLink(DynamicLinkModel linkModel);
    void showLink(String url);

    // A course row's "view" button for a course not bought yet: the course's demos. Screens inside
    // a course host open them (BaseFragment); elsewhere there are none to show.
    default void viewCourseDemos(CourseModel course) {
    }
}
