/*
 * Adds no members to BaseAppView, so an implementer needs only the base callbacks.
 */
package app.ui.view;

public interface CheckoutView extends BaseAppView {
}
