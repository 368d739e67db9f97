/*
 * Shows free quiz test series in a RecyclerView and lets the user open or buy one. onCreateView
 * builds the binding. onViewCreated then creates the billing presenter, the fragment-scoped
 * TestSeriesViewModel and the adapter before the first fetch, so callbacks that use them must not
 * arrive earlier. The first fetch and each swipe refresh pass this fragment to
 * fetchQuizTestSeries, and showQuizSeriesList and refreshSeries switch between the no-data view,
 * the secondView layout and the list. openPaymentDialog inflates a payment sheet, and
 * applyDiscount later reuses that sheet to show a discount result.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.adapter.QuizTestSeriesAdapter;
import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;
import app.ui.binding.NoDataBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.binding.PickerDialogBinding;
import app.ui.view.DiscountView2;
import app.ui.view.MessageView;
import app.ui.view.StringResultView;
import app.ui.view.TestSeriesView;
import app.ui2.PaymentDialogHelper;
import app.ui2.PlayBillingHelper;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public class QuizTestSeriesFragment extends BaseFragment implements TestSeriesView, QuizTestSeriesAdapter.Listener, DiscountView2
        , StringResultView {

    public QuizTestSeriesAdapter quizAdapter;
    /**
     * The code below casts these fields: firstView is a NoDataBinding, secondView a LinearLayout,
     * thirdView the list, fourthView the refresh layout, and titleView the title.
     */
    public PickerDialogBinding binding;
    public String title;

    public QuizTestSeriesFragment() {
    }

    public QuizTestSeriesFragment(String title) {
        this.title = title;
    }

    @Override
    public final void showTestSeriesList(List<TestSeriesModel> list) {

    }

    @Override
    public final void showSeries(TestSeriesModel testSeriesModel) {

    }

    /**
     * Stops the spinner and replaces the list with the secondView layout.
     */
    @Override
    public final void refreshSeries() {
        ((SwipeRefreshLayout) binding.fourthView).setRefreshing(false);
        ((RecyclerView) binding.thirdView).setVisibility(View.GONE);
        ((LinearLayout) binding.secondView).setVisibility(View.VISIBLE);
    }

    @Override
    public final void clearSeries() {
        // Only resets the view model's my-test-series flag; no views change.
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public final void showQuizSeriesList(List<QuizTestSeriesDataModel> dataModelList) {
        // On an empty result, shows the no-data view with its message set to No Quiz Series and
        // hides the other two views.
        if (CourseUtils.isListEmpty(dataModelList)) {
            ((NoDataBinding) binding.firstView).getRoot().setVisibility(View.VISIBLE);
            ((LinearLayout) binding.secondView).setVisibility(View.GONE);
            ((RecyclerView) binding.thirdView).setVisibility(View.GONE);
            ((TextView) ((NoDataBinding) binding.firstView).messageText).setText("No Quiz Series");
        } else {
            ((NoDataBinding) binding.firstView).getRoot().setVisibility(View.GONE);
            ((RecyclerView) binding.thirdView).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.secondView).setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.fourthView).setRefreshing(false);
            // Keeps only series whose total-test count parses to 0 or more: "3" and "0" are kept
            // and "-1" is dropped. A non-numeric string makes Integer.parseInt throw
            // NumberFormatException.
            ArrayList<QuizTestSeriesDataModel> arrayList = new ArrayList<>();
            for (QuizTestSeriesDataModel quizTestSeriesDataModel : dataModelList) {
                if (Integer.parseInt(quizTestSeriesDataModel.getTotaltesttitle()) >= DEFAULT_INT) {
                    arrayList.add(quizTestSeriesDataModel);
                }
            }
            // Replaces the adapter's items outright rather than appending, so a refresh never
            // duplicates rows; notifyDataSetChanged redraws all of them.
            quizAdapter.items = arrayList;
            quizAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showQuizItem(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        // Hands the chosen series to the view model with hide-solution turned off.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedQuizTestSeries(quizTestSeriesDataModel);
    }

    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Play billing presenter bound to the host activity, which must be a PurchaseActivity;
     * otherwise the cast in onViewCreated throws ClassCastException.
     */
    public PlayBillingHelper presenter;
    /**
     * The last payment sheet inflated by openPaymentDialog. applyDiscount writes the discount
     * result into it, and it stays null until a dialog has been opened.
     */
    public PaymentsDialogBinding paymentSheet;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_quiz_test_series_layout, null, false);
        // id tracks the view being looked up, so the exception names the first missing one; the
        // no_data child is an included layout wrapped by NoDataBinding.bind.
        int id = R.id.no_data;
        View noDataView = ViewBindings.findChildViewById(v, R.id.no_data);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            id = R.id.no_network_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(v, R.id.no_network_layout);
            if (linearLayout != null) {
                id = R.id.quizTestSeriesRecycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, R.id.quizTestSeriesRecycler);
                if (recyclerView != null) {
                    id = R.id.quizTestSeriesRefresher;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(v, R.id.quizTestSeriesRefresher);
                    if (swipeRefreshLayout != null) {
                        id = R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(v, R.id.title);
                        if (textView != null) {
                            binding = new PickerDialogBinding((RelativeLayout) v, noDataBinding, linearLayout, recyclerView, swipeRefreshLayout, textView);
                            return binding.getRelativeLayout();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) binding.titleView).setText(CourseUtils.isEmptyString(title) ? "Free Weekly Tests" : title);
        presenter = new PlayBillingHelper((PurchaseActivity) requireActivity(), this);
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment lives.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        quizAdapter = new QuizTestSeriesAdapter(this, this, (MessageView) getActivity(), this);

        ((RecyclerView) binding.thirdView).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        ((RecyclerView) binding.thirdView).setAdapter(quizAdapter);
        // Initial load; the refresh listener repeats the same call.
        testSeriesViewModel.fetchQuizTestSeries(this);
        ((SwipeRefreshLayout) binding.fourthView).setOnRefreshListener(() -> testSeriesViewModel.fetchQuizTestSeries(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void applyDiscount(DiscountModel discountModel) {
        // Hides the loader through showEmptyState before drawing the discount on the current
        // payment sheet.
        hideLoader2();
        showDiscountResult(paymentSheet, discountModel);
    }

    @Override
    public final void hideLoader2() {
        showEmptyState();
    }

    @Override
    public final void showNoData() {
        showNetworkError();
    }

    @Override
    public final void onDetach() {
        super.onDetach();

    }

    @Override
    public final void showResultMessage(String message) {
        // baseContext comes from BaseFragment, and the toast is skipped when it is null;
        // showResult below behaves the same way.
        Context ctx = this.baseContext;
        if (ctx != null) {
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showResult(String message) {
        Context ctx = this.baseContext;
        if (ctx != null) {
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openPaymentDialog(QuizTestSeriesDataModel quizTestSeries) {
        // Copies the series id, title, logo and four price fields, and marks the purchase as a
        // test series. The price plan id is taken from userPrefs under
        // COURSE_SELECTED_PRICE_PLAN_ID, defaulting to an empty string. The remaining arguments
        // are fixed zeros, empty strings, nulls and false.
        DialogPaymentModel paymentDialogModel = new DialogPaymentModel(
                quizTestSeries.getId(),
                PurchaseType.TestSeries,
                quizTestSeries.getTitle(),
                quizTestSeries.getLogo(),
                quizTestSeries.getOfferPrice(),
                quizTestSeries.getPriceWithoutGst(),
                quizTestSeries.getPrice(),
                quizTestSeries.getPriceKicker(),
                DEFAULT_INT,
                DEFAULT_INT,
                "",
                null,
                "",
                null,
                false,
                null,
                null,
                userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                "",
                DEFAULT_INT,
                "0",
                "0", "", "");

        // A fresh sheet is inflated on each call, and the field keeps only the latest one, which
        // is the sheet applyDiscount updates.
        paymentSheet = PaymentsDialogBinding.inflate(getLayoutInflater());
        // This fragment is passed as two of the callback arguments; payBillingViewModel comes from
        // BaseFragment.
        new PaymentDialogHelper(baseContext, presenter).showPaymentDialog(paymentSheet,
                paymentDialogModel, payBillingViewModel, this, this, null);
    }

    /**
     * Zero, used as the lower bound of the filter in showQuizSeriesList and for the zero arguments
     * of the payment model.
     */
    public static final int DEFAULT_INT = 0;

}
