/*
 * Routes one click to one of many screen-specific handlers, chosen by the integer action code
 * fixed at construction. Each handler casts the three captured objects to the types it expects, so
 * whoever creates the listener must pass objects in the positions and types that action needs.
 * Handlers mostly start an activity, show a toast, dismiss a dialog, or call into a view model,
 * fragment or listener reached through the captured objects. Some share mutable state with other
 * listeners through those objects, such as a one-element Boolean array written by an option click
 * and read by a submit click, or the selected-installment list kept on the installment activity.
 * Three longer handlers sit in private methods, and the default branch runs the result-dialog
 * handler.
 */
package app.listeners;

import app.ui.binding.SocialHelpItemBinding;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.ContentAdapter;
import app.adapter.CourseAdapter4;
import app.adapter.CourseInstallmentFragment;
import app.adapter.CourseListAdapter4;
import app.adapter.MyPurchasesAdapter;
import app.adapter.NavDrawerAdapter;
import app.adapter.QuizListAdapter;
import app.adapter.SliderAdapter2;
import app.adapter.SocialHelpAdapter;
import app.adapter.StudyAdapter2;
import app.adapter.TestSeriesAdapter;
import app.adapter.TestSeriesAdapter3;
import app.analytics.AnalyticsLogger;
import app.runnable.LoadingBinding;
import app.ui.binding.ChatBinding2;
import app.ui.binding.CommentDialogBinding;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.CourseCardBinding3;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.binding.TickValueBinding;
import app.ui2.AppConfig;
import app.ui2.PaymentDialogHelper;
import app.ui2.PlayBillingHelper;
import app.navigation.FragmentNavigator;
import app.ui.BookOrderDetailFragment;
import app.ui.CourseDetailFragment;
import app.ui.CoursePurchaseFragment;
import app.ui.MyPurchasesFragment;
import app.ui.TestSeriesDetailFragment;
import app.ui.WebViewFragment;
import app.course.util.CourseUtils;
import app.course.util.MiscUtils;

import java.util.ArrayList;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import timber.log.Timber;

