package app.ui.view;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

/**
 * Standalone callback; it does not extend BaseAppView, unlike most views here.
 */
public interface DiscountView {
    void showDiscount(FeaturedDiscountDataModel model);
    void showDiscounts(List<FeaturedDiscountDataModel> items);

    // A featured coupon tapped in the list (MultiClickListener 27) is the discount to show.
    default void onCouponSelected(FeaturedDiscountDataModel model) {
        showDiscount(model);
    }
}
