package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import app.course.util.AppSession;
import app.network.ApiClient;
import app.ui.view.BaseAppView;
import app.ui.view.CustomOrderView;
import app.ui.view.DiscountView;
import app.ui.view.DiscountView2;
import app.ui2.CartStorage;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.SubmitOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * A purchase: the coupon (applied and featured ones), the order the server creates for an item
 * or the cart (kept under CURRENT_ORDER), the price details of the item being bought (as the
 * purchase screens keep them under CURRENT_PAYMENT_DETAIL_MODEL), a payment QR code, and the
 * buyer's address for items with a book. The payment itself is made by the payment SDK the
 * screen opens.
 */
public class CustomPaymentViewModel extends ApiViewModel {
    private DiscountModel selectedDiscountModel;
    private CustomOrderModel currentOrderModel;
    /** The buyer's address order that goes with the current order, when it has a book. */
    private StoreOrderModel currentStoreOrderModel;

    public CustomPaymentViewModel(Application application) {
        super(application);
    }

    public void applyDiscount(final DiscountView2 view, DiscountRequestModel request) {
        String itemType = request.getItemType();
        String itemId = request.getItemId();
        if ("1".equals(request.getIsCartCoupon())) { // a cart's coupon names the cart's items (their types and ids, as lists), which the server works its discount out on
            List<String> types = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (DialogPaymentModel item : new CartStorage(getApplication()).getCartItems()) {
                types.add(String.valueOf(item.getItemType().getKey()));
                ids.add(item.getItemId());
            }
            itemType = TextUtils.join(",", types);
            itemId = TextUtils.join(",", ids);
        }
        enqueue(api().getDiscountCoupon(request.getCouponCode(), AppSession.getInstance().getUserId(), itemType, itemId, "", "", request.getIsCartCoupon()), view, body -> {
            if (body.getData() == null) {
                resetDiscountModel();
                view.applyDiscount(null);
            } else {
                selectedDiscountModel = body.getData();
                save("DISCOUNT_MODEL", selectedDiscountModel);
                prefs().edit().putString("DISCOUNT_REQUEST_MODEL", gson.toJson(request)).apply();
                view.applyDiscount(selectedDiscountModel);
            }
        });
    }

    public DiscountModel getSelectedDiscountModel() {
        return selectedDiscountModel;
    }

    public void resetDiscountModel() {
        selectedDiscountModel = null;
        prefs().edit().remove("DISCOUNT_MODEL").remove("DISCOUNT_REQUEST_MODEL").apply();
    }

    public void getFeaturedDiscountsByItemId(final DiscountView view, String itemId, String itemType) {
        Map<String, String> query = new HashMap<>();
        query.put("item_id", itemId);
        query.put("item_type", itemType);
        enqueue(api().getFeaturedDiscountsData(query), view, body -> view.showDiscounts(orEmpty(body.getData())));
    }

    /**
     * Has the server create the order for the item at its price (less the coupon applied), keeps
     * the order, and hands it to the screen, which opens the payment. A store product's order (the
     * quantity, colour, size and address the sheet keeps) is posted first, as a free book's is.
     */
    public void initiatePayment(final CustomOrderView view, final CustomOrderModel order) {
        makeOrder(view, order, created -> view.showCustomOrder(order));
    }

    private void makeOrder(final CustomOrderView view, final CustomOrderModel order, final OnResult<RazorPayOrderModel> then) {
        currentOrderModel = order;
        if (currentStoreOrderModel != null) {
            enqueue(submitOrder(currentStoreOrderModel), view, body -> {
                currentStoreOrderModel = null;
                createOrder(view, order, then);
            });
        } else {
            createOrder(view, order, then);
        }
    }

    private void createOrder(final CustomOrderView view, final CustomOrderModel order, final OnResult<RazorPayOrderModel> then) {
        String coupon = selectedDiscountModel == null ? "" : selectedDiscountModel.getCouponCode();
        enqueue(api().postCreateOrderWithCurrency(AppSession.getInstance().getUserId(), order.getItemId(),
                order.getItemType(), coupon, "0", "0", order.isBookSelected(), "", "", "", "", "INR", "", order.isTestPassSelected()), view, body -> {
            save("CURRENT_ORDER", body);
            then.onResult(body);
        });
    }

    /**
     * Pays by QR code for the order Pay would make (initiatePayment's: the coupon and the test pass
     * applied): the server makes that order, then its payment QR code, which is kept (CURRENT_QR_CODE)
     * for the QR screen that the screen opens (onCustomOrderCancel).
     */
    public void createQRCode(final CustomOrderView view, final CustomOrderModel order) {
        makeOrder(view, order, created -> {
            JsonObject params = new JsonObject();
            params.addProperty("user_id", AppSession.getInstance().getUserId());
            params.addProperty("item_id", order.getItemId());
            params.addProperty("item_type", order.getItemType());
            params.addProperty("order_id", created.getOrderId());
            params.addProperty("amount", created.getAmount());
            params.addProperty("name", order.getItemName());
            enqueue(api().postCreateQrCode(ApiClient.getBaseUrl() + "post/create_qr_code", params), view, body -> {
                save("CURRENT_QR_CODE", body);
                view.onCustomOrderCancel();
            });
        });
    }

