/*
 * Routes a single click to one of thirty actions chosen by an integer, so that many adapters,
 * fragments and view holders can share one View.OnClickListener class. Each instance keeps two
 * untyped objects and the selector. onClick casts the objects to the pair that selector expects,
 * usually the owning adapter or fragment plus the row's model. It then either hands the model to
 * that owner's listener or builds an Intent and starts an activity. The fields are final, so a
 * handler always repeats the same action on the same objects, and a selector paired with the wrong
 * object types fails with ClassCastException at click time.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import co.april2019.sank.R;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import app.listeners.PurchaseActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.course.util.CourseUtils;
import timber.log.Timber;
import app.runnable.LoadingBinding;
import app.ui.CourseSubjectFragment;
import app.ui.HomeFragment5;

import java.util.Objects;

public final class ClickHandler2 implements View.OnClickListener {
    // Selects which of the click actions below runs.
    public final int kind;
    /**
     * Its meaning depends on kind: for most kinds it is the owner (adapter, fragment or view
     * holder), but for kinds 24 and 27 and the default branch it is the model.
     */
    public final Object first;
    /**
     * The counterpart of first, usually the clicked row's model; for kind 24 it is a
     * LoadingBinding, for kind 27 a StudyMaterialAdapter, and for the default branch an
     * InstructorAdapter.
     */
    public final Object second;

    @Override
    public final void onClick(View v) {
        // Used only by kind 27: it starts at 1, meaning show the EMI text, and drops to 0 when the
        // installment amount is empty, "-1" or "0".
        int i = 1;
        // Share text for kind 10; if the adapter's itemType is none of 1, 2 or 3, shareLogo is
        // called with it unchanged.
        String s = "";
        switch (this.kind) {
            case 0:
                CourseListAdapter3 courseFolderAdapter = (CourseListAdapter3) this.first;
                CourseModel courseModel = (CourseModel) this.second;
                // The Intrinsics checks throw, naming the quoted label, when an object is null, so
                // the listener is never reached with a null argument.
                Intrinsics.checkNotNullParameter(courseFolderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$folder");
                courseFolderAdapter.listener.onFolderSelected(courseModel);
                return;
            case 1:
                FolderSubCourseAdapter courseListAdapter = (FolderSubCourseAdapter) this.first;
                CourseModel courseModel2 = (CourseModel) this.second;
                Intrinsics.checkNotNullParameter(courseListAdapter, "this$0");
                FolderSubCourseAdapter.Listener courseClickListener = courseListAdapter.listener;
                // Unlike kind 0, only the model is null-checked before it goes straight to the
                // adapter's listener.
                Intrinsics.checkNotNull(courseModel2);
                courseClickListener.onCourseSelected(courseModel2);
                return;
            case 2:
                YoutubeClassAdapter youtubeClassAdapter = (YoutubeClassAdapter) this.first;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) this.second;
                Objects.requireNonNull(youtubeClassAdapter);
                // The player receives the file link as its video id, the title, a false
                // notification flag and the chat status; the adapter's dialog is dismissed only
                // after the activity has been started.
                Intent intent = new Intent(youtubeClassAdapter.activity, YoutubePlayer2Activity.class);
                intent.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                youtubeClassAdapter.activity.startActivity(intent);
                youtubeClassAdapter.dialog.dismiss();
                return;
            case 3:
                SubjectAdapter2 subjectAdapter2 = (SubjectAdapter2) this.first;
                YoutubeClassStudyModel youtubeClassStudyModel = (YoutubeClassStudyModel) this.second;
                Objects.requireNonNull(subjectAdapter2);
                Intent intent2 = new Intent(subjectAdapter2.context, FreeCourseTopicActivity.class);
                // The exam id comes from the adapter's label, not from the model; only the subject
                // id is read from the clicked item.
                intent2.putExtra("examid", subjectAdapter2.label);
                intent2.putExtra("subjectid", youtubeClassStudyModel.getSubjectid());
                subjectAdapter2.context.startActivity(intent2);
                return;
            case 4:
                GoogleDriveCourseFragment googleDriveCourseFragment = (GoogleDriveCourseFragment) this.first;
                GoogleDriveCourseModel googleDriveCourseModel = (GoogleDriveCourseModel) this.second;
                Objects.requireNonNull(googleDriveCourseFragment);
                // The model is logged and passed to the selection listener first, so the listener
                // is notified before the course screen is requested.
                Timber.d(googleDriveCourseModel.toString());
                googleDriveCourseFragment.selectionListener.onDriveCourseSelected(googleDriveCourseModel);
                // The embedded flag picks the host: a non-embedded fragment asks its activity host
                // to open the course, and an embedded one asks its fragment host to show it.
                if (!googleDriveCourseFragment.embedded) {
                    googleDriveCourseFragment.activityHost.openCourse();
                    return;
                } else {
                    googleDriveCourseFragment.fragmentHost.showCourse();
                    return;
                }
            case 5:
                HlsQualityAdapter hlsQualityAdapter = (HlsQualityAdapter) this.first;
                HlsQualityModel hlsQualityModel = (HlsQualityModel) this.second;
                Intrinsics.checkNotNullParameter(hlsQualityAdapter, "this$0");
                Intrinsics.checkNotNullParameter(hlsQualityModel, "$item");
                hlsQualityAdapter.listener.onQualitySelected(hlsQualityModel);
                return;
            case 6:
                ((LiveClassAdapter2) this.first).openVideo((NavigationLiveClassDataModel) this.second);
                return;
            case 7:
                ((CategoryAdapter2) this.first).openCategory((PDFNotesDynamicDataModel) this.second);
                return;
            case 8:
                TestSeriesListFragment testSeriesListFragment = (TestSeriesListFragment) this.first;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.second;
                ((HomeFragment5) testSeriesListFragment.listener).openTestSeries(testSeriesModel);
                return;
            case 9:
                DoubtsAdapter doubtsAdapter = (DoubtsAdapter) this.first;
                MatchedQuestion matchedQuestion = (MatchedQuestion) this.second;
                Intrinsics.checkNotNullParameter(doubtsAdapter, "this$0");
                DoubtsAdapter.DoubtClickListener doubtClickListener = doubtsAdapter.listener;
                Intrinsics.checkNotNull(matchedQuestion);
                doubtClickListener.onDoubtSelected(matchedQuestion);
                return;
            case 10:
                JobNotificationAdapter jobNotificationAdapter = (JobNotificationAdapter) this.first;
                JobNotification jobNotification = (JobNotification) this.second;
                // Without the permission, this click only
                // requests it with request code 9 and returns. Nothing is shared on this tap.
                // From Android 13 this permission is never granted, so the check is skipped there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(jobNotificationAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // The message is built from string resources around the quoted title, followed
                    // by the link and a download line. For itemType 1, for example, it is the
                    // job_vacancy text formatted with the academy name, then the quoted title, a
                    // newline, the link, a newline and the download_the text.
                    String title = jobNotification.getTitle();
                    switch (jobNotificationAdapter.itemType) {
                        case 1:
                            s = jobNotificationAdapter.activity.getResources().getString(R.string.job_vacancy, "Example Academy") + " \"" + title + " \"\n" + jobNotification.getLink() + "\n" + jobNotificationAdapter.activity.getResources().getString(R.string.download_the);
                            break;
                        case 2:
                            s = jobNotificationAdapter.activity.getResources().getString(R.string.job_results) + " \"" + title + " \" " + jobNotificationAdapter.activity.getResources().getString(R.string.job_results_more, "Example Academy") + "\n" + jobNotification.getLink() + "\n" + jobNotificationAdapter.activity.getResources().getString(R.string.download_the);
                            break;
                        case 3:
                            s = jobNotificationAdapter.activity.getResources().getString(R.string.job_admit_card) + " \"" + title + " \" " + jobNotificationAdapter.activity.getResources().getString(R.string.job_admit_card_more, "Example Academy") + "\n" + jobNotification.getLink() + "\n" + jobNotificationAdapter.activity.getResources().getString(R.string.download_the);
                            break;
                    }
                    // shareLogo runs for every itemType, so a type outside 1 to 3 still triggers a
                    // share.
                    CourseUtils.shareLogo(jobNotificationAdapter.activity, s);
                    return;
                }
                ActivityCompat.requestPermissions(jobNotificationAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            case 11:
                LiveVideoAdapter3 liveVideoAdapter3 = (LiveVideoAdapter3) this.first;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.second;
                Objects.requireNonNull(liveVideoAdapter3);
                // Opens the item's PDF link in the viewer with its title and save flag; no other
                // live video data is passed.
                Intent intent3 = new Intent(liveVideoAdapter3.context, PdfViewerActivity.class);
                intent3.putExtra("url", liveVideoModel.getPdfLink());
                intent3.putExtra("title", liveVideoModel.getTitle());
                intent3.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveVideoAdapter3.context.startActivity(intent3);
                return;
            case 12:
                MyPurchasesAdapter.OtherPurchaseViewHolder otherPurchaseViewHolder = (MyPurchasesAdapter.OtherPurchaseViewHolder) this.first;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) this.second;
                // Kinds 12 and 13 behave the same and differ only in the view holder type whose
                // root view supplies the context for the ACTION_VIEW launch.
                otherPurchaseViewHolder.binding.rootView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myPurchaseModel.getDownloadLink())));
                return;
            case 13:
                MyPurchasesAdapter.TestSeriesPurchaseViewHolder testSeriesPurchaseViewHolder = (MyPurchasesAdapter.TestSeriesPurchaseViewHolder) this.first;
                MyPurchaseModel myPurchaseModel2 = (MyPurchaseModel) this.second;
                testSeriesPurchaseViewHolder.binding.rootView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myPurchaseModel2.getDownloadLink())));
                return;
            case 14:
                NewBlogAdapter newBlogAdapter = (NewBlogAdapter) this.first;
                NewBlogsDataModel newBlogsDataModel = (NewBlogsDataModel) this.second;
                Intrinsics.checkNotNullParameter(newBlogAdapter, "this$0");
                NewBlogAdapter.BlogSelectionListener blogSelectionListener = newBlogAdapter.listener;
                Intrinsics.checkNotNull(newBlogsDataModel);
                blogSelectionListener.onBlogSelected(newBlogsDataModel);
                return;
            case 15:
                ((NoteCategoryAdapter) this.first).listener.onNoteCategorySelected((NoteCategoryModel) this.second);
                return;
            case 16:
                ConceptAdapter conceptAdapter = (ConceptAdapter) this.first;
                AllConceptModel allConceptModel = (AllConceptModel) this.second;
                Objects.requireNonNull(conceptAdapter);
                // Every id except the concept id comes from the adapter, so all rows of one
                // adapter open the same course, subject and topic and differ only by concept.
                Intent intent4 = new Intent(conceptAdapter.context, PaidCourseRecordActivity.class);
                intent4.putExtra("courseid", conceptAdapter.courseId);
                intent4.putExtra("subjectid", conceptAdapter.subjectId);
                intent4.putExtra("topicid", conceptAdapter.topicId);
                intent4.putExtra("isPurchased", conceptAdapter.isPurchased);
                intent4.putExtra("conceptid", allConceptModel.getConceptid());
                conceptAdapter.context.startActivity(intent4);
                return;
            case 17:
                AllRecordAdapter.TestRowHolder testRowHolder = (AllRecordAdapter.TestRowHolder) this.first;
                AllRecordModel allRecordModel = (AllRecordModel) this.second;
                // Locked tests only show a short toast and never
                // reach the action listener.
                if (testRowHolder.adapter.isLocked(allRecordModel)) {
                    Toast.makeText(testRowHolder.adapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Unlocked rows open the test by its quiz title id, always passing false as
                    // the second argument.
                    testRowHolder.adapter.actionListener.openTest(allRecordModel.getQuizTitleId(), false);
                    return;
                }
            case 18:
                MyCourseStudyAdapter myCourseStudyAdapter = (MyCourseStudyAdapter) this.first;
                MyCourseStudyModel myCourseStudyModel = (MyCourseStudyModel) this.second;
                MyCourseStudyAdapter.SubjectListener subjectListener = myCourseStudyAdapter.listener;
                String subjectId = myCourseStudyModel.getSubjectid();
                // Requires the subject listener to be a CourseSubjectFragment. The selected
                // subject id is stored on the fragment before the topics request runs; that
                // request uses the fragment's own course id and passes the fragment itself as the
                // third argument.
                CourseSubjectFragment courseSubjectFragment = (CourseSubjectFragment) subjectListener;
                courseSubjectFragment.selectedSubjectId = subjectId;
                courseSubjectFragment.viewModel.getAllTopics(courseSubjectFragment.courseId, subjectId, courseSubjectFragment);
                return;
            case 19:
                ((QuickLinksActivity) ((QuickLinksAdapter) this.first).context).openQuickLink((QuickLinkDataModel) this.second);
                return;
            case 20:
                QuizListAdapter quizListAdapter = (QuizListAdapter) this.first;
                QuizTitleModel quizTitleModel = (QuizTitleModel) this.second;
                // With flagEnabled, the quiz becomes a DynamicLinkModel of type DailyQuiz, built
                // from its id, title and image, for openDynamicLink; otherwise only the title goes
                // to showLink. Kind 26 follows the same pattern with type Book.
                if (quizListAdapter.flagEnabled) {
                    quizListAdapter.actions.openDynamicLink(new DynamicLinkModel(quizTitleModel.getId(), quizTitleModel.getTitle(), AppLinkType.DailyQuiz, quizTitleModel.getImage()));
                    return;
                } else {
                    quizListAdapter.actions.showLink(quizTitleModel.getTitle());
                    return;
                }
            case 21:
                QuizSolutionAdapter quizSolutionAdapter = (QuizSolutionAdapter) this.first;
                QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) this.second;
                Objects.requireNonNull(quizSolutionAdapter);
                Intent intent5 = new Intent(quizSolutionAdapter.context, CustomExoPlayerActivity.class);
                // The solution video URL is wrapped in a CustomExoPlayerBundle and sent under the
                // "model" extra.
                intent5.putExtra("model", new CustomExoPlayerBundle(quizQuestionsModel.getSolutionVideo(), ""));
                quizSolutionAdapter.context.startActivity(intent5);
                return;
            case 22:
                ListPagingAdapter listPagingAdapter = (ListPagingAdapter) this.first;
                TestPdfModel testPdfModel = (TestPdfModel) this.second;
                Objects.requireNonNull(listPagingAdapter);
                // Uses the same viewer as kind 11, fed from the paged test PDF's URL, title and
                // save flag.
                Intent intent6 = new Intent(listPagingAdapter.context, PdfViewerActivity.class);
                intent6.putExtra("title", testPdfModel.getTitle());
                intent6.putExtra("save_flag", testPdfModel.getSaveFlag());
                intent6.putExtra("url", testPdfModel.getPdfUrl());
                listPagingAdapter.context.startActivity(intent6);
                return;
            case 23:
                AllShareAdapter allShareAdapter = (AllShareAdapter) this.first;
                AllShareModel allShareModel = (AllShareModel) this.second;
                Intrinsics.checkNotNullParameter(allShareAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allShareModel, "$indexes");
                allShareAdapter.listener.onShareSelected(allShareModel);
                return;
            case 24:
                // Here first is the model and second the binding, the reverse of most kinds; only
                // the binding is null-checked.
                SocialLinksModel socialLinksModel = (SocialLinksModel) this.first;
                LoadingBinding loadingBinding = (LoadingBinding) this.second;
                Intrinsics.checkNotNullParameter(loadingBinding, "$this_apply");
                String type = socialLinksModel.getType();
                // The link type is matched against the SocialLinksType values in order: email,
                // phone, WhatsApp, then Telegram. Any other type is opened as a plain URL with
                // ACTION_VIEW, and every branch takes its context from the binding's root
                // RelativeLayout.
                if (Intrinsics.areEqual(type, SocialLinksType.EMAIL.getType())) {
                    try {
                        // Only this email launch sits in a try block; any exception from it shows
                        // a short "No App Found" toast instead.
                        Intent intent7 = new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + socialLinksModel.getUrl()));
                        ((RelativeLayout) loadingBinding.root).getContext().startActivity(intent7);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(((RelativeLayout) loadingBinding.root).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (Intrinsics.areEqual(type, SocialLinksType.PHONE.getType())) {
                    // ACTION_DIAL fills the dialer with "tel:" plus the stored number without
                    // placing the call.
                    Intent intent8 = new Intent("android.intent.action.DIAL");
                    intent8.setData(Uri.parse(new StringBuilder("tel:").append(socialLinksModel.getUrl()).toString()));
                    ((RelativeLayout) loadingBinding.root).getContext().startActivity(intent8);
                    return;
                } else if (Intrinsics.areEqual(type, SocialLinksType.WHATSAPP.getType())) {
                    CourseUtils.openWhatsAppLink(((RelativeLayout) loadingBinding.root).getContext(), socialLinksModel.getUrl());
                    return;
                } else if (Intrinsics.areEqual(type, SocialLinksType.TELEGRAM.getType())) {
                    CourseUtils.openTelegram(socialLinksModel.getUrl(), ((RelativeLayout) loadingBinding.root).getContext());
                    return;
                } else {
                    ((RelativeLayout) loadingBinding.root).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(socialLinksModel.getUrl())));
                    return;
                }
            case 25:
                StockTrackerAdapter stockTrackerAdapter = (StockTrackerAdapter) this.first;
                StockTrackerDataModel stockTrackerDataModel = (StockTrackerDataModel) this.second;
                Intrinsics.checkNotNullParameter(stockTrackerAdapter, "this$0");
                StockTrackerAdapter.StockTrackerListener stockTrackerListener = stockTrackerAdapter.listener;
                Intrinsics.checkNotNull(stockTrackerDataModel);
                stockTrackerListener.onCompanySelected(stockTrackerDataModel);
                return;
            case 26:
                ProductStoreFragment productStoreFragment = (ProductStoreFragment) this.first;
                ProductDataItem productDataItem = (ProductDataItem) this.second;
                if (productStoreFragment.flagEnabled) {
                    productStoreFragment.actions.openDynamicLink(new DynamicLinkModel(productDataItem.getId(), productDataItem.getTitle(), AppLinkType.Book, productDataItem.getImage()));
                    return;
                } else {
                    productStoreFragment.actions.showLink(productDataItem.getTitle());
                    return;
                }
            case 27:
                StudyModel studyModel = (StudyModel) this.first;
                StudyMaterialAdapter studyMaterialAdapter = (StudyMaterialAdapter) this.second;
                // As in kind 24, the model comes first and the adapter second. freeStatus must be
                // a decimal integer string, because Integer.parseInt throws NumberFormatException
                // otherwise.
                Intrinsics.checkNotNullParameter(studyModel, "$uploadCurrent");
                Intrinsics.checkNotNullParameter(studyMaterialAdapter, "this$0");
                String freeStatus = studyModel.getFreeStatus();
                Intrinsics.checkNotNullExpressionValue(freeStatus, "getFreeStatus(...)");
                // A freeStatus of 1 does nothing on click; any other number leads to a purchase
                // screen, but only when the context is one of the two PDF activities below.
                if (Integer.parseInt(freeStatus) != 1) {
                    Context context = studyMaterialAdapter.context;
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) context;
                        String id = studyModel.getId();
                        String title2 = studyModel.getTitle();
                        String installmentAmount = studyModel.getInstallmentAmount();
                        // This chooses the price label: an installment amount of "500" gives "EMI
                        // - 500", while an empty, "-1" or "0" amount sets i to 0 so that the plain
                        // price is shown instead.
                        if (CourseUtils.isEmptyString(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) {
                            i = 0;
                        }
                        // The category activity's openPurchase also receives the item image; the
                        // notes activity's overload below does not.
                        pDFDynamicCategoryActivity.openPurchase(id, title2, i != 0 ? new StringBuilder("EMI - ").append(studyModel.getInstallmentAmount()).toString() : studyModel.getPrice(), studyModel.getImage());
                        return;
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity pDFNotesDynamicActivity = (PDFNotesDynamicActivity) context;
                        String id2 = studyModel.getId();
                        String title3 = studyModel.getTitle();
                        String installmentAmount2 = studyModel.getInstallmentAmount();
                        if (CourseUtils.isEmptyString(installmentAmount2) || Intrinsics.areEqual(installmentAmount2, "-1") || Intrinsics.areEqual(installmentAmount2, "0")) {
                            i = 0;
                        }
                        pDFNotesDynamicActivity.openPurchase(id2, title3, i != 0 ? new StringBuilder("EMI - ").append(studyModel.getInstallmentAmount()).toString() : studyModel.getPrice());
                        return;
                    } else {
                        // Any other context type ignores the click.
                        return;
                    }
                } else {
                    return;
                }
            case 28:
                StudyMaterialCategoryAdapter uniqueCategoryAdapter = (StudyMaterialCategoryAdapter) this.first;
                StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData = (StudyMaterialUniqueCategoryData) this.second;
                Intrinsics.checkNotNullParameter(uniqueCategoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(studyMaterialUniqueCategoryData, "$single");
                uniqueCategoryAdapter.selectCategory(studyMaterialUniqueCategoryData);
                return;
            default:
                StudyPassDataModel studyPassDataModel = (StudyPassDataModel) this.first;
                InstructorAdapter instructorAdapter = (InstructorAdapter) this.second;
                int viewType = InstructorAdapter.InstructorViewHolder.VIEW_TYPE_INSTRUCTOR;
                Intrinsics.checkNotNullParameter(studyPassDataModel, "$item");
                Intrinsics.checkNotNullParameter(instructorAdapter, "this$0");
                // An empty API URL stops here with a toast, so nothing is saved or opened.
                if (CourseUtils.isEmptyString(studyPassDataModel.getApiUrl())) {
                    Toast.makeText(instructorAdapter.activity, "Base Url is Empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                PurchaseActivity mainActivity = instructorAdapter.activity;
                boolean hasLoader = instructorAdapter.hasLoader;
                Objects.requireNonNull(mainActivity);
                // Normalises the base URL to end in a slash, so "api/v1" becomes "api/v1/". The
                // model is changed in place before it is serialised, so the stored JSON carries
                // the slash.
                if (!studyPassDataModel.getApiUrl().endsWith("/")) {
                    studyPassDataModel.setApiUrl(studyPassDataModel.getApiUrl() + "/");
                }
                // The whole model is stored as JSON under SELECTED_STUDYPASS. apply writes to disk
                // asynchronously, but the in-memory preferences already hold the new value when
                // the next activity starts.
                mainActivity.sharedPreferences.edit().putString("SELECTED_STUDYPASS", new Gson().toJson(studyPassDataModel)).apply();
                // hasLoader selects the destination: the purchased-courses screen when it is set,
                // otherwise the study pass screen.
                if (hasLoader) {
                    mainActivity.startActivity(new Intent(mainActivity, StudyPassPurchasedCoursesActivity.class));
                    return;
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, StudyPassActivity.class));
                    return;
                }
        }
    }

    /**
     * The argument order is (first, second, kind), which differs from the field order; callers
     * must pass the object pair in the order the chosen kind casts them.
     */
    public ClickHandler2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
