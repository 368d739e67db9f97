/*
 * Receives an error message string for display through showError.
 */
package app.ui.view;

public interface ErrorView extends BaseAppView {
    void showError(String message);
}