    /** The payment QR code made last (createQRCode), as the QR screen shows it. */
    public CreateQRCodeResponseModel getQRCode() {
        return load("CURRENT_QR_CODE", CreateQRCodeResponseModel.class);
    }

    /**
     * Has the server create one order for the cart's items (with the coupon code given), keeps its
     * cart id (CURRENT_CART_ID, which the payment names) and the order, empties the cart and hands
     * the order to the screen, which opens the payment.
     */
    public void createOrderForCart(final CustomOrderView view, String couponCode) {
        CartStorage cart = new CartStorage(getApplication());
        JsonArray items = new JsonArray();
        for (DialogPaymentModel item : cart.getCartItems()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("item_id", item.getItemId());
            entry.addProperty("item_type", item.getItemType().getKey());
            items.add(entry);
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", AppSession.getInstance().getUserId());
        body.addProperty("cart_id", prefs().getString("CURRENT_CART_ID", ""));
        body.addProperty("coupon_code", couponCode);
        body.add("items", items);
        enqueue(api().postCreateOrderForCart(body), view, result -> {
            prefs().edit().putString("CURRENT_CART_ID", result.getCartId()).apply();
            save("CURRENT_ORDER", result);
            cart.clearCart();
            view.showCustomOrder(new CustomOrderModel(0, result.getAmount(), PurchaseType.Cart.getKey(), "", "0", "0", "Cart Items", ""));
        });
    }

    public CustomOrderModel getCurrentOrderModel() {
        return currentOrderModel;
    }

    public void setCurrentOrderModel(CustomOrderModel order) {
        currentOrderModel = order;
    }

    public StoreOrderModel getCurrentStoreOrderModel() {
        return currentStoreOrderModel;
    }

    public void setCurrentStoreOrderModel(StoreOrderModel storeOrder) {
        currentStoreOrderModel = storeOrder;
    }

    public PaymentDetailsModel getPaymentDetailsModel() {
        return load("CURRENT_PAYMENT_DETAIL_MODEL", PaymentDetailsModel.class);
    }

    /** Kept for the payment form screen, which reads it back with getPaymentDetailsModel. */
    public void setPaymentDetailsModel(PaymentDetailsModel model) {
        save("CURRENT_PAYMENT_DETAIL_MODEL", model);
    }

    /** Coupons are offered unless the server's configuration turned them off. */
    public boolean isDiscountEnabled() {
        return prefs().getBoolean("DISCOUNT_ENABLED", true);
    }

    /**
     * Keeps the buyer's address (under SELECTED_BOOK_USER_MODEL) for an item that comes with a
     * book, then opens the payment of the order from the host activity (a cart's, from the address
     * form's fromCart branch, once the server has made the cart's order with the coupon that the
     * cart's summary applied and handed to the form's activity as coupon_code).
     */
    public void saveAddressDetails(CustomOrderView view, Object host, StoreOrderModel address, CustomOrderModel order, boolean isUpdate) {
        save("SELECTED_BOOK_USER_MODEL", address);
        currentOrderModel = order;
        if (order.getItemType() == PurchaseType.Cart.getKey()) {
            String coupon = host instanceof Activity ? ((Activity) host).getIntent().getStringExtra("coupon_code") : null;
            createOrderForCart(view, coupon == null ? "" : coupon);
        } else if (view instanceof BaseAppView && host instanceof Activity) {
            ((BaseAppView) view).openCustomOrder((Activity) host, order);
        }
    }

    /**
     * Orders a free book: the address is posted with the order (post/submit_order); when the
     * server has it, the purchase is confirmed on the screen.
     */
    public void saveAddressDetailsForFreeBooks(final Object view, StoreOrderModel address, CustomOrderModel order, boolean isUpdate, Object couponListener) {
        save("SELECTED_BOOK_USER_MODEL", address);
        enqueue(submitOrder(address), view, body -> {
            if (view instanceof CustomOrderView) {
                ((CustomOrderView) view).onCustomOrderConfirm();
            }
        });
    }

    /** The store order as post/submit_order takes it: the product, the user's choices and the address. */
    private Call<SubmitOrderResponse> submitOrder(StoreOrderModel address) {
        return api().postBookOrder(0, AppSession.getInstance().getUserId(), address.getProductId(), address.getEmail(), address.getPhone(),
                address.getCity(), address.getLandmark(), address.getState(), address.getAddress(), address.getPincode(),
                address.getColor(), address.getSize(), address.getQuantity(), address.getPhoneNumber2(), address.getCareOf(), address.getPostOffice());
    }
}
