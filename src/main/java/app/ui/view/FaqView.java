/*
 * Receives the list of FAQ models to display on the screen.
 */
package app.ui.view;

import com.tornevo.core.model.FAQDataModel;

import java.util.List;

public interface FaqView extends BaseAppView {
    void showFaqs(List<FAQDataModel> faqs);
}
