/*
 * Loading, hide-loading and retry callbacks, standalone and not tied to BaseAppView.
 */
package app.ui.view;

public interface LoadableView {
    void showLoading();

    void hideLoading();

    void showRetry();
}
