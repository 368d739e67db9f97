/*
 * Inflates activity_categories, fills its list from the categories field through a plain
 * ArrayAdapter, and loads data through PDFNotesDynamicViewModel, showing any cached list first.
 * The categories list is shared state: the adapter reads it and showPdfDynamicData rewrites it. A
 * note purchase opens the payment sheet and keeps its binding, so the DiscountView2 coupon
 * callback can update that sheet. The loader callbacks all end in showEmptyState.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.PurchaseActivity;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;
import app.ui.view.StudyMaterialCategoryView;

import co.april2019.sank.R;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The PDF-note categories (extras title, filter, id), loaded by PDFNotesDynamicViewModel; a
 * category opens its notes in PDFDynamicCategoryActivity; a paid note is bought from here.
 */
public class PDFNotesDynamicActivity extends PurchaseActivity implements StudyMaterialCategoryView, DiscountView2 {

    public PDFNotesDynamicViewModel viewModel;
    public Dialog dialog;
    public PaymentsDialogBinding paymentsBinding;
    public ListView listView;
    public TextView emptyText;
    public ProgressBar progressBar;
    /**
     * The adapter is built on this very list, so the list must be changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    public final List<String> categories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            String title = getIntent().getStringExtra("title");
            getSupportActionBar().setTitle(title != null ? title : "");
        }
        dialog = new Dialog(this);
        listView = findViewById(R.id.list);
        emptyText = findViewById(R.id.empty_text);
        progressBar = findViewById(R.id.progress);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, PDFDynamicCategoryActivity.class);
            // The category name is passed as both the category and the screen title.
            intent.putExtra("category", categories.get(position));
            intent.putExtra("title", categories.get(position));
            startActivity(intent);
        });
        viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
        // A non-empty cached list fills the screen at once; the fresh load below still runs and
        // replaces it.
        List<PDFNotesDynamicDataModel> cached = viewModel.getAllPDFNotesDynamicList();
        if (cached != null && !cached.isEmpty()) {
            showPdfDynamicData(cached);
        }
        viewModel.getPDFNotesDynamic(this, false);
    }

    @Override
    public void showPdfDynamicData(List<PDFNotesDynamicDataModel> data) {
        progressBar.setVisibility(View.GONE);
        // The list is cleared first, so a reload replaces the old names instead of adding to them.
        // Null data leaves the list empty, and duplicate category names are listed twice.
        categories.clear();
        if (data != null) {
            for (PDFNotesDynamicDataModel model : data) {
                categories.add(model.getCategory());
            }
        }
        ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
        // For example, three models give three rows and hide the empty text, while no models show
        // it.
        emptyText.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCategoryData(List<StudyMaterialUniqueCategoryData> data) {
    }

    @Override
    public void showCategoryError(String msg) {
        // The error message is not shown; the screen falls back to the empty text.
        progressBar.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // The spinner is hidden here as well as entering the base's empty state.
        super.showEmptyState();
        progressBar.setVisibility(View.GONE);
    }

    /** A paid note (price, or an "EMI - " instalment label) is bought through the payment sheet. */
    public void purchaseNoteItem(String id, String title, String price) {
        // No image is given for a note, and the returned binding is kept for applyDiscount.
        paymentsBinding = PaymentSheet.showItem(this, this, id, PurchaseType.Notes, title, "", price);
    }

    public void openPurchase(String id, String title, String price) {
        purchaseNoteItem(id, title, price);
    }

    // The payment sheet's coupon result (DiscountView2).

    @Override
    public void applyDiscount(DiscountModel discount) {
        // The progress bar is hidden first. A discount that arrives before any sheet was opened is
        // ignored; otherwise a fresh StoreOrderModel goes with it.
        showEmptyState();
        if (paymentsBinding != null) {
            applyDiscount(paymentsBinding, discount, new StoreOrderModel());
        }
    }

    @Override
    public void showNoData() {
        // This method and hideLoader2 end the wait in the same way.
        showEmptyState();
    }

    @Override
    public void hideLoader2() {
        showEmptyState();
    }
}
