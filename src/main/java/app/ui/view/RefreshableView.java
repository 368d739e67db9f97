/*
 * Three load callbacks, for start, success and error, none of which takes an argument.
 */
package app.ui.view;

public interface RefreshableView extends BaseAppView {
    void onLoadStart();
    void onLoadSuccess();
    void onLoadError();
}
