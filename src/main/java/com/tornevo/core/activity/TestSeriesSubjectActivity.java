package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;
import app.ui.TestSeriesFragment3;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;
import app.ui2.PlayBillingHelper;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/**
 * A course's test series, then its subjects or titles (extras type, isPurchased, subjectId,
 * testid); a test series is bought through the payment dialog with the fields here.
 */
public class TestSeriesSubjectActivity extends FragmentHostActivity implements DiscountView2 {

    public TestSeriesViewModel testSeriesViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public SharedPreferences sharedPreferences;
    public PaymentsDialogBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        sharedPreferences = CourseUtils.getPrefs(this);
        playBillingHelper = new PlayBillingHelper(this, null);
    }

    @Override
    public Fragment createFragment() {
        return new TestSeriesFragment3();
    }

    // The payment sheet's coupon result (DiscountView2).

    @Override
    public void applyDiscount(DiscountModel discount) {
        showEmptyState();
        if (paymentsBinding != null) {
            applyDiscount(paymentsBinding, discount, new StoreOrderModel());
        }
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
