/*
 * Gets a single callback, onActionDone, when an action has finished.
 */
package app.ui.view;

public interface BaseActionView extends BaseAppView {
    void onActionDone();
}
