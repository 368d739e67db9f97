/*
 * Two boolean callbacks: one for a loading state, one taking a hasData flag for the empty state.
 */
package app.ui.view;

public interface ToggleView2 extends BaseAppView {
    void setLoadingState(boolean isLoading);

    void setEmptyState(boolean hasData);
}
