/*
 * Shows the counselling sessions. onCreate builds the list screen and asks CounsellingViewModel
 * for the sessions, passing this activity as the CounsellingView that receives showCounsellingList
 * or showEmptyState. The payment fields are kept for the purchase flow, and paymentsBinding is not
 * set here. Because of that, a coupon result reaches the sheet only after other code assigns it.
 * Each DiscountView2 callback first clears the loader through showEmptyState.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CounsellingAdapter;
import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.CounsellingView;
import app.ui.view.DiscountView2;
import app.ui2.PlayBillingHelper;

import co.april2019.sank.R;

import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.List;

/**
 * The counselling sessions on offer, loaded by CounsellingViewModel; a session opens its link or
 * is bought through the payment dialog with the fields here.
 */
public class CounsellingActivity extends PurchaseActivity implements CounsellingView, DiscountView2 {

    public SharedPreferences sharedPreferences;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentsDialogBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    public CounsellingAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            String title = getIntent().getStringExtra("title");
            getSupportActionBar().setTitle(title != null ? title : "");
        }
        sharedPreferences = CourseUtils.getPrefs(this);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        playBillingHelper = new PlayBillingHelper(this, null);
        recyclerView = findViewById(R.id.recycler_view);
        emptyText = findViewById(R.id.empty_text);
        progressBar = findViewById(R.id.progress);
        adapter = new CounsellingAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The view model is not kept. The request starts once per onCreate, and the answer arrives
        // through this activity's view methods.
        new ViewModelProvider(this).get(CounsellingViewModel.class).getCounsellingList(this);
    }

    @Override
    public void showCounsellingList(List<CounsellingDataModel> counsellingList) {
        progressBar.setVisibility(View.GONE);
        // The adapter's items are replaced rather than appended, and a null list counts as empty.
        // The empty text then shows whenever no session is left.
        adapter.items.clear();
        if (counsellingList != null) {
            adapter.items.addAll(counsellingList);
        }
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyState() {
        super.showEmptyState();
        // The base's empty state does not cover this screen's own progress bar, so it is hidden
        // here.
        progressBar.setVisibility(View.GONE);
    }

    // The payment sheet's coupon result (DiscountView2).

    @Override
    public void applyDiscount(DiscountModel discount) {
        showEmptyState();
        if (paymentsBinding != null) {
            // Counselling has no book order, so the coupon is applied against a fresh
            // StoreOrderModel.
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
