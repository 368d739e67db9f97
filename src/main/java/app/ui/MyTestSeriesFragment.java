/*
 * Lists the user's own test series and starts purchases from them. onViewCreated creates the
 * billing helper and a fragment-scoped TestSeriesViewModel, fetches or reuses the cached list,
 * draws it at once and attaches swipe-to-refresh; onResume redraws from the same cache.
 * showTestSeriesList chooses between the list and the no-data view using the view model and
 * filters the series by their test counts. Buying opens either the offline test form or a payment
 * dialog whose binding is kept so a later discount result can be shown on it.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import androidx.viewbinding.ViewBindings;

import app.adapter.TestSeriesAdapter3;
import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.binding.TestLayoutBinding;
import app.ui.view.DiscountView2;
import app.ui.view.MessageView;
import app.ui.view.StringResultView;
import app.ui.view.TestSeriesView;
import app.ui2.AppConfig;
import app.ui2.PaymentDialogHelper;
import app.ui2.PlayBillingHelper;

import app.ui.binding.NoNetworkBinding;
import app.ui.binding.NoDataBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyTestSeriesFragment extends BaseFragment implements TestSeriesView, TestSeriesAdapter3.TestSeriesItemListener, DiscountView2, StringResultView {

    /**
     * Set to this in onViewCreated and passed where the view model and adapter take this fragment;
     * null before then.
     */
    public MyTestSeriesFragment self;
    public TestSeriesViewModel testSeriesViewModel;
    public PlayBillingHelper presenter;
    /**
     * Assigned only when onBuyNowClicked opens a payment dialog, replaced on each such click, and
     * read by applyDiscount.
     */
    public PaymentsDialogBinding paymentDialog;
    public TestLayoutBinding binding;

    public MyTestSeriesFragment() {}

    @Override
    public void refreshSeries() {
        // Moves to the no-network state: spinner stopped, list hidden, the no-network layout shown
        // and the no-data layout hidden; the casts show which view each binding field holds.
        showEmptyState();
        ((SwipeRefreshLayout) binding.footer).setRefreshing(false);
        ((RecyclerView) binding.action).setVisibility(View.GONE);
        ((NoNetworkBinding) binding.list).getRoot().setVisibility(View.VISIBLE);
        ((NoDataBinding) binding.content).getRoot().setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_test_series, null, false);
        ConstraintLayout surface = (ConstraintLayout) rootView;
        // id tracks the lookup in progress so the exception below names the first missing view;
        // the two included layouts are wrapped in their own bindings.
        int id = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(rootView, id);
        if (noDataView != null) {
            NoDataBinding upOrDown = NoDataBinding.bind(noDataView);
            id = R.id.no_network_layout;
            View noNetworkView = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkView != null) {
                NoNetworkBinding videoLayout = NoNetworkBinding.bind(noNetworkView);
                id = R.id.test_series_list;
                RecyclerView testSeriesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (testSeriesList != null) {
                    id = R.id.test_series_swipe_refresh;
                    SwipeRefreshLayout filterLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (filterLayout != null) {
                        binding = new TestLayoutBinding(surface, surface, upOrDown, videoLayout, testSeriesList, filterLayout, 10);
                        return surface;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public MyTestSeriesFragment(TestSeriesFragment4 self) {}

    @Override
    public void applyDiscount(DiscountModel discount) {
        showEmptyState();
        // Relies on onBuyNowClicked having shown a payment dialog, since paymentDialog is assigned
        // only there; before any purchase attempt it is still null when handed to
        // showCouponResult.
        showCouponResult(paymentDialog, discount);
    }

    @Override
    public void showResultMessage(String message) {
        // Copies the inherited context into a local and toasts only when it is non-null;
        // showResult follows the same rule.
        Context context = this.context;
        if (context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        dataLoaded = true;
        // Redraws the list the view model already holds without fetching.
        showTestSeriesList(testSeriesViewModel.getMyTestSeries());
    }

    @Override
    public void hideLoader2() {
        showEmptyState();
    }

    @Override
    public void showQuizSeriesList(List<QuizTestSeriesDataModel> quizSeries) {

    }

    @Override
    public void showResult(String result) {
        Context context = this.context;
        if (context != null)
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;
        // requireActivity() throws if the fragment is detached, and the host must be a
        // PurchaseActivity or the cast throws ClassCastException.
        presenter = new PlayBillingHelper((PurchaseActivity) requireActivity(), this);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With a study pass selected, showNetworkError is called and the list is always fetched;
        // otherwise a fetch runs only when nothing is cached, and the cached list, possibly empty,
        // is drawn right away.
        if(CourseUtils.isStudyPassSelected()) {
            showNetworkError();
            testSeriesViewModel.fetchMyTestSeries(self);
        } else {
            if (testSeriesViewModel.getMyTestSeries().isEmpty())
                testSeriesViewModel.fetchMyTestSeries(self);
            showTestSeriesList(testSeriesViewModel.getMyTestSeries());
        }
        ((SwipeRefreshLayout) binding.footer).setOnRefreshListener(new RefreshListener(this, 1));
    }

    @Override
    public void clearSeries() {
        testSeriesViewModel.setMyTestSeries(true);
    }

    @Override
    public void showNoData() {
        showNetworkError();
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> testSeriesList) {
        showEmptyState();
        ((NoNetworkBinding) binding.list).getRoot().setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.footer).setRefreshing(false);
        // The branch is chosen by the view model's isMyTestSeriesPresent, not by the list passed
        // in.
        if(testSeriesViewModel.isMyTestSeriesPresent()) {
            ((RecyclerView) binding.action).setVisibility(View.VISIBLE);
            ((NoNetworkBinding) binding.list).getRoot().setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.footer).setRefreshing(false);
            ArrayList<TestSeriesModel> filteredList = new ArrayList<>();
            // Keep only series that contain at least one test or PDF
            for (TestSeriesModel testSeriesModel : testSeriesList) {
                // Counts arrive as strings; a null count adds nothing and a non-numeric one makes
                // Integer.parseInt throw NumberFormatException. For example "3" tests with a null
                // PDF count gives 3 and the series stays, while "0" and "0" give 0 and it is
                // dropped.
                int totalTest = 0;
                if (testSeriesModel.getTotalTestTitle() != null)
                    totalTest += Integer.parseInt(testSeriesModel.getTotalTestTitle());
                if (testSeriesModel.getTotaltestpdf() != null)
                    totalTest += Integer.parseInt(testSeriesModel.getTotaltestpdf());
                if (totalTest > 0)
                    filteredList.add(testSeriesModel);
            }
            // The host activity must implement MessageView for this cast; the adapter gets this
            // fragment in several roles alongside the filtered list.
            TestSeriesAdapter3 adapter = new TestSeriesAdapter3(filteredList, this,(MessageView) getActivity(), self, this);
            ((RecyclerView) binding.action).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            ((RecyclerView) binding.action).setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            ((NoDataBinding) binding.content).getRoot().setVisibility(View.VISIBLE);
            ((RecyclerView) binding.action).setVisibility(View.GONE);
        }
    }

    @Override
    public void showSeries(TestSeriesModel testSeries) {
        // Clears the hide-solution flag, then stores the chosen series in the view model.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeries);
    }

    @Override
    public void showQuizItem(QuizTestSeriesDataModel quizSeries) {

    }

    @Override
    public void onViewDemo(String categoryId) {
        // categoryId must be a decimal integer string or parseInt throws NumberFormatException;
        // saveLead gets the label "View Demo", 3 and the parsed id.
        saveLead("View Demo", 3, Integer.parseInt(categoryId));
    }

    @Override
    public void onBuyNowClicked(TestSeriesModel series) {
        if (AppConfig.isFeatureDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only an offline-test value of exactly "1" takes the offline path, which stores the
        // series in the view model before starting OfflineTestFormActivity; any other value, null
        // included, goes to payment.
        if(!CourseUtils.isEmptyString(series.getOfflineTest()) && Objects.equals(series.getOfflineTest(), "1")) {
            testSeriesViewModel.setOfflineTestSeries(series);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        }else {
            // The model carries the series id, title, logo and prices, the stored
            // "COURSE_SELECTED_PRICE_PLAN_ID" (empty string if absent), the test-pass and
            // discount-code flags, and fixed zeros, empty strings, nulls and false for the other
            // fields.
            DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(series.getId(), PurchaseType.TestSeries,
                    series.getTitle(), series.getLogo(), series.getOfferPrice(),
                    series.getPriceWithoutGst(), series.getPrice(), series.getPriceKicker(),
                    0, 0, "", null, "", null, false,
                    null, null, userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, series.getTestPassCompulsory(),
                    series.getDisableDiscountCode(), "", "");

            // A new dialog binding is inflated on each click and kept in paymentDialog so
            // applyDiscount can later show the coupon result on the latest one.
            paymentDialog = PaymentsDialogBinding.inflate(getLayoutInflater());
            new PaymentDialogHelper(context, presenter).showPaymentDialog(paymentDialog, dialogPaymentModel, customPaymentViewModel, this, this,  null);
        }
    }
}
