/*
 * Adds a single call, showEmptyContent, on top of BaseAppView.
 */
package app.ui.view;

public interface EmptyContentView extends BaseAppView {
    void showEmptyContent();
}
