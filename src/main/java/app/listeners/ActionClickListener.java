/*
 * Routes clicks from many screens through one View.OnClickListener, picking the action by the
 * integer type fixed at construction. Each instance holds three loosely typed references, target,
 * host and payload, and onClick casts them back to the classes its branch expects, so a caller
 * must pass exactly those objects or the click fails with a ClassCastException. The actions fall
 * into a few families: closing a sheet and starting a purchase, opening a PDF or player for a
 * recorded item, marking or submitting a report option, confirming deletions, opening links, and
 * toggling bookmarks. Some branches share mutable state with other handlers through one-element
 * arrays, int holders or adapter fields rather than through this object.
 */
package app.listeners;

import app.ui.binding.StockTrackerItemBinding;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.adapter.AllRecordAdapter;
import app.adapter.CourseAdapter4;
import app.adapter.CourseListAdapter;
import app.adapter.CoursePricingAdapter;
import app.adapter.CourseSliderAdapter;
import app.adapter.ContentAdapter;
import app.adapter.DialogClickListener;
import app.adapter.DownloadAdapter;
import app.adapter.DownloadsAdapter;
import app.adapter.FolderAdapter;
import app.adapter.JobNotificationAdapter;
import app.adapter.QuizListAdapter;
import app.adapter.RecentVideosAdapter;
import app.adapter.StockTrackerAdapter;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PlayerLayoutBinding;
import app.ui.binding.NoNetworkBinding;
import kotlin.jvm.internal.Ref;
import app.ui.BookOrderDetailFragment;
import app.ui.TestSeriesPdfFragment;
import app.course.util.CourseUtils;
import app.ui.view.RecordSharingView;

import java.util.List;
import java.util.Objects;

