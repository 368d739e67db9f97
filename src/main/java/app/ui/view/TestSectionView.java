/*
 * Test section contract. It receives one section or a list of sections and flags for submit
 * visibility and section enabling, and isSectionValid is its one method that answers back, with a
 * boolean.
 */
package app.ui.view;

import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

public interface TestSectionView extends BaseAppView {
    void showSection(TestSectionServerModel section);
    void setSubmitVisible(boolean visible);
    boolean isSectionValid(TestSectionServerModel section);
    void showSections(List<TestSectionServerModel> sections);
    void setSectionEnabled(boolean enabled);
}
