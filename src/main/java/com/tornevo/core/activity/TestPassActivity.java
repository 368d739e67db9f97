/*
 * Shows the test pass that is on sale: a title taken from the intent, a spinner, the plan text and
 * a Buy button that starts hidden. The subscription is requested once the views exist.
 * showPassSubscription stores the pass id and price, then reveals Buy only if the pass is unpaid.
 * The payment sheet's coupon callbacks (DiscountView2) apply a discount only once paymentsBinding
 * is set.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;
import app.listeners.ActivityClickListener;
import app.listeners.PurchaseActivity;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;
import app.ui.view.TestPassView;
import app.ui2.AppConfig;
import app.ui2.PlayBillingHelper;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.TestPassSubscriptionDataModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestPassViewModel;

/**
 * The test pass on sale (TestPassViewModel): its plan and price; Buy opens the payment dialog
 * (ActivityClickListener's payment branch) for it.
 */
public class TestPassActivity extends PurchaseActivity implements TestPassView, DiscountView2 {

    public TestPassViewModel testPassViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentsDialogBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    public SharedPreferences sharedPreferences;
    public TestPassSubscriptionDataModel subscriptionData;
    /**
     * Stays empty until showPassSubscription supplies the pass id.
     */
    public String testPassId = "";
    /**
     * A whole amount set from the configured price.
     */
    public int price;
    public ProgressBar progressBar;
    public TextView planText;
    public Button buyButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = CourseUtils.getPrefs(this);
        testPassViewModel = new ViewModelProvider(this).get(TestPassViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        playBillingHelper = new PlayBillingHelper(this, null);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView titleText = new TextView(this);
        // A missing "title" extra gives null, which a TextView shows as empty text.
        titleText.setText(getIntent().getStringExtra("title"));
        root.addView(titleText);
        progressBar = new ProgressBar(this);
        // Visible from the start until subscription data, the empty state or hideLoader2 hides it.
        root.addView(progressBar);
        planText = new TextView(this);
        root.addView(planText);
        buyButton = new Button(this);
        buyButton.setText(co.april2019.sank.R.string.testpass_buy);
        // Hidden until the subscription shows whether the pass is already paid.
        buyButton.setVisibility(View.GONE);
        // Kind 29 of ActivityClickListener, with this activity.
        buyButton.setOnClickListener(new ActivityClickListener(this, 29));
        root.addView(buyButton);
        setContentView(root);
        // Requested after setContentView because the callbacks update these views.
        testPassViewModel.getTestPassSubscription(this);
    }

    @Override
    public void showPassSubscription(TestPassSubscriptionDataModel subscriptionDataModel) {
        progressBar.setVisibility(View.GONE);
        subscriptionData = subscriptionDataModel;
        // The id and price are set before Buy appears, so the click handler finds them. The price
        // is truncated, for example "199.99" gives 199, and a null or non-numeric value throws
        // here.
        testPassId = subscriptionDataModel.getId();
        // The pass sells at the configuration's test pass price, the one the course sheets add for it.
        price = (int) Double.parseDouble(AppConfig.getTestPassPrice());
        planText.setText(subscriptionDataModel.getExpiryDate());
        // An is_paid value of 1 hides Buy; any other value shows it.
        buyButton.setVisibility(subscriptionDataModel.is_paid() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // Runs the parent's empty state, and also stops the spinner that would otherwise keep
        // spinning.
        super.showEmptyState();
        progressBar.setVisibility(View.GONE);
    }

    // The payment sheet's coupon result (DiscountView2).

    @Override
    public void applyDiscount(DiscountModel discount) {
        // A coupon result that arrives before the payment sheet's binding exists is dropped.
        // Otherwise it is applied with a fresh StoreOrderModel.
        if (paymentsBinding != null) {
            applyDiscount(paymentsBinding, discount, new StoreOrderModel());
        }
    }

    @Override
    public void showNoData() {
        // Treats having no coupon data the same way as having no subscription.
        showEmptyState();
    }

    @Override
    public void hideLoader2() {
        progressBar.setVisibility(View.GONE);
    }
}
