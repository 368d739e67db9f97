/*
 * Receives a flag that enables or disables a switch.
 */
package app.ui.view;

public interface SwitchView extends BaseAppView {
    void setSwitchEnabled(boolean enabled);
}
