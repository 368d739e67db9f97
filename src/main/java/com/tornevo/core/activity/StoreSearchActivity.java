/*
 * Adds a search box and a button above the list from ContentListActivity and shows the store
 * products the server returns. The keyboard action goes to EditorActionListener (2) and the button
 * to ActivityClickListener (26). performSearch sends the trimmed term to StoreViewModel. The view
 * model answers through the ProductView methods, which refill the one adapter's product list and
 * switch between the list and the empty state.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.ProductStoreFragment;
import app.listeners.ActivityClickListener;
import app.listeners.EditorActionListener;
import app.ui.view.ProductView;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

/**
 * Finds store products by a term (the server's get/search, as the store's type); a product opens
 * its page from its row (the store grid's rows, ProductStoreFragment).
 */
public class StoreSearchActivity extends ContentListActivity implements ProductView {

    public static final int INIT_FLAG = 0;

    public StoreViewModel storeViewModel;
    public ProductStoreFragment adapter;
    public EditText searchInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // Refresh by swiping is off; results change only through a new search.
        swipeRefresh.setEnabled(false);
        FormLayout form = new FormLayout(this);
        searchInput = form.input(getString(co.april2019.sank.R.string.search_hint));
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setSingleLine(true);
        searchInput.setOnEditorActionListener(new EditorActionListener(this, 2));
        form.button(getString(co.april2019.sank.R.string.search_hint)).setOnClickListener(new ActivityClickListener(this, 26));
        LinearLayout column = (LinearLayout) recyclerView.getParent().getParent();
        column.addView(form.root, 1);
        // One adapter serves the whole screen; each result set replaces its products in place
        // rather than building a new adapter.
        adapter = new ProductStoreFragment(this, null, this);
        recyclerView.setAdapter(adapter);
        // Nothing loads until the first search, so the spinner is hidden from the start.
        progressBar.setVisibility(View.GONE);
    }

    /** Has the server find the products by the typed term, from start; nothing typed is refused. */
    public void performSearch(int start) {
        String query = searchInput.getText().toString().trim();
        // A blank or whitespace-only term only shows a toast; no request is made.
        if (query.isEmpty()) {
            Toast.makeText(this, co.april2019.sank.R.string.please_enter_text_to_search_, Toast.LENGTH_SHORT).show();
            return;
        }
        // The request carries the term, the type "Store" and start unchanged; the other text
        // fields are sent empty.
        storeViewModel.searchProducts(this, new SearchRequestModel(query, "Store", "", "", "", start, ""));
    }

    /**
     * Delegates to performSearch, so both entry points apply the same empty-term check.
     */
    public void search(int start) {
        performSearch(start);
    }

    @Override
    public void showProductsEmpty() {
        // An empty answer only switches to the empty state; the adapter keeps whatever products it
        // held.
        showLoaded(true);
    }

    @Override
    public void setProductLoading(boolean isLoading) {
        // The bar's visibility follows the view model's loading flag.
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProducts(List<ProductDataItem> items) {
        // The list is cleared and refilled rather than replaced, because the adapter keeps a
        // reference to this same list; notifyDataSetChanged then redraws every row.
        adapter.products.clear();
        adapter.products.addAll(items);
        adapter.notifyDataSetChanged();
        // The no-result text is set here, so it appears only after a search has returned.
        emptyText.setText(co.april2019.sank.R.string.no_result_found);
        showLoaded(items.isEmpty());
    }

    @Override
    public void showProductStatus(Boolean isActive, String productStatus) {
    }
}
