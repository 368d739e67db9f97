/*
 * Adds one method, close, on top of what BaseAppView requires.
 */
package app.ui.view;

public interface CloseableView extends BaseAppView {
    void close();
}
