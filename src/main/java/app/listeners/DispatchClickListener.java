package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.TestActivityHolder;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TileType;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import adapter.ChapterAdapter;
import app.adapter.CourseAdapter4;
import app.adapter.CourseCategoryAdapter3;
import app.adapter.CourseListAdapter2;
import app.adapter.DoubtAdapter;
import adapter.DriveCategoryAdapter;
import app.adapter.FeedAdapter;
import adapter.TestPaletteAdapter;
import app.adapter.TestSeriesAdapter2;
import app.analytics.AnalyticsLogger;
import app.ui.card.CardBinding;
import app.ui.binding.CartSummaryBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.binding.PdfProductBinding;
import fragments.CategoryCoursesFragment;
import app.ui.CourseCategoryFragment;
import fragments.DriveCategoryFragment;
import fragments.DriveCoursesFragment;
import app.ui2.AppConfig;
import app.ui2.PaymentDialogHelper;
import app.ui2.PlayBillingHelper;
import app.ui.binding.NoNetworkBinding;
import timber.log.Timber;
import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.ui.view.FeedView;
import kotlin.text.StringsKt;

// Click listener shared by several screens: kind selects the handler, target and item are the values it works on.
public final class DispatchClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 each have their own case. Any other value,
     * negative ones included, falls to the default branch, which treats target as a
     * CourseAdapter4.
     */
    public final int kind;
    /**
     * Usually the screen, adapter, binding or view holder that owns the action. Each case casts it
     * to one fixed type, so pairing it with the wrong kind throws ClassCastException on the first
     * click. Case 5 swaps the roles, and target is the chat model there.
     */
    public final Object target;
    /**
     * The per-click payload, such as a model, view, dialog or list, cast by each case to its own
     * type. In case 10 only target is read.
     */
    public final Object item;

    /**
     * Arguments come in the order target, item, kind, which differs from the field order. All
     * three fields are final, so one instance always runs the same branch on the same pair of
     * objects.
     */
    public DispatchClickListener(final Object target, final Object item, final int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(final android.view.View view) {
        // Each case casts target and item, acts, and returns, so no case falls through into the
        // next one. The clicked view passed in is never read by any branch.
        switch (kind) {
            // Upsell purchase path, repeated in cases 1, 3, 6, 7 and 10. It closes the upsell
            // dialog only if it is showing, stores the current upsell list as JSON under
            // COURSE_UPSELL_ITEMS, then starts the purchase. The save comes first, and apply()
            // updates the in-memory preferences at once, so anything the purchase call reads from
            // the same preferences object already sees the list.
            case 0: {
                final com.tornevo.core.activity.CourseActivity activity = (com.tornevo.core.activity.CourseActivity) target;
                final com.tornevo.core.model.CourseModel courseModel = (com.tornevo.core.model.CourseModel) item;
                if (activity.upSellDialog.isShowing()){
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(activity.upSellItems)).apply();
                // The course comes from item; the two zeros and the null are passed unchanged to
                // this screen's purchaseCourse.
                activity.purchaseCourse(courseModel,0,0, null);
                return;
            }
            case 1: {
                final com.tornevo.core.activity.CourseInstallmentActivity activity = (com.tornevo.core.activity.CourseInstallmentActivity) target;
                final com.tornevo.core.model.CourseModel courseModel = (com.tornevo.core.model.CourseModel) item;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(activity.upSellItems)).apply();
                // The payment uses the installment already selected on the activity, not a value
                // derived from item.
                activity.payInstallment(activity.selectedInstallment);
                return;
            }
            case 2: {
                // The discount request is read back from preferences as JSON. Gson returns null
                // for a null string, so if DISCOUNT_REQUEST_MODEL was never stored, the click does
                // nothing.
                final PurchaseActivity purchaseActivity = (PurchaseActivity) target;
                final com.tornevo.core.model.StoreOrderModel storeOrderModel = (com.tornevo.core.model.StoreOrderModel) item;
                final com.google.gson.Gson gson = new com.google.gson.Gson();
                final String string = purchaseActivity.sharedPreferences.getString("DISCOUNT_REQUEST_MODEL", null);
                final com.tornevo.core.model.DiscountRequestModel discountRequestModel = gson.fromJson(string, com.tornevo.core.model.DiscountRequestModel.class);
                if (discountRequestModel != null) {
                    final com.tornevo.core.model.CustomOrderModel currentOrderModel = purchaseActivity.customPaymentViewModel.getCurrentOrderModel();
                    // Store-type requests that come with a store order save the address details
                    // through the view model, with a coupon callback bound to this activity and
                    // request. Every other combination, including a null store order, opens the
                    // item by its id and type instead. The type is compared as a string against
                    // the decimal form of the Store key, so a key of 3 would match only "3".
                    if(storeOrderModel!=null && discountRequestModel.getItemType().equals(String.valueOf(com.tornevo.core.model.PurchaseType.Store.getKey()))) {
                        purchaseActivity.customPaymentViewModel.saveAddressDetailsForFreeBooks(purchaseActivity,storeOrderModel,currentOrderModel,false, new PurchaseActivity.CouponCallback(purchaseActivity, discountRequestModel));
                    }else{
                        purchaseActivity.openCourse(null,discountRequestModel.getItemId(),discountRequestModel.getItemType());
                    }
                }
                return;
            }
            case 3: {
                // Same upsell path as case 0, for another course screen with the same
                // purchaseCourse signature.
                final com.tornevo.core.activity.ExampurStyleCourseActivity activity = (com.tornevo.core.activity.ExampurStyleCourseActivity) target;
                final com.tornevo.core.model.CourseModel courseModel = (com.tornevo.core.model.CourseModel) item;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(activity.upSellItems)).apply();
                activity.purchaseCourse(courseModel, 0, 0, null);
                return;
            }
            case 4: {
                // Leaves full screen first, then replays a click on the given icon so the icon's
                // own listener runs after the layout change.
                final com.tornevo.core.activity.ExoActivity activity = (com.tornevo.core.activity.ExoActivity) target;
                final android.widget.ImageView imageView = (android.widget.ImageView) item;
                activity.exitFullScreen();
                imageView.callOnClick();
                return;
            }
            case 5: {
                // Here target is the chat message model and item is the activity, the reverse of
                // most other cases.
                final com.tornevo.core.model.FolderCourseChatModel model = (com.tornevo.core.model.FolderCourseChatModel) target;
                final com.tornevo.core.activity.FolderCourseChatActivity activity = (com.tornevo.core.activity.FolderCourseChatActivity) item;
                // Messages with an empty type or an empty URL are ignored.
                if (CourseUtils.isEmptyString(model.getType()) || CourseUtils.isEmptyString(model.getUrl()))
                    return;

                // Type matching ignores case, so "Video", "AUDIO" or "Pdf" all qualify. Any other
                // type matches neither branch, and nothing opens.
                if (StringsKt.equals(model.getType(), "video", true) || StringsKt.equals(model.getType(), "audio", true)) {
                    final Intent intent = new Intent(activity, com.tornevo.core.activity.CustomExoPlayerActivity.class);
                    final String url = model.getUrl();
                    String userComment = model.getUserComment();
                    // The URL and the user comment travel together in one model placed under the
                    // model extra.
                    com.tornevo.core.model.CustomExoPlayerBundle customExoPlayerBundle = new com.tornevo.core.model.CustomExoPlayerBundle(url, userComment);
                    intent.putExtra("model", customExoPlayerBundle);
                    activity.startActivity(intent);
                } else if (StringsKt.equals(model.getType(), "pdf", true)) {
                    final Intent intent2 = new Intent(activity, com.tornevo.core.activity.PdfViewerActivity.class);
                    final String url = model.getUrl();
                    intent2.putExtra("url", url);
                    // The user comment is passed as the PDF viewer's title.
                    intent2.putExtra("title", model.getUserComment());
                    activity.startActivity(intent2);
                }
                return;
            }
            case 6: {
                // Same upsell path; this screen's purchaseCourse takes the course and a null
                // second argument.
                final com.tornevo.core.activity.FolderCourseDetailActivity activity = (com.tornevo.core.activity.FolderCourseDetailActivity) target;
                final com.tornevo.core.model.CourseModel courseModel = (com.tornevo.core.model.CourseModel) item;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(activity.upSellItems)).apply();
                activity.purchaseCourse(courseModel, null);
                return;
            }
            case 7: {
                // Same upsell path; this screen's purchaseCourse takes only the course.
                final com.tornevo.core.activity.LinkedCourseActivity activity = (com.tornevo.core.activity.LinkedCourseActivity) target;
                final com.tornevo.core.model.CourseModel courseModel = (com.tornevo.core.model.CourseModel) item;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(activity.upSellItems)).apply();
                activity.purchaseCourse(courseModel);
                return;
            }
            case 8: {
                final com.tornevo.core.activity.MainActivity activity = (com.tornevo.core.activity.MainActivity) target;
                final com.tornevo.core.model.PopUpModel popUpModel = (com.tornevo.core.model.PopUpModel) item;
                // The pop-up is dismissed and logged before the flag is checked, so it closes even
                // when no branch matches.
                activity.popUpDialog.dismiss();
                Timber.d(popUpModel.toString());
                final Intent intent3;
                // The type flag is a numeric string, and Integer.parseInt throws
                // NumberFormatException if it is null or not numeric; by then the dialog is
                // already gone. Flags 6, 12 to 24, values above 25 and values of 0 or below match
                // no branch, so the click only closes the pop-up. For example, "3" opens the video
                // player with the pop-up's title and URL, while "6" opens nothing.
                if (Integer.parseInt(popUpModel.getTypeFlag()) == 1){
                    intent3 = new Intent(activity, com.tornevo.core.activity.SliderCourseActivity.class);
                    // The flag string itself is forwarded as the type extra, alongside the item
                    // id.
                    intent3.putExtra("type", popUpModel.getTypeFlag());
                    intent3.putExtra("id", popUpModel.getItemId());
                    intent3.putExtra("url", popUpModel.getUrl());
                    intent3.putExtra("is_notification", false);
                    activity.startActivity(intent3);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 2){
                    intent3 = new Intent(activity, com.tornevo.core.activity.SliderTestSeriesActivity.class);
                    intent3.putExtra("type", popUpModel.getTypeFlag());
                    intent3.putExtra("id", popUpModel.getItemId());
                    intent3.putExtra("is_notification", false);
                    activity.startActivity(intent3);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 3){
                    intent3 = new Intent(activity, com.tornevo.core.activity.YoutubePlayer2Activity.class);
                    intent3.putExtra("title", popUpModel.getTitle());
                    intent3.putExtra("url", popUpModel.getUrl());
                    intent3.putExtra("is_notification", false);
                    intent3.putExtra("is_slider", true);
                    activity.startActivity(intent3);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 4){
                    // The course screen opens with no extras, so the pop-up's id and URL play no
                    // part for this flag.
                    activity.startActivity(new Intent(activity, com.tornevo.core.activity.CourseActivity.class));
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 5){
                    intent3 = new Intent(activity, com.tornevo.core.activity.WebViewActivity.class);
                    intent3.putExtra("url", popUpModel.getUrl());
                    intent3.putExtra("is_notification", false);
                    activity.startActivity(intent3);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 7){
                    intent3 = new Intent(activity, com.tornevo.core.activity.FolderNewCourseDetailActivity.class);
                    intent3.putExtra("id", popUpModel.getItemId());
                    activity.startActivity(intent3);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 8){
                    intent3 = new Intent(activity, com.tornevo.core.activity.StoreActivity.class);
                    intent3.putExtra("id", popUpModel.getItemId());
                    intent3.putExtra("is_notification", false);
                    activity.startActivity(intent3);
                }  else if (Integer.parseInt(popUpModel.getTypeFlag()) == 9){
                    // The pop-up's tile type alone decides which activity opens for this flag.
                    activity.startActivity(TileType.INSTANCE.getTileActivity(activity, popUpModel.getTileType()));
                }  else if (Integer.parseInt(popUpModel.getTypeFlag()) == 10){
                    intent3 = new Intent(activity, com.tornevo.core.activity.StudyMaterialActivity.class);
                    // The three flags are passed exactly as written; only onlyBook is true.
                    intent3.putExtra("isBook", false);
                    intent3.putExtra("categorizedBook", false);
                    intent3.putExtra("onlyBook", true);
                    intent3.putExtra("is_notification", false);
                    activity.startActivity(intent3);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 11){
                    intent3 = new Intent(activity, com.tornevo.core.activity.PDFNotesDynamicActivity.class);
                    intent3.putExtra("id", popUpModel.getItemId());
                    intent3.putExtra("is_notification", false);
                    activity.startActivity(intent3);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 25){
                    // Flag 25 turns the test-pass flow on in preferences before either screen
                    // starts. apply() makes the value visible in memory straight away for
                    // whichever screen reads it next.
                    SharedPreferences.Editor editor = activity.sharedPreferences.edit();
                    editor.putBoolean("TEST_PASS_FLOW_ON", true).apply();
                    // The test series screen opens when that flow check passes; otherwise the test
                    // pass screen opens with a title.
                    if (CourseUtils.isTestSeriesFlow()){
                        intent3 = new Intent(activity, com.tornevo.core.activity.TestSeriesActivity.class);
                    }else{
                        intent3 = new Intent(activity, TestPassActivity.class);
                        // The regex collapses runs of whitespace into single spaces; this literal
                        // has none, so the title stays "TestPass".
                        intent3.putExtra("title", "TestPass".replaceAll("\\s+", " "));
                    }
                    activity.startActivity(intent3);
                }
                return;
            }
            case 9: {
                // The target binding is used only to check whether the coupon field is empty. The
                // request itself reads the text from the cart activity's own summary binding.
                final CartSummaryBinding cartSummaryBinding = (CartSummaryBinding) target;
                final NewCartActivity newCartActivity = (NewCartActivity) item;
                if (MiscUtils.getTextLength(cartSummaryBinding.couponInput) == 0) {
                    // The toast uses the activity's newCartActivity field as its context, not item
                    // directly.
                    final NewCartActivity newCartActivity2 = newCartActivity.newCartActivity;
                    // With an empty coupon field no discount
                    // request is sent.
                    Toast.makeText(newCartActivity2, newCartActivity2.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                }
                else {
                    final CustomPaymentViewModel paymentViewModel = newCartActivity.customPaymentViewModel;
                    final NewCartActivity cartActivity = newCartActivity.newCartActivity;
                    final CartSummaryBinding summaryBinding = newCartActivity.cartSummaryBinding;
                    String input = summaryBinding.couponInput.getText().toString();
                    // The entered coupon is the first constructor argument; the other four are the
                    // fixed values "", "0", "0" and "1".
                    final DiscountRequestModel discountRequestModel2 = new DiscountRequestModel(input, "", "0", "0", "1");
                    // The view model sends the request with the cart activity as its context; the
                    // result is handled there, not in this listener.
                    paymentViewModel.applyDiscount(cartActivity, discountRequestModel2);
                }
                return;
            }
            case 10: {
                // Same upsell path, but this screen's purchaseCourse takes no course and works
                // from its own state with 0, 0 and null.
                final com.tornevo.core.activity.SliderCourseActivity activity = (com.tornevo.core.activity.SliderCourseActivity) target;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(activity.upSellItems)).apply();
                activity.purchaseCourse(0, 0, null);
                return;
            }
            case 11: {
                // Same sequence as case 4, for the streaming screen.
                final com.tornevo.core.activity.StreamingActivity activity = (com.tornevo.core.activity.StreamingActivity) target;
                final android.widget.ImageView imageView = (android.widget.ImageView) item;
                activity.exitFullScreen();
                imageView.callOnClick();
                return;
            }
            case 12: {
                final com.tornevo.core.activity.TestActivity activity = (com.tornevo.core.activity.TestActivity) target;
                final android.app.Dialog dialog = (android.app.Dialog) item;
                // The showTranslated flag picks the translated or the original question list. The
                // questions are reloaded before the language dialog closes.
                if (activity.showTranslated) {
                    activity.loadQuestions(activity.questionData.getTranslatedQuestions());
                } else {
                    activity.loadQuestions(activity.questionData.getOriginalQuestions());
                }
                dialog.dismiss();
                return;
            }
            case 13: {
                final com.tornevo.core.activity.TestActivity activity = (com.tornevo.core.activity.TestActivity) target;
                final BottomSheetDialog dialog = (BottomSheetDialog) item;
                // The confirmation sheet is closed before submitting, so it is already gone when
                // submitTest runs.
                dialog.dismiss();
                activity.submitTest();
                return;
            }
            case 14: {
                // Switches the question palette to filtered mode. The filtered label becomes
                // larger and black, and the all-questions label becomes smaller and grey.
                final TestActivityHolder holder = (TestActivityHolder) target;
                final java.util.ArrayList filteredQuestionIds = (java.util.ArrayList) item;
                final com.tornevo.core.activity.TestActivity testActivity = holder.testActivity;
                // Must be set before the adapter is built, because the constructor receives the
                // current paletteMode value.
                testActivity.paletteMode = 1;
                testActivity.allQuestionsText.setTextSize(14.0f);
                holder.testActivity.allQuestionsText.setTextColor(Color.parseColor("#818080"));
                holder.testActivity.filteredQuestionsText.setTextSize(16.0f);
                holder.testActivity.filteredQuestionsText.setTextColor(Color.parseColor("#000000"));
                // A new adapter is built over the section list with the filtered question ids and
                // replaces the old one; it is refreshed right after being attached.
                final TestPaletteAdapter adapter = new TestPaletteAdapter(holder.testActivity.sectionList, holder.testActivity.activity, holder.testActivity.paletteMode, filteredQuestionIds, holder.testActivity.paletteListener);
                holder.testActivity.paletteRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                return;
            }
            case 15: {
                final com.tornevo.core.activity.TestOmrInstructionsActivity activity = (com.tornevo.core.activity.TestOmrInstructionsActivity) target;
                final PdfProductBinding pdfProductBinding = (PdfProductBinding) item;
                // A RESUME status reuses the answer sheet stored for the selected test if one
                // exists. Every other status starts a new sheet. Either way the OMR main screen
                // opens next.
                if (activity.testOmrViewModel.getTestStatus() == TestOmrTestStatus.RESUME) {
                    final TestOmrViewModel viewModel = activity.testOmrViewModel;
                    final com.tornevo.core.model.TestPdfModel selectedTestPdfModel = viewModel.getSelectedTestPdfModel();
                    final com.tornevo.core.model.TestOmrModel testOmrFromList = viewModel.getTestOmrFromList(selectedTestPdfModel);
                    if (testOmrFromList != null) {
                        activity.testOmrViewModel.setTestOMRModel(testOmrFromList);
                    }
                    else {
                        // no saved answer sheet for this test yet, start a fresh one
                        final TestOmrViewModel resumeViewModel = activity.testOmrViewModel;
                        final com.tornevo.core.model.TestPdfModel selectedTestPdfModel2 = resumeViewModel.getSelectedTestPdfModel();
                        resumeViewModel.setTestOMRModel(new TestOmrModel(selectedTestPdfModel2));
                    }
                }
                else {
                    final TestOmrViewModel omrViewModel = activity.testOmrViewModel;
                    final com.tornevo.core.model.TestPdfModel selectedTestPdfModel3 = omrViewModel.getSelectedTestPdfModel();
                    omrViewModel.setTestOMRModel(new TestOmrModel(selectedTestPdfModel3));
                }
                activity.startActivity(new Intent(activity, TestOmrMainActivity.class));
                // This instructions screen finishes after launching, so Back from the OMR screen
                // does not return to it.
                activity.finish();
                return;
            }
            case 16: {
                final com.tornevo.core.activity.TestSeriesSubjectActivity activity = (com.tornevo.core.activity.TestSeriesSubjectActivity) target;
                final com.tornevo.core.model.TestSeriesModel testSeriesModel = (com.tornevo.core.model.TestSeriesModel) item;
                // When the option is disabled app-wide, only a toast is shown and no event or
                // payment follows.
                if (AppConfig.isOptionDisabled()) {
                    Toast.makeText(activity, "This option isn't available", Toast.LENGTH_SHORT).show();
                }
                else {
                    final AnalyticsLogger analyticsLogger;
                    // An analytics logger is built only when all three string resources are
                    // non-empty. If any one is empty the logger stays null, and the buy-now event
                    // is skipped rather than failing.
                    if (!CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_app_id)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.fb_login_protocol_scheme)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_client_token))) {
                        analyticsLogger = new AnalyticsLogger(Appx.instance);
                    }
                    else {
                        analyticsLogger = null;
                    }
                    final Bundle bundle = new Bundle();
                    // The event carries the series id, the fixed type "Test-Series" and the title.
                    bundle.putString("id", testSeriesModel.getId());
                    bundle.putString("type", "Test-Series");
                    bundle.putString("title", testSeriesModel.getTitle());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                    }
                    // offlineTest must be exactly "1" to take the offline path; an empty value,
                    // "0" or anything else goes to the payment dialog instead. On the offline path
                    // the series is stored on the view model before the form starts, and the
                    // intent itself carries no extras.
                    if (!CourseUtils.isEmptyString(testSeriesModel.getOfflineTest()) && testSeriesModel.getOfflineTest().equals("1")) {
                        final TestSeriesViewModel seriesViewModel = activity.testSeriesViewModel;
                        seriesViewModel.setOfflineTestSeries(testSeriesModel);
                        activity.startActivity(new Intent(activity, OfflineTestFormActivity.class));
                    }
                    else {
                        final String id = testSeriesModel.getId();
                        final PurchaseType testSeries = PurchaseType.TestSeries;
                        final String title = testSeriesModel.getTitle();
                        final String logo = testSeriesModel.getLogo();
                        final String offerPrice = testSeriesModel.getOfferPrice();
                        final String priceWithoutGst = testSeriesModel.getPriceWithoutGst();
                        final String price = testSeriesModel.getPrice();
                        final String priceKicker = testSeriesModel.getPriceKicker();
                        // The saved price plan id falls back to an empty string when none is
                        // stored.
                        final String selectedPricePlanId = activity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                        final String testpasscompulsory = testSeriesModel.getTestPassCompulsory();
                        final String disable_coupon = testSeriesModel.getDisableDiscountCode();
                        // The constructor is positional. In order it takes the id, purchase type,
                        // title, logo, offer price, price without GST, price and price kicker,
                        // then fixed zeros, empty strings, nulls and false, then the price plan
                        // id, and near the end the test-pass and disable-coupon values. Swapping
                        // any two same-typed arguments compiles but puts values in the wrong
                        // slots.
                        final DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, testSeries, title, logo, offerPrice, priceWithoutGst, price, priceKicker, 0, 0, "", null, "", null, false, null, null, selectedPricePlanId, "", 0, testpasscompulsory, disable_coupon, "", "");

                        // A new binding is inflated on every click and stored on the activity
                        // before the helper reads it, so each dialog gets its own fresh view tree.
                        activity.paymentsBinding = PaymentsDialogBinding.inflate(activity.getLayoutInflater());

                        final PlayBillingHelper playBillingHelper = activity.playBillingHelper;
                        final PaymentDialogHelper paymentDialogHelper = new PaymentDialogHelper(activity, playBillingHelper);
                        final PaymentsDialogBinding paymentsBinding = activity.paymentsBinding;
                        final CustomPaymentViewModel paymentViewModel = activity.customPaymentViewModel;
                        // The activity fills two separate parameters here, and the last argument
                        // is null.
                        paymentDialogHelper.showPaymentDialog(paymentsBinding, dialogPaymentModel, paymentViewModel, activity, activity, null);
                    }
                }
                return;
            }
            case 17: {
                final com.tornevo.core.activity.UpTeacherDetailsActivity activity = (com.tornevo.core.activity.UpTeacherDetailsActivity) target;
                // Item is the phone field of the callback request dialog; its text is checked as
                // typed, with no trimming.
                final android.widget.EditText phoneEditText = (android.widget.EditText) item;
                final Context applicationContext = activity.getApplicationContext();
                // The checks run in order: empty, then exactly 10 characters as counted by
                // MiscUtils.getTextLength, then everything else.
                // Only the 10-character case closes the request dialog.
                if (phoneEditText.getText().toString().isEmpty()) {
                    Toast.makeText(applicationContext, "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                }
                else if (MiscUtils.getTextLength(phoneEditText) == 10) {
                    Toast.makeText(activity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    activity.requestDialog.dismiss();
                }
                else {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 18: {
                // Toggles full screen on the web player. In both branches the icon's own click is
                // replayed once the state has changed.
                final com.tornevo.core.activity.WebViewPlayerActivityNew activity = (com.tornevo.core.activity.WebViewPlayerActivityNew) target;
                final android.widget.ImageView imageView2 = (android.widget.ImageView) item;
                if (activity.isFullScreen) {
                    activity.exitFullScreen();
                } else {
                    // Inside this branch isFullScreen is always false, so the ternary always
                    // yields sensor landscape, not unspecified. The flip that follows
                    // records the new full-screen state; leaving it out would make the next tap
                    // rotate again instead of calling exitFullScreen.
                    activity.setRequestedOrientation(activity.isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    activity.isFullScreen ^= true;
                }
                imageView2.callOnClick();
                return;
            }
            case 19: {
                // The adapter's listener must be a CourseCategoryFragment, because it is cast to
                // one; any other listener type throws ClassCastException here.
                final CourseCategoryAdapter3 adapter2 = (CourseCategoryAdapter3) target;
                final com.tornevo.core.model.CourseCategoryItem courseCategoryItem = (com.tornevo.core.model.CourseCategoryItem) item;
                final CourseCategoryAdapter3.CategoryClickListener listener = adapter2.listener;
                final String examCategory = courseCategoryItem.getExamCategory();
                // the listener is the hosting fragment; open the category's courses on top of it
                final Fragment fragment = (CourseCategoryFragment) listener;
                final CategoryCoursesFragment coursesFragment = new CategoryCoursesFragment(examCategory);
                final FragmentManager fragmentManager = fragment.getParentFragmentManager();
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Adding the transaction to the back stack lets Back return to the category list.
                // The same tag names both the stack entry and the new fragment.
                transaction.addToBackStack("COURSE_CATEGORY2");
                // replace swaps whatever fragment occupies the R.id.layout container managed by
                // the parent fragment manager.
                transaction.replace(R.id.layout, coursesFragment, "COURSE_CATEGORY2");
                // commitAllowingStateLoss lets the commit go through even after the activity's
                // state has been saved. The cost is that this navigation can be lost if that state
                // is later restored.
                transaction.commitAllowingStateLoss();
                return;
            }
            case 20: {
                final ChapterAdapter adapter3 = (ChapterAdapter) target;
                final com.tornevo.core.model.ChapterData chapterData = (com.tornevo.core.model.ChapterData) item;
                // The chapter handling lives in the adapter's function-valued onChapterClick; this
                // call only hands it the tapped chapter.
                adapter3.onChapterClick.invoke(chapterData);
                return;
            }
            case 21: {
                final CardBinding cardBinding = (CardBinding) target;
                final com.tornevo.core.model.CounsellingDataModel item2 = (com.tornevo.core.model.CounsellingDataModel) item;
                // The binding's root view supplies the context both for building the intent and
                // for starting it.
                final Context context = cardBinding.getRoot().getContext();
                final Intent intent4 = new Intent(context, CounsellingWebViewActivity.class);
                // The model's counselling link becomes the url extra of the web view screen.
                intent4.putExtra("url", item2.getCLink());
                cardBinding.getRoot().getContext().startActivity(intent4);
                return;
            }
            case 22: {
                final DriveCategoryAdapter adapter4 = (DriveCategoryAdapter) target;
                final com.tornevo.core.model.CourseCategoryItem courseCategoryItem2 = (com.tornevo.core.model.CourseCategoryItem) item;
                // Same flow as case 19, but the listener must be a DriveCategoryFragment and the
                // back-stack tag is separate.
                final DriveCategoryAdapter.CategoryListener driveListener = adapter4.listener;
                final String driveCategory = courseCategoryItem2.getExamCategory();
                // the listener is the hosting fragment; open the category's courses on top of it
                final Fragment driveFragment = (DriveCategoryFragment) driveListener;
                final DriveCoursesFragment driveCoursesFragment = new DriveCoursesFragment(driveCategory);
                final FragmentManager driveFragmentManager = driveFragment.getParentFragmentManager();
                final FragmentTransaction driveTransaction = driveFragmentManager.beginTransaction();
                driveTransaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                driveTransaction.replace(R.id.layout, driveCoursesFragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
                driveTransaction.commitAllowingStateLoss();
                return;
            }
            case 23: {
                final TestSeriesAdapter2 recyclerAdapter = (TestSeriesAdapter2) target;
                final com.tornevo.core.model.CourseTestSeriesDataModel courseTestSeriesDataModel = (com.tornevo.core.model.CourseTestSeriesDataModel) item;
                // With dynamic links on, the listener gets the id, title, TestSeries link type and
                // logo. Otherwise it gets only the title.
                if (recyclerAdapter.useDynamicLink) {
                    recyclerAdapter.listener.openDynamicLink(new DynamicLinkModel(courseTestSeriesDataModel.getId(), courseTestSeriesDataModel.getTitle(), AppLinkType.TestSeries, courseTestSeriesDataModel.getLogo()));
                } else {
                    recyclerAdapter.listener.showLink(courseTestSeriesDataModel.getTitle());
                }
                return;
            }
            case 24: {
                final DoubtAdapter adapter5 = (DoubtAdapter) target;
                final com.tornevo.core.model.DoubtListDataModel doubtListDataModel = (com.tornevo.core.model.DoubtListDataModel) item;
                // Passes the tapped doubt straight to the adapter's listener.
                adapter5.listener.openDoubtComments(doubtListDataModel);
                return;
            }
            case 25: {
                final NoNetworkBinding noNetworkBinding = (NoNetworkBinding) target;
                final com.tornevo.core.model.FacultyDataModel facultyDataModel = (com.tornevo.core.model.FacultyDataModel) item;
                final Context context2 = noNetworkBinding.getRoot().getContext();
                // Opens the faculty screen with the model under the faculty extra, using the
                // binding's root context.
                final Intent intent5 = new Intent(context2, FacultyActivity.class);
                intent5.putExtra("faculty", facultyDataModel);
                noNetworkBinding.getRoot().getContext().startActivity(intent5);
                return;
            }
            case 26: {
                final CourseListAdapter2 adapter6 = (CourseListAdapter2) target;
                final com.tornevo.core.model.CourseModel courseModel3 = (com.tornevo.core.model.CourseModel) item;
                // Passes the tapped course straight to the adapter's listener.
                adapter6.listener.onCourseClick(courseModel3);
                return;
            }
            case 27: {
                final FeedView feedView = (FeedView) target;
                final com.tornevo.core.model.FeedDataModel feedDataModel = (com.tornevo.core.model.FeedDataModel) item;
                // The feed view displays the tapped item itself.
                feedView.showFeedItem(feedDataModel);
                return;
            }
            case 28: {
                final FeedAdapter.FeedViewHolder viewHolder = (FeedAdapter.FeedViewHolder) target;
                final com.tornevo.core.model.FeedDataModel feed = (com.tornevo.core.model.FeedDataModel) item;
                final Context context3 = viewHolder.binding.getRoot().getContext();
                // A missing description becomes "", so the shared text keeps its fixed line
                // breaks. A present description is trimmed before HTML parsing.
                final String description = CourseUtils.isEmptyString(feed.getDescription()) ? "" : feed.getDescription().trim();
                // The header comes from the feed_from string resource, with the name literal
                // filled into its placeholder.
                final String getString = context3.getString(R.string.feed_from, "Example Academy");
                final StringBuilder sb = new StringBuilder();
                sb.append(getString);
                sb.append("\n");
                final String title = feed.getTitle();
                final String str2 = " \n\n";
                sb.append(title);
                sb.append(str2);
                // Html.fromHtml parses the description, and appending the result to a
                // StringBuilder keeps only its text, so "<b>Hi</b>" becomes "Hi". With header F,
                // title T and description D, the final text is F, newline, T, a space, two
                // newlines, D, newline.
                sb.append(Html.fromHtml(description));
                sb.append("\n");
                final String title2 = sb.toString();
                final String imageUrl = feed.getImageUrl();
                // The assembled text and the feed's image URL go to the share helper together.
                CourseUtils.shareThumbnail(title2, context3, imageUrl);
                return;
            }
            default: {
                // Every kind not handled above lands here, so target must be a CourseAdapter4 and
                // item a course model.
                final CourseAdapter4 adapter7 = (CourseAdapter4) target;
                final com.tornevo.core.model.CourseModel courseModel4 = (com.tornevo.core.model.CourseModel) item;
                adapter7.listener.onCourseClick(courseModel4);
            }
        }
    }
}
