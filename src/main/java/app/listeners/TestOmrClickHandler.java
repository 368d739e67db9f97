/*
 * Handles three clicks on the OMR test screen, chosen by mode. Mode 0 asks the view model to go to
 * the previous question, and mode 1 hides the overlay held in the binding's middleItem. Any other
 * mode hides that overlay too and opens a bottom-sheet submit summary. The summary inflates its
 * own layout and checks that each needed child view is there. It then fills in the total number of
 * questions, the remaining time as hh:mm:ss and the count of answered questions before wiring the
 * submit and close buttons.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.april2019.sank.R;

import app.ui.binding.OtpDialogBinding;
import app.ui.binding.SocialLinksBinding;
import app.course.util.CourseUtils;

import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;

public final class TestOmrClickHandler implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 opens the submit summary.
     */
    public final int mode;
    public final TestOmrMainActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TestOmrMainActivity testOmrMainActivity = this.activity;
                TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;
                // The activity is passed along so that the view model can act on the screen.
                testOmrViewModel.goToPreviousQuestion(testOmrMainActivity);
                return;
            case 1:
                TestOmrMainActivity testOmrMainActivity2 = this.activity;
                // The overlay root is hidden with View.GONE.
                SocialLinksBinding socialLinksBinding = testOmrMainActivity2.binding;
                ((OtpDialogBinding) socialLinksBinding.middleItem).getRoot().setVisibility(View.GONE);
                return;
            default:
                TestOmrMainActivity testOmrMainActivity3 = this.activity;
                SocialLinksBinding socialLinksBinding2 = testOmrMainActivity3.binding;
                ((OtpDialogBinding) socialLinksBinding2.middleItem).getRoot().setVisibility(View.GONE);
                // Inflated with no parent and attachToRoot false, so the root can become the
                // sheet's content view.
                View inflate = testOmrMainActivity3.getLayoutInflater().inflate(R.layout.test_omr_submit_test_dialog_layout, null, false);
                // Tracks which view is being looked up so a missing one can be reported
                int viewId = R.id.close;
                // Views are looked up in the order close, questions_answered, submit,
                // time_remaining, total_questions; the first missing one stops the search and its
                // ID stays in viewId.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close);
                if (imageView != null) {
                    viewId = R.id.questions_answered;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.questions_answered);
                    if (textView != null) {
                        viewId = R.id.submit;
                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.submit);
                        if (button != null) {
                            viewId = R.id.time_remaining;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.time_remaining);
                            if (textView2 != null) {
                                viewId = R.id.total_questions;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.total_questions);
                                if (textView3 != null) {
                                    // The layout's root must be a LinearLayout, or this cast
                                    // fails.
                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(testOmrMainActivity3, R.style.SheetDialog);
                                    bottomSheetDialog.setContentView(linearLayout);
                                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                                    // The sheet is shown before its texts are filled; the setText
                                    // calls below still update the visible views.
                                    bottomSheetDialog.show();
                                    TestOmrViewModel testOmrViewModel2 = testOmrMainActivity3.testOmrViewModel;
                                    TestPdfModel selectedTestPdfModel = testOmrViewModel2.getSelectedTestPdfModel();
                                    // The total comes from the view model's selected test PDF
                                    // model, which must be non-null here.
                                    textView3.setText(selectedTestPdfModel.getQuestions());
                                    long remainingMillis = testOmrMainActivity3.remainingTimeMillis;
                                    // Example: 3,725,000 ms gives hours 1, totalMinutes 62,
                                    // minutes 2 and seconds 5, shown as "01:02:05"; hours are not
                                    // wrapped, so 100 or more hours shows three digits.
                                    long hours = remainingMillis / 3600000;
                                    long totalMinutes = remainingMillis / 60000;
                                    long minutes = totalMinutes % 60;
                                    long seconds = (remainingMillis / 1000) % 60;
                                    // Arrays.copyOf with length 3 only copies the array; the
                                    // default locale decides which digits are used.
                                    String format = String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
                                    textView2.setText(format);
                                    TestOmrViewModel testOmrViewModel3 = testOmrMainActivity3.testOmrViewModel;
                                    TestOmrModel testOMRModel = testOmrViewModel3.getTestOMRModel();
                                    Iterator<TestOmrAttemptModel> it = testOMRModel.getTestAttempt().iterator();
                                    // Count attempted questions that have an option selected
                                    int answeredCount = 0;
                                    while (it.hasNext()) {
                                        TestOmrAttemptModel next = it.next();
                                        // A question counts only if it is ATTEMPTED and also has a
                                        // non-empty selected option; one in any other state is not
                                        // counted, even with an option selected.
                                        if (next.getState() == TestOmrAttemptState.ATTEMPTED && !CourseUtils.isEmpty(next.getOptionSelected())) {
                                            answeredCount++;
                                        }
                                    }
                                    textView.setText(String.valueOf(answeredCount));
                                    // Submit gets a DialogActionClickHandler holding both the
                                    // sheet and the activity.
                                    button.setOnClickListener(new DialogActionClickHandler(bottomSheetDialog, testOmrMainActivity3, 17));
                                    // The close icon gets a DialogClickHandler holding the sheet.
                                    imageView.setOnClickListener(new DialogClickHandler(bottomSheetDialog, 2));
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message names the resource of the
                // first missing view.
                String resourceName = inflate.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public TestOmrClickHandler(TestOmrMainActivity testOmrMainActivity, int mode) {
        this.mode = mode;
        this.activity = testOmrMainActivity;
    }
}
