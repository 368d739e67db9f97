/*
 * Receives share details as a model, or an error message string.
 */
package app.ui.view;

import com.tornevo.core.model.ShareDetailsModel;

public interface ShareView extends BaseAppView {
    void showShareDetails(ShareDetailsModel model);
    void showShareError(String message);
}
