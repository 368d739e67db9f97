package app.ui.view;

/**
 * Declares a single message callback beyond the inherited BaseAppView methods.
 */
public interface MessageView extends BaseAppView {
    void showMessage(String message);
}
