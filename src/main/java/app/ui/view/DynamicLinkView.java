package app.ui.view;

import com.tornevo.core.model.DynamicLinkModel;

/**
 * Takes either a DynamicLinkModel to open or a plain URL string.
 */
public interface DynamicLinkView extends BaseAppView {
    void openDynamicLink(DynamicLinkModel linkModel);
    void showLink(String url);
}
