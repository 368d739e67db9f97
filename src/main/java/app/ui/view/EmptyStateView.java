/*
 * Declares no methods of its own, so implementing it means implementing BaseAppView alone.
 */
package app.ui.view;

public interface EmptyStateView extends BaseAppView {
}
