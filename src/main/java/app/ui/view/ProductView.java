/*
 * Shows products, an empty state, a loading flag, and a product's status whose active flag is a
 * boxed Boolean and so may arrive as null.
 */
package app.ui.view;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface ProductView extends BaseAppView {
    void showProductsEmpty();

    void setProductLoading(boolean isLoading);

    void showProducts(List<ProductDataItem> products);
    void showProductStatus(Boolean isActive, String productStatus);
}
