/*
 * Lists the items held in CartStorage, totals their effective prices into price, and lets each
 * item be removed by rewriting the stored JSON list. onCreate builds the list, a Checkout button
 * handled as ActivityClickListener kind 16, and a summary bottom sheet that gets a referral-credit
 * checkbox when credits are available. showCart is the single refresh path: removal, the order
 * callback and startup all call it. Coupon results come back through applyDiscount, which shows an
 * error or the total less the discount.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CartAdapter;
import app.course.util.CourseUtils;
import app.listeners.ActivityClickListener;
import app.listeners.PurchaseActivity;
import app.listeners.ReferralCheckListener;
import app.ui.binding.CartSummaryBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;
import app.ui2.CartStorage;

import co.april2019.sank.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart (CartStorage): its items, each removable, and their total; Checkout opens the summary
 * sheet (ActivityClickListener kind 16) with the coupon and the referral credits, then the order.
 */
public class NewCartActivity extends PurchaseActivity implements CartAdapter.CartItemListener, DiscountView2 {

    public static final int initMarker = 0;

    public NewCartActivity newCartActivity;
    public SharedPreferences sharedPreferences;
    public CustomPaymentViewModel customPaymentViewModel;
    /**
     * Holds the same instance as customPaymentViewModel, assigned in onCreate.
     */
    public CustomPaymentViewModel viewModel;
    public CartStorage cartStorage;
    public List<DialogPaymentModel> cartItems = new ArrayList<>();
    public CartAdapter cartAdapter;
    public CartSummaryBinding cartSummaryBinding;
    public PaymentsDialogBinding paymentsBinding;
    public BottomSheetDialog bottomDialog;
    /**
     * The sum of the items' effective prices, recomputed on each showCart.
     */
    public double price;
    public double platformFee;
    public double extraCharge;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newCartActivity = this;
        sharedPreferences = CourseUtils.getPrefs(this);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        viewModel = customPaymentViewModel;
        cartStorage = new CartStorage(this);
        // The layout must be set before the findViewById calls below, and the toolbar's parent
        // must be a LinearLayout for the cast when the Checkout button is added.
        setContentView(R.layout.activity_list_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The progress bar is hidden at once, because showCart fills the list directly from
        // storage.
        findViewById(R.id.progress).setVisibility(View.GONE);
        emptyText = findViewById(R.id.empty_text);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        cartAdapter = new CartAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(cartAdapter);
        Button checkout = new Button(this);
        checkout.setText(R.string.otp_continue);
        // Kind 16 tells the shared click listener to run the checkout action for this screen.
        checkout.setOnClickListener(new ActivityClickListener(this, 16));
        ((LinearLayout) toolbar.getParent()).addView(checkout);

        // The summary sheet is built once and reused for each checkout, so the referral checkbox
        // is added to it only once.
        cartSummaryBinding = CartSummaryBinding.inflate(getLayoutInflater());
        bottomDialog = new BottomSheetDialog(this);
        bottomDialog.setContentView(cartSummaryBinding.rootView);
        // Credits are stored as a string; a missing entry reads as "0", and then no checkbox is
        // added.
        double credits = Double.parseDouble(sharedPreferences.getString("AVAILABLE_REFERRAL_CREDITS", "0"));
        if (credits > 0) {
            CheckBox referral = new CheckBox(this);
            referral.setText(CourseUtils.formatRupees(credits));
            referral.setOnCheckedChangeListener(new ReferralCheckListener(this, credits));
            cartSummaryBinding.rootView.addView(referral);
        }
        showCart();
    }

    /** Shows the stored items and their total. */
    public void showCart() {
        // Storage is read again on each call, so the screen reflects the latest writes.
        cartItems = cartStorage.getCartItems();
        cartAdapter.items = cartItems;
        cartAdapter.notifyDataSetChanged();
        // The total is reset before summing so that repeated refreshes don't add up.
        price = 0;
        for (DialogPaymentModel item : cartItems) {
            // An item whose price doesn't parse adds nothing: prices "499" and "abc" give price
            // 499.
            try {
                price += Double.parseDouble(cartAdapter.getEffectivePrice(item));
            } catch (RuntimeException ignored) {
            }
        }
        emptyText.setVisibility(cartItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRemoveClicked(DialogPaymentModel item) {
        // A copy is made so that removing an item doesn't change the list that storage returned.
        List<DialogPaymentModel> items = new ArrayList<>(cartStorage.getCartItems());
        for (int i = 0; i < items.size(); i++) {
            // Both the id and the type must match. Only the first match is removed, so an item
            // with the same id but another type, or a duplicate entry, stays.
            if (items.get(i).getItemId().equals(item.getItemId()) && items.get(i).getItemType() == item.getItemType()) {
                items.remove(i);
                break;
            }
        }
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // showCart that follows reads the new list.
        cartStorage.preferences.edit().putString(cartStorage.cartKey, new Gson().toJson(items)).apply();
        showCart();
    }

    // The summary's coupon result (DiscountView2).

    @Override
    public void applyDiscount(DiscountModel discount) {
        // paymentsBinding is set only once a payment dialog exists, so before then the coupon
        // result only updates the summary sheet.
        if (paymentsBinding != null) {
            applyDiscount(paymentsBinding, discount, new StoreOrderModel());
        }
        // A null discount means the coupon was rejected.
        if (discount == null) {
            cartSummaryBinding.couponErrorLayout.setVisibility(View.VISIBLE);
            cartSummaryBinding.couponMessage.setText(R.string.invalid_coupon);
        } else {
            cartSummaryBinding.couponMessage.setText(R.string.coupon_applied_successfully);
            try {
                // Total = price + platformFee + extraCharge − discount. For example, 500 + 20 + 0
                // − 50 gives 470. If the discount doesn't parse, the total shown stays as it was.
                cartSummaryBinding.totalPrice.setText(CourseUtils.formatRupees(price + platformFee + extraCharge - Double.parseDouble(discount.getDiscountPrice())));
            } catch (RuntimeException ignored) {
            }
        }
    }

    /** The cart's order was made and the cart emptied: the list shows it, then the payment opens. */
    @Override
    public void showCustomOrder(CustomOrderModel model) {
        // The list is refreshed first, so it shows the emptied cart before the base class goes on
        // to the payment.
        showCart();
        super.showCustomOrder(model);
    }

    @Override
    public void showNoData() {
        showEmptyState();
    }

    @Override
    public void hideLoader2() {
        showEmptyState();
    }
}
