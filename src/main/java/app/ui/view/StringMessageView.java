/*
 * Adds a callback passing one message string to a screen.
 */
package app.ui.view;

public interface StringMessageView extends BaseAppView {
    void showMessage(String message);
}
