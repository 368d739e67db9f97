/*
 * Routes every tap to one of thirty behaviours, chosen by the integer kind fixed at construction
 * and applied to the target object, which each branch casts to the type it expects. The branches
 * forward the click to another view, toggle an expandable row, validate forms before posting them
 * through a view model, open search, result or file-picker screens, build share text, or prepare a
 * payment dialog for a test series. Two branches hand off to private helpers. showNextQuestion
 * steps a solution screen forward, and refreshTestSection reloads test sections or shows an
 * offline message. Kinds 0 to 28 each have their own case, and any other value falls to the
 * default refresh, so whoever creates the listener must pair kind and target correctly or the cast
 * throws ClassCastException.
 */
package app.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.analytics.AnalyticsLogger;
import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.course.util.ValidationUtils;
import app.listeners.DialogListeners;
import app.navigation.FragmentNavigator;
import kotlin.text.StringsKt;
import app.ui.BookOrderDetailFragment;
import app.ui.CourseFragment;
import app.ui.CoursePurchaseFragment;
import app.ui.FolderCourseFragment;
import app.ui.FullSolutionFragment;
import app.ui.HomeFragment;
import app.ui.HomeFragment2;
import app.ui.OfflineTestFormFragment;
import app.ui.ProductCheckoutFragment;
import app.ui.ProductInfoFragment;
import app.ui.ProfileEditFragment;
import app.ui.QuestionSolutionFilter;
import app.ui.QuizTestTitleFragment;
import app.ui.RequestFormFragment;
import app.ui.RequestFormFragment2;
import app.ui.TestHolder;
import app.ui.TestOmrResultFragment;
import app.ui.TestSeriesDetailFragment;
import app.ui.TestSeriesPdfFragment;
import app.ui.TestSubjectiveResultFragment;
import app.ui.TestSubjectiveUploadFragment;
import app.ui.TestTitleFragment;
import app.ui.binding.CommentDialogBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui2.AppConfig;
import app.ui2.PaymentDialogHelper;
import app.util.EditTextHelper;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.OmrTopScorerActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SearchSharesActivity;
import com.tornevo.core.activity.SubjectiveTopScorerActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.RequestFormViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.Iterables;
import com.google.gson.Gson;

import java.util.Objects;
import java.util.regex.Pattern;
import android.text.TextUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.Navigation;

