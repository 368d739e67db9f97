/*
 * Shows live test series in a pull-to-refresh list and drives their purchase. onViewCreated
 * creates the PlayBillingHelper and TestSeriesViewModel and starts a fetch, so the callbacks rely
 * on it having run. Results come back through the TestSeriesView callbacks, which switch between
 * the list and the no-network layout. Buying either opens the offline form or shows a payment
 * dialog whose binding is kept for coupon results.
 */
package app.ui;

import base.BaseFragment;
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
import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;
import app.ui.view.MessageView;
import app.ui.view.StringResultView;
import app.ui.view.TestSeriesView;
import app.ui2.AppConfig;
import app.ui2.PaymentDialogHelper;
import app.ui2.PlayBillingHelper;

import timber.log.Timber;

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

public class TestSeriesFragment extends BaseFragment implements TestSeriesView
        , TestSeriesAdapter3.TestSeriesItemListener, DiscountView2, StringResultView {
    public RecyclerView testSeriesList;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout refreshLayout;
    public PlayBillingHelper paymentHelper;
    public PaymentsDialogBinding paymentDialog;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Set in onViewCreated and null before it; the fetch calls and the adapter receive it as their
     * callback target.
     */
    public TestSeriesFragment self;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_live_test_series, container, false);
        this.testSeriesList = view.findViewById(R.id.test_series_list);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        this.refreshLayout = view.findViewById(R.id.test_series_swipe_refresh);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.self = this;
        // The cast needs the host activity to implement PurchaseActivity, or ClassCastException is
        // thrown.
        this.paymentHelper = new PlayBillingHelper((PurchaseActivity) requireActivity(), this);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // With a study pass selected, a fresh fetch always starts and the list waits for the
        // callbacks. Otherwise the cached list is shown at once and fetched only when it is empty.
        if (CourseUtils.isStudyPassSelected()) {
            showNetworkError();
            testSeriesViewModel.fetchLiveTestSeries(self);
        } else {
            if (testSeriesViewModel.getLiveTestSeries().isEmpty())
                testSeriesViewModel.fetchLiveTestSeries(self);

            showTestSeriesList(testSeriesViewModel.getLiveTestSeries());
        }

        this.refreshLayout.setOnRefreshListener(() -> {
            hideNetworkError();
            testSeriesViewModel.fetchLiveTestSeries(this);
        });

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redraws from the cache each time the fragment resumes, without fetching.
        showTestSeriesList(testSeriesViewModel.getLiveTestSeries());
    }

    @Override
    public final void onBuyNowClicked(TestSeriesModel item) {
        if (AppConfig.isOptionDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        // if offline then route to form
        if (!CourseUtils.isEmptyString(item.getOfflineTest()) && Objects.equals(item.getOfflineTest(), "1")) {
            // Only the exact value "1" routes here; the item is stored in the view model before
            // the form activity starts.
            testSeriesViewModel.setOfflineTestSeries(item);
            Intent i = new Intent(requireActivity(), OfflineTestFormActivity.class);
            startActivity(i);
            return;
        }

        // Positional model: the id, title, logo and prices come from the item, and the plan id
        // from the COURSE_SELECTED_PRICE_PLAN_ID preference, empty if unset.
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(item.getId(), PurchaseType.TestSeries, item.getTitle(),
                item.getLogo(), item.getOfferPrice(), item.getPriceWithoutGst(), item.getPrice(), item.getPriceKicker(), 0, 0,
                "", null, "", null, false, null,
                null, userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0,
                item.getTestPassCompulsory(), item.getDisableDiscountCode(), "", "");

        // A new binding is inflated for each purchase, so applyDiscount writes into the dialog
        // most recently shown.
        this.paymentDialog = PaymentsDialogBinding.inflate(getLayoutInflater());

        new PaymentDialogHelper(context, paymentHelper).showPaymentDialog(paymentDialog, dialogPaymentModel, customPaymentViewModel, this, this, null);

    }

    @Override
    public final void applyDiscount(DiscountModel item) {
        showEmptyState();
        showCouponResult(paymentDialog, item);
    }

    @Override
    public final void showTestSeriesList(List<TestSeriesModel> testSeriesList) {
        // The list is shown and the spinner stopped before filtering, whatever the result.
        showEmptyState();
        this.testSeriesList.setVisibility(View.VISIBLE);
        this.noNetworkLayout.setVisibility(View.GONE);
        this.refreshLayout.setRefreshing(false);

        // Only series with at least one test or pdf are counted
        List<TestSeriesModel> visibleItems = new ArrayList<>();
        // Counts are strings passed to Integer.parseInt, so a non-numeric value throws, and null
        // counts as 0. Example: "3" tests with null pdfs gives 3 and the item is kept, while "0"
        // and "0" drop it.
        for (TestSeriesModel item : testSeriesList) {
            int totalItemCount = 0;
            if (item.getTotalTestTitle() != null)
                totalItemCount += Integer.parseInt(item.getTotalTestTitle());
            if (item.getTotaltestpdf() != null)
                totalItemCount += Integer.parseInt(item.getTotaltestpdf());
            if (totalItemCount > 0)
                visibleItems.add(item);
        }
        Timber.d("Size : " + visibleItems.size());

        // A new adapter is built on every call; getActivity() is cast to MessageView, so the host
        // must implement it.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter4 = new TestSeriesAdapter3(visibleItems, this, (MessageView) getActivity(), self, this);
        this.testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.testSeriesList.setAdapter(adapter4);
        adapter4.notifyDataSetChanged();
    }

    @Override
    public final void showSeries(TestSeriesModel item) {
        testSeriesViewModel.setSelectedTestSeries(item);
        testSeriesViewModel.setHideSolution(false);

    }

    @Override
    public final void onViewDemo(String p1) {
        // p1 must parse as an int, or NumberFormatException is thrown before saveLead runs.
        saveLead("View Demo", 3, Integer.parseInt(p1));
    }


    @Override
    public final void showQuizItem(QuizTestSeriesDataModel p1) {

    }

    @Override
    public final void showQuizSeriesList(List<QuizTestSeriesDataModel> list) {

    }

    @Override
    public final void showResult(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void refreshSeries() {
        // Switches to the no-network layout, the reverse of what showTestSeriesList does with the
        // same two views.
        showEmptyState();
        this.refreshLayout.setRefreshing(false);
        this.testSeriesList.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showNoData() {
        showNetworkError();

    }

    @Override
    public final void clearSeries() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public final void showResultMessage(String result) {
        if (Objects.nonNull(context))
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void hideLoader2() {
        showEmptyState();
    }
}
