package app.ui.view;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

/**
 * Standalone callback; it does not extend BaseAppView, unlike most views here.
 */
public interface DiscountView {
    void showDiscount(FeaturedDiscountDataModel model);
    void showDiscounts(List<FeaturedDiscountDataModel> items);
}
