/*
 * Receives the list of concepts to display on the screen.
 */
package app.ui.view;

import com.tornevo.core.model.AllConceptModel;

import java.util.List;

public interface ConceptView extends BaseAppView {
    void showConceptList(List<AllConceptModel> concepts);
}
