/*
 * Gives a screen the InstructorDataItem list to display.
 */
package app.ui.view;

import com.tornevo.core.model.InstructorDataItem;

import java.util.List;

public interface InstructorView extends BaseAppView {
    void showInstructors(List<InstructorDataItem> items);
}