/**
 * Click listener shared by many screens; {@code action} selects which handler runs
 * and the three objects are that handler's captured values.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick; values 0 to 28 have their own cases and any other value,
     * including negatives, reaches the default branch.
     */
    public final int action;

    /**
     * First captured object; its runtime type depends on action, for example an activity, adapter,
     * dialog or model, and a wrong type fails with ClassCastException only when the view is
     * clicked.
     */
    public final Object owner;

    /**
     * Second captured object, cast per action like owner; for several actions it is a one-element
     * Boolean array or a model whose fields feed intents.
     */
    public final Object payload;

    /**
     * Third captured object, cast per action; it is often the dialog to dismiss, the view holder
     * or binding to update, or a shared flag array.
     */
    public final Object extra;

    /**
     * The parameter order is owner, payload, extra, then action, which differs from the field
     * declaration order, so callers must keep the action code last.
     */
    public MultiActionClickListener(final Object owner, final Object payload, final Object extra, final int action) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Used by action 25 with owner as a TestSeriesAdapter3 view holder, payload as the
     * TestSeriesModel and extra as the item listener. When purchases are disabled app-wide it only
     * shows a toast. Otherwise it may log an analytics event and then always hands the model to
     * the listener's onBuyNowClicked, so the purchase flow runs whether or not logging happened.
     */
    private final void handleBuyNowClick() {
        TestSeriesAdapter3.TestSeriesViewHolder holder = (TestSeriesAdapter3.TestSeriesViewHolder) owner;
        TestSeriesModel testSeries = (TestSeriesModel) payload;
        TestSeriesAdapter3.TestSeriesItemListener listener = (TestSeriesAdapter3.TestSeriesItemListener) extra;
        // This early return happens before any analytics or listener call, so a disabled purchase
        // leaves no event and no purchase flow.
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(
                    holder.binding.getRoot().getContext(),
                    "This option isn't available",
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }
        // The logger stays null unless all three Facebook resource strings are non-empty; if any
        // one is empty, no logger is built and the event below is skipped.
        AnalyticsLogger analytics = null;
        if (!CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_app_id)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.fb_login_protocol_scheme)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_client_token))) {
            Appx appx = Appx.instance;
            analytics = new AnalyticsLogger(appx);
        }
        // The bundle carries the series id, the fixed type label "Test-Series" and the title as
        // event parameters.
        Bundle bundle = new Bundle();
        bundle.putString("id", testSeries.getId());
        bundle.putString("type", "Test-Series");
        bundle.putString("title", testSeries.getTitle());
        if (analytics != null) {
            analytics.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
        }
        // Reached whether or not the event was logged, so analytics configuration never blocks the
        // buy action.
        listener.onBuyNowClicked(testSeries);
    }

    /**
     * Default-branch handler: owner is the test title, payload the TestSeriesDetailFragment and
     * extra the confirmation dialog. It requests the test attempt through the fragment's view
     * model only when results may be shown, and otherwise explains why with a toast.
     */
    private final void onResultDialogConfirm() {
        TestTitleModel testTitleModel = (TestTitleModel) owner;
        TestSeriesDetailFragment fragment = (TestSeriesDetailFragment) payload;
        Dialog dialog = (Dialog) extra;
        // Only the exact string "1" allows results; null, "0" or any other value goes to the error
        // toast, and equals on the literal avoids a null dereference.
        if ("1".equals(testTitleModel.getShowResult())) {
            TestSeriesViewModel model = fragment.testSeriesViewModel;
            TestSeriesDetailFragment selfFragment = fragment.testTitleFragmentListener;
            model.getTestAttempt(selfFragment, testTitleModel);
        } else {
            Toast.makeText(fragment.context, fragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        }
        // The dialog is dismissed on both branches, so the confirmation closes even when results
        // are unavailable.
        dialog.dismiss();
    }

    /**
     * Action 26 handler with owner as TestSeriesAdapter, payload as the TestTitleModel and extra
     * as its view holder. It checks the device clock mode, then publication, then whether the row
     * header is activated, purchase access and the time window. It either routes to a tab and
     * downloads the title, starts a fresh attempt, or shows a toast explaining why no attempt is
     * possible.
     */
    private final void startTestAttempt() {
        TestSeriesAdapter adapter = (TestSeriesAdapter) owner;
        TestTitleModel testTitle = (TestTitleModel) payload;
        TestSeriesAdapter.TestTitleViewHolder holder = (TestSeriesAdapter.TestTitleViewHolder) extra;
        // Reads the system auto_time setting as a string; "0" means the user set the clock
        // manually, which this handler refuses because the window check below compares device
        // time.
        String autoTimeValue = Settings.System.getString(adapter.context.getContentResolver(), "auto_time");
        // A null setting is treated like auto mode and lets the flow continue; only the exact
        // value "0" sends the user to the date settings screen.
        if (autoTimeValue != null && autoTimeValue.equals("0")) {
            Toast.makeText(adapter.context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
            adapter.context.startActivity(new Intent("android.settings.DATE_SETTINGS"));
        } else {
            // The retry callback runs before any further check, so it fires even when the test
            // then turns out to be unpublished or locked.
            TestSeriesAdapter.OnRetryListener retryListener = adapter.retryListener;
            if (retryListener != null) {
                retryListener.onRetry();
            }
            // An empty question URL means nothing can be loaded, so every later branch is skipped
            // and the user gets the not-published toast.
            if (CourseUtils.isEmptyString(testTitle.getTestQuestionUrl())) {
                Context context = adapter.context;
                Toast.makeText(context, context.getResources().getString(R.string.test_not_published), Toast.LENGTH_SHORT).show();
            } else if (holder.binding.header.isActivated()) {
                // A free flag of exactly "0" marks a paid test; any other value, including null,
                // is treated as free and skips the access-key check.
                boolean isPaidTest = "0".equals(testTitle.getFreeFlag());
                int validValue = 1;
                if (isPaidTest) {
                    String accessKey = adapter.accessKey;
                    // The access key counts as missing when it is null or "0"; in either case the
                    // handler returns before any tab change or attempt.
                    if ((accessKey == null ? 1 : 0) != 0 || "0".equals(accessKey)) {
                        Toast.makeText(adapter.context, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Timber.d("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :%s", adapter.attemptHelper.isTestTitleLocked(testTitle));
                Timber.d(testTitle.toString());
                // Both times are parsed with the adapter's date format and compared with
                // adapter.createdAt as epoch milliseconds.
                long startTime = CourseUtils.parseTimeMillis(testTitle.getDateTime(), adapter.dateTimeFormat);
                long endTime = CourseUtils.parseTimeMillis(testTitle.getEndDateTime(), adapter.dateTimeFormat);
                // the test is currently outside its allowed time window
                if ((adapter.createdAt.longValue() < startTime || adapter.createdAt.longValue() > endTime) && startTime != endTime && (adapter.createdAt.longValue() < startTime || startTime <= endTime) && !CourseUtils.isExpiredWithZone(testTitle.getDateTime()) && CourseUtils.isExpiredWithFormat(testTitle.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") && startTime <= endTime) {
                    // Example: start 1000, end 2000, createdAt 2500 makes the time checks true, so
                    // validValue becomes 0 if the start date is not expired and the end date is.
                    // If start equals end, the start != end check fails and validValue stays 1.
                    validValue = 0;
                }
                // Since && binds tighter than ||, this reads: out of window, or locked with a
                // completed paper, or attempted and completed. Any of these selects tab index 3
                // and downloads the title.
                if (validValue == 0 || adapter.attemptHelper.isTestTitleLocked(testTitle) && adapter.attemptHelper.getTestPaper(testTitle).isCompleted() || testTitle.isAttempted() && testTitle.isCompleted()) {
                    adapter.attemptHelper.onTabSelected(3);
                    adapter.attemptHelper.onTestTitleDownload(testTitle);
                } else if (adapter.attemptHelper.isTestTitleLocked(testTitle) || testTitle.isAttempted()) {
                    adapter.attemptHelper.onTabSelected(2);
                    adapter.attemptHelper.onTestTitleDownload(testTitle);
                } else {
                    // Only a title that is neither locked nor attempted reaches updateTestTitle
                    // with false, which is the path for a new attempt.
                    adapter.attemptHelper.updateTestTitle(testTitle, false);
                }
            } else if (adapter.attemptHelper.isTestTitleLocked(testTitle) && adapter.attemptHelper.getTestPaper(testTitle).isCompleted() || testTitle.isAttempted() && testTitle.isCompleted()) {
                Context context = adapter.context;
                Toast.makeText(context, context.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
            } else if (adapter.attemptHelper.isTestTitleLocked(testTitle) || testTitle.isAttempted()) {
                Context context = adapter.context;
                Toast.makeText(context, context.getResources().getString(R.string.resume_disabled_error), Toast.LENGTH_SHORT).show();
            } else {
                Context context = adapter.context;
                Toast.makeText(context, context.getResources().getString(R.string.attempt_disabled_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Dispatches on action with a switch in which every case returns, so no case falls through
     * into the next one.
     */
    @Override
    public final void onClick(View view) {
        int actionType = action;
        // Written only by the installment case 16, where it records whether the tapped installment
        // was added to the selection.
        int selectedNow = 0;
        switch (actionType) {
            // Broker purchase from PurchaseActivity: owner is the activity, payload the request
            // body and extra the broker dialog.
            case 0:
                PurchaseActivity activity = (PurchaseActivity) owner;
                BrokerBodyModel brokerBody = (BrokerBodyModel) payload;
                Dialog dialog = (Dialog) extra;
                // The trimmed input must be non-empty; whitespace-only input counts as empty and
                // leaves the dialog open with a prompt.
                String brokerId = MiscUtils.getTrimmedText(activity.brokerBinding.brokerIdInput);
                if (!CourseUtils.isEmptyString(brokerId)) {
                    brokerBody.setBrokerId(brokerId);
                    dialog.dismiss();
                    // The body is filled and the dialog dismissed before the view model call, so
                    // the request goes out with the entered id and the dialog is already closed.
                    activity.dashboardViewModel.addPurchaseThroughBrokerId(activity, brokerBody);
                } else {
                    Toast.makeText(activity.brokerBinding.getRoot().getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
                }
                return;
            // Report-option click on ExoLiveActivity: payload is the tapped option's text and
            // extra is the one-element flag array shared with the submit click in case 2.
            case 1:
                ExoLiveActivity activity2 = (ExoLiveActivity) owner;
                String option = (String) payload;
                Boolean[] flags = (Boolean[]) extra;
                ((TextView) activity2.reportDialogBinding.optionOne).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                ((TextView) activity2.reportDialogBinding.optionTwo).setBackgroundColor(Color.WHITE);
                if (option.equals(((TextView) activity2.reportDialogBinding.optionOne).getText().toString())) {
                }
                // Setting flags[0] is what later lets the submit click accept the report; the
                // empty text comparison above has no effect on it.
                flags[0] = Boolean.TRUE;
                return;
            // Report submit on ExoLiveActivity: payload is the same flag array written by case 1.
            // flags[0] must already hold a Boolean, because booleanValue on a null element throws.
            case 2:
                ExoLiveActivity activity3 = (ExoLiveActivity) owner;
                Boolean[] flags2 = (Boolean[]) payload;
                Dialog dialog2 = (Dialog) extra;
                // With an option chosen, the user is thanked and the dialog closes; without one,
                // the dialog stays open with a select-an-issue prompt.
                if (flags2[0].booleanValue()) {
                    Context host = activity3.activity;
                    Toast.makeText(host, host.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog2.dismiss();
                } else {
                    Context host2 = activity3.activity;
                    Toast.makeText(host2, host2.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                }
                return;
            // Bottom-sheet choice on LinkedCourseActivity: dismisses the sheet, sets the
            // activity's book flag to 0 and proceeds to purchase with the captured course.
            case 3:
                BottomSheetDialog dialog3 = (BottomSheetDialog) owner;
                LinkedCourseActivity activity4 = (LinkedCourseActivity) payload;
                CourseModel courseModel = (CourseModel) extra;
                dialog3.dismiss();
                activity4.isBookSelected = 0;
                activity4.proceedToPurchase(courseModel);
                return;
            // LivePlayer1Activity report option: unlike cases 1, 5 and 12 it highlights optionTwo
            // and whitens optionOne, then marks the shared flag array.
            case 4:
                LivePlayer1Activity activity5 = (LivePlayer1Activity) owner;
                String option2 = (String) payload;
                Boolean[] flags3 = (Boolean[]) extra;
                ((TextView) activity5.reportDialogBinding.optionOne).setBackgroundColor(Color.WHITE);
                ((TextView) activity5.reportDialogBinding.optionTwo).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                if (option2.equals(((TextView) activity5.reportDialogBinding.optionTwo).getText().toString())) {
                }
                flags3[0] = Boolean.TRUE;
                return;
            // LivePlayer2Activity report option, paired with the submit handler in case 6 through
            // the same flag array.
            case 5:
                LivePlayer2Activity activity6 = (LivePlayer2Activity) owner;
                String option3 = (String) payload;
                Boolean[] flags4 = (Boolean[]) extra;
                ((TextView) activity6.reportDialogBinding.optionOne).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                ((TextView) activity6.reportDialogBinding.optionTwo).setBackgroundColor(Color.WHITE);
                if (option3.equals(((TextView) activity6.reportDialogBinding.optionOne).getText().toString())) {
                }
                flags4[0] = Boolean.TRUE;
                return;
            // LivePlayer2Activity report submit; same rule as case 2, where a true flag closes the
            // dialog and a false flag keeps it open with a prompt.
            case 6:
                LivePlayer2Activity activity7 = (LivePlayer2Activity) owner;
                Boolean[] flags5 = (Boolean[]) payload;
                Dialog dialog4 = (Dialog) extra;
                if (flags5[0].booleanValue()) {
                    Context host3 = activity7.activity;
                    Toast.makeText(host3, host3.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog4.dismiss();
                } else {
                    Context host4 = activity7.activity;
                    Toast.makeText(host4, host4.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                }
                return;
            // PDF button on NewStreamingActivity: owner is the close icon, payload the activity
            // and extra the record whose PDF is opened.
            case 7:
                View close = (ImageView) owner;
                NewStreamingActivity activity8 = (NewStreamingActivity) payload;
                AllRecordModel record = (AllRecordModel) extra;
                // callOnClick runs the close icon's own listener first, so whatever closing it
                // does finishes before the PDF opens.
                close.callOnClick();
                String pdfLink = record.getPdfLink();
                String pdfEncryptionKey = record.getPdfEncryptionKey();
                activity8.openPdf(pdfLink, pdfEncryptionKey);
                return;
            // Book-order choice on OfflineCenterCoursesActivity: closes the sheet, sets the book
            // flag to 1, and pushes a BookOrderDetailFragment carrying the course data in its
            // arguments.
            case 8:
                OfflineCenterCoursesActivity activity9 = (OfflineCenterCoursesActivity) owner;
                BottomSheetDialog dialog5 = (BottomSheetDialog) payload;
                OfflineCenterCourseModel courseModel2 = (OfflineCenterCourseModel) extra;
                dialog5.dismiss();
                activity9.isBookSelected = 1;
                Bundle bundle = new Bundle();
                // The id is parsed as an int, so a non-numeric course id throws
                // NumberFormatException here, before any fragment is created.
                bundle.putInt("id", Integer.parseInt(courseModel2.getId()));
                bundle.putInt("itemType", 1);
                bundle.putString("courseName", courseModel2.getCourseName());
                bundle.putString("amount", courseModel2.getPrice());
                bundle.putString("bookAmount", courseModel2.getBook().getDiscountPrice());
                // The flag value written just above is copied into the arguments, so the fragment
                // receives 1.
                bundle.putInt("isBookSelected", activity9.isBookSelected);
                bundle.putString("activity", "OfflineCenterCoursesActivity");
                BookOrderDetailFragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);

                // Runs before the transaction is built so the container is ready when the fragment
                // is added.
                activity9.prepareFragmentContainer();

                FragmentManager manager = activity9.fragmentManager;
                FragmentTransaction transaction = manager.beginTransaction();
                // The new transaction is stored on the activity and then used through that field,
                // so the activity field always holds the most recent transaction.
                activity9.fragmentTransaction = transaction;
                transaction.add(R.id.offlineCenterFragmentLayout, fragment, "BOOK_ORDER_DETAIL");
                activity9.fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
                activity9.fragmentTransaction.commit();
                return;
            // StreamingActivity PDF open: closes via the icon first and then passes the link, the
            // key and the record's encrypted flag.
            case 9:
                StreamingActivity activity10 = (StreamingActivity) owner;
                View closeButton = (ImageView) payload;
                AllRecordModel record2 = (AllRecordModel) extra;
                closeButton.callOnClick();
                activity10.openPdf(record2.getPdfLink(), record2.getPdfEncryptionKey(), record2.getIsPdfEncrypted());
                return;
            // VideoDownloadActivity PDF open uses the record's second link and second key rather
            // than the primary pair.
            case 10:
                VideoDownloadActivity activity11 = (VideoDownloadActivity) owner;
                View closeButton2 = (ImageView) payload;
                AllRecordModel record3 = (AllRecordModel) extra;
                closeButton2.callOnClick();
                activity11.openPdf(record3.getPdfLink2(), record3.getPdf2EncryptionKey());
                return;
            // WebViewPlayerActivity PDF open, with owner and payload ordered close icon then
            // activity, as in case 7.
            case 11:
                View close2 = (ImageView) owner;
                WebViewPlayerActivity activity12 = (WebViewPlayerActivity) payload;
                AllRecordModel record4 = (AllRecordModel) extra;
                close2.callOnClick();
                String pdfLink2 = record4.getPdfLink();
                String pdfEncryptionKey2 = record4.getPdfEncryptionKey();
                activity12.openPdf(pdfLink2, pdfEncryptionKey2);
                return;
            // WebViewPlayerActivityLiveNew report option, paired with case 13 through the shared
            // flag array.
            case 12:
                WebViewPlayerActivityLiveNew activity13 = (WebViewPlayerActivityLiveNew) owner;
                String option4 = (String) payload;
                Boolean[] flags6 = (Boolean[]) extra;
                ((TextView) activity13.reportDialogBinding.optionOne).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                ((TextView) activity13.reportDialogBinding.optionTwo).setBackgroundColor(Color.WHITE);
                if (option4.equals(((TextView) activity13.reportDialogBinding.optionOne).getText().toString())) {
                }
                flags6[0] = Boolean.TRUE;
                return;
            // WebViewPlayerActivityLiveNew report submit; same flag rule and dialog behaviour as
            // cases 2 and 6.
            case 13:
                WebViewPlayerActivityLiveNew activity14 = (WebViewPlayerActivityLiveNew) owner;
                Boolean[] flags7 = (Boolean[]) payload;
                Dialog dialog6 = (Dialog) extra;
                if (flags7[0].booleanValue()) {
                    Context host5 = activity14.activity;
                    Toast.makeText(host5, host5.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog6.dismiss();
                } else {
                    Context host6 = activity14.activity;
                    Toast.makeText(host6, host6.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                }
                return;
            // Study item open from StudyAdapter2: links ending in ".pdf" go to the in-app viewer
            // and anything else goes to a generic VIEW intent.
            case 14:
                StudyAdapter2 adapter2 = (StudyAdapter2) owner;
                StudyModel study = (StudyModel) payload;
                StudyAdapter2.StudyViewHolder holder2 = (StudyAdapter2.StudyViewHolder) extra;
                // The suffix test is case-sensitive, so a link ending in ".PDF" takes the external
                // VIEW branch.
                if (study.getPdfLink().endsWith(".pdf")) {
                    ((Button) holder2.binding.openButton).setEnabled(false);
                    // The open button is disabled first, then a task built from the holder and the
                    // value 22 is posted on a Handler to run after 2500 ms.
                    new Handler().postDelayed(new androidx.activity.g_2(holder2, 22), 2500L);
                    Intent intent = new Intent(adapter2.activity, PdfViewerActivity.class);
                    intent.putExtra("title", study.getTitle());
                    intent.putExtra("url", study.getPdfLink());
                    intent.putExtra("save_flag", study.getSaveFlag());
                    adapter2.activity.startActivity(intent);
                } else {
                    // Uri.parse accepts any string, and whether an app can handle the link is left
                    // to the system.
                    adapter2.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(study.getPdfLink())));
                }
                return;

            // Slider banner click: owner is the SliderModel, payload a binding whose root context
            // launches activities, and extra the adapter. The numeric type flag selects the
            // destination screen.
            case 15:

            SliderModel model = (SliderModel) owner;
            LoadingBinding binding = (LoadingBinding) payload;
            SliderAdapter2 adapter3 = (SliderAdapter2) extra;

            // An empty type flag skips navigation entirely, and the click does nothing.
            if (!CourseUtils.isEmptyString(model.getTypeflag())) {
                    Intent intent;

                String typeFlag = model.getTypeflag();

                // Integer.parseInt throws NumberFormatException on a non-numeric flag, so only
                // digit strings reach the comparisons; flags such as 9, 12 to 19 or above 20 match
                // no branch and do nothing.
                int type1 = Integer.parseInt(typeFlag);

                // Type 1 opens the course screen with type, item id and URL; type 2 below opens
                // the test-series screen without the URL.
                if (type1 == 1) {
                    intent = new Intent(binding.getRoot().getContext(), SliderCourseActivity.class);
                    intent.putExtra("type", model.getTypeflag());
                    intent.putExtra("id", model.getItemid());
                    intent.putExtra("url", model.getUrl());
                    intent.putExtra("is_notification", false);
                    binding.getRoot().getContext().startActivity(intent);
                } else if (Integer.parseInt(model.getTypeflag()) == 2) {
                    intent = new Intent(binding.getRoot().getContext(), SliderTestSeriesActivity.class);
                    intent.putExtra("type", model.getTypeflag());
                    intent.putExtra("id", model.getItemid());
                    intent.putExtra("is_notification", false);
                    binding.getRoot().getContext().startActivity(intent);
                } else if (Integer.parseInt(model.getTypeflag()) == 3) {
                    intent = new Intent(binding.getRoot().getContext(), YoutubePlayer2Activity.class);
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("url", model.getUrl());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    binding.getRoot().getContext().startActivity(intent);
                } else if (Integer.parseInt(model.getTypeflag()) == 4) {
                    intent = new Intent(binding.getRoot().getContext(), CourseActivity.class);
                    binding.getRoot().getContext().startActivity(intent);
                } else if (Integer.parseInt(model.getTypeflag()) == 5) {
                    // Type 5 needs a URL; links containing the fixed host fragment checked below
                    // open outside the app, and the rest load in WebViewActivity.
                    if (!CourseUtils.isEmptyString(model.getUrl())) {
                        String url = model.getUrl();
                        if (StringsKt.contains(url, "amazon.in", false)) {
                            intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(model.getUrl()));
                        } else {
                            intent = new Intent(binding.getRoot().getContext(), WebViewActivity.class);
                            intent.putExtra("url", model.getUrl());
                            intent.putExtra("is_notification", false);
                        }
                        binding.getRoot().getContext().startActivity(intent);
                    } else {
                        Toast.makeText(binding.getRoot().getContext(), "Empty Url", Toast.LENGTH_SHORT).show();
                    }
                } else if (Integer.parseInt(model.getTypeflag()) == 6) {
                    // Type 6 opens the live player with fields copied from the special-class
                    // object; getSpecialClass must not be null for this type.
                    intent = new Intent(binding.getRoot().getContext(), ExoLiveActivity.class);
                    intent.putExtra("url", model.getSpecialClass().getFileLink());
                    intent.putExtra("isPremiere", model.getSpecialClass().getIsPremiere());
                    intent.putExtra("chatID", model.getSpecialClass().getRecordingSchedule());
                    intent.putExtra("title", model.getSpecialClass().getTitle());
                    intent.putExtra("image", model.getSpecialClass().getThumbnail());
                    intent.putExtra("courseID", model.getSpecialClass().getCourseId());
                    intent.putExtra("liveCourseID", model.getSpecialClass().getVideoId());
                    intent.putExtra("isVideoSeekable", model.getSpecialClass().getLiveRewindEnable());
                    intent.putExtra("ytFlag", model.getSpecialClass().getYtFlag());
                    intent.putExtra("specialClass", true);
                    intent.putExtra("qualitySelectionEnabled", false);
                    intent.putExtra("live_quiz_id", model.getSpecialClass().getLiveQuizId());
                    intent.putExtra("specialCourseModel", model.getSpecialClass().getSpecialCourse());
                    intent.putExtra("mainModel", model.getSpecialClass());
                    binding.getRoot().getContext().startActivity(intent);
                } else if (Integer.parseInt(model.getTypeflag()) == 7) {
                    // Type 7 chooses the explorer screen when the adapter's rtlEnabled flag is set
                    // and the detail screen otherwise, passing only the item id.
                    if (adapter3.rtlEnabled) {
                        intent = new Intent(binding.getRoot().getContext(), FolderCourseExploreActivity.class);
                    } else {
                        intent = new Intent(binding.getRoot().getContext(), FolderNewCourseDetailActivity.class);
                    }
                    intent.putExtra("id", model.getItemid());
                    binding.getRoot().getContext().startActivity(intent);
                } else if (Integer.parseInt(model.getTypeflag()) == 8) {
                    TileType type = TileType.INSTANCE;
                    Context context4 = binding.getRoot().getContext();
                    String tileType = model.getTileType();
                    Intent tileActivity = type.getTileActivity(context4, tileType);
                    binding.getRoot().getContext().startActivity(tileActivity);
                } else if (Integer.parseInt(model.getTypeflag()) == 10) {
                    intent = new Intent(binding.getRoot().getContext(), StudyMaterialActivity.class);
                    binding.getRoot().getContext().startActivity(intent);
                } else if (Integer.parseInt(model.getTypeflag()) == 11) {
                    intent = new Intent(binding.getRoot().getContext(), PDFNotesDynamicActivity.class);
                    intent.putExtra("is_notification", false);
                    binding.getRoot().getContext().startActivity(intent);
                } else if (Integer.parseInt(model.getTypeflag()) == 20) {
                    if ("0".equals(model.getItemid())) {
                        intent = new Intent(binding.getRoot().getContext(), StudyMaterialActivity.class);
                        intent.putExtra("isBook", false);
                        intent.putExtra("categorizedBook", false);
                        intent.putExtra("onlyBook", true);
                    } else {
                        intent = new Intent(binding.getRoot().getContext(), StoreActivity.class);
                        intent.putExtra("id", model.getItemid());
                        intent.putExtra("is_notification", false);
                    }
                    binding.getRoot().getContext().startActivity(intent);
                }
            }


            return;
            // Installment tap: owner is the installment, payload the CourseInstallmentFragment and
            // extra the row binding. The selection list lives on the installment activity, so
            // every row listener reads and changes the same list.
            case 16:
            CourseInstallationModel installment = (CourseInstallationModel) owner;
            CourseInstallmentFragment fragment2 = (CourseInstallmentFragment) payload;
            ChatBinding2 binding2 = (ChatBinding2) extra;
            // Only selectable, unpaid installments respond; a paid one, or one with a select flag
            // other than 1, gets the cannot-pay toast.
            if (installment.getInsCanselect() == 1 && installment.getInsIspaid() != 1) {
                    ArrayList selectedInstallments = fragment2.installmentActivity.selectedInstallments;
                    // Tapping an installment not yet selected tries to add it; tapping one already
                    // selected removes it below.
                    if (!selectedInstallments.contains(installment)) {
                    CourseInstallmentActivity activity15 = fragment2.installmentActivity;
                    ArrayList activitySelected = activity15.selectedInstallments;
                    int allowed;
                    // only the installment right after the last paid or selected one may be picked
                    if (CourseUtils.isListEmpty(activitySelected)) {
                        CourseModel course = activity15.courseModel;
                        // With nothing selected, the loop writes lastPaidInstallmentNo for each
                        // paid entry, so the last paid entry in list order wins. Example: paid 1
                        // and 2 gives 2, so only installment 3 may be picked. The field is left as
                        // it was when no entry is paid.
                        for (CourseInstallationModel model2 : course.getInstallationModels()) {
                            if (model2.getInsIspaid() == 1) {
                                activity15.lastPaidInstallmentNo = model2.getInsNo();
                            }
                        }
                        // A zero value allows any installment as the first pick.
                        int lastPaidNo = activity15.lastPaidInstallmentNo;
                        if (lastPaidNo != 0) {
                            lastPaidNo++;
                            if (lastPaidNo != installment.getInsNo()) {
                                allowed = 0;
                            } else {
                                allowed = 1;
                            }
                        } else {
                            allowed = 1;
                        }
                    } else {
                            ArrayList selectedRef = activity15.selectedInstallments;
                            // With a selection present, the tapped number must be one more than
                            // the last selected. Example: selected [3] allows 4 and rejects 5.
                            if (((CourseInstallationModel) CollectionsKt.last(selectedRef)).getInsNo() + 1 != installment.getInsNo()) {
                                allowed = 0;
                            } else {
                                allowed = 1;
                            }
                    }
                        // Only an allowed installment is appended and marked; a rejected one
                        // changes neither the list nor the row.
                        if (allowed != 0) {
                            ArrayList selectedRef = activity15.selectedInstallments;
                            selectedRef.add(installment);
                            selectedNow = 1;
                        } else {
                        Toast.makeText(activity15, "Only consecutive installments can be selected", Toast.LENGTH_SHORT).show();
                    }
                    if (selectedNow != 0) {
                        fragment2.markSelected(binding2);
                    }
                } else {
                    // Deselecting updates the row first and then removes that object from the
                    // shared list, wherever it sits in the list.
                    fragment2.markUnselected(binding2);
                    CourseInstallmentActivity activity16 = fragment2.installmentActivity;
                    ArrayList activitySelected = activity16.selectedInstallments;
                    activitySelected.remove(installment);
                }
            } else {
                    Toast.makeText(binding2.getRoot().getContext(), "This installment cannot be paid now", Toast.LENGTH_SHORT).show();
            }
                return;
            // Buy button on a CourseAdapter4 card: courses with payment disabled get a toast, and
            // all others go to the adapter listener's onBuyClick.
            case 17:
                CourseModel courseModel4 = (CourseModel) owner;
                CourseCardBinding cardBinding = (CourseCardBinding) payload;
                CourseAdapter4 adapter4 = (CourseAdapter4) extra;
                if (CourseUtils.isPaymentDisabled(courseModel4)) {
                    Toast.makeText(
                            ((CardView) cardBinding.cardView).getContext(),
                            "Payment is disabled for this Course",
                            Toast.LENGTH_SHORT
                    ).show();
                    return;
                }
                CourseAdapter4.CourseListener courseCardListener = adapter4.listener;
                courseCardListener.onBuyClick(courseModel4);
                return;
            // Thumbnail click in ContentAdapter: when isItemUnlocked returns true the user is told
            // to purchase and nothing opens; otherwise the full image viewer starts.
            case 18:
                ContentAdapter contentAdapter = (ContentAdapter) owner;
                AllRecordModel allRecordModel = (AllRecordModel) payload;
                CommentDialogBinding commentDialogBinding = (CommentDialogBinding) extra;
                if (contentAdapter.isItemUnlocked(allRecordModel)) {
                    Toast.makeText(contentAdapter.activity, "You have to purchase the course to see this image", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent6 = new Intent(commentDialogBinding.getRelativeRoot().getContext(), FullImageViewActivity.class);
                intent6.putExtra("image", allRecordModel.getThumbnail());
                // The showDownload extra is added only when downloads are not disabled, so the
                // viewer gets no extra at all in the disabled case.
                if (!contentAdapter.downloadDisabled) {
                    intent6.putExtra("showDownload", true);
                }
                commentDialogBinding.getRelativeRoot().getContext().startActivity(intent6);
                return;
            // Purchased-course click: payload is the purchased course and extra the purchase
            // record. An expired course offering a paid extension opens the payment dialog, and
            // any other course opens MyCourseActivity.
            case 19:
                MyPurchasesAdapter myPurchasesAdapter = (MyPurchasesAdapter) owner;
                PurchasedCourseModel purchasedCourseModel = (PurchasedCourseModel) payload;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) extra;
                // an expired course with a paid extension opens the extension payment dialog
                if (Integer.parseInt(purchasedCourseModel.getExtendedValidity()) > 0 && !purchasedCourseModel.getExtendedValidityPrice().equalsIgnoreCase("-1") && CourseUtils.isDateExpiredEndOfDay(myPurchaseModel.getEnddatetime())) {
                    // The adapter listener is cast to MyPurchasesFragment, so this path only works
                    // when the adapter was created with that fragment as its listener.
                    MyPurchasesFragment fragment3 = (MyPurchasesFragment) myPurchasesAdapter.listener;
                    if (AppConfig.isPurchaseDisabled()) {
                        Toast.makeText(fragment3.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The payment dialog is shown only when the fragment's host is
                    // MyPurchaseActivity or MainActivity; any other host returns without doing
                    // anything.
                    FragmentActivity host7 = fragment3.host;
                    if (host7 instanceof MyPurchaseActivity) {
                        MyPurchaseActivity activity17 = (MyPurchaseActivity) host7;
                        // IS_EXTENDED is written to preferences before the dialog is built, so the
                        // flag is already set while the payment is in progress.
                        activity17.sharedPreferences.edit().putBoolean("IS_EXTENDED", true).apply();
                        String id = purchasedCourseModel.getId();
                        PurchaseType type2 = "1".equals(purchasedCourseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
                        String courseName = purchasedCourseModel.getCourseName();
                        String courseThumbnail = purchasedCourseModel.getCourseThumbnail();
                        String price = purchasedCourseModel.getPrice();
                        String priceWithoutGst = purchasedCourseModel.getPriceWithoutGst();
                        String mrp = purchasedCourseModel.getMrp();
                        String priceKicker = purchasedCourseModel.getPriceKicker();
                        String testid = purchasedCourseModel.getTestid();
                        String extendedValidity = purchasedCourseModel.getExtendedValidity();
                        String extendedValidityPrice = purchasedCourseModel.getExtendedValidityPrice();
                        // The price-plan id comes from preferences and defaults to an empty string
                        // when none was stored.
                        String planId = activity17.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                        String uhsPrice = purchasedCourseModel.getUhsPrice();
                        // The model is built from the purchased course and the stored plan id, and
                        // the remaining positional arguments are fixed values passed as they are.
                        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, type2, courseName, courseThumbnail, price, priceWithoutGst, mrp, priceKicker, 0, 0, testid, null, "", null, true, extendedValidity, extendedValidityPrice, planId, uhsPrice, 0, "0", "0", "", "");
                        // A fresh binding is inflated and stored on the activity on every click,
                        // then passed to PaymentDialogHelper together with the activity's billing
                        // helper and payment view model.
                        activity17.paymentsDialogBinding = PaymentsDialogBinding.inflate(activity17.getLayoutInflater());
                        PlayBillingHelper playBillingHelper = activity17.playBillingHelper;
                        new PaymentDialogHelper(activity17, playBillingHelper).showPaymentDialog(activity17.paymentsDialogBinding, dialogPaymentModel, activity17.paymentViewModel, activity17, activity17, null);
                        return;
                    } else if (host7 instanceof MainActivity) {
                        MainActivity mainActivity3 = (MainActivity) host7;
                        mainActivity3.sharedPreferences.edit().putBoolean("IS_EXTENDED", true).apply();
                        String id2 = purchasedCourseModel.getId();
                        PurchaseType type3 = "1".equals(purchasedCourseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
                        String courseName2 = purchasedCourseModel.getCourseName();
                        String courseThumbnail2 = purchasedCourseModel.getCourseThumbnail();
                        String price2 = purchasedCourseModel.getPrice();
                        String priceWithoutGst2 = purchasedCourseModel.getPriceWithoutGst();
                        String mrp2 = purchasedCourseModel.getMrp();
                        String priceKicker2 = purchasedCourseModel.getPriceKicker();
                        String testid2 = purchasedCourseModel.getTestid();
                        String extendedValidity2 = purchasedCourseModel.getExtendedValidity();
                        String extendedValidityPrice2 = purchasedCourseModel.getExtendedValidityPrice();
                        String planId2 = mainActivity3.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                        String uhsPrice2 = purchasedCourseModel.getUhsPrice();
                        DialogPaymentModel dialogPaymentModel2 = new DialogPaymentModel(id2, type3, courseName2, courseThumbnail2, price2, priceWithoutGst2, mrp2, priceKicker2, 0, 0, testid2, null, "", null, true, extendedValidity2, extendedValidityPrice2, planId2, uhsPrice2, 0, "0", "0", "", "");
                        mainActivity3.paymentsDialogBinding = PaymentsDialogBinding.inflate(mainActivity3.getLayoutInflater());
                        PlayBillingHelper playBillingHelper2 = mainActivity3.playBillingHelper;
                        new PaymentDialogHelper(mainActivity3, playBillingHelper2).showPaymentDialog(mainActivity3.paymentsDialogBinding, dialogPaymentModel2, mainActivity3.paymentViewModel, mainActivity3, mainActivity3, null);
                        return;
                    } else {
                        return;
                    }
                }
                // Non-extension path: the selected course is set on the fragment's view model
                // before the activity starts, then MyCourseActivity gets the course id, test id
                // and isPurchased "1".
                CourseModel courseModel5 = new CourseModel(purchasedCourseModel);
                ((MyPurchasesFragment) myPurchasesAdapter.listener).courseViewModel.setSelectedCourse(courseModel5);
                Intent purchaseIntent = new Intent(myPurchasesAdapter.context, MyCourseActivity.class);
                purchaseIntent.putExtra("courseid", purchasedCourseModel.getId());
                purchaseIntent.putExtra("testid", purchasedCourseModel.getTestid());
                purchaseIntent.putExtra("isPurchased", "1");
                myPurchasesAdapter.context.startActivity(purchaseIntent);
                return;
            // Navigation drawer item click: the adapter listener is cast to MainActivity, and the
            // item's type string is matched against each NavDrawerType's type to call the matching
            // open method with the row root.
            case 20:
                NavDrawerAdapter navDrawerAdapter = (NavDrawerAdapter) owner;
                TickValueBinding tickValueBinding = (TickValueBinding) payload;
                NavDrawerModel navDrawerModel = (NavDrawerModel) extra;
                NavDrawerAdapter.NavDrawerListener navDrawerListener = navDrawerAdapter.listener;
                LinearLayout root = tickValueBinding.getRoot();
                MainActivity mainActivity4 = (MainActivity) navDrawerListener;
                // Matching is exact string equality tried in order, and the first match returns; a
                // type matching none reaches the final else and does nothing.
                if (navDrawerModel.getType().equals(NavDrawerType.HOME.getType())) {
                    mainActivity4.openHome(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.APP_TUTORIAL.getType())) {
                    mainActivity4.openAppTutorial(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.APP_CATEGORY.getType())) {
                    mainActivity4.openPreference(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.DOWNLOADS.getType())) {
                    mainActivity4.openDownloads(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.MY_PURCHASES.getType())) {
                    mainActivity4.openMyPurchase(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.MY_DOUBTS.getType())) {
                    mainActivity4.openMyDoubts(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.TIMETABLE.getType())) {
                    mainActivity4.openMytimetable(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.STUDENT_PROGRESS_REPORT.getType())) {
                    mainActivity4.openStudentProgressReport(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.TESTIMONIAL.getType())) {
                    mainActivity4.openTestimonials(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.ELIGIBILITY_CALCULATOR.getType())) {
                    mainActivity4.openEligibilityCalculator(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.HELP.getType())) {
                    mainActivity4.openHelp(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.SETTINGS.getType())) {
                    mainActivity4.openSettings(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.MY_BOOKS.getType())) {
                    mainActivity4.openMyBooks(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.RATE.getType())) {
                    mainActivity4.rateApp(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.SHARE.getType())) {
                    mainActivity4.shareApp(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.TERMS_CONDITIONS.getType())) {
                    // Terms and privacy disable the back-press callback before checking the URL,
                    // so it is disabled even when the empty-URL toast is shown.
                    mainActivity4.backPressedCallback.setEnabled(false);
                    if (!CourseUtils.isEmptyString(navDrawerModel.getUrl())) {
                        FragmentNavigator.showFragment(mainActivity4, R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                        return;
                    } else {
                        Toast.makeText(mainActivity4, "Url is empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (navDrawerModel.getType().equals(NavDrawerType.PRIVACY_POLICY.getType())) {
                    mainActivity4.backPressedCallback.setEnabled(false);
                    if (!CourseUtils.isEmptyString(navDrawerModel.getUrl())) {
                        FragmentNavigator.showFragment(mainActivity4, R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                        return;
                    } else {
                        Toast.makeText(mainActivity4, "Url is empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (navDrawerModel.getType().equals(NavDrawerType.REFUND_POLICY.getType())) {
                    // Refund policy disables the back-press callback only when the URL is present,
                    // unlike the two branches above.
                    if (!CourseUtils.isEmptyString(navDrawerModel.getUrl())) {
                        mainActivity4.backPressedCallback.setEnabled(false);
                        FragmentNavigator.showFragment(mainActivity4, R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                        return;
                    } else {
                        Toast.makeText(mainActivity4, "Url is empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (navDrawerModel.getType().equals(NavDrawerType.REFER_AND_EARN.getType())) {
                    mainActivity4.openReferAndEarn(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.CALL_US.getType())) {
                    // Call-us disables the back-press callback and hands the dashboard's social
                    // links to CourseUtils.callPhone.
                    mainActivity4.backPressedCallback.setEnabled(false);
                    CourseUtils.callPhone(mainActivity4, mainActivity4.dashboardViewModel.getSocialLinks());
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.SOCIAL_HELP.getType())) {
                    mainActivity4.openSocialHelp(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.FEED.getType())) {
                    mainActivity4.openFeed(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.SYLLABUS.getType())) {
                    mainActivity4.openSyllabus(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.HELP_CHAT.getType())) {
                    mainActivity4.openHelpChat(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.LOGOUT.getType())) {
                    mainActivity4.LogOut(root);
                    return;
                } else {
                    return;
                }
            // CourseListAdapter4 card click: stores a purchase notification for the course as a
            // folder course, then opens it through the adapter listener.
            case 21:
                CourseCardBinding3 courseCardBinding3 = (CourseCardBinding3) owner;
                CourseModel courseModel6 = (CourseModel) payload;
                CourseListAdapter4 courseListAdapter4 = (CourseListAdapter4) extra;
                Context context4 = courseCardBinding3.rootView.getContext();
                String courseName3 = courseModel6.getCourseName();
                String id3 = courseModel6.getId();
                String courseThumbnail3 = courseModel6.getCourseThumbnail();
                String price3 = courseModel6.getPrice();
                String priceWithoutGst3 = courseModel6.getPriceWithoutGst();
                String mrp3 = courseModel6.getMrp();
                String test_series_id = courseModel6.getTest_series_id();
                PurchaseType folderType = PurchaseType.FolderCourse;
                CourseUtils.savePurchaseNotification(context4, new PurchaseNotificationModel(courseName3, id3, courseThumbnail3, price3, priceWithoutGst3, mrp3, test_series_id, folderType));
                // The folder type's key is passed as a string, matching the type recorded in the
                // notification just saved.
                courseListAdapter4.listener.openCourse(courseModel6, courseModel6.getId(), String.valueOf(folderType.getKey()));
                return;
            // Quiz row click: selects and starts the quiz through the adapter listener, then
            // notifies the adapter callback, in that order.
            case 22:
                QuizListAdapter quizListAdapter = (QuizListAdapter) owner;
                QuizTitleModel quizTitleModel = (QuizTitleModel) payload;
                QuizListAdapter.QuizViewHolder quizViewHolder = (QuizListAdapter.QuizViewHolder) extra;
                Timber.d("QuizTitleModel : %s", quizTitleModel.toString());
                quizListAdapter.listener.setSelectedQuiz(quizTitleModel);
                quizListAdapter.listener.startQuiz(quizTitleModel);
                quizListAdapter.callback.onQuizClicked(quizTitleModel);
                // A check-attempt value of 1 relabels the row as reattempt after the quiz has
                // already started; parseInt throws on a non-numeric value.
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    quizViewHolder.binding.attemptLabel.setText(CourseUtils.getString2(R.string.reattempt));
                    return;
                }
                return;
            // Social help row: the link type selects a dial, mail or generic VIEW intent, each
            // built from the model's URL.
            case 23:
                SocialHelpModel socialHelpModel = (SocialHelpModel) owner;
                SocialHelpItemBinding itemBinding = (SocialHelpItemBinding) payload;
                SocialHelpAdapter socialHelpAdapter = (SocialHelpAdapter) extra;
                SocialLinksType type4 = socialHelpModel.getType();
                switch (type4) {
                    case PHONE:
                        // The phone number is prefixed with "tel:" and only pre-filled in the
                        // dialer, not called.
                        Intent intent2 = new Intent("android.intent.action.DIAL");
                        intent2.setData(Uri.parse("tel:" + socialHelpModel.getUrl()));
                        itemBinding.getRoot().getContext().startActivity(intent2);
                        return;
                    case EMAIL:
                        // Only the mail branch catches a launch failure and shows "No App Found";
                        // a failure in the dial or default branches is not caught here.
                        try {
                            Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + socialHelpModel.getUrl()));
                            itemBinding.getRoot().getContext().startActivity(intent3);
                            return;
                        } catch (Exception e) {
                            Toast.makeText(itemBinding.getRoot().getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    default:
                        itemBinding.getRoot().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(socialHelpModel.getUrl())));
                        return;
                }
            // Demo button on a TestSeriesAdapter3 row: asks the listener to show the demo for the
            // series id, then marks that series as selected in the adapter.
            case 24:
                TestSeriesAdapter3 testSeriesAdapter32 = (TestSeriesAdapter3) owner;
                TestSeriesAdapter3.TestSeriesItemListener testSeriesItemListener = (TestSeriesAdapter3.TestSeriesItemListener) payload;
                TestSeriesModel testSeriesModel = (TestSeriesModel) extra;
                testSeriesItemListener.onViewDemo(testSeriesModel.getId());
                testSeriesAdapter32.markSelected(testSeriesModel);
                return;
            // Buy-now on a TestSeriesAdapter3 row; all the logic is in handleBuyNowClick, which
            // reads the captured fields.
            case 25:
                handleBuyNowClick();
                return;
            // Test-title row click; all the logic is in startTestAttempt.
            case 26:
                startTestAttempt();
                return;
            // Book choice from CourseDetailFragment's bottom sheet: sets bookSelected to 1, closes
            // the sheet, then opens the book order; extra is not used.
            case 27:
                CourseDetailFragment courseDetailFragment2 = (CourseDetailFragment) owner;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) payload;
                courseDetailFragment2.bookSelected = 1;
                bottomSheetDialog3.dismiss();
                courseDetailFragment2.openBookOrder();
                return;
            // Broker purchase from CoursePurchaseFragment; same steps as case 0, but reading the
            // fragment's broker dialog binding and view model.
            case 28:
                CoursePurchaseFragment fragment4 = (CoursePurchaseFragment) owner;
                BrokerBodyModel brokerBody2 = (BrokerBodyModel) payload;
                Dialog dialog7 = (Dialog) extra;
                // Whitespace-only input trims to empty, so the dialog stays open with a prompt.
                String brokerId2 = MiscUtils.getTrimmedText(fragment4.brokerDialogBinding.brokerIdInput);
                if (!CourseUtils.isEmptyString(brokerId2)) {
                    brokerBody2.setBrokerId(brokerId2);
                    dialog7.dismiss();
                    fragment4.dashboardViewModel.addPurchaseThroughBrokerId(fragment4, brokerBody2);
                } else {
                    Toast.makeText(fragment4.brokerDialogBinding.getRoot().getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
                }
                return;
            // Any action without its own case, including negative values and values above 28, runs
            // the result-dialog handler.
            default:
                onResultDialogConfirm();
                return;
        }
    }
}
