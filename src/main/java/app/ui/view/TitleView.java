/*
 * Receives a title string to display through setTitle.
 */
package app.ui.view;

public interface TitleView extends BaseAppView {
    void setTitle(String title);
}
