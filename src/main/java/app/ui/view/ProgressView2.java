/*
 * Standalone interface with a single integer progress setter, not extending BaseAppView.
 */
package app.ui.view;

public interface ProgressView2 {
    void setProgress(int progress);
}
