/*
 * Serves many screens with a single click listener class. Each caller creates it with a kind
 * number and two captured objects, and onClick casts owner and payload to the types that kind
 * expects before acting. Most kinds start an activity or call a method on the owner's listener,
 * view model or fragment, and a few dismiss a dialog first. openPopUp is used by kind 16 and turns
 * a pop-up's type flag into the screen to open. Any kind not listed in the switch does nothing.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import co.april2019.sank.R;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.VideoPlayerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.model.ZoomRecordModel;

import app.course.util.CourseUtils;
import app.ui.CourseDetailFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.QuizFragment;
import app.ui.QuizOverviewFragment;
import app.ui.TestOmrResultFragment;
import app.ui.TestOverviewFragment;
import app.ui.TestSubjectiveResultFragment;
import app.ui.binding.ViewHolderViews;
import app.ui.view.TestSeriesView2;

/**
 * One click listener for the rows and buttons that open a test, a PDF or a result. kind picks the
 * branch; owner and payload are what the caller captured, in the order it passed them.
 */
public final class QuestionPdfClickListener implements View.OnClickListener {
    /**
     * Its type depends on kind; if kind and the objects passed do not match, the cast in onClick
     * throws ClassCastException at the first click, not at construction.
     */
    public final Object owner;
    public final Object payload;
    public final int kind;