/**
 * Immutable handler: once built, its type and references never change, so one instance always runs
 * the same action on the same objects. A type outside 0 to 28, including a negative one, falls
 * through to the default branch.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Secondary object of the action; by type it is a dialog, adapter, activity, string, flag
     * array, int holder, binding or context, cast back in onClick.
     */
    public final Object host;
    /**
     * Main receiver in most branches, usually the activity or adapter whose method is called, but
     * in some branches a close icon, binding, dialog or model item.
     */
    public final Object target;
    /**
     * Selects the onClick branch; 0 to 28 have their own cases and any other value runs the test
     * PDF result branch.
     */
    public final int type;
    /**
     * Data the action works on, most often the model item of the clicked row, sometimes a dialog,
     * flag array or activity.
     */
    public final Object payload;

    /**
     * General constructor. Its argument order (target, host, payload, type) differs from the field
     * order, and nothing is checked here, so swapping target and host only shows up as a cast
     * failure on the first click.
     */
    public ActionClickListener(Object target, Object host, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Course card form: binding becomes target, course becomes payload and adapter becomes host,
     * which is the layout the course card branches 16 and 19 cast back.
     */
    public ActionClickListener(CourseCardBinding binding, CourseModel course, RecyclerView.Adapter<?> adapter, int type) {
        this.type = type;
        this.target = binding;
        this.payload = course;
        this.host = adapter;
    }

    /**
     * Always builds a type 26 handler for a course list row; the context is kept as target so the
     * branch can test which activity class it is.
     */
    public ActionClickListener(CourseModel course, Context context, CourseListAdapter adapter) {
        this.type = 26;
        this.payload = course;
        this.target = context;
        this.host = adapter;
    }

    /**
     * Always builds a type 2 handler for the book selection sheet of the linked course screen.
     */
    public ActionClickListener(BottomSheetDialog bookSelectionDialog, LinkedCourseActivity activity, CourseModel course) {
        this.type = 2;
        this.host = bookSelectionDialog;
        this.target = activity;
        this.payload = course;
    }

    /**
     * Casts the stored references as the type requires and performs one action; every branch
     * returns, so a click never runs more than one action. The clicked view itself is never read,
     * so the handler acts the same whichever view it is attached to.
     */
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                // Book chosen on the installment screen: the sheet closes, the activity is told
                // through onBookSelected, and only then is the order detail screen started.
                CourseInstallmentActivity activity = (CourseInstallmentActivity) target;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) host;
                CourseModel courseModel = (CourseModel) payload;
                int requestCode = CourseInstallmentActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // Dismissing first keeps the sheet from staying on top of the new screen and runs
                // before the activity callback.
                bookSelectionDialog.dismiss();
                activity.onBookSelected();
                Bundle bundle = new Bundle();
                // The whole course travels to the next screen inside a Bundle under the key
                // courseModel, so the model must be Serializable.
                bundle.putSerializable("courseModel", courseModel);
                Intent intent = new Intent(activity, BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                // Highlights the second report option and whitens the first, then sets index 0 of
                // the shared one-element array to true; a report submit handler holding the same
                // array reads that element to decide whether an issue was picked.
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
                String selectedIssue = (String) host;
                Boolean[] issueSelected = (Boolean[]) payload;
                ((TextView) exoLiveActivity.reportBinding.optionOne).setBackgroundColor(Color.WHITE);
                ((TextView) exoLiveActivity.reportBinding.optionTwo).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                selectedIssue.equals(((TextView) exoLiveActivity.reportBinding.optionTwo).getText().toString());
                issueSelected[0] = true;
                return;
            }
            case 2: {
                // Book chosen on the linked course screen: the sheet closes and payment starts
                // with a book included.
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) host;
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) target;
                CourseModel courseModel = (CourseModel) payload;
                int requestCode = LinkedCourseActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                bookSelectionDialog.dismiss();
                // The flag is written on the activity before proceedToPayment runs, so that call
                // sees 1.
                linkedCourseActivity.isBookSelected = 1;
                linkedCourseActivity.proceedToPayment(courseModel);
                return;
            }
            case 3: {
                // Same pattern as case 1 but on this player it is the first option that gets the
                // selected drawable and the second that is whitened.
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) target;
                String selectedIssue = (String) host;
                Boolean[] issueSelected = (Boolean[]) payload;
                ((TextView) livePlayer1Activity.reportBinding.optionOne).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                ((TextView) livePlayer1Activity.reportBinding.optionTwo).setBackgroundColor(Color.WHITE);
                selectedIssue.equals(((TextView) livePlayer1Activity.reportBinding.optionOne).getText().toString());
                issueSelected[0] = true;
                return;
            }
            case 4: {
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) target;
                // Submit button of the report dialog. Only when index 0 of the shared array is
                // true does it show the moderator message and close the dialog; otherwise the
                // dialog stays open and the user is asked to pick an issue. The element is
                // unboxed, so it must already hold a Boolean, for example one set by an option
                // click such as case 3 on the same array.
                Boolean[] issueSelected = (Boolean[]) host;
                Dialog dialog = (Dialog) payload;
                int requestCode = LivePlayer1Activity.REQUEST_CODE;
                // Throws NullPointerException on a null activity before any toast is built.
                Objects.requireNonNull(livePlayer1Activity);
                if (issueSelected[0]) {
                    Toast.makeText(livePlayer1Activity.activity, livePlayer1Activity.activity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                    return;
                }
                Toast.makeText(livePlayer1Activity.activity, livePlayer1Activity.activity.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                return;
            }
            case 5: {
                // Same as case 1 on the second live player: second option selected, first
                // whitened, flag set.
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) target;
                String selectedIssue = (String) host;
                Boolean[] issueSelected = (Boolean[]) payload;
                ((TextView) livePlayer2Activity.reportBinding.optionOne).setBackgroundColor(Color.WHITE);
                ((TextView) livePlayer2Activity.reportBinding.optionTwo).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                selectedIssue.equals(((TextView) livePlayer2Activity.reportBinding.optionTwo).getText().toString());
                issueSelected[0] = true;
                return;
            }
            case 6: {
                // Here the close icon is target and the activity is host, the reverse of cases 9
                // and 12.
                ImageView closeView = (ImageView) target;
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) host;
                AllRecordModel allRecordModel = (AllRecordModel) payload;
                int requestCode = NewStreamingActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(closeView, "$close");
                Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$allRecordModel");
                // callOnClick invokes the close icon's own click listener directly, so whatever
                // that listener does runs before the PDF opens.
                closeView.callOnClick();
                String pdfLink2 = allRecordModel.getPdfLink2();
                // Each checkNotNullExpressionValue throws NullPointerException when the second PDF
                // link or key is null, so openPdf is never reached with a null value.
                Intrinsics.checkNotNullExpressionValue(pdfLink2, "getPdfLink2(...)");
                String pdf2EncryptionKey = allRecordModel.getPdf2EncryptionKey();
                Intrinsics.checkNotNullExpressionValue(pdf2EncryptionKey, "getPdf2EncryptionKey(...)");
                newStreamingActivity.openPdf(pdfLink2, pdf2EncryptionKey);
                return;
            }
            case 7: {
                // Offline center course chosen without a book: the sheet closes, the flag is set
                // to 0 and the flag is passed to proceedToPayment along with the course.
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) host;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) payload;
                int requestCode = OfflineCenterCoursesActivity.REQUEST_CODE;
                Objects.requireNonNull(offlineCenterCoursesActivity);
                bottomSheetDialog.dismiss();
                offlineCenterCoursesActivity.isBookSelected = 0;
                // The course id is parsed with Integer.parseInt, so an id such as "12a" throws
                // NumberFormatException before payment starts.
                offlineCenterCoursesActivity.proceedToPayment(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterCoursesActivity, offlineCenterCoursesActivity.isBookSelected);
                return;
            }
            case 8: {
                // Slider course purchase with a book: instead of a new activity, the order detail
                // fragment opens inside the slider activity.
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) host;
                CourseModel courseModel = (CourseModel) payload;
                // Set before the Bundle is filled, so isBookSelected in the arguments is 1.
                sliderCourseActivity.isBookSelected = 1;
                bottomSheetDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", PurchaseType.Course.getKey());
                bundle.putString("courseName", courseModel.getCourseName());
                // The amount is the string returned by CourseUtils.sumPrices over the activity's
                // priceList, not the course's own price field.
                bundle.putString("amount", CourseUtils.sumPrices(sliderCourseActivity.priceList));
                bundle.putInt("isBookSelected", sliderCourseActivity.isBookSelected);
                // The fixed text SliderCourseActivity goes under the key activity alongside the
                // course id, item type, name, amount, book flag and course.
                bundle.putString("activity", "SliderCourseActivity");
                bundle.putSerializable("courseModel", courseModel);
                Fragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(bundle);
                sliderCourseActivity.openFragment(bookOrderDetailFragment);
                return;
            }
            case 9: {
                // Opens the second PDF like case 6, but also passes the record's isPdf2Encrypted
                // flag, and the link and key are not null-checked here.
                StreamingActivity streamingActivity = (StreamingActivity) target;
                ImageView closeView = (ImageView) host;
                AllRecordModel allRecordModel = (AllRecordModel) payload;
                int requestCode = StreamingActivity.REQUEST_CODE;
                Objects.requireNonNull(streamingActivity);
                closeView.callOnClick();
                streamingActivity.openPdf(allRecordModel.getPdfLink2(), allRecordModel.getPdf2EncryptionKey(), allRecordModel.getIsPdf2Encrypted());
                return;
            }
            case 10: {
                Dialog dialog = (Dialog) target;
                // Held as a TextView because only the button's label is read.
                TextView textView = (Button) host;
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) payload;
                int requestCode = TestOmrMainActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
                // Dismissed before the branch, so the dialog closes on both outcomes.
                dialog.dismiss();
                // The visible label decides the path: if it equals the view_result string, results
                // are fetched through the view model; any other label shows the
                // result-declared-soon message and finishes the activity. Changing that button's
                // text or the string resource changes which path runs.
                if (Intrinsics.areEqual(textView.getText(), CourseUtils.getString2(R.string.view_result))) {
                    TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;
                    if (testOmrViewModel != null) {
                        testOmrViewModel.getTestOmrWithUrl(testOmrMainActivity, false);
                        return;
                    } else {
                        // Throws UninitializedPropertyAccessException naming the field when the
                        // view model was never assigned; the throw below it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                }
                Toast.makeText(testOmrMainActivity, testOmrMainActivity.getResources().getString(R.string.result_would_be_declared_soon), Toast.LENGTH_LONG).show();
                testOmrMainActivity.finish();
                return;
            }
            case 11: {
                // Posts the teacher rating for a video doubt. The rating comes from a shared int
                // holder filled by other handlers, so a value of 4 is sent as the string "4".
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) target;
                Ref.IntRef userRating = (Ref.IntRef) host;
                Dialog ratingDialog = (Dialog) payload;
                int requestCode = VideoDoubtPlayerActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(videoDoubtPlayerActivity, "this$0");
                Intrinsics.checkNotNullParameter(userRating, "$userRating");
                Intrinsics.checkNotNullParameter(ratingDialog, "$ratingDialog");
                CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = videoDoubtPlayerActivity.courseLiveDoubtsViewModel;
                if (courseLiveDoubtsViewModel != null) {
                    String rating = String.valueOf(userRating.element);
                    VideoDoubtUserDataModel doubtUserData = videoDoubtPlayerActivity.doubtUserData;
                    // doubtUserData must be non-null; checkNotNull throws NullPointerException
                    // before anything is posted.
                    Intrinsics.checkNotNull(doubtUserData);
                    String teacherId = String.valueOf(doubtUserData.getAcceptedByTeacherId());
                    VideoDoubtUserDataModel doubtData = videoDoubtPlayerActivity.doubtUserData;
                    Intrinsics.checkNotNull(doubtData);
                    courseLiveDoubtsViewModel.postTeacherRating(videoDoubtPlayerActivity, rating, teacherId, doubtData.getDoubtKey());
                    // The dialog closes only after postTeacherRating has been called, and stays
                    // open when the view model is missing.
                    ratingDialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("courseLiveDoubtsViewModel");
                throw null;
            }
            case 12: {
                // Opens the first PDF (getPdfLink with getPdfEncryptionKey), whereas cases 6, 9
                // and 13 open the second one.
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) target;
                ImageView closeView = (ImageView) host;
                AllRecordModel allRecordModel = (AllRecordModel) payload;
                int requestCode = VideoDownloadActivity.REQUEST_CODE;
                Objects.requireNonNull(videoDownloadActivity);
                closeView.callOnClick();
                videoDownloadActivity.openPdf(allRecordModel.getPdfLink(), allRecordModel.getPdfEncryptionKey());
                return;
            }
            case 13: {
                ImageView closeView = (ImageView) target;
                // Same flow as case 6 for the web view player: close the sheet, then open the
                // second PDF with its key after both are null-checked.
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) host;
                AllRecordModel allRecordModel = (AllRecordModel) payload;
                int requestCode = WebViewPlayerActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(closeView, "$close");
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$allRecordModel");
                closeView.callOnClick();
                String pdfLink2 = allRecordModel.getPdfLink2();
                Intrinsics.checkNotNullExpressionValue(pdfLink2, "getPdfLink2(...)");
                String pdf2EncryptionKey = allRecordModel.getPdf2EncryptionKey();
                Intrinsics.checkNotNullExpressionValue(pdf2EncryptionKey, "getPdf2EncryptionKey(...)");
                webViewPlayerActivity.openPdf(pdfLink2, pdf2EncryptionKey);
                return;
            }
            case 14: {
                // Same as case 1 for the new live web view player: second option selected, first
                // whitened, flag set.
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) target;
                String selectedIssue = (String) host;
                Boolean[] issueSelected = (Boolean[]) payload;
                ((TextView) webViewPlayerActivityLiveNew.reportBinding.optionOne).setBackgroundColor(Color.WHITE);
                ((TextView) webViewPlayerActivityLiveNew.reportBinding.optionTwo).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                selectedIssue.equals(((TextView) webViewPlayerActivityLiveNew.reportBinding.optionTwo).getText().toString());
                issueSelected[0] = true;
                return;
            }
            case 15: {
                // Pricing plan row: hands the adapter's course and the tapped plan to the
                // adapter's listener; the row binding is only null-checked.
                NoNetworkBinding itemBinding = (NoNetworkBinding) target;
                CoursePricingAdapter coursePricingAdapter = (CoursePricingAdapter) host;
                CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) payload;
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(coursePricingAdapter, "this$0");
                // Throws NullPointerException when the plan is null, so the listener never gets a
                // null plan.
                Intrinsics.checkNotNull(coursePricingPlansModel);
                coursePricingAdapter.listener.onPlanSelected(coursePricingAdapter.course, coursePricingPlansModel);
                return;
            }
            case 16: {
                // Folder course card: saves a purchase notification typed FolderCourse, then asks
                // the adapter's listener to open the course with its id and the purchase type key
                // as a string.
                CourseCardBinding courseCardBinding = (CourseCardBinding) target;
                CourseModel courseModel = (CourseModel) payload;
                CourseAdapter4 courseAdapter4 = (CourseAdapter4) host;
                Intrinsics.checkNotNullParameter(courseCardBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                Intrinsics.checkNotNullParameter(courseAdapter4, "this$0");
                // The context comes from the card view, so the notification is saved through the
                // context the card is shown in.
                Context context = ((CardView) courseCardBinding.cardView).getContext();
                String courseName = courseModel.getCourseName();
                // Name, id, thumbnail and test series id must be non-null or a
                // NullPointerException stops the click; price, price without GST and MRP pass
                // through unchecked.
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                String id = courseModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                String courseThumbnail = courseModel.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                String price = courseModel.getPrice();
                String priceWithoutGst = courseModel.getPriceWithoutGst();
                String mrp = courseModel.getMrp();
                String test_series_id = courseModel.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                // Saved before openCourse, so the notification exists even if opening the course
                // fails afterwards.
                CourseUtils.savePurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, purchaseType));
                courseAdapter4.listener.openCourse(courseModel, courseModel.getId(), String.valueOf(purchaseType.getKey()));
                return;
            }
            case 17: {
                // Opens a content link. The checks run in order: a locked item only shows the
                // purchase message even if its link is valid, an empty link shows a message, and
                // otherwise an ACTION_VIEW intent for the link is started from the row's context
                // so the system chooses the app.
                ContentAdapter contentAdapter = (ContentAdapter) target;
                AllRecordModel allRecordModel = (AllRecordModel) host;
                PlayerLayoutBinding playerLayoutBinding = (PlayerLayoutBinding) payload;
                Intrinsics.checkNotNullParameter(contentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                Intrinsics.checkNotNullParameter(playerLayoutBinding, "$this_apply");
                if (contentAdapter.isLocked(allRecordModel)) {
                    Toast.makeText(contentAdapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                } else if (CourseUtils.isEmptyString(allRecordModel.getFileLink())) {
                    Toast.makeText(contentAdapter.context, "Link is empty", Toast.LENGTH_SHORT).show();
                } else {
                    playerLayoutBinding.getRelativeLayout().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(allRecordModel.getFileLink())));
                }
                return;
            }
            case 18: {
                // Plays a recorded item: reports the share result when a tracking listener is set,
                // marks the record selected on the content listener, closes the sheet, then starts
                // the player screen.
                ContentAdapter contentAdapter = (ContentAdapter) target;
                AllRecordModel allRecordModel = (AllRecordModel) host;
                ImageView closeView = (ImageView) payload;
                Intrinsics.checkNotNullParameter(contentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                Intrinsics.checkNotNullParameter(closeView, "$close");
                RecordSharingView recordSharingView = contentAdapter.trackingListener;
                if (recordSharingView != null) {
                    // Skipped silently when no tracking listener is attached; the rest of the flow
                    // still runs.
                    recordSharingView.showSharedResult(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                contentAdapter.contentListener.selectRecord(allRecordModel);
                closeView.callOnClick();
                Activity activity = contentAdapter.activity;
                Activity launchActivity = contentAdapter.activity;
                // The intent carries no extras; the only hand-off of the record here is the
                // selectRecord call made before it.
                activity.startActivity(new Intent(launchActivity, PlayerRecordYoutube2Activity.class));
                return;
            }
            case 19: {
                // Same flow as case 16 for the folder adapter: save a FolderCourse purchase
                // notification, then open the course through the adapter's listener.
                CourseCardBinding courseCardBinding = (CourseCardBinding) target;
                CourseModel courseModel = (CourseModel) payload;
                FolderAdapter folderAdapter = (FolderAdapter) host;
                Intrinsics.checkNotNullParameter(courseCardBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                Context context = ((CardView) courseCardBinding.cardView).getContext();
                String courseName = courseModel.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                String id = courseModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                String courseThumbnail = courseModel.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                String price = courseModel.getPrice();
                String priceWithoutGst = courseModel.getPriceWithoutGst();
                String mrp = courseModel.getMrp();
                String test_series_id = courseModel.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                CourseUtils.savePurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, purchaseType));
                folderAdapter.listener.openCourse(courseModel, courseModel.getId(), String.valueOf(purchaseType.getKey()));
                return;
            }
            case 20: {
                // Opens a job notification link. An empty link only shows a message. A link
                // containing ".pdf" anywhere, such as one ending in notice.pdf, opens the PDF
                // viewer with save_flag "0"; any other link opens the web view. The match is
                // case-sensitive, so a link with ".PDF" goes to the web view.
                JobNotificationAdapter jobNotificationAdapter = (JobNotificationAdapter) target;
                JobNotification jobNotification = (JobNotification) host;
                JobNotificationAdapter.NotesViewHolder notesViewHolder = (JobNotificationAdapter.NotesViewHolder) payload;
                Objects.requireNonNull(jobNotificationAdapter);
                if (!CourseUtils.isEmptyString(jobNotification.getLink())) {
                    if (jobNotification.getLink().contains(".pdf")) {
                        Intent pdfIntent = new Intent(jobNotificationAdapter.activity, PdfViewerActivity.class);
                        pdfIntent.putExtra("url", jobNotification.getLink());
                        pdfIntent.putExtra("title", jobNotification.getTitle());
                        pdfIntent.putExtra("save_flag", "0");
                        jobNotificationAdapter.activity.startActivity(pdfIntent);
                        return;
                    }
                    Intent webIntent = new Intent(jobNotificationAdapter.activity, WebViewActivity.class);
                    webIntent.putExtra("title", jobNotification.getTitle());
                    webIntent.putExtra("url", jobNotification.getLink());
                    jobNotificationAdapter.activity.startActivity(webIntent);
                    return;
                }
                Toast.makeText(notesViewHolder.binding.getRoot().getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
                return;
            }
            case 21: {
                // Asks for confirmation before deleting a downloaded PDF. The delete button hands
                // the adapter and item to DialogClickListener in mode 0; cancel has no listener,
                // so it only closes the dialog.
                DownloadsAdapter downloadsAdapter = (DownloadsAdapter) target;
                Context context = (Context) host;
                DownloadsAdapter.DownloadItem downloadItem = (DownloadsAdapter.DownloadItem) payload;
                Objects.requireNonNull(downloadsAdapter);
                new AlertDialog.Builder(context).setMessage(context.getString(R.string.delete_pdf_title)).setPositiveButton(R.string.delete, new DialogClickListener(downloadsAdapter, downloadItem, 0)).setNegativeButton(R.string.cancel, null).show();
                return;
            }
            case 22: {
                // Same confirmation for a registry event, using DialogClickListener mode 1 and the
                // delete_title message.
                DownloadAdapter downloadAdapter = (DownloadAdapter) target;
                Context context = (Context) host;
                DownloadAdapter.RegistryEvent registryEvent = (DownloadAdapter.RegistryEvent) payload;
                Objects.requireNonNull(downloadAdapter);
                new AlertDialog.Builder(context).setMessage(context.getString(R.string.delete_title)).setPositiveButton(R.string.delete, new DialogClickListener(downloadAdapter, registryEvent, 1)).setNegativeButton(R.string.cancel, null).show();
                return;
            }
            case 23: {
                // Same play flow as case 18 for the record list, using the adapter's
                // courseListener for sharing and actionListener for selection.
                AllRecordAdapter allRecordAdapter = (AllRecordAdapter) target;
                AllRecordModel allRecordModel = (AllRecordModel) host;
                ImageView closeView = (ImageView) payload;
                RecordSharingView recordSharingView = allRecordAdapter.courseListener;
                if (recordSharingView != null) {
                    recordSharingView.showSharedResult(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                allRecordAdapter.actionListener.selectRecord(allRecordModel);
                closeView.callOnClick();
                Activity activity = allRecordAdapter.activity;
                Activity launchActivity = allRecordAdapter.activity;
                activity.startActivity(new Intent(launchActivity, PlayerRecordYoutube2Activity.class));
                return;
            }
            case 24: {
                // Opens the quiz through the adapter's callback first, then relabels the row's
                // attempt label to reattempt when checkattempt parses to 1; any other number
                // leaves the label as it is.
                QuizListAdapter quizListAdapter = (QuizListAdapter) target;
                QuizTitleModel quizTitleModel = (QuizTitleModel) host;
                QuizListAdapter.QuizViewHolder quizViewHolder = (QuizListAdapter.QuizViewHolder) payload;
                quizListAdapter.callback.openQuiz(quizTitleModel);
                // Integer.parseInt throws NumberFormatException on a null or non-numeric value,
                // after openQuiz has already run.
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    quizViewHolder.binding.attemptLabel.setText(CourseUtils.getString2(R.string.reattempt));
                    return;
                }
                return;
            }
            case 25: {
                // Same play flow as case 18 for the recent videos list.
                RecentVideosAdapter recentVideosAdapter = (RecentVideosAdapter) target;
                AllRecordModel allRecordModel = (AllRecordModel) host;
                ImageView closeView = (ImageView) payload;
                Intrinsics.checkNotNullParameter(recentVideosAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                Intrinsics.checkNotNullParameter(closeView, "$close");
                RecordSharingView recordSharingView = recentVideosAdapter.trackingListener;
                if (recordSharingView != null) {
                    recordSharingView.showSharedResult(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                recentVideosAdapter.contentListener.selectRecord(allRecordModel);
                closeView.callOnClick();
                Activity activity = recentVideosAdapter.activity;
                Activity launchActivity = recentVideosAdapter.activity;
                activity.startActivity(new Intent(launchActivity, PlayerRecordYoutube2Activity.class));
                return;
            }
            case 26: {
                // Course list row. A course whose isPaid is "1" is opened directly; any other
                // value saves a purchase notification and starts buying. Only CourseActivity and
                // MainActivity are handled; any other context does nothing in either path.
                CourseModel courseModel = (CourseModel) payload;
                Context context = (Context) target;
                Intrinsics.checkNotNullParameter((CourseListAdapter) host, "this$0");
                // areEqual tolerates null, so a null isPaid goes down the purchase path.
                if (Intrinsics.areEqual("1", courseModel.getIsPaid())) {
                    if (context instanceof CourseActivity) {
                        ((CourseActivity) context).openCourse(courseModel);
                        return;
                    } else if (context instanceof MainActivity) {
                        ((MainActivity) context).openCourse(courseModel);
                        return;
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.checkNotNull(context);
                    String courseName = courseModel.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                    String id = courseModel.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String courseThumbnail = courseModel.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                    String price = courseModel.getPrice();
                    String priceWithoutGst = courseModel.getPriceWithoutGst();
                    String mrp = courseModel.getMrp();
                    String test_series_id = courseModel.getTest_series_id();
                    Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                    // The notification is saved before the price is checked, so it is stored even
                    // when the price is then rejected.
                    CourseUtils.savePurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, PurchaseType.Course));
                    String priceText = courseModel.getPrice();
                    Intrinsics.checkNotNullExpressionValue(priceText, "getPrice(...)");
                    // Both conditions must hold: price "-5" with isPaid "0" shows the invalid
                    // price message, while price "-5" with isPaid null goes on to buy. The price
                    // is parsed with Integer.parseInt, so a value such as "499.00" throws
                    // NumberFormatException.
                    if (Integer.parseInt(priceText) < 0 && Intrinsics.areEqual("0", courseModel.getIsPaid())) {
                        Toast.makeText(context, context.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (context instanceof CourseActivity) {
                        CourseActivity courseActivity = (CourseActivity) context;
                        // No pricing plans means a direct purchase with "-1" as the plan argument;
                        // otherwise the plan chooser is shown so one can be picked, which reaches
                        // case 15.
                        if (CourseUtils.isListEmpty(courseModel.getPricingPlans())) {
                            courseActivity.buyCourse(courseModel, "-1");
                            return;
                        } else {
                            courseActivity.showPricingPlans(courseModel);
                            return;
                        }
                    } else if (context instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) context;
                        if (CourseUtils.isListEmpty(courseModel.getPricingPlans())) {
                            mainActivity.buyCourse(courseModel, "-1");
                            return;
                        } else {
                            mainActivity.showPricingPlans(courseModel);
                            return;
                        }
                    } else {
                        return;
                    }
                }
            }
            case 27: {
                // Bookmark toggle for a stock row. The icon is changed through Glide before the
                // listener hears the new state, and the last listener argument mirrors
                // bookmarkMode (true in bookmark mode, false otherwise).
                StockTrackerAdapter stockTrackerAdapter = (StockTrackerAdapter) target;
                StockTrackerItemBinding itemBinding = (StockTrackerItemBinding) host;
                StockTrackerDataModel stockTrackerDataModel = (StockTrackerDataModel) payload;
                Intrinsics.checkNotNullParameter(stockTrackerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                // In bookmark mode a contained item is unbookmarked (false) and any other item is
                // bookmarked (true).
                if (stockTrackerAdapter.bookmarkMode) {
                    List<StockTrackerDataModel> list = stockTrackerAdapter.items;
                    // The Unit local only records whether the list was non-null; when it stays
                    // null, the item is treated as not bookmarked and marked bookmarked.
                    Unit unit = null;
                    if (list != null) {
                        if (list.contains(stockTrackerDataModel)) {
                            Glide.with(itemBinding.getRoot().getContext()).load(Integer.valueOf(R.drawable.ic_un_bookmark)).into(itemBinding.bookmark);
                            StockTrackerAdapter.StockTrackerListener stockTrackerListener = stockTrackerAdapter.listener;
                            Intrinsics.checkNotNull(stockTrackerDataModel);
                            stockTrackerListener.onBookmarkToggled(false, stockTrackerDataModel, true);
                        } else {
                            Glide.with(itemBinding.getRoot().getContext()).load(Integer.valueOf(R.drawable.ic_bookmarked)).into(itemBinding.bookmark);
                            StockTrackerAdapter.StockTrackerListener stockTrackerListener = stockTrackerAdapter.listener;
                            Intrinsics.checkNotNull(stockTrackerDataModel);
                            stockTrackerListener.onBookmarkToggled(true, stockTrackerDataModel, true);
                        }
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        Glide.with(itemBinding.getRoot().getContext()).load(Integer.valueOf(R.drawable.ic_bookmarked)).into(itemBinding.bookmark);
                        StockTrackerAdapter.StockTrackerListener stockTrackerListener = stockTrackerAdapter.listener;
                        Intrinsics.checkNotNull(stockTrackerDataModel);
                        stockTrackerListener.onBookmarkToggled(true, stockTrackerDataModel, true);
                        return;
                    }
                    return;
                } else if (!CourseUtils.isListEmpty(stockTrackerAdapter.items)) {
                    List<StockTrackerDataModel> list = stockTrackerAdapter.items;
                    Intrinsics.checkNotNull(list);
                    if (list.contains(stockTrackerDataModel)) {
                        Glide.with(itemBinding.getRoot().getContext()).load(Integer.valueOf(R.drawable.ic_un_bookmark)).into(itemBinding.bookmark);
                        StockTrackerAdapter.StockTrackerListener stockTrackerListener = stockTrackerAdapter.listener;
                        Intrinsics.checkNotNull(stockTrackerDataModel);
                        stockTrackerListener.onBookmarkToggled(false, stockTrackerDataModel, false);
                        return;
                    }
                    Glide.with(itemBinding.getRoot().getContext()).load(Integer.valueOf(R.drawable.ic_bookmarked)).into(itemBinding.bookmark);
                    StockTrackerAdapter.StockTrackerListener stockTrackerListener = stockTrackerAdapter.listener;
                    Intrinsics.checkNotNull(stockTrackerDataModel);
                    stockTrackerListener.onBookmarkToggled(true, stockTrackerDataModel, false);
                    return;
                } else {
                    return;
                }
            }
            case 28: {
                // Slider banner: a Course item opens the slider course screen with the item id; a
                // FolderCourse item opens the explore screen when the adapter shows prices,
                // otherwise the folder course detail screen; any other type does nothing.
                MarketingNotification marketingNotification = (MarketingNotification) target;
                MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) host;
                CourseSliderAdapter courseSliderAdapter = (CourseSliderAdapter) payload;
                Intrinsics.checkNotNullParameter(marketingNotification, "$item");
                Intrinsics.checkNotNullParameter(multiLayoutBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(courseSliderAdapter, "this$0");
                if (marketingNotification.getType() == PurchaseType.Course) {
                    Intent courseIntent = new Intent(multiLayoutBinding.getCardView().getContext(), SliderCourseActivity.class);
                    courseIntent.putExtra("id", marketingNotification.getId());
                    multiLayoutBinding.getCardView().getContext().startActivity(courseIntent);
                    return;
                } else if (marketingNotification.getType() == PurchaseType.FolderCourse) {
                    if (courseSliderAdapter.showPrices) {
                        Intent exploreIntent = new Intent(multiLayoutBinding.getCardView().getContext(), FolderCourseExploreActivity.class);
                        exploreIntent.putExtra("id", marketingNotification.getId());
                        multiLayoutBinding.getCardView().getContext().startActivity(exploreIntent);
                        return;
                    }
                    Intent detailIntent = new Intent(multiLayoutBinding.getCardView().getContext(), FolderNewCourseDetailActivity.class);
                    detailIntent.putExtra("id", marketingNotification.getId());
                    multiLayoutBinding.getCardView().getContext().startActivity(detailIntent);
                    return;
                } else {
                    return;
                }
            }
            default: {
                // Runs for any type not handled above. A test PDF whose showResult is "1" has its
                // status set to ENDED before onDownload runs; any other value only shows the
                // show_result_error message. The dialog is then dismissed on both paths, unless
                // the missing view model throws first.
                TestPdfModel testPdfModel = (TestPdfModel) target;
                TestSeriesPdfFragment testSeriesPdfFragment = (TestSeriesPdfFragment) host;
                Dialog dialog = (Dialog) payload;
                int initialIndex = TestSeriesPdfFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(testPdfModel, "$testPdfModel");
                Intrinsics.checkNotNullParameter(testSeriesPdfFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                if (Intrinsics.areEqual("1", testPdfModel.getShowResult())) {
                    TestOmrViewModel testOmrViewModel = testSeriesPdfFragment.testOmrViewModel;
                    if (testOmrViewModel != null) {
                        testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED);
                        testSeriesPdfFragment.onDownload(testPdfModel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(testSeriesPdfFragment.getActivity(), testSeriesPdfFragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
