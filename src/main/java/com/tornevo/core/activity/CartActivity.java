/*
 * Builds a cart for the course the course view model holds as selected. onCreate puts that course
 * into orderModel, lists it with its up-sell items through CourseCartAdapter, and adds a Buy
 * button whose clicks go to CartClickListener. Each tick or untick comes back through
 * onUpsellChecked, which updates upsellItems and redraws the total. The coupon callbacks write
 * into paymentBinding, which nothing here assigns, so it must be set before a coupon result
 * arrives.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseCartAdapter;
import app.course.util.CourseUtils;
import app.listeners.CartClickListener;
import app.listeners.PurchaseActivity;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;

import co.april2019.sank.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;

/**
 * The cart of the course the detail screen selected: the course and its up-sell items, ticked
 * into the order, and the total; Buy (CartClickListener kind 0) opens the payment sheet.
 */
public class CartActivity extends PurchaseActivity implements CourseCartAdapter.CartItemListener, DiscountView2 {

    /** The item being bought: the course, with its type and id. */
    public static final class CartOrder {
        public Object item;
        public int itemType;
        public int itemId;

        public int getItemType() {
            return itemType;
        }

        public int getItemId() {
            return itemId;
        }
    }

    public SharedPreferences sharedPreferences;
    /**
     * Up-sell item id to its price string. Keying by id means ticking the same item twice keeps
     * one entry and one price in the total.
     */
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public CartOrder orderModel = new CartOrder();
    public PaymentsDialogBinding paymentBinding;
    public BottomSheetDialog paymentDialog;
    public TextView totalText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = CourseUtils.getPrefs(this);
        setContentView(R.layout.activity_list_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        CourseModel course = getCourseViewModel().getSelectedCourse();
        findViewById(R.id.progress).setVisibility(android.view.View.GONE);
        // The layout's empty-text view is reused as the label that shows the cart total.
        totalText = findViewById(R.id.empty_text);
        // With no selected course the screen stops here: no order, no list, no Buy button and no
        // total are set up.
        if (course == null) {
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(course.getCourseName());
        }
        orderModel.item = course;
        orderModel.itemType = PurchaseType.Course.getKey();
        // Integer.parseInt throws NumberFormatException if the course id is not a whole number,
        // which would end onCreate before the list is built.
        orderModel.itemId = Integer.parseInt(course.getId());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CourseCartAdapter(this, course, upsellItems));
        android.widget.Button buy = new android.widget.Button(this);
        buy.setText(R.string.otp_continue);
        buy.setOnClickListener(new CartClickListener(this, 0));
        ((android.widget.LinearLayout) toolbar.getParent()).addView(buy);
        showTotal();
    }

    /** The course's price plus the ticked up-sell items. */
    public double getTotalAmount() {
        double total = 0;
        // A price that fails to parse, or a null one, adds nothing instead of throwing. For
        // example, a course priced "EMI - 1000" with ticked up-sells "200" and "abc" gives 1000 +
        // 200 = 1200, because the "EMI - " prefix is stripped before parsing.
        try {
            total = Double.parseDouble(((CourseModel) orderModel.item).getPrice().replace("EMI - ", ""));
        } catch (RuntimeException ignored) {
        }
        for (String price : upsellItems.values()) {
            try {
                total += Double.parseDouble(price);
            } catch (RuntimeException ignored) {
            }
        }
        return total;
    }

    private void showTotal() {
        totalText.setVisibility(android.view.View.VISIBLE);
        totalText.setText(CourseUtils.formatRupees(getTotalAmount()));
    }

    @Override
    public void onUpsellChecked(CourseUpSellModel upSell, boolean checked, CourseModel course) {
        // Ticking puts the id with its price, and unticking removes it; both paths refresh the
        // total at once.
        if (checked) {
            upsellItems.put(upSell.getId(), upSell.getPrice());
        } else {
            upsellItems.remove(upSell.getId());
        }
        showTotal();
    }
    /** The coupon answer: the discount's message, or "invalid coupon" when there is none. */
    @Override
    public void applyDiscount(DiscountModel discount) {
        // paymentBinding must already hold the open payment sheet, or this line fails on null.
        paymentBinding.couponMessageLayout.setVisibility(android.view.View.VISIBLE);
        paymentBinding.couponMessage.setText(discount == null ? getString(R.string.invalid_coupon)
                : getString(R.string.coupon_applied_successfully));
    }

    @Override
    public void showNoData() {
        // An empty coupon answer is shown as an invalid coupon.
        applyDiscount(null);
    }

    /**
     * There is nothing to hide, since onCreate has already set the progress bar to GONE.
     */
    @Override
    public void hideLoader2() {
    }
}
