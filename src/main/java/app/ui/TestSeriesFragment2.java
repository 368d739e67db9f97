/*
 * Shows a paged, searchable list of test series and starts purchases from it. onViewCreated
 * connects the view model, billing helper and adapter, and requests the first page at offset 0.
 * Pull-to-refresh and new search text clear the adapter and start again from offset 0. Scrolling
 * near the end appends a null placeholder and requests the next page. Results arrive in
 * showTestSeriesList, which removes the placeholder and appends only series that have tests or
 * PDFs. The scroll listener, text watcher and result callback share isLoadingMore and searchQuery.
 * Buying opens either the offline-test form or a payment dialog that later discount results
 * update.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TestSeriesAdapter3;
import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.binding.TestSeriesFragmentBinding;
import app.ui2.PaymentDialogHelper;
import app.ui2.PlayBillingHelper;
import app.ui.view.DiscountView2;
import app.ui.view.MessageView;
import app.ui.view.StringResultView;
import app.ui.view.TestSeriesView;

import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestSeriesFragment2 extends BaseFragment
        implements TestSeriesView, TestSeriesAdapter3.TestSeriesItemListener, DiscountView2, StringResultView {

    public TestSeriesViewModel viewModel;
    public TestSeriesFragmentBinding binding;
    /**
     * The dialog binding is kept after onBuyNowClicked so that applyDiscount can update the dialog
     * currently open.
     */
    public PaymentsDialogBinding paymentDialog;
    public PlayBillingHelper paymentHelper;

    public TestSeriesAdapter3 adapter;

    /**
     * True from the moment a placeholder row is appended until showTestSeriesList removes it, so
     * only one page request is pending at a time. Every clear of the adapter resets it, because
     * clearing also removes the placeholder.
     */
    public boolean isLoadingMore = false;

    /**
     * An empty string means no search; paging requests pass this query only in the test-pass flow.
     */
    public String searchQuery = "";

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TestSeriesFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        paymentHelper = new PlayBillingHelper((PurchaseActivity) requireActivity(), this);
        // The fragment acts as three of the adapter's listeners, and the activity must implement
        // MessageView.
        adapter = new TestSeriesAdapter3(this, (MessageView) getActivity(), this, this);
        ((RecyclerView) binding.pdfView).setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) binding.pdfView).setAdapter(adapter);
        // The search bar is shown only in the test-pass flow; elsewhere it keeps its layout
        // default.
        if (CourseUtils.isTestPassFlowOn()) {
            ((RelativeLayout) binding.searchLayout).setVisibility(View.VISIBLE);
        }
        // Both branches make the same first-page request; in the study-pass or test-pass flow,
        // showNetworkError runs before it.
        if (CourseUtils.isStudyPassSelected() || CourseUtils.isTestPassFlowOn()) {
            showNetworkError();
            viewModel.fetchAllTestSeries(this, 0, "");
        } else {
            viewModel.fetchAllTestSeries(this, 0, "");
        }
        // A refresh restarts paging from offset 0 with no query, even if search text is still
        // entered.
        binding.testSeriesList.setOnRefreshListener(() -> {
            adapter.clear();
            isLoadingMore = false;
            if (CourseUtils.isStudyPassSelected() || CourseUtils.isTestPassFlowOn()) {
                showNetworkError();
                viewModel.fetchAllTestSeries(this, 0, "");
            } else {
                viewModel.fetchAllTestSeries(this, 0, "");
            }
        });
        ((RecyclerView) binding.pdfView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // isLoadingMore stops repeated scroll events near the end from adding more
                // placeholders or sending duplicate requests.
                if (CourseUtils.isNearListEnd((RecyclerView) binding.pdfView)) {
                    if (!isLoadingMore) {
                        // append a loading placeholder before requesting the next page
                        adapter.items.add(null);
                        // The notified position is that of the placeholder just added, which is
                        // the last row.
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                        isLoadingMore = true;
                        if (CourseUtils.isTestPassFlowOn() && !searchQuery.equals("")) {
                            // The offset is the number of real rows, because the placeholder is
                            // excluded. For example, 10 series plus the placeholder give a count
                            // of 11, so the request asks for offset 10.
                            viewModel.fetchAllTestSeries(TestSeriesFragment2.this, adapter.getItemCount() - 1, searchQuery);
                        } else {
                            viewModel.fetchAllTestSeries(TestSeriesFragment2.this, adapter.getItemCount() - 1, "");
                        }
                    }
                }
            }
        });

        ((ImageView) binding.searchIcon).setVisibility(View.GONE);
        ((EditText) binding.closeButton).setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ((EditText) binding.closeButton).addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Clearing the text resets the query, hides the clear icon and reloads from offset
                // 0 without a query.
                if (charSequence.toString().isEmpty()) {
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    ((ImageView) binding.searchIcon).setFocusable(false);
                    searchQuery = "";
                    ((ImageView) binding.searchIcon).setVisibility(View.GONE);
                    adapter.clear();
                    isLoadingMore = false;
                    viewModel.fetchAllTestSeries(TestSeriesFragment2.this, 0, searchQuery);
                } else {
                    // The query is stored for every non-empty change, so typing "ab" refetches
                    // nothing, but a later page request in the test-pass flow would still send
                    // "ab".
                    searchQuery = charSequence.toString();
                    ((ImageView) binding.searchIcon).setVisibility(View.VISIBLE);
                    // search only once at least three characters are typed
                    if (charSequence.length() >= 3) {
                        adapter.clear();
                        isLoadingMore = false;
                        viewModel.fetchAllTestSeries(TestSeriesFragment2.this, 0, searchQuery);
                    }
                }
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }
        });
        ((ImageView) binding.searchIcon).setOnClickListener(v -> ((EditText) binding.closeButton).setText(""));
    }

    @Override
    public final void showSeries(TestSeriesModel testSeriesModel) {
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public final void onBuyNowClicked(TestSeriesModel testSeries) {
        // A series counts as offline only when its flag is exactly "1"; those series open a form
        // activity instead of the payment dialog.
        if (!CourseUtils.isEmptyString(testSeries.getOfflineTest()) && Objects.equals(testSeries.getOfflineTest(), "1")) {
            viewModel.setOfflineTestSeries(testSeries);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        } else {
            // The price plan id comes from the stored preference and falls back to an empty string
            // when it is not set.
            DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(
                    testSeries.getId(), PurchaseType.TestSeries, testSeries.getTitle(), testSeries.getLogo(),
                    testSeries.getOfferPrice(), testSeries.getPriceWithoutGst(), testSeries.getPrice(),
                    testSeries.getPriceKicker(), 0, 0, "", null, "", null,
                    false, null, null, userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0,
                    testSeries.getTestPassCompulsory(), testSeries.getDisableDiscountCode(), "", "");
            // A fresh dialog binding is inflated on each purchase and replaces the stored one, so
            // discounts always apply to the most recent dialog.
            paymentDialog = PaymentsDialogBinding.inflate(getLayoutInflater());
            new PaymentDialogHelper(context, paymentHelper).showPaymentDialog(paymentDialog, dialogPaymentModel, customPaymentViewModel, this, this, null);
        }
    }

    @Override
    public final void refreshSeries() {
        // Despite its name, this shows the no-network panel and hides both the list and the
        // no-data panel.
        hideLoader2();
        binding.testSeriesList.setRefreshing(false);
        ((RecyclerView) binding.pdfView).setVisibility(View.GONE);
        binding.noDataLayout.getRoot().setVisibility(View.GONE);
        ((NoNetworkBinding) binding.noNetworkLayout).getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public final void clearSeries() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public final void showResultMessage(String message) {
        Context context = this.context;
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onViewDemo(String id) {
        // The id must be numeric; any other value makes Integer.parseInt throw
        // NumberFormatException.
        saveLead("View Demo", 3, Integer.parseInt(id));
    }

    @Override
    public final void applyDiscount(DiscountModel result) {
        hideLoader2();
        applyDiscountToDialog(paymentDialog, result);
    }

    @Override
    public final void showTestSeriesList(List<TestSeriesModel> seriesList) {
        binding.testSeriesList.setRefreshing(false);
        hideLoader2();
        // The no-data panel appears only when the new page is empty and the adapter holds nothing.
        // During paging the placeholder keeps the count above zero, so an empty later page goes to
        // the other branch, where the placeholder is removed and existing rows stay.
        if (CourseUtils.isListEmpty(seriesList) && adapter.getItemCount() == 0) {
            binding.testSeriesList.setRefreshing(false);
            binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
            ((RecyclerView) binding.pdfView).setVisibility(View.GONE);
            ((NoNetworkBinding) binding.noNetworkLayout).getRoot().setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.pdfView).setVisibility(View.VISIBLE);
            ((NoNetworkBinding) binding.noNetworkLayout).getRoot().setVisibility(View.GONE);
            // While a page load is pending, the list ends with the placeholder that onScrolled appended.
            if (isLoadingMore && adapter.getItemCount() != 0) {
                // drop the loading placeholder at the end of the list
                adapter.items.remove(adapter.getItemCount() - 1);
                // After the removal, getItemCount() equals the removed index. For example, the
                // count drops from 11 to 10, and position 10 is reported as removed.
                adapter.notifyItemRemoved(adapter.getItemCount());
                isLoadingMore = false;
            }
            // keep only series that contain at least one test or PDF
            List<TestSeriesModel> tests = new ArrayList<>();
            // A missing count is treated as 0, and a non-numeric count makes parseInt throw. For
            // example, "0" tests and "2" PDFs give a total of 2, so the series is kept, while two
            // null counts give 0, so it is dropped.
            for (TestSeriesModel testSeriesModel : seriesList) {
                int total;
                if (testSeriesModel.getTotalTestTitle() != null) {
                    total = Integer.parseInt(testSeriesModel.getTotalTestTitle());
                } else {
                    total = 0;
                }
                if (testSeriesModel.getTotaltestpdf() != null) {
                    total += Integer.parseInt(testSeriesModel.getTotaltestpdf());
                }
                if (total > 0) {
                    tests.add(testSeriesModel);
                }
            }
            // The new series are appended after the existing rows, so earlier pages stay in place.
            adapter.items.addAll(tests);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showQuizSeriesList(List<QuizTestSeriesDataModel> seriesList) {
    }

    @Override
    public final void showQuizItem(QuizTestSeriesDataModel seriesTestItem) {
    }

    @Override
    public final void showResult(String result) {
        Context context = this.context;
        if (context != null) Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showNoData() {
        // An empty response is shown with the same network-error state that BaseFragment provides.
        showNetworkError();
    }

    @Override
    public final void dismissLoader() {
        hideLoader2();
    }
}
