package app.ui.view;

/** A course detail screen that holds a coupon sheet. */
public interface CourseDetailCallbacks extends BaseAppView {
    void dismissCouponDialog();
}
