/*
 * Two argument-free calls, one to show the review and one to hide it.
 */
package app.ui.view;

public interface ReviewView extends BaseAppView {
    void showReview();
    void hideReview();
}