    public QuestionPdfClickListener(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds without a case, such as 3, 4 or 8, fall through the switch with no effect.
        switch (kind) {
            case 1: {
                // The reattempt row of a started OMR test.
                TestPdfAdapter adapter = (TestPdfAdapter) owner;
                adapter.listener.onTestAction((TestPdfModel) payload, true, false);
                break;
            }
            case 2: {
                SubjectiveTestAdapter adapter = (SubjectiveTestAdapter) owner;
                adapter.listener.showSubjectiveTest((TestSubjectiveModel) payload);
                break;
            }
            case 5: {
                TrendingNewsAdapter adapter = (TrendingNewsAdapter) owner;
                adapter.listener.onNewsClicked((TrendingNew) payload);
                break;
            }
            case 6: {
                // The delete icon drops the notification from the slider.
                CourseSliderAdapter adapter = (CourseSliderAdapter) owner;
                // Removal goes by the model object, so the list finds the notification by equals
                // rather than by position; notifyDataSetChanged then redraws the whole slider.
                adapter.items.remove((MarketingNotification) payload);
                adapter.notifyDataSetChanged();
                break;
            }
            case 7: {
                // The solution button of a solved video doubt plays its video.
                ViewHolderViews binding = (ViewHolderViews) owner;
                VideoDoubtUserDataModel model = (VideoDoubtUserDataModel) payload;
                // The context comes from the row's root view, because the binding holds no
                // activity.
                Context context = binding.root.getContext();
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                intent.putExtra("url", model.getVideoUrl());
                intent.putExtra("title", model.getTopic());
                context.startActivity(intent);
                break;
            }
            case 9: {
                ZoomRecordAdapter adapter = (ZoomRecordAdapter) owner;
                // Only the title is passed, so the record screen receives nothing else from the
                // row.
                Intent intent = new Intent(adapter.activity, ZoomRecordActivity.class);
                intent.putExtra("title", ((ZoomRecordModel) payload).getTitle());
                adapter.activity.startActivity(intent);
                break;
            }
            case 10: {
                // "Proceed" on the study material sheet: buy the course with its study material.
                CourseDetailFragment fragment = (CourseDetailFragment) owner;
                ((Dialog) payload).dismiss();
                // Set before openPayment runs, so the value is already 1 when payment opens.
                fragment.studyMaterialSelected = 1;
                fragment.openPayment();
                break;
            }
            case 12: {
                // "Proceed" on the upsell sheet.
                FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) owner;
                // Dismissal is guarded by isShowing, so a tap that arrives after the sheet has
                // closed does not dismiss it again.
                if (fragment.getUpSellDialog().isShowing()) {
                    fragment.getUpSellDialog().dismiss();
                }
                // The course passed to payment is the model captured when the sheet's listener was
                // built.
                fragment.startPayment((CourseModel) payload);
                break;
            }
            // Both kinds act the same way; payload is the search box's root view and must contain
            // a search_text field.
            case 13:
            case 14: {
                // A tap on the search box focuses its text field and brings up the keyboard.
                EditText searchText = ((View) payload).findViewById(R.id.search_text);
                // Focus is requested first so that the field is the view that receives the
                // keyboard's input; SHOW_IMPLICIT makes the keyboard request a soft one.
                searchText.requestFocus();
                ((InputMethodManager) searchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchText, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            case 15: {
                // Time is up: "view result" submits the quiz.
                ((Dialog) payload).dismiss();
                ((QuizFragment) owner).liveViewModel.submitQuiz();
                break;
            }
            case 16: {
                QuizOverviewFragment fragment = (QuizOverviewFragment) owner;
                // The pop-up dialog closes before its target opens, and openPopUp starts the new
                // screen from the fragment's context.
                fragment.popupDialog.dismiss();
                openPopUp(fragment.context, (PopUpModel) payload);
                break;
            }
            case 18: {
                // "View result" on the max-attempts dialog opens the completed test in result mode.
                TestTitleModel model = (TestTitleModel) owner;
                TestSeriesView2 view2 = (TestSeriesView2) payload;
                view2.onTabSelected(3);
                view2.onTestTitleDownload(model);
                break;
            }
            case 19: {
                TestOmrResultFragment fragment = (TestOmrResultFragment) owner;
                TestPdfModel pdfModel = (TestPdfModel) payload;
                Intent intent = new Intent(fragment.context, PdfViewerActivity.class);
                intent.putExtra("url", pdfModel.getPdfUrl());
                intent.putExtra("title", pdfModel.getTitle());
                // Kind 19 always sends save_flag "0" and kind 22 always sends "1", rather than
                // taking a value from the model.
                intent.putExtra("save_flag", "0");
                fragment.context.startActivity(intent);
                break;
            }
            case 20: {
                TestOverviewFragment fragment = (TestOverviewFragment) owner;
                CourseUtils.openTelegram(((TestTitleModel) payload).getTelegramLink(), fragment.context);
                break;
            }
            case 22: {
                TestSubjectiveResultFragment fragment = (TestSubjectiveResultFragment) owner;
                Intent intent = new Intent(fragment.activity, PdfViewerActivity.class);
                intent.putExtra("url", ((TestSubjectiveResultModel) payload).getResultPdfLink());
                // The title comes from the view model's selected subjective test, not from the
                // result model in payload.
                intent.putExtra("title", fragment.viewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                fragment.activity.startActivity(intent);
                break;
            }
        }
    }

    /** Opens what a pop-up points at, by its type flag, as the home screen's pop-up does. */
    public static void openPopUp(Context context, PopUpModel popUp) {
        Intent intent;
        // The type flag must be a decimal string; parseInt throws NumberFormatException on
        // anything else, including null, before any screen opens.
        switch (Integer.parseInt(popUp.getTypeFlag())) {
            case 1:
                intent = new Intent(context, SliderCourseActivity.class);
                intent.putExtra("url", popUp.getUrl());
                break;
            case 2:
                intent = new Intent(context, SliderTestSeriesActivity.class);
                break;
            case 3:
                intent = new Intent(context, YoutubePlayer2Activity.class);
                intent.putExtra("title", popUp.getTitle());
                intent.putExtra("url", popUp.getUrl());
                intent.putExtra("is_slider", true);
                break;
            case 4:
                // Types 4 and 9 start their screen directly and return, so they receive none of
                // the common extras added below.
                context.startActivity(new Intent(context, CourseActivity.class));
                return;
            case 5:
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", popUp.getUrl());
                break;
            case 7:
                intent = new Intent(context, FolderNewCourseDetailActivity.class);
                break;
            case 8:
                intent = new Intent(context, StoreActivity.class);
                break;
            case 9:
                // For type 9, TileType builds the screen's intent from the pop-up's tile type.
                context.startActivity(TileType.INSTANCE.getTileActivity(context, popUp.getTileType()));
                return;
            case 10:
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", false);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                break;
            case 11:
                intent = new Intent(context, PDFNotesDynamicActivity.class);
                break;
            // Unknown flags, including 6, open nothing.
            default:
                return;
        }
        // Every type that reaches here gets the same extras: the raw flag string, the item id and
        // is_notification set to false. For example, flag "8" opens the store with type "8" and
        // the pop-up's item id.
        intent.putExtra("type", popUp.getTypeFlag());
        intent.putExtra("id", popUp.getItemId());
        intent.putExtra("is_notification", false);
        context.startActivity(intent);
    }
}
