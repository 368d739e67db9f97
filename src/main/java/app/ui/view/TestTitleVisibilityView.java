/*
 * Passes a visibility flag together with the TestTitleModel it concerns.
 */
package app.ui.view;

import com.tornevo.core.model.TestTitleModel;

public interface TestTitleVisibilityView extends BaseAppView {
    void setTestTitleVisible(boolean visible, TestTitleModel testTitle);
}
