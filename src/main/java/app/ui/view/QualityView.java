/*
 * Shows QualityResponseDataItem entries, or an error message in their place.
 */
package app.ui.view;

import com.tornevo.core.model.QualityResponseDataItem;

import java.util.List;

public interface QualityView extends BaseAppView {
    void showQualities(List<QualityResponseDataItem> qualities);

    void showQualityError(String message);
}
