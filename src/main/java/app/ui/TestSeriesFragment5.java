/*
 * Lists test series and handles buying them. onViewCreated creates the view model and billing
 * helper, shows the list the view model already holds, and starts a fetch with this fragment as
 * the receiving view. The fragment implements the list, discount and message callbacks.
 * showTestSeriesList filters the list to three fixed series ids that have content. Buy now either
 * opens the offline test form or shows a payment dialog, and a discount result is later written
 * into that dialog's binding.
 */
package app.ui;

import base.BaseFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import app.adapter.TestSeriesAdapter3;
import app.adapter.TestSeriesAdapter3.TestSeriesItemListener;
import app.course.util.CourseUtils;
import app.listeners.CallbackDispatcher;
import app.listeners.PurchaseActivity;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.binding.TestSeriesFragmentBinding;
import app.ui.view.DiscountView2;
import app.ui.view.MessageView;
import app.ui.view.StringResultView;
import app.ui.view.TestSeriesView;
import app.ui2.AppConfig;
import app.ui2.PaymentDialogHelper;
import app.ui2.PlayBillingHelper;
import timber.log.Timber;

public class TestSeriesFragment5 extends BaseFragment implements TestSeriesView, TestSeriesItemListener, DiscountView2, StringResultView {

    public TestSeriesFragmentBinding binding;

    public TestSeriesViewModel viewModel;

    /**
     * Replaced each time the payment dialog opens; applyDiscount writes into the most recent one,
     * and it is null before any dialog has been shown.
     */
    public PaymentsDialogBinding paymentDialogBinding;

    /**
     * The host activity must implement PurchaseActivity, or the cast in onViewCreated throws
     * ClassCastException.
     */
    public PlayBillingHelper paymentHelper;

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Redraws from the list the view model already holds; this line does not start a new
        // fetch.
        showTestSeriesList(viewModel.getAllTestSeries());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = TestSeriesFragmentBinding.inflate(inflater);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        paymentHelper = new PlayBillingHelper((PurchaseActivity) requireActivity(), this);

        showTestSeriesList(viewModel.getAllTestSeries());

        viewModel.fetchAllTestSeries(this, 0, "");

        // Pull-to-refresh is handled by CallbackDispatcher with code 19.
        binding.testSeriesList.setOnRefreshListener(new CallbackDispatcher(this, 19));
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> testSeries) {
        Timber.d("setTestSeries");
        // An empty list shows the no-data layout; both branches stop the refresh spinner. A null
        // list throws NullPointerException.
        if(testSeries.size() == 0){
            binding.testSeriesList.setRefreshing(false);
            binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
            binding.pdfView.setVisibility(View.GONE);
            ((NoNetworkBinding) binding.noNetworkLayout).getRoot().setVisibility(View.GONE);
        }
        else{
            binding.noDataLayout.getRoot().setVisibility(View.GONE);
            binding.pdfView.setVisibility(View.VISIBLE);
            ((NoNetworkBinding) binding.noNetworkLayout).getRoot().setVisibility(View.GONE);
            binding.testSeriesList.setRefreshing(false);
            ArrayList<TestSeriesModel> testSeriesModels = new ArrayList<>();
            for(TestSeriesModel testSeriesModel : testSeries){
                // Keeps only the series with ids "18", "19" and "20" whose title count plus PDF
                // count is above 0. For example, "0" and "2" give 2, so the series is kept, and
                // two nulls give 0, so it is dropped. A non-numeric count throws
                // NumberFormatException.
                if(testSeriesModel.getId().equals("18") || testSeriesModel.getId().equals("19") ||  testSeriesModel.getId().equals("20")){
                    int totalCount = 0;
                    if(testSeriesModel.getTotalTestTitle() != null){
                        totalCount = totalCount + Integer.parseInt(testSeriesModel.getTotalTestTitle());
                    }
                    if(testSeriesModel.getTotaltestpdf() != null){
                        totalCount = totalCount + Integer.parseInt(testSeriesModel.getTotaltestpdf());
                    }
                    if(totalCount>0){
                        testSeriesModels.add(testSeriesModel);
                    }
                }
            }
            // The host activity must implement MessageView, or this cast throws
            // ClassCastException.
            final MessageView messageView = (MessageView) getActivity();
            // A new adapter is built on every call. If the filter keeps nothing, the list stays
            // visible but empty, since the no-data layout was hidden above.
            RecyclerView.Adapter<RecyclerView.ViewHolder> topCoursesAdapter = new TestSeriesAdapter3(testSeriesModels, this, messageView, this, null);
            ((RecyclerView) binding.pdfView).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            ((RecyclerView) binding.pdfView).setAdapter(topCoursesAdapter);
            topCoursesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showQuizSeriesList(List<QuizTestSeriesDataModel> quizTestSeries) {

    }

    @Override
    public void showQuizItem(QuizTestSeriesDataModel quizTestSeriesModel) {

    }

    @Override
    public void showSeries(TestSeriesModel series) {
        viewModel.setSelectedTestSeries(series);
        viewModel.setHideSolution(false);
    }

    @Override
    public void showResult(String message) {
        if (context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBuyNowClicked(TestSeriesModel series) {
        if (AppConfig.isFeatureDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else {
            // Only an offline flag of exactly "1" takes this path: the series is stored in the
            // view model and the offline test form is opened.
            if (!CourseUtils.isEmptyString(series.getOfflineTest()) && Objects.equals(series.getOfflineTest(), "1")) {
                viewModel.setOfflineTestSeries(series);
                startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
            } else {
                // Prices and options come from the series. The price plan id is read from the
                // COURSE_SELECTED_PRICE_PLAN_ID preference and defaults to an empty string.
                DialogPaymentModel paymentModel = new DialogPaymentModel(series.getId(), PurchaseType.TestSeries, series.getTitle(), series.getLogo(), series.getOfferPrice(), series.getPriceWithoutGst(), series.getPrice(), series.getPriceKicker(), 0, 0, "", null, "", null, false, null, null, userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, series.getTestPassCompulsory(), series.getDisableDiscountCode(), "", "");
                paymentDialogBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
                // This fragment is passed twice as a callback, and the dialog binding is kept so
                // that applyDiscount can fill it later.
                new PaymentDialogHelper(context, paymentHelper).showPaymentDialog(paymentDialogBinding, paymentModel, customPaymentViewModel, this, this, null);
            }
        }
    }

    // Shows the no-connection layout
    @Override
    public void refreshSeries() {
        Timber.d("setLayoutForNoConnection");
        binding.testSeriesList.setRefreshing(false);
        binding.pdfView.setVisibility(View.GONE);
        binding.noDataLayout.getRoot().setVisibility(View.GONE);
        ((NoNetworkBinding) binding.noNetworkLayout).getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoData() {
        // An empty reply is shown through the same error display as a network failure.
        showNetworkError();
    }

    @Override
    public void applyDiscount(DiscountModel response) {
        hideEmptyState();
        // Requires that onBuyNowClicked has already set paymentDialogBinding; the coupon result
        // goes into that dialog.
        showCouponResult(paymentDialogBinding, response);
    }

    @Override
    public void showResultMessage(String message) {
        if (context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoader2() {
        hideEmptyState();
    }

    @Override
    public void clearSeries() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public void onViewDemo(String demoId) {
        // The demo id must be an integer string, or parseInt throws NumberFormatException. The
        // lead is saved as "View Demo" with code 3.
        saveLead("View Demo", 3, Integer.parseInt(demoId));
    }
}