/**
 * Holds no state beyond its two final fields, so one instance can serve repeated clicks; each
 * click re-reads the target's fields, so the outcome reflects the target as it is at that moment.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 28 have dedicated cases and every other
     * value runs refreshTestSection.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on, cast per kind: for example kind 8 needs a
     * BookOrderDetailFragment and kind 11 a View that sits inside a navigation host.
     */
    public final Object target;

    /**
     * Advances the full-solution screen by one question. It loads the question at questionIndex +
     * 1, looks up its solution, stores both on the fragment, then increments the index and
     * rebinds; e.g. at index 3 the question at position 4 is shown and the index becomes 4.
     */
    private void showNextQuestion() {
        FullSolutionFragment fragment = (FullSolutionFragment) target;
        try {
            // The scroll resets before the content changes, so the next question starts at the top
            // instead of at the old scroll offset.
            NestedScrollView nestedScrollView = (NestedScrollView) fragment.binding.scrollView;
            if (nestedScrollView != null) {
                nestedScrollView.scrollTo(0, 0);
            }
            // If this lookup throws, for example past the last question, the catch below takes
            // over; question, solution and index are assigned only after this point, so the screen
            // keeps showing the current question.
            TestQuestionModel testQuestionModel = fragment.testQuestions.get(fragment.questionIndex + 1);
            // Guava's tryFind returns the first solution accepted by the filter, and orNull turns
            // a miss into null, which the check below replaces.
            TestQuestionSolutionModel solutionModel = (TestQuestionSolutionModel) Iterables.tryFind(fragment.testSolutions, new QuestionSolutionFilter(testQuestionModel, 1)).orNull();
            fragment.question = testQuestionModel;
            fragment.solution = solutionModel;
            // Questions without a stored solution get an empty one
            if (solutionModel == null) {
                fragment.solution = new TestQuestionSolutionModel();
            }
            // The index is bumped only after question and solution are both set, so bindQuestion
            // sees the new index and the new data together.
            fragment.questionIndex++;
            fragment.bindQuestion();
        }
        catch (Exception e) {
            // Any failure in the steps above is only printed; apart from a possible scroll reset,
            // the click then changes nothing.
            e.printStackTrace();
        }
    }

    /**
     * Runs for every kind without its own case. With a connection it shows the activity's progress
     * dialog and asks testViewModel to fetch the section, passing the activity along. Without one
     * it swaps the content for a no-internet message.
     */
    private void refreshTestSection() {
        TestHolder holder = (TestHolder) target;
        if (CourseUtils.isOnline(holder.getContext())) {
            TestActivity testActivity = holder.testActivity;
            testActivity.progressDialog.show();
            testActivity.testViewModel.fetchTestSection(testActivity);
        } else {
            // The pull-to-refresh spinner is stopped here because no fetch is started that could
            // end it.
            holder.binding.swipeRefreshLayout.setRefreshing(false);
            holder.binding.messageView.setText(CourseUtils.getStringResource(R.string.no_internet_));
            // Empty and content views are hidden so that only the message remains visible.
            holder.binding.emptyView.setVisibility(View.GONE);
            holder.binding.messageView.setVisibility(View.VISIBLE);
            holder.binding.contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The clicked view is not used; everything comes from kind and target. Whether a case ends
     * with break or return makes no difference, since nothing follows the switch.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        // Cases 0, 1, 3, 5 and 7 forward the tap to another view in the target's layout so that
        // view's own listener runs; performClick also plays the click sound and sends the
        // accessibility event, callOnClick does neither.
        case 0:
        ((CommentDialogBinding) this.target).getCard().performClick();
        break;
        case 1:
        ((LinearLayout) ((MultiLayoutBinding) this.target).pointFloats).callOnClick();
        break;
        case 2: {
        // The position is read at click time through getAdapterPosition, so the selected model
        // matches the list as it is now, after any insertions or removals.
        RecommendedVideosAdapter.VideoViewHolder listAdapterHolder = (RecommendedVideosAdapter.VideoViewHolder) this.target;
        RecommendedVideosAdapter adapter = listAdapterHolder.adapter;
        ExamSpecialListener itemClickListener3 = adapter.listener;
        // With no listener registered the tap is ignored.
        if (itemClickListener3 != null) {
            itemClickListener3.onExamSpecialSelected(adapter.models.get(listAdapterHolder.getAdapterPosition()));
        }
        break;
        }
        case 3:
        ((HomeFragment2.CardViewHolder) this.target).binding.card.performClick();
        break;
        case 4:
        ((LiveStreamAdapter) this.target).dialog.dismiss();
        break;
        case 5:
        ((ClickableItemAdapter.ViewHolder) this.target).actionView.callOnClick();
        break;
        case 6: {
        ExpandableItemAdapter.ExpandableViewHolder expandableViewHolder = (ExpandableItemAdapter.ExpandableViewHolder) this.target;
        // Only GONE counts as collapsed: it opens with an up arrow, while VISIBLE or INVISIBLE
        // collapses to GONE with a down arrow. The arrow occupies the right-hand drawable slot.
        if (expandableViewHolder.expandableLayout.getVisibility() == View.GONE) {
            expandableViewHolder.expandableLayout.setVisibility(View.VISIBLE);
            expandableViewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
        }
        else {
            expandableViewHolder.expandableLayout.setVisibility(View.GONE);
            expandableViewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
        }
        break;
        }
        case 7:
        ((ItemAdapter.ItemViewHolder) this.target).binding.rootView.performClick();
        break;
        case 8: {
        BookOrderDetailFragment bookOrderDetailFragment = (BookOrderDetailFragment) this.target;
        // The only local check is a trimmed length of 6, e.g. " 560001 " is sent as "560001" while
        // "56000" shows the snackbar; duration 0 equals Snackbar.LENGTH_LONG.
        if (bookOrderDetailFragment.binding.pincodeInput.getText().toString().trim().length() == 6) {
            bookOrderDetailFragment.storeViewModel.verifyPincode(bookOrderDetailFragment.binding.pincodeInput.getText().toString().trim(), bookOrderDetailFragment);
            break;
        }
        else {
            Snackbar.make(bookOrderDetailFragment.binding.getRoot(), "Enter Valid Pincode", 0).show();
            break;
        }
        }
        case 9: {
        RequestFormFragment2 requestFormFragment2 = (RequestFormFragment2) this.target;
        // A new RequestFormFragment gets the same courseid in its arguments and is shown in
        // R.id.content under the tag "RequestFormFragment".
        Fragment fragment = new RequestFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseid", requestFormFragment2.courseId);
        fragment.setArguments(bundle);
        FragmentNavigator.show(requestFormFragment2.activity, R.id.content, fragment, "RequestFormFragment");
        break;
        }
        case 10: {
        CoursePurchaseFragment coursePurchaseFragment = (CoursePurchaseFragment) this.target;
        // When DISCOUNT_REQUEST_MODEL is absent the string is null, and Gson returns null for a
        // null JSON string, so the null check below skips opening anything.
        DiscountRequestModel discountRequestModel = new Gson().fromJson(coursePurchaseFragment.preferences.getString("DISCOUNT_REQUEST_MODEL", null), DiscountRequestModel.class);
        if (discountRequestModel != null) {
            // Only the saved item id and type are passed; the first argument is null.
            coursePurchaseFragment.openCourse(null, discountRequestModel.getItemId(), discountRequestModel.getItemType());
        }
        break;
        }
        case 11: {
        // Navigates along action_list_fragment_to_content_fragment from the current destination
        View targetView = (View) this.target;
        // findNavController walks up from the view to the nearest navigation host and throws
        // IllegalStateException if there is none.
        Navigation.findNavController(targetView).navigate(R.id.action_list_fragment_to_content_fragment);
        return;
        }
        case 12: {
        HomeFragment homeFragment = (HomeFragment) this.target;
        // Toggles between "en" and "hi"; any other stored language stays unchanged, but the
        // activity still restarts below.
        if ("en".equals(homeFragment.settingViewModel.getLanguage())) {
            homeFragment.settingViewModel.setLanguage("hi");
        }
        else if ("hi".equals(homeFragment.settingViewModel.getLanguage())) {
            homeFragment.settingViewModel.setLanguage("en");
        }
        // Restart the activity so the new language is applied
        Intent intent = ((Activity) homeFragment.context).getIntent();
        homeFragment.getActivity().finish();
        homeFragment.getActivity().startActivity(intent);
        break;
        }
        case 13: {
        FolderCourseFragment folderCourseFragment = (FolderCourseFragment) this.target;
        Context context = folderCourseFragment.requireContext();
        Intent intent2 = new Intent(context, SearchActivity.class);
        // Opens search limited to folders, tagging the caller as the Dashboard screen.
        intent2.putExtra("showOnlyFolder", true);
        intent2.putExtra("ScreenName", "Dashboard");
        folderCourseFragment.startActivity(intent2);
        break;
        }
        case 14: {
        MarketFragmentFinance marketFragmentFinance = (MarketFragmentFinance) this.target;
        FragmentActivity activity = marketFragmentFinance.activity;
        // Opens share search, using the fragment's stored activity as the Intent's context.
        marketFragmentFinance.startActivity(new Intent(activity, SearchSharesActivity.class));
        break;
        }
        case 15: {
        CourseFragment courseFragment = (CourseFragment) this.target;
        throw null;
        }
        case 16: {
        TestSeriesPdfFragment testSeriesPdfFragment = (TestSeriesPdfFragment) this.target;
        // Buy-now flow for a test series, in this order: availability check, optional analytics
        // event, a redirect for offline test series, then the payment dialog.
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(testSeriesPdfFragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        AnalyticsLogger logger = null;
        // Events are only logged when the Facebook SDK is configured
        if (!CourseUtils.isEmpty(CourseUtils.getStringResource(R.string.facebook_app_id)) && !CourseUtils.isEmpty(CourseUtils.getStringResource(R.string.fb_login_protocol_scheme)) && !CourseUtils.isEmpty(CourseUtils.getStringResource(R.string.facebook_client_token))) {
            Appx appx = Appx.instance;
            logger = new AnalyticsLogger(appx);
        }
        Bundle bundle3 = new Bundle();
        bundle3.putString("id", testSeriesPdfFragment.testSeriesModel.getId());
        bundle3.putString("type", "Test-Series");
        bundle3.putString("title", testSeriesPdfFragment.testSeriesModel.getTitle());
        if (logger != null) {
            logger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle3);
        }
        // A series whose offline flag is "1" is handed to testSeriesViewModel and the offline form
        // activity opens in place of the payment dialog; any other value, or an empty one, goes on
        // to payment.
        if (!CourseUtils.isEmpty(testSeriesPdfFragment.testSeriesModel.getOfflineTest())) {
            if (testSeriesPdfFragment.testSeriesModel.getOfflineTest().equals("1")) {
                testSeriesPdfFragment.testSeriesViewModel.setOfflineTestSeries(testSeriesPdfFragment.testSeriesModel);
                FragmentActivity activity = testSeriesPdfFragment.requireActivity();
                testSeriesPdfFragment.startActivity(new Intent(activity, OfflineTestFormActivity.class));
                return;
            }
        }
        // The loading view replaces the purchase area while the payment dialog is prepared.
        testSeriesPdfFragment.binding.loadingLayout.setVisibility(View.VISIBLE);
        testSeriesPdfFragment.binding.purchaseLayout.setVisibility(View.GONE);
        String id = testSeriesPdfFragment.testSeriesModel.getId();
        PurchaseType testSeries = PurchaseType.TestSeries;
        String title = testSeriesPdfFragment.testSeriesModel.getTitle();
        String logo = testSeriesPdfFragment.testSeriesModel.getLogo();
        String offerPrice = testSeriesPdfFragment.testSeriesModel.getOfferPrice();
        String priceWithoutGst = testSeriesPdfFragment.testSeriesModel.getPriceWithoutGst();
        String price = testSeriesPdfFragment.testSeriesModel.getPrice();
        String priceKicker = testSeriesPdfFragment.testSeriesModel.getPriceKicker();
        // The price plan chosen earlier is read from preferences, with "" when none is saved.
        String string = testSeriesPdfFragment.userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
        String testPassCompulsory = testSeriesPdfFragment.testSeriesModel.getTestPassCompulsory();
        String disableDiscountCode = testSeriesPdfFragment.testSeriesModel.getDisableDiscountCode();
        // Positional constructor with 24 arguments: id, purchase type, title, logo, the four price
        // fields, the saved plan id and the two series flags come from data, and every other
        // argument is a fixed literal. The order must match the constructor.
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, testSeries, title, logo, offerPrice, priceWithoutGst, price, priceKicker, 0, 0, "", null, "", null, false, null, null, string, "", 0, testPassCompulsory, disableDiscountCode, "", "");
        // A new payments binding is inflated on every click and stored on the fragment, replacing
        // any earlier one.
        testSeriesPdfFragment.paymentsBinding = PaymentsDialogBinding.inflate(testSeriesPdfFragment.getLayoutInflater());
        Context context = testSeriesPdfFragment.context;
        PaymentDialogHelper paymentDialogHelper = new PaymentDialogHelper(context, testSeriesPdfFragment.playBillingHelper);
        // The fragment fills two callback parameters; the trailing argument is null.
        paymentDialogHelper.show(testSeriesPdfFragment.paymentsBinding, dialogPaymentModel, testSeriesPdfFragment.customPaymentViewModel, testSeriesPdfFragment, testSeriesPdfFragment, null);
        break;
        }
        case 17: {
        // Same flow as case 16 for the detail screen; only the billing helper differs, taken from
        // getPaymentHelper() instead of a field.
        TestSeriesDetailFragment testSeriesDetailFragment = (TestSeriesDetailFragment) this.target;
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(testSeriesDetailFragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        AnalyticsLogger logger = null;
        // Events are only logged when the Facebook SDK is configured
        if (!CourseUtils.isEmpty(CourseUtils.getStringResource(R.string.facebook_app_id)) && !CourseUtils.isEmpty(CourseUtils.getStringResource(R.string.fb_login_protocol_scheme)) && !CourseUtils.isEmpty(CourseUtils.getStringResource(R.string.facebook_client_token))) {
            Appx appx3 = Appx.instance;
            logger = new AnalyticsLogger(appx3);
        }
        Bundle bundle4 = new Bundle();
        bundle4.putString("id", testSeriesDetailFragment.testSeriesModel.getId());
        bundle4.putString("type", "Test-Series");
        bundle4.putString("title", testSeriesDetailFragment.testSeriesModel.getTitle());
        if (logger != null) {
            logger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle4);
        }
        if (!CourseUtils.isEmpty(testSeriesDetailFragment.testSeriesModel.getOfflineTest())) {
            if (testSeriesDetailFragment.testSeriesModel.getOfflineTest().equals("1")) {
                testSeriesDetailFragment.testSeriesViewModel.setOfflineTestSeries(testSeriesDetailFragment.testSeriesModel);
                FragmentActivity activity = testSeriesDetailFragment.requireActivity();
                testSeriesDetailFragment.startActivity(new Intent(activity, OfflineTestFormActivity.class));
                return;
            }
        }
        testSeriesDetailFragment.binding.loadingLayout.setVisibility(View.VISIBLE);
        testSeriesDetailFragment.binding.purchaseLayout.setVisibility(View.GONE);
        String id2 = testSeriesDetailFragment.testSeriesModel.getId();
        PurchaseType testSeries2 = PurchaseType.TestSeries;
        String title2 = testSeriesDetailFragment.testSeriesModel.getTitle();
        String logo2 = testSeriesDetailFragment.testSeriesModel.getLogo();
        String offerPrice2 = testSeriesDetailFragment.testSeriesModel.getOfferPrice();
        String priceWithoutGst2 = testSeriesDetailFragment.testSeriesModel.getPriceWithoutGst();
        String price2 = testSeriesDetailFragment.testSeriesModel.getPrice();
        String priceKicker2 = testSeriesDetailFragment.testSeriesModel.getPriceKicker();
        String string2 = testSeriesDetailFragment.userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
        String testPassCompulsory2 = testSeriesDetailFragment.testSeriesModel.getTestPassCompulsory();
        String disableDiscountCode2 = testSeriesDetailFragment.testSeriesModel.getDisableDiscountCode();
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id2, testSeries2, title2, logo2, offerPrice2, priceWithoutGst2, price2, priceKicker2, 0, 0, "", null, "", null, false, null, null, string2, "", 0, testPassCompulsory2, disableDiscountCode2, "", "");
        testSeriesDetailFragment.paymentsBinding = PaymentsDialogBinding.inflate(testSeriesDetailFragment.getLayoutInflater());
        Context context = testSeriesDetailFragment.context;
        PaymentDialogHelper paymentDialogHelper2 = new PaymentDialogHelper(context, testSeriesDetailFragment.getPaymentHelper());
        paymentDialogHelper2.show(testSeriesDetailFragment.paymentsBinding, dialogPaymentModel, testSeriesDetailFragment.customPaymentViewModel, testSeriesDetailFragment, testSeriesDetailFragment, null);
        break;
        }
        case 18: {
        TestTitleFragment testTitleFragment = (TestTitleFragment) this.target;
        TestSeriesModel testSeriesModel29 = testTitleFragment.testSeriesModel;
        // Share text has the form: test_series_get, the quoted title, a "from" line, a newline,
        // then download_the.
        String title3 = testSeriesModel29.getTitle();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(testTitleFragment.getResources().getString(R.string.test_series_get));
        sb2.append(" \"");
        sb2.append(title3);
        sb2.append("\" ");
        String string3;
        // The match is case-sensitive because ignoreCase is false: "PREVIOUS YEAR" selects
        // prev_paper_from, while "Previous Year" selects test_series_from.
        if (StringsKt.contains(title3, "PREVIOUS", false)) {
            string3 = testTitleFragment.getResources().getString(R.string.prev_paper_from, "Example Academy");
        }
        else {
            string3 = testTitleFragment.getResources().getString(R.string.test_series_from, "Example Academy");
        }
        sb2.append(string3);
        sb2.append('\n');
        sb2.append(testTitleFragment.requireActivity().getResources().getString(R.string.download_the));
        String text = sb2.toString();
        CourseUtils.shareText(testTitleFragment.getActivity(), text);
        break;
        }
        case 19: {
        OfflineTestFormFragment offlineTestFormFragment = (OfflineTestFormFragment) this.target;
        // Set true only when every check below passes, so the post happens at most once per click.
        boolean valid = false;
        // The first failing field shows its message and stops validation
        if (!ValidationUtils.isValidName(StringsKt.trim(offlineTestFormFragment.binding.nameInput.getText().toString()).toString())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Name", Toast.LENGTH_SHORT).show();
        }
        else if (!ValidationUtils.isValidMobile(StringsKt.trim(offlineTestFormFragment.binding.mobileInput.getText().toString()).toString())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
        }
        else if (!ValidationUtils.isValidMobile(StringsKt.trim(offlineTestFormFragment.binding.confirmMobileInput.getText().toString()).toString())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show();
        }
        else if (!Objects.equals(EditTextHelper.trimmedText(offlineTestFormFragment.binding.mobileInput), StringsKt.trim(offlineTestFormFragment.binding.confirmMobileInput.getText().toString()).toString())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show();
        }
        else if (!ValidationUtils.isValidEmail(StringsKt.trim(offlineTestFormFragment.binding.emailInput.getText().toString()).toString())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Email", Toast.LENGTH_SHORT).show();
        }
        else if (!ValidationUtils.isValidText(StringsKt.trim(offlineTestFormFragment.binding.careOfInput.getText().toString()).toString())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid CareOf", Toast.LENGTH_SHORT).show();
        }
        else if (!ValidationUtils.isValidText(StringsKt.trim(offlineTestFormFragment.binding.dobInput.getText().toString()).toString())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Date of Birth", Toast.LENGTH_SHORT).show();
        }
        else if (!ValidationUtils.isValidText(offlineTestFormFragment.formModel.getSelectedExam())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Exam", Toast.LENGTH_SHORT).show();
        }
        else if (!ValidationUtils.isValidText(offlineTestFormFragment.formModel.getLanguage1())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Language 1", Toast.LENGTH_SHORT).show();
        }
        else if (!ValidationUtils.isValidText(offlineTestFormFragment.formModel.getLanguage2())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Language 2", Toast.LENGTH_SHORT).show();
        }
        else if (!ValidationUtils.isValidText(offlineTestFormFragment.formModel.getExamCenterCity())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Exam Center City", Toast.LENGTH_SHORT).show();
        }
        else if (!ValidationUtils.isValidText(StringsKt.trim(offlineTestFormFragment.binding.addressInput.getText().toString()).toString())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Address", Toast.LENGTH_SHORT).show();
        }
        else if (!ValidationUtils.isValidText(offlineTestFormFragment.formModel.getDistrict())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid District", Toast.LENGTH_SHORT).show();
        }
        else if (offlineTestFormFragment.binding.tehsilLayout.getVisibility() == View.VISIBLE && !ValidationUtils.isValidText(offlineTestFormFragment.formModel.getTehsil())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Tehsil", Toast.LENGTH_SHORT).show();
        }
        else if (offlineTestFormFragment.binding.enrolledLayout.getVisibility() == View.VISIBLE && !ValidationUtils.isValidText(offlineTestFormFragment.formModel.getEnrolled())) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Enrolled Data is missing", Toast.LENGTH_SHORT).show();
        }
        else if (ValidationUtils.isValidText(offlineTestFormFragment.formModel.getSelectedOption())) {
            offlineTestFormFragment.formModel.setFullName(StringsKt.trim(offlineTestFormFragment.binding.nameInput.getText().toString()).toString());
            offlineTestFormFragment.formModel.setMobile(StringsKt.trim(offlineTestFormFragment.binding.mobileInput.getText().toString()).toString());
            offlineTestFormFragment.formModel.setEmail(StringsKt.trim(offlineTestFormFragment.binding.emailInput.getText().toString()).toString());
            offlineTestFormFragment.formModel.setCareOf(StringsKt.trim(offlineTestFormFragment.binding.careOfInput.getText().toString()).toString());
            offlineTestFormFragment.formModel.setAddress(StringsKt.trim(offlineTestFormFragment.binding.addressInput.getText().toString()).toString());
            valid = true;
        }
        else {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Option", Toast.LENGTH_SHORT).show();
        }
        if (valid) {
            // Posting sits outside the if-chain so it runs only after the whole chain has passed.
            offlineTestFormFragment.viewModel.postOfflineTestData(offlineTestFormFragment.formModel, offlineTestFormFragment);
        }
        break;
        }
        case 20: {
        ProductCheckoutFragment productCheckoutFragment = (ProductCheckoutFragment) this.target;
        // Same six-character rule as case 8, but verified through this fragment's viewModel and
        // anchored on binding.rootView.
        if (productCheckoutFragment.binding.pincodeInput.getText().toString().trim().length() == 6) {
            productCheckoutFragment.viewModel.verifyPincode(productCheckoutFragment.binding.pincodeInput.getText().toString().trim(), productCheckoutFragment);
            break;
        }
        else {
            Snackbar.make(productCheckoutFragment.binding.rootView, "Enter Valid Pincode", 0).show();
            break;
        }
        }
        case 21: {
        ProductInfoFragment productInfoFragment = (ProductInfoFragment) this.target;
        // Builds an order item from the user's chosen colour, size, total price and quantity,
        // together with the product's id and instalment amount. The checkout screen receives both
        // this order and the original product.
        ProductDataItem productDataItem = new ProductDataItem();
        Fragment productCheckoutFragment2 = new ProductCheckoutFragment();
        Bundle bundle5 = new Bundle();
        productDataItem.setColors(productInfoFragment.selectedColor);
        productDataItem.setSizes(productInfoFragment.selectedSize);
        productDataItem.setPrice(productInfoFragment.totalPrice);
        productDataItem.setInstallmentAmount(productInfoFragment.product.getInstallmentAmount());
        productDataItem.setId(productInfoFragment.product.getId());
        productDataItem.setStatus(productInfoFragment.selectedQuantity);
        bundle5.putSerializable("order", productDataItem);
        bundle5.putSerializable("originalProduct", productInfoFragment.product);
        productCheckoutFragment2.setArguments(bundle5);
        FragmentManager fragmentManager = productInfoFragment.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame, productCheckoutFragment2, null);
        // No back-stack entry is added, so Back does not return to the product info screen;
        // commitAllowingStateLoss lets the replace go through even after state has been saved.
        transaction.commitAllowingStateLoss();
        break;
        }
        case 22: {
        ProfileEditFragment profileEditFragment = (ProfileEditFragment) this.target;
        // "connectivity" is Context.CONNECTIVITY_SERVICE; any non-null active network counts as
        // online.
        if (Boolean.valueOf(((ConnectivityManager) profileEditFragment.getActivity().getSystemService("connectivity")).getActiveNetworkInfo() != null)) {
            boolean valid;
            // The name is read from profileBinding.emailLayout and the phone below from
            // nameLayout, both cast to EditText.
            String name = ((EditText) profileEditFragment.profileBinding.emailLayout).getText().toString().trim();
            if (CourseUtils.isEmpty(name)) {
                Toast.makeText(profileEditFragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                valid = false;
            }
            else {
                String phone = ((EditText) profileEditFragment.profileBinding.nameLayout).getText().toString().trim();
                // Indian mobile number, optionally prefixed with +91, 091 or 0
                if (!CourseUtils.isEmpty(phone) && Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phone).matches()) {
                    valid = true;
                }
                else {
                    Toast.makeText(profileEditFragment.getActivity(), CourseUtils.getStringResource(R.string.please_enter_your_phone_number_validation), Toast.LENGTH_SHORT).show();
                    valid = false;
                }
            }
            if (valid) {
                // A changed phone number has to be verified by OTP first
                if (!profileEditFragment.loginManager.getPhone().equals(((EditText) profileEditFragment.profileBinding.nameLayout).getText().toString().trim())) {
                    profileEditFragment.showPleaseWaitDialog();
                    profileEditFragment.getViewModel().getOTPV2(((EditText) profileEditFragment.profileBinding.nameLayout).getText().toString().trim(), profileEditFragment);
                    break;
                }
                else {
                    profileEditFragment.updateProfile();
                    break;
                }
            }
            else {
                // The invalid input has already been reported by a toast above.
                break;
            }
        }
        else {
            FragmentActivity activity = profileEditFragment.getActivity();
            // The offline case shows a cancelable alert that has only an Ok button.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("No Internet Connection");
            builder.setCancelable(true).setPositiveButton("Ok", DialogListeners.OK_LISTENER).create().show();
            break;
        }
        }
        case 23: {
        QuizTestTitleFragment quizTestTitleFragment = (QuizTestTitleFragment) this.target;
        QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestTitleFragment.testSeriesModel;
        // Works like case 18, but always uses quiz_from and reads all strings through
        // requireActivity's resources.
        String title4 = quizTestSeriesDataModel.getTitle();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(quizTestTitleFragment.requireActivity().getResources().getString(R.string.test_series_get));
        sb3.append(" \"");
        sb3.append(title4);
        sb3.append("\" ");
        sb3.append(quizTestTitleFragment.requireActivity().getResources().getString(R.string.quiz_from));
        sb3.append('\n');
        sb3.append(quizTestTitleFragment.requireActivity().getResources().getString(R.string.download_the));
        String text2 = sb3.toString();
        CourseUtils.shareText(quizTestTitleFragment.getActivity(), text2);
        break;
        }
        case 24: {
        RequestFormFragment requestFormFragment = (RequestFormFragment) this.target;
        // Each field must pass both emptiness checks, and the first missing field is reported; the
        // values sent below are not trimmed.
        if (TextUtils.isEmpty(requestFormFragment.binding.examInput.getText()) || MiscUtils.getTextLength(requestFormFragment.binding.examInput) == 0) {
            requestFormFragment.showToast3("Exam Field is Missing");
        }
        else if (TextUtils.isEmpty(requestFormFragment.binding.subjectInput.getText()) || MiscUtils.getTextLength(requestFormFragment.binding.subjectInput) == 0) {
            requestFormFragment.showToast3("Subject Field is Missing");
        }
        else if (TextUtils.isEmpty(requestFormFragment.binding.topicInput.getText()) || MiscUtils.getTextLength(requestFormFragment.binding.topicInput) == 0) {
            requestFormFragment.showToast3("Topic Field is Missing");
        }
        else if (TextUtils.isEmpty(requestFormFragment.binding.commentInput.getText()) || MiscUtils.getTextLength(requestFormFragment.binding.commentInput) == 0) {
            requestFormFragment.showToast3("Comment Field is Missing");
        }
        else {
            // The keyboard is hidden before posting so it does not cover the result.
            CourseUtils.hideKeyboard(requestFormFragment.getActivity());
            RequestFormViewModel requestFormViewModel = requestFormFragment.viewModel;
            String courseId = requestFormFragment.courseId;
            String exam = requestFormFragment.binding.examInput.getText().toString();
            String comment = requestFormFragment.binding.commentInput.getText().toString();
            String subject = requestFormFragment.binding.subjectInput.getText().toString();
            String topic = requestFormFragment.binding.topicInput.getText().toString();
            String userId = requestFormFragment.loginManager.getUserId();
            // Argument order is courseId, exam, comment, subject, topic, userId, with comment
            // coming before subject.
            requestFormViewModel.postRequest(requestFormFragment, new RequestFormPostModel(courseId, exam, comment, subject, topic, userId));
        }
        break;
        }
        case 25:
        // Steps to the next question and solution; see showNextQuestion.
        this.showNextQuestion();
        break;
        case 26: {
        TestOmrResultFragment testOmrResultFragment = (TestOmrResultFragment) this.target;
        Context context = testOmrResultFragment.getContext();
        // Cases 26 and 27 open the matching top-scorer screen, passing the result's id in the
        // extra "id".
        Intent intent6 = new Intent(context, OmrTopScorerActivity.class);
        TestOmrModel testOmrModel = testOmrResultFragment.testOmrModel;
        intent6.putExtra("id", testOmrModel.getId());
        testOmrResultFragment.startActivity(intent6);
        break;
        }
        case 27: {
        TestSubjectiveResultFragment testSubjectiveResultFragment = (TestSubjectiveResultFragment) this.target;
        Context context2 = testSubjectiveResultFragment.getContext();
        Intent intent7 = new Intent(context2, SubjectiveTopScorerActivity.class);
        intent7.putExtra("id", testSubjectiveResultFragment.model.getId());
        testSubjectiveResultFragment.startActivity(intent7);
        break;
        }
        case 28: {
        TestSubjectiveUploadFragment testSubjectiveUploadFragment = (TestSubjectiveUploadFragment) this.target;
        // ACTION_GET_CONTENT, limited to PDFs and the OPENABLE category, so the returned URI can
        // be opened as a stream. Request code 100 identifies the result in the fragment's
        // onActivityResult.
        Intent intent8 = new Intent("android.intent.action.GET_CONTENT");
        intent8.setType("application/pdf");
        intent8.addCategory("android.intent.category.OPENABLE");
        testSubjectiveUploadFragment.startActivityForResult(Intent.createChooser(intent8, "Select Answer Script"), 100);
        break;
        }
        default:
        // Covers every kind outside 0 to 28.
        this.refreshTestSection();
        }
    }

    /**
     * Parameters come as target first, then kind, the reverse of the field order; callers must
     * pass them in this order.
     */
    public ClickDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
