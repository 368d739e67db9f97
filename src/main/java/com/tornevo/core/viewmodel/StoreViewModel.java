package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.CategorizedBookView;
import app.ui.view.ProductView;

import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StoreOrderModel;

/**
 * The book store: products a page at a time, the books of a category and sub-category, the
 * categorized books of one category, the check that a pincode is delivered to, and the buyer's
 * address (kept under SELECTED_BOOK_USER_MODEL).
 */
public class StoreViewModel extends ApiViewModel {
    public StoreViewModel(Application application) {
        super(application);
    }

    public void fetchProducts(final ProductView view, int start, final boolean firstPage) {
        view.setProductLoading(true);
        enqueue(api().getProductList(start), view, body -> {
            view.setProductLoading(false);
            if (firstPage && (body.getData() == null || body.getData().isEmpty())) {
                view.showProductsEmpty();
            } else {
                view.showProducts(orEmpty(body.getData()));
            }
        });
    }

    /** The products the server finds for the request's term, from its start. */
    public void searchProducts(final ProductView view, SearchRequestModel request) {
        view.setProductLoading(true);
        enqueue(api().getSearchResults(request), view, body -> {
            view.setProductLoading(false);
            view.showProducts(orEmpty(body.getProducts()));
        });
    }

    public void getNewBooks(final ProductView view, String category, String subCategory) {
        view.setProductLoading(true);
        enqueue(api().getBookInfoResult(category, subCategory), view, body -> {
            view.setProductLoading(false);
            if (body.getData() == null || body.getData().isEmpty()) {
                view.showProductsEmpty();
            } else {
                view.showProducts(body.getData());
            }
        });
    }

    /** All the book categories. */
    public void getCategorizedBooks(final CategorizedBookView view) {
        enqueue(api().getCategorizedBooks(), view, body -> view.showCategorizedBooks(orEmpty(body.getData())));
    }

    /** The sub-categories of a book category. */
    public void getSubCategoryBooks(final CategorizedBookView view, final String category) {
        enqueue(api().getInfoResponse(category), view, body -> view.showSubCategories(orEmpty(body.getData())));
    }

    /** Whether the store delivers to the pincode; the screen gets the answer and its message. */
    public void verifyPincode(String pincode, final ProductView view) {
        enqueue(api().getVerifyPinCode(pincode), view, body -> view.showProductStatus(body.getStatus() == 200, body.getMessage()));
    }

    /** The product of that id (get/product_by_id), null when the server holds none. */
    public void getProductById(String id, final OnResult<com.tornevo.core.model.ProductDataItem> product) {
        enqueue(api().getProductById(id), null, body -> product.onResult(orEmpty(body.getData()).isEmpty() ? null : body.getData().get(0)));
    }

    public void setSelectedBookUserModel(StoreOrderModel address) {
        save("SELECTED_BOOK_USER_MODEL", address);
    }
}
