/*
 * Same callbacks as AppCategoryView under another type name, adding no members.
 */
package app.ui.view;

public interface AppCategoryContainerView extends AppCategoryView {
}
