/*
 * Standalone callback, not a BaseAppView, with a single onComplete method.
 */
package app.ui.view;

public interface CompletionView {
    void onComplete();
}
