/*
 * Adds a callback that passes a screen one message string to show.
 */
package app.ui.view;

public interface MessageView2 extends BaseAppView {
    void showMessageText(String message);
}
