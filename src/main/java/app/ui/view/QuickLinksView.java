package app.ui.view;

import com.tornevo.core.model.QuickLinkDataModel;

import java.util.List;

/** The quick links screen: shows the links a page of the server's list brings. */
public interface QuickLinksView {
    void showQuickLinks(List<QuickLinkDataModel> links);
}
