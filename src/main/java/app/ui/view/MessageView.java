package app.ui.view;

/**
 * Declares a single message callback beyond the inherited BaseAppView methods.
 */
public interface MessageView extends BaseAppView {
    void showMessage(String message);

    /** Checks for a newer app version (called off the main thread). */
    void initAppUpdateManager();

    /** Shows or hides the host's tabs for the screen's scroll position. */
    void setTabVisibility(int scrollY);
}
