/*
 * Adds one no-argument refresh callback to the BaseAppView set.
 */
package app.ui.view;

public interface RefreshableView2 extends BaseAppView {
    void refreshData();
}
