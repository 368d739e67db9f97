package app.ui.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseActionView extends BaseAppView {
    void showEmptyState2();

    /**
     * Same signature as NavigationLiveView.refreshSeries, so one method serves a class that
     * implements both.
     */
    void refreshSeries();

    void showCourseSelection(List<CourseModel> courses);

    void showCourseUpdates(List<CourseModel> courses);

    void onCourseSelected(CourseModel course);

    // The course list adapter's name for picking a course before its details open.
    default void selectCourse(CourseModel course) {
        onCourseSelected(course);
    }

    // The course row's enroll button for a course not yet bought: the course is picked and its
    // details open.
    default void openCourse(CourseModel course) {
        onCourseSelected(course);
    }

    // The course row's add-to-cart button: the course goes into the cart (CartStorage) once.
    default void addCourse(CourseModel course) {
        app.ui2.CartStorage cart = new app.ui2.CartStorage(com.tornevo.core.Appx.context);
        List<com.tornevo.core.model.DialogPaymentModel> items = cart.getCartItems();
        for (com.tornevo.core.model.DialogPaymentModel item : items) {
            if (item.getItemType() == com.tornevo.core.model.PurchaseType.Course && course.getId().equals(item.getItemId())) {
                return;
            }
        }
        items.add(new com.tornevo.core.model.DialogPaymentModel(course.getId(), com.tornevo.core.model.PurchaseType.Course, course.getCourseName(), course.getCourseThumbnail(), course.getPrice(), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(), 0, 0, course.getTest_series_id(), new android.util.ArrayMap<>(), "", null, false, null, null, "", course.getUhsPrice(), 0, course.getTestPassCompulsory(), course.getDisableDiscountCode(), app.ui2.CoursePriceUtils.getPrice2(course), app.ui2.CoursePriceUtils.getPriceKicker2(course)));
        app.listeners.ListStore.saveList(items, cart.preferences.edit(), cart.cartKey);
    }
}
