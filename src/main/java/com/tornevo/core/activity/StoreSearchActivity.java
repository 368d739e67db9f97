package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.ProductDataAdapter;
import app.listeners.ActivityClickListener;
import app.listeners.EditorActionListener;
import app.ui.view.ProductView;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds store products by title; a product opens from its row.
 */
public class StoreSearchActivity extends ContentListActivity implements ProductView {

    public static final int INIT_FLAG = 0;

    public StoreViewModel storeViewModel;
    public ProductDataAdapter adapter;
    public EditText searchInput;
    public final List<ProductDataItem> products = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        swipeRefresh.setEnabled(false);
        FormLayout form = new FormLayout(this);
        searchInput = form.input(getString(co.april2019.sank.R.string.search_hint));
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setSingleLine(true);
        searchInput.setOnEditorActionListener(new EditorActionListener(this, 2));
        form.button(getString(co.april2019.sank.R.string.search_hint)).setOnClickListener(new ActivityClickListener(this, 26));
        LinearLayout column = (LinearLayout) recyclerView.getParent().getParent();
        column.addView(form.root, 1);
        adapter = new ProductDataAdapter(this);
        recyclerView.setAdapter(adapter);
        storeViewModel.fetchProducts(this, 0, true);
    }

    /** Lists the products whose title holds the typed text, from the first (start 0). */
    public void performSearch(int start) {
        String query = searchInput.getText().toString().trim().toLowerCase();
        adapter.items.clear();
        for (ProductDataItem product : products) {
            if (product.getTitle() != null && product.getTitle().toLowerCase().contains(query)) {
                adapter.items.add(product);
            }
        }
        adapter.notifyDataSetChanged();
        showLoaded(adapter.items.isEmpty());
    }

    public void search(int start) {
        performSearch(start);
    }

    @Override
    public void showProductsEmpty() {
        showLoaded(true);
    }

    @Override
    public void setProductLoading(boolean isLoading) {
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProducts(List<ProductDataItem> items) {
        products.addAll(items);
        performSearch(0);
    }

    @Override
    public void showProductStatus(Boolean isActive, String productStatus) {
    }
}
