/*
 * Shows a list of free test series with pull-to-refresh and handles buying or opening one.
 * onCreateView binds the list, swipe layout and no-data and no-network layouts; onViewCreated
 * creates the view model and billing helper, then fetches or shows the held free series.
 * View-model callbacks switch between the list and the no-network layout, and onBuyNowClicked
 * sends a tap to a toast, a payment sheet or an offline test form. paymentSheet is shared with
 * applyDiscount so a coupon result lands on the last sheet opened.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestSeriesAdapter3;
import app.adapter.TestSeriesAdapter3.TestSeriesItemListener;
import app.course.util.CourseUtils;
import app.listeners.CallbackDispatcher;
import app.listeners.PurchaseActivity;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;
import app.ui.view.StringResultView;
import app.ui.view.TestSeriesView;
import app.ui.view.MessageView;
import app.ui2.AppConfig;
import app.ui2.PaymentDialogHelper;
import app.ui2.PlayBillingHelper;
import app.ui.testnav.TestNavBinding;
import app.ui.binding.NoDataBinding;
import app.ui.binding.NoNetworkBinding;

import co.april2019.sank.R;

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
import androidx.viewbinding.ViewBindings;

public class FreeTestSeriesFragment extends BaseFragment implements TestSeriesView, TestSeriesItemListener, DiscountView2, StringResultView {
    /**
     * Set each time onBuyNowClicked opens a payment sheet; applyDiscount writes into whichever
     * sheet was set last.
     */
    public PaymentsDialogBinding paymentSheet;
    public TestNavBinding binding;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Created in onViewCreated and passed to every payment dialog this fragment opens.
     */
    public PlayBillingHelper purchaseHelper;

    @Override
    public final void showSeries(TestSeriesModel model) {
        // Solutions are un-hidden before the series is selected.
        this.testSeriesViewModel.setHideSolution(false);
        this.testSeriesViewModel.setSelectedTestSeries(model);
    }

    @Override
    public final void onBuyNowClicked(TestSeriesModel model) {
        // Three outcomes: purchase disabled shows a toast; an offlineTest value that is empty or
        // not exactly "1" opens the payment sheet; "1" opens the offline test form.
        if(AppConfig.isPurchaseDisabled()) {
            Toast.makeText(this.context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if(CourseUtils.isEmptyString(model.getOfflineTest()) || !Objects.equals(model.getOfflineTest(), "1")) {
            // The selected price plan id comes from userPrefs under COURSE_SELECTED_PRICE_PLAN_ID,
            // defaulting to an empty string when absent.
            DialogPaymentModel paymentModel = new DialogPaymentModel(model.getId(), PurchaseType.TestSeries, model.getTitle(), model.getLogo(), model.getOfferPrice(), model.getPriceWithoutGst(), model.getPrice(), model.getPriceKicker(), 0, 0, "", null, "", null, false, null, null, userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, model.getTestPassCompulsory(), model.getDisableDiscountCode(), "", "");
            paymentSheet = PaymentsDialogBinding.inflate(getLayoutInflater());
            PaymentDialogHelper dialogHelper = new PaymentDialogHelper(this.context, this.purchaseHelper);
            dialogHelper.showPaymentDialog(paymentSheet, paymentModel, customPaymentViewModel, this, this, null);
        } else {
            // The series is stored on the view model before OfflineTestFormActivity starts.
            testSeriesViewModel.setOfflineTestSeries(model);
            Intent intent = new Intent(requireActivity(), OfflineTestFormActivity.class);
            this.startActivity(intent);
        }
    }

    @Override
    public final void onViewDemo(String videoId) {
        // videoId must be a decimal integer string; anything else makes parseInt throw
        // NumberFormatException.
        saveLead("View Demo", 3, Integer.parseInt(videoId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume re-renders the list from the view model's current free series.
        showTestSeriesList(this.testSeriesViewModel.getFreeTestSeries());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // viewId follows the same lookup-then-report pattern as the other fragments, naming the
        // first missing view in the exception.
        View view = inflater.inflate(R.layout.fragment_free_test_series, null, false);
        int viewId = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(view, viewId);
        if(noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            viewId = R.id.no_network_layout;
            View noNetworkView = ViewBindings.findChildViewById(view, viewId);
            if(noNetworkView != null) {
                NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(noNetworkView);
                viewId = R.id.test_series_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                if(recyclerView != null) {
                    viewId = R.id.test_series_swipe_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, viewId);
                    if(swipeRefreshLayout != null) {
                        TestNavBinding binding = new TestNavBinding((LinearLayout) view, noDataBinding, noNetworkBinding, recyclerView, swipeRefreshLayout, 6);
                        this.binding = binding;
                        return binding.getLinearLayout();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showResult(String result) {
        Context context = this.context;
        if(context != null) {
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void clearSeries() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public final void refreshSeries() {
        // Stops the refresh spinner and swaps the list for the no-network layout.
        showEmptyState();
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.testSeriesList).setVisibility(View.GONE);
        ((NoNetworkBinding) binding.noNetworkLayout).getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public final void showNoData() {
        this.showNetworkError();
    }

    @Override
    public final void showQuizItem(QuizTestSeriesDataModel quizItem) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The activity returned by requireActivity() must be a PurchaseActivity, or this cast throws
        // ClassCastException.
        purchaseHelper = new PlayBillingHelper((PurchaseActivity) this.requireActivity(), this);
        // With a study pass selected, the network-error state shows and a fetch always runs;
        // otherwise a fetch runs only when the held list is empty, and the held list (possibly
        // empty) is shown at once.
        if (CourseUtils.isStudyPassSelected()) {
            showNetworkError();
            testSeriesViewModel.fetchFreeTestSeries(this);
        } else {
            if(testSeriesViewModel.getFreeTestSeries().isEmpty()) {
                testSeriesViewModel.fetchFreeTestSeries(this);
            }
            showTestSeriesList(testSeriesViewModel.getFreeTestSeries());
        }
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new CallbackDispatcher(this, 24));
    }

    @Override
    public final void showResultMessage(String result) {
        Context context = this.context;
        if(context != null) {
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void hideLoader2() {
        this.showEmptyState();
    }

    @Override
    public final void showQuizSeriesList(List<QuizTestSeriesDataModel> list) {
    }

    @Override
    public final void applyDiscount(DiscountModel discount) {
        this.showEmptyState();
        this.showCouponResult(paymentSheet, discount);
    }

    @Override
    public final void showTestSeriesList(List<TestSeriesModel> list) {
        this.showEmptyState();
        ((RecyclerView) binding.testSeriesList).setVisibility(View.VISIBLE);
        ((NoNetworkBinding) binding.noNetworkLayout).getRoot().setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ArrayList<TestSeriesModel> freeTestSeries = new ArrayList<>();
        for (TestSeriesModel model : list) {
            // Keeps a series only when getTotalTestTitle parses to zero or more, so "0" is kept
            // and "-1" dropped; a non-numeric or null value makes parseInt throw.
            if (Integer.parseInt(model.getTotalTestTitle()) >= 0) {
                freeTestSeries.add(model);
            }
        }
        // The object returned by getActivity() must implement MessageView, or this cast throws.
        MessageView messageView = (MessageView) this.getActivity();
        // A new adapter is built on each call; this fragment is passed as the item listener and
        // the result views.
        RecyclerView.Adapter<RecyclerView.ViewHolder> testSeriesAdapter = new TestSeriesAdapter3(freeTestSeries, this, messageView, this, this);
        RecyclerView recyclerView = (RecyclerView) binding.testSeriesList;
        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
        // non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        ((RecyclerView) binding.testSeriesList).setAdapter(testSeriesAdapter);
        testSeriesAdapter.notifyDataSetChanged();
    }
}
