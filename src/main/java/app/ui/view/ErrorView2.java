/*
 * Adds a single error-state callback to the BaseAppView set.
 */
package app.ui.view;

public interface ErrorView2 extends BaseAppView {
    void showErrorState();
}
