/*
 * Adds a single argument-free callback, onDataReady, on top of BaseAppView.
 */
package app.ui.view;

public interface SimpleView extends BaseAppView {
    void onDataReady();
}
