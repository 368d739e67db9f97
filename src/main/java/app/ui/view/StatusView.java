/*
 * Receives a status string for display through showStatus.
 */
package app.ui.view;

public interface StatusView extends BaseAppView {
    void showStatus(String status);
}
