/*
 * Routes clicks from list rows, dialogs and fragments through one View.OnClickListener. The
 * creator passes an owner object, a payload and an integer case id, and onClick switches on that
 * id. Each case casts both objects to the types it expects and then runs its action. Most cases
 * either forward the payload to a listener held by the owner or build an Intent for a viewer
 * activity. A few first check access, dismiss a dialog, store upsell selections in preferences or
 * build a report dialog. The id must match the owner and payload types the caller supplied, or the
 * casts fail.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import co.april2019.sank.R;

import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.CustomIncomingImageViewHolder;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.RoundedImageView;

import java.util.Objects;

import app.ui.binding.OverviewScoreBinding;
import app.ui.binding.ViewHolderViews;
import app.ui2.AppConfig;
import app.ui.CourseDetailFragment;
import app.ui.CoursePurchaseFragment;
import fragment.CourseUpSellFragment;
import app.ui.CustomDoubtExpandedFragment;
import app.ui.FolderCourseFragment;
import app.ui.QuizFragment;
import app.ui.QuizSubjectiveFragment;
import app.ui.ReportOptionClickListener;
import app.ui.SelectionClickListener;
import app.ui.TestOmrResultFragment;
import app.ui.TestSubjectiveResultFragment;
import app.ui.TestSubjectiveUploadFragment;
import app.ui.VideoCourseDetailFragment;
import timber.log.Timber;
import app.course.util.CourseUtils;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only three final fields, all set in the constructor, so one instance always runs the same
 * case for the same objects; SubjectAdapter, for example, creates one per bind with case 6.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 28 have their own cases, and any other value falls to
     * the default branch.
     */
    public final int caseId;
    /**
     * Usually the adapter or fragment that owns the clicked view. In cases 18, 21, 26 and 27 the
     * roles are swapped: owner holds a dialog or model, and the fragment or view holder arrives as
     * payload.
     */
    public final Object owner;
    /**
     * The data a case acts on, such as the bound row's model or a dialog to dismiss; nothing
     * checks it against caseId, so the caller must pair them correctly.
     */
    public final Object payload;

    /**
     * Parameters arrive as owner, payload, caseId, which differs from the field order;
     * SubjectAdapter calls it as (this, subject, 6).
     */
    public ClickDispatcher(Object owner, Object payload, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        // Every case casts first, so a wrong owner or payload type throws ClassCastException
        // before any action runs; the Kotlin null checks that follow stop a null owner or payload
        // before it reaches a listener.
        switch (caseId) {
            // ─── StudyMaterialCategoryAdapter ───
            case 0: {
                StudyMaterialCategoryAdapter owner = (StudyMaterialCategoryAdapter) this.owner;
                StudyMaterialUniqueCategoryData single = (StudyMaterialUniqueCategoryData) this.payload;
                // The string argument only labels the exception message when the value is null; it
                // has no other effect.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(single, "$single");
                // The whole action is delegated to the adapter's own onCategoryClick with the
                // row's category data.
                owner.onCategoryClick(single);
                break;
            }

            // ─── GridAdapter ───
            case 1: {
                GridAdapter owner = (GridAdapter) this.owner;
                GridModel item = (GridModel) this.payload;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Only the grid item's id reaches the listener, not the model itself.
                owner.listener.onItemClick(item.getItemID());
                break;
            }

            // ─── OmrQuestionAdapter ───
            case 2: {
                OmrQuestionAdapter owner = (OmrQuestionAdapter) this.owner;
                TestOmrAttemptModel attemptModel = (TestOmrAttemptModel) this.payload;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(attemptModel, "$attemptModel");
                // The tapped attempt model is passed to the adapter's listener unchanged.
                owner.listener.onAttemptSelected(attemptModel);
                break;
            }

            // ─── TestPdfAdapter ───
            case 3: {
                TestPdfAdapter owner = (TestPdfAdapter) this.owner;
                TestPdfModel pdfModel = (TestPdfModel) this.payload;
                // Reads the system auto_time setting, where "0" means automatic date and time is
                // off. In that case the item is refused and the date settings screen opens
                // instead; a null value takes the normal path.
                String date = Settings.System.getString(
                        owner.context.getContentResolver(), "auto_time");
                if (date != null && date.equals("0")) {
                    Toast.makeText(owner.context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    owner.context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                } else {
                    // Paid-only gate: an item whose free flag is "0" is blocked when filterValue
                    // is null or "0". For example, freeFlag "0" with filterValue "1" passes, and
                    // freeFlag "1" skips this check entirely.
                    if ("0".equals(pdfModel.getFreeFlag())) {
                        String filterValue = owner.filterValue;
                        // The ternary yields 1 only when filterValue is null, so the condition
                        // reads as filterValue == null or filterValue equals "0".
                        if ((filterValue != null ? 0 : 1) != 0 || "0".equals(filterValue)) {
                            Toast.makeText(owner.context,
                                    "You have to purchase the course to view this PDF",
                                    Toast.LENGTH_SHORT).show();
                            // Leaves the switch, so neither the OMR flow nor the PDF viewer is
                            // reached.
                            break;
                        }
                    }
                    // Items of type OMR, compared case-insensitively, go to the listener's test
                    // flow; every other type opens directly in the PDF viewer. The type is checked
                    // for emptiness before the compare.
                    if (!CourseUtils.isEmptyString(pdfModel.getType())
                            && pdfModel.getType().equalsIgnoreCase("omr")) {
                        // Order matters. A test that is both in progress and completed is ended,
                        // one only in progress is resumed, and anything else is opened fresh. In
                        // both the end and resume branches the status is set before the matching
                        // call.
                        if (owner.listener.isOmrInProgress(pdfModel)
                                && owner.listener.getOmrStatus(pdfModel).getCompleted()) {
                            owner.listener.setOmrStatus(TestOmrTestStatus.ENDED);
                            owner.listener.endOmrTest(pdfModel);
                        } else if (owner.listener.isOmrInProgress(pdfModel)) {
                            owner.listener.setOmrStatus(TestOmrTestStatus.RESUME);
                            owner.listener.resumeOmrTest(pdfModel);
                        } else {
                            owner.listener.openTest(pdfModel, false);
                        }
                    } else {
                        // Passes the title, save_flag and url extras that the PDF viewer branches
                        // in this class use.
                        Intent intent = new Intent(owner.context, PdfViewerActivity.class);
                        intent.putExtra("title", pdfModel.getTitle());
                        intent.putExtra("save_flag", pdfModel.getSaveFlag());
                        intent.putExtra("url", pdfModel.getPdfUrl());
                        owner.context.startActivity(intent);
                    }
                }
                break;
            }

            // ─── UploadClickListener ───
            case 4: {
                UploadClickListener owner = (UploadClickListener) this.owner;
                TestSectionServerModel model = (TestSectionServerModel) this.payload;
                Objects.requireNonNull(owner);
                // Only sections whose optional flag is "1" can be toggled; any other value keeps
                // the section selected and shows the mandatory-section toast from resources.
                if ("1".equals(model.getIsOptional())) {
                    owner.listener.toggleSection(model);
                } else {
                    Toast.makeText(owner.context,
                            owner.context.getResources().getString(R.string.mandatory_section_cannot_be_deselected),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // ─── TestSeriesAdapter3 ───
            case 5: {
                TestSeriesAdapter3 owner = (TestSeriesAdapter3) this.owner;
                TestSeriesModel model = (TestSeriesModel) this.payload;
                // A logged-in user gets the test series opened through a dynamic link built from
                // id, title, the TestSeries link type and logo; otherwise only showLink runs, with
                // the title.
                if (owner.isLoggedIn) {
                    owner.dynamicLinkView.openDynamicLink(new DynamicLinkModel(
                            model.getId(), model.getTitle(),
                            AppLinkType.TestSeries, model.getLogo()));
                } else {
                    // Only the title is passed here; no link model is built when the user is not
                    // logged in.
                    owner.dynamicLinkView.showLink(model.getTitle());
                }
                break;
            }

            // ─── SubjectAdapter ───
            case 6: {
                SubjectAdapter owner = (SubjectAdapter) this.owner;
                TestSeriesSubjectDataModel subject = (TestSeriesSubjectDataModel) this.payload;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Unlabelled null check: a null subject throws before the listener is called.
                Intrinsics.checkNotNull(subject);
                owner.listener.onSubjectSelected(subject);
                break;
            }

            // ─── TestSeriesAdapter ───
            case 7: {
                TestSeriesAdapter adapter = (TestSeriesAdapter) this.owner;
                TestTitleModel title = (TestTitleModel) this.payload;
                Objects.requireNonNull(adapter);
                // The same paid-only gate as case 3, but it reads the adapter's accessKey instead
                // of filterValue, and no auto-time check is made first.
                if ("0".equals(title.getFreeFlag())) {
                    String filterValue = adapter.accessKey;
                    if ((filterValue != null ? 0 : 1) != 0 || "0".equals(filterValue)) {
                        Toast.makeText(adapter.context,
                                "You have to purchase the course to view this PDF",
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                // Logs the whole title model at debug level before the viewer opens.
                Timber.d(title.toString());
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", title.getTitle());
                intent.putExtra("save_flag", title.getSaveFlag());
                intent.putExtra("url", title.getPdfUrl());
                adapter.context.startActivity(intent);
                break;
            }

            // ─── OverviewScoreBinding ───
            case 8: {
                OverviewScoreBinding binding = (OverviewScoreBinding) this.owner;
                TestimonialsDataModel dataModel = (TestimonialsDataModel) this.payload;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(dataModel, "$testimonialData");
                // The context comes from the binding's card view. The testimonial model travels
                // whole as the "testimonial" extra, which requires it to be a type that Intent
                // extras accept.
                Intent intent = new Intent(binding.getCardView().getContext(),
                        ApprovedTestimonialsActivity.class);
                intent.putExtra("testimonial", dataModel);
                binding.getCardView().getContext().startActivity(intent);
                break;
            }

            // ─── TopGainerAdapter ───
            case 9: {
                TopGainerAdapter owner = (TopGainerAdapter) this.owner;
                TopGainerX indexes = (TopGainerX) this.payload;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(indexes, "$indexes");
                // Forwards the whole gainer entry to the listener.
                owner.listener.onTopGainerClick(indexes);
                break;
            }

            // ─── TopLooserAdapter ───
            case 10: {
                TopLooserAdapter owner = (TopLooserAdapter) this.owner;
                TopLooser indexes = (TopLooser) this.payload;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(indexes, "$indexes");
                // Forwards the whole loser entry through onLooserClicked.
                owner.listener.onLooserClicked(indexes);
                break;
            }

            // ─── ImageUploadFragment ───
            case 11: {
                TrendingNewsAdapter owner = (TrendingNewsAdapter) this.owner;
                TrendingNew indexes = (TrendingNew) this.payload;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(indexes, "$indexes");
                // Forwards the tapped news item to the adapter's listener through onNewsClicked.
                owner.listener.onNewsClicked(indexes);
                break;
            }

            // ─── CoursesAdapter ───
            case 12: {
                CoursesAdapter owner = (CoursesAdapter) this.owner;
                TeacherPaidCourseModel model = (TeacherPaidCourseModel) this.payload;
                Objects.requireNonNull(owner);
                // isPaid is compared through String.valueOf, so any value whose text is "1" counts
                // as paid. Paid courses open the test series with the course id, test series id
                // and that same text. Unpaid ones first record the selection with the listener and
                // then show the payment dialog.
                if ("1".equals(String.valueOf(model.getIsPaid()))) {
                    owner.activity.openTestSeries(model.getId(),
                            model.getTestSeriesId(),
                            String.valueOf(model.getIsPaid()));
                } else {
                    owner.listener.onTeacherCourseSelected(model);
                    owner.activity.showPaymentDialog();
                }
                break;
            }

            // ─── ViewHolderViews ───
            case 13: {
                ViewHolderViews holderViews = (ViewHolderViews) this.owner;
                VideoDoubtUserDataModel model = (VideoDoubtUserDataModel) this.payload;
                Intrinsics.checkNotNullParameter(holderViews, "$this_apply");
                // The holder's cardView field is cast to CardView only to reach a Context for the
                // intent.
                Intent intent = new Intent(((CardView) holderViews.cardView).getContext(),
                        FullImageViewActivity.class);
                // Only the photo value is sent, under the "image" key that case 28 also uses.
                intent.putExtra("image", model.getPhoto());
                ((CardView) holderViews.cardView).getContext().startActivity(intent);
                break;
            }

            // ─── ViewResultsClickListener ───
            case 14: {
                ViewResultsClickListener owner = (ViewResultsClickListener) this.owner;
                EncryptedRecordModel record = (EncryptedRecordModel) this.payload;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Unlabelled null check: a null record throws before onViewResults runs.
                Intrinsics.checkNotNull(record);
                owner.listener.onViewResults(record);
                break;
            }

            // ─── FreeClassesAdapter ───
            case 15: {
                FreeClassesAdapter owner = (FreeClassesAdapter) this.owner;
                FreeClassModel model = (FreeClassModel) this.payload;
                Objects.requireNonNull(owner);
                String pdfLink = model.getPdf_link();
                // Opens the free class's PDF in the viewer, using its pdf link as the url and its
                // title.
                Intent intent = new Intent(owner.context, PdfViewerActivity.class);
                intent.putExtra("url", pdfLink);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getPdf_link());
                owner.context.startActivity(intent);
                break;
            }

            // ─── CourseDetailFragment ───
            case 16: {
                CourseDetailFragment detail = (CourseDetailFragment) this.owner;
                CourseModel course = (CourseModel) this.payload;
                int UNUSED_INT = CourseDetailFragment.DEFAULT_FLAG;
                // Calls openCourse on whichever of the three host activity types is present. With
                // any other host, none of them is called, but finish() still runs and closes the
                // host.
                Activity activity = detail.getActivity();
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).openCourse(course);
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openCourse(course);
                } else if (activity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) activity).openCourse(course);
                }
                activity.finish();
                break;
            }

            // ─── CoursePurchaseFragment ───
            case 17: {
                CoursePurchaseFragment fragment = (CoursePurchaseFragment) this.owner;
                Dialog dialog = (Dialog) this.payload;
                int UNUSED_INT = CoursePurchaseFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                // Dismisses the purchase dialog before the payment page is launched.
                dialog.dismiss();
                // An empty configured URL only shows a toast. A non-empty one is parsed and opened
                // as an ACTION_VIEW intent through the fragment's own start-for-result helper.
                String paymentUrl = AppConfig.getPaymentUrl();
                if (!CourseUtils.isEmptyString(paymentUrl)) {
                    Uri uri = Uri.parse(paymentUrl);
                    fragment.startActivityForResultIntent(new Intent("android.intent.action.VIEW", uri));
                } else {
                    Toast.makeText(fragment.context, "Url is empty", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // ─── CustomDoubtExpandedFragment ───
            case 18: {
                Dialog dialog = (Dialog) this.owner;
                CustomDoubtExpandedFragment fragment = (CustomDoubtExpandedFragment) this.payload;
                int UNUSED_INT = CustomDoubtExpandedFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is dismissed whichever path follows, including the permission
                // request.
                dialog.dismiss();
                // Without storage permission, the click only requests it and stops; the user must
                // tap again after granting it to reach the image picker.
                if (!CourseUtils.hasStoragePermission(fragment.requireActivity())) {
                    ActivityResultLauncher permLauncher = fragment.storagePermission;
                    if (permLauncher == null) {
                        // storagePermission is a Kotlin lateinit property, so null here means it
                        // was never assigned and raises the uninitialized-property exception. The
                        // throw that follows is never reached; the same pattern repeats for the
                        // other lateinit reads below.
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                    CourseUtils.requestStoragePermission(permLauncher);
                    break;
                }
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.PICK");
                ActivityResultLauncher galleryLauncher = fragment.galleryLauncher;
                if (galleryLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                    throw null;
                }
                galleryLauncher.launch(Intent.createChooser(intent, CourseUtils.getStringRes(R.string.select_image)));
                break;
            }

            // ─── FolderCourseFragment ───
            case 19: {
                FolderCourseFragment fragment = (FolderCourseFragment) this.owner;
                CourseModel course = (CourseModel) this.payload;
                int UNUSED_INT = FolderCourseFragment.INITIAL_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(course, "$courseModel");
                // The dialog is read twice as separate lateinit accesses. It is dismissed only
                // when showing, so a hidden dialog is left untouched.
                Dialog upSellDialog = fragment.upSellDialog;
                if (upSellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (upSellDialog.isShowing()) {
                    AppCompatDialog upSell = fragment.upSellDialog;
                    if (upSell == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    upSell.dismiss();
                }
                // The discount prices are serialized with Gson and stored under
                // COURSE_UPSELL_ITEMS before startPayment runs. apply() updates the in-memory
                // preferences at once and writes to disk in the background, so later reads in this
                // process already see the new value.
                SharedPreferences prefs = fragment.userPrefs;
                String json = new Gson().toJson(fragment.upSellDiscountPrices);
                prefs.edit().putString("COURSE_UPSELL_ITEMS", json).apply();
                fragment.startPayment(course);
                break;
            }

            // ─── QuizFragment ───
            case 20: {
                QuizFragment quizFragment = (QuizFragment) this.owner;
                Drawable drawable = (Drawable) this.payload;
                int UNUSED_INT = QuizFragment.DEFAULT_INDEX;
                Objects.requireNonNull(quizFragment);
                // A fresh cancelable report dialog is built on every click, so selections from a
                // previous dialog do not carry over.
                Dialog reportDialog = new Dialog(quizFragment.getContext());
                reportDialog.setCancelable(true);
                reportDialog.setContentView(R.layout.report_dialog);
                Button submitBtn = (Button) reportDialog.findViewById(R.id.test_report_submit_btn);
                TextView wrongQuesLabel = (TextView) reportDialog.findViewById(R.id.test_report_wrong_ques);
                TextView formatLabel = (TextView) reportDialog.findViewById(R.id.test_report_format);
                TextView otherLabel = (TextView) reportDialog.findViewById(R.id.test_report_other);
                EditText otherInput = (EditText) reportDialog.findViewById(R.id.report_info);

                // The drawable that arrives as payload is placed at the end side of all three
                // option labels.
                wrongQuesLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                formatLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                otherLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);

                // A one-element array gives all four listeners one mutable flag to share, which a
                // plain Boolean passed by value could not provide.
                Boolean[] selectedState = {false};

                // Each option listener receives all three labels and the text input so it can act
                // on the whole group. The trailing integers select the listener's own branch and
                // are not interpreted here.
                wrongQuesLabel.setOnClickListener(new ReportOptionClickListener(quizFragment,
                        wrongQuesLabel, formatLabel, otherLabel, otherInput, selectedState, 0));
                formatLabel.setOnClickListener(new SelectionClickListener(quizFragment,
                        wrongQuesLabel, formatLabel, otherLabel, otherInput, selectedState, 2));
                otherLabel.setOnClickListener(new ReportOptionClickListener(quizFragment,
                        wrongQuesLabel, formatLabel, otherLabel, otherInput, selectedState, 1));
                // The submit button's listener receives the shared state, the free-text input and
                // the dialog itself.
                submitBtn.setOnClickListener(new DiscountHelper(quizFragment, selectedState,
                        otherInput, reportDialog, 3));
                reportDialog.show();
                break;
            }

            // ─── QuizSubjectiveFragment ───
            case 21: {
                TestTitleModel testTitle = (TestTitleModel) this.owner;
                QuizSubjectiveFragment fragment = (QuizSubjectiveFragment) this.payload;
                int UNUSED_INT = QuizSubjectiveFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(testTitle, "$testTitleModel");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Results are fetched only when showResult equals "1"; any other value, including
                // null, shows the show_result_error toast.
                if (Intrinsics.areEqual("1", testTitle.getShowResult())) {
                    TestSeriesViewModel viewModel = fragment.testSeriesViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    viewModel.getTestAttempt(fragment, testTitle);
                } else {
                    Context context = fragment.context;
                    // The message text is resolved through hostContext's resources, while the
                    // toast itself is shown on context.
                    Toast.makeText(context, fragment.hostContext.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // ─── CourseUpSellFragment ───
            case 22: {
                CourseUpSellFragment fragment = (CourseUpSellFragment) this.owner;
                CourseModel course = (CourseModel) this.payload;
                int UNUSED_INT = CourseUpSellFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(course, "$courseModel");
                // Same dismiss, save and pay sequence as case 19, except the stored JSON comes
                // from upSellSelectedItems, which is also a lateinit that must be set.
                Dialog upSellDialog = fragment.upSellDialog;
                if (upSellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (upSellDialog.isShowing()) {
                    AppCompatDialog upSell = fragment.upSellDialog;
                    if (upSell == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    upSell.dismiss();
                }
                SharedPreferences.Editor editor = fragment.userPrefs.edit();
                Gson gson = new Gson();
                ArrayMap selectedItems = fragment.upSellSelectedItems;
                if (selectedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                // Written with the same key as case 19, so whichever case runs last determines the
                // stored selection.
                editor.putString("COURSE_UPSELL_ITEMS", gson.toJson(selectedItems)).apply();
                fragment.startPayment(course);
                break;
            }

            // ─── TestOmrResultFragment ───
            case 23: {
                TestOmrResultFragment fragment = (TestOmrResultFragment) this.owner;
                TestPdfModel pdfModel = (TestPdfModel) this.payload;
                int UNUSED_INT = TestOmrResultFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opens the OMR test's solution PDF with save_flag "0", whereas the two subjective
                // result cases below pass "1".
                Intent intent = new Intent(fragment.context, PdfViewerActivity.class);
                intent.putExtra("url", pdfModel.getSolutionPdf());
                intent.putExtra("title", pdfModel.getTitle());
                intent.putExtra("save_flag", "0");
                fragment.context.startActivity(intent);
                break;
            }

            // ─── TestSubjectiveResultFragment ───
            case 24: {
                TestSubjectiveResultFragment fragment = (TestSubjectiveResultFragment) this.owner;
                TestSubjectiveResultModel result = (TestSubjectiveResultModel) this.payload;
                int UNUSED_INT = TestSubjectiveResultFragment.INITIAL_STATE;
                Objects.requireNonNull(fragment);
                // The title comes from the view model's selected subjective test rather than from
                // the result model, so the view model must have a selected test when the click
                // happens.
                Intent intent = new Intent(fragment.activity, PdfViewerActivity.class);
                intent.putExtra("url", result.getSolutionPdfLink());
                intent.putExtra("title", fragment.viewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                fragment.activity.startActivity(intent);
                break;
            }

            // ─── TestSubjectiveUploadFragment ───
            case 25: {
                TestSubjectiveUploadFragment fragment = (TestSubjectiveUploadFragment) this.owner;
                TestSubjectiveResultModel result = (TestSubjectiveResultModel) this.payload;
                int UNUSED_INT = TestSubjectiveUploadFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, PdfViewerActivity.class);
                // Same as case 24, but opens the student's response PDF instead of the solution.
                intent.putExtra("url", result.getResponsePdfLink());
                intent.putExtra("title", fragment.viewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                fragment.activity.startActivity(intent);
                break;
            }

            // ─── VideoCourseDetailFragment ───
            case 26: {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.owner;
                VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) this.payload;
                int UNUSED_INT = VideoCourseDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The book dialog is closed and the flag is set to 1 before openPaymentFlow is
                // called, so the flow already sees the new value.
                bookSelectionDialog.dismiss();
                fragment.bookCompulsoryFlag = 1;
                fragment.openPaymentFlow();
                break;
            }

            // ─── AUUIChatModel (AdminChatIncomingMessageViewHolder) ───
            case 27: {
                AUUIChatModel auuiModel = (AUUIChatModel) this.owner;
                AdminChatIncomingMessageViewHolder holder = (AdminChatIncomingMessageViewHolder) this.payload;
                int UNUSED_INT = AdminChatIncomingMessageViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(auuiModel, "$message");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // A message without a type or URL ignores the click. Otherwise the type, matched
                // case-insensitively, chooses the viewer, and types other than video and pdf do
                // nothing.
                if (CourseUtils.isEmptyString(auuiModel.getType())
                        || CourseUtils.isEmptyString(auuiModel.getUrl())) {
                    break;
                }
                if (StringsKt.equals(auuiModel.getType(), "video", true)) {
                    Intent intent = new Intent(holder.itemView.getContext(),
                            CustomExoPlayerActivity.class);
                    String url = auuiModel.getUrl();
                    Intrinsics.checkNotNull(url);
                    // A null comment fails this expression check, so a video message needs a
                    // comment. The pdf branch passes the comment as the title without checking it.
                    String userComment = auuiModel.getUserComment();
                    Intrinsics.checkNotNullExpressionValue(userComment, "getUserComment(...)");
                    intent.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                    holder.itemView.getContext().startActivity(intent);
                } else if (StringsKt.equals(auuiModel.getType(), "pdf", true)) {
                    Intent intent = new Intent(holder.itemView.getContext(),
                            PdfViewerActivity.class);
                    String url = auuiModel.getUrl();
                    Intrinsics.checkNotNull(url);
                    intent.putExtra("url", url);
                    intent.putExtra("title", auuiModel.getUserComment());
                    holder.itemView.getContext().startActivity(intent);
                }
                break;
            }

            // ─── AdapterFolderCourseChatModel (CustomIncomingImageViewHolder) ───
            case 28: {
                RoundedImageView imageView = (RoundedImageView) this.owner;
                AdapterFolderCourseChatModel chatModel = (AdapterFolderCourseChatModel) this.payload;
                int UNUSED_INT = CustomIncomingImageViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatModel, "$message");
                // Opens the chat image full screen, and unlike case 13 it also sets showDownload
                // to true.
                Intent intent = new Intent(imageView.getContext(), FullImageViewActivity.class);
                intent.putExtra("image", chatModel.getImage());
                intent.putExtra("showDownload", true);
                imageView.getContext().startActivity(intent);
                break;
            }

            // ─── MessagesListAdapter.b_2 ───
            default: {
                MessagesListAdapter owner2 = (MessagesListAdapter) this.owner;
                MessagesListAdapter.Wrapper holder = (MessagesListAdapter.Wrapper) this.payload;
                Objects.requireNonNull(owner2);
                Object message = holder.item;
                break;
            }
        }
    }
}
