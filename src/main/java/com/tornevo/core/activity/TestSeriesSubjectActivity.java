/*
 * Shows either a fragment or a subject list, chosen by the "type" extra. With types "test" and
 * "course", createFragment gives null, and onCreate adds its own RecyclerView to the layout and
 * fetches the subjects of the view model's selected series. showSubjects fills that list, and
 * picking a subject launches NewTestTitleActivity. The discount and loader callbacks all end in
 * showEmptyState; a discount is applied to the payment sheet only when its binding exists.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SubjectAdapter;

import app.course.util.CourseUtils;
import app.ui.TestSeriesFragment3;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;
import app.ui.view.TestSubjectView;
import app.ui2.PlayBillingHelper;
import co.april2019.sank.R;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

/**
 * The subjects of the series picked (extra type "test" or "course"), each opening its titles, or
 * else a course's test series (extras isPurchased, subjectId, testid); a test series is bought
 * through the payment dialog with the fields here.
 */
public class TestSeriesSubjectActivity extends FragmentHostActivity implements DiscountView2, TestSubjectView,
        SubjectAdapter.SubjectSelectionListener {

    public TestSeriesViewModel testSeriesViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public SharedPreferences sharedPreferences;
    public PaymentsDialogBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    public SubjectAdapter subjectAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Obtained before super.onCreate, so the view model is set while the base class's onCreate
        // runs.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        sharedPreferences = CourseUtils.getPrefs(this);
        playBillingHelper = new PlayBillingHelper(this, null);
        // The list path runs only when fragment is null. It needs the view model's selected test
        // series already set, since getSelectedTestSeries().getId() is used directly.
        if (fragment == null) {
            RecyclerView subjectList = new RecyclerView(this);
            subjectList.setLayoutManager(new LinearLayoutManager(this));
            // subjectAdapter is assigned only on this path, and showSubjects relies on it.
            subjectList.setAdapter(subjectAdapter = new SubjectAdapter(this));
            ((ViewGroup) findViewById(R.id.layout)).addView(subjectList);
            testSeriesViewModel.fetchTestSeriesSubject(this, testSeriesViewModel.getSelectedTestSeries().getId());
        }
    }

    /** Types "test" and "course" list the subjects of the series picked here; otherwise a course's series. */
    @Override
    public Fragment createFragment() {
        String type = getIntent().getStringExtra("type");
        // For example, type "course" gives null, while a missing type or "free" gives
        // TestSeriesFragment3.
        return "test".equals(type) || "course".equals(type) ? null : new TestSeriesFragment3();
    }

    @Override
    public void showSubjects(List<TestSeriesSubjectDataModel> subjects) {
        // The new subject list replaces the adapter's current one through its differ.
        subjectAdapter.differ.submitList(subjects);
    }

    /** A subject opens the series' titles of that subject. */
    @Override
    public void onSubjectSelected(TestSeriesSubjectDataModel subject) {
        Intent intent = new Intent(this, NewTestTitleActivity.class);
        // isPurchased is forwarded as the string this activity received. testid goes as the int
        // -1, not as a series id.
        intent.putExtra("isPurchased", getIntent().getStringExtra("isPurchased"));
        intent.putExtra("subjectId", subject.getSubjectid());
        intent.putExtra("testid", -1);
        startActivity(intent);
    }

    // The payment sheet's coupon result (DiscountView2).

    @Override
    public void applyDiscount(DiscountModel discount) {
        // The empty state is shown first. The discount is then applied only if a payment sheet
        // binding exists, together with a new, empty StoreOrderModel.
        showEmptyState();
        if (paymentsBinding != null) {
            applyDiscount(paymentsBinding, discount, new StoreOrderModel());
        }
    }

    @Override
    public void showNoData() {
        // Both this and hideLoader2 simply end in the base empty state.
        showEmptyState();
    }

    @Override
    public void hideLoader2() {
        showEmptyState();
    }
}
