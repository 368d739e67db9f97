/*
 * Receives a flag that enables or disables a toggle.
 */
package app.ui.view;

public interface ToggleView extends BaseAppView {
    void setToggleEnabled(boolean enabled);
}
