/*
 * Serves three buttons on FullSolutionFragment, chosen by the action code given at construction.
 * Code 0 steps back to the previous question, 1 plays the current solution's video, and any other
 * value opens a dialog for reporting the question. The first two read and change the fragment's
 * question, solution and questionIndex fields. Case 0 then calls bindQuestion so the fragment
 * redraws from those fields.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.course.util.CourseUtils;
import co.april2019.sank.R;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.common.collect.Iterables;

import java.util.Objects;
import androidx.appcompat.content.res.AppCompatResources;

public final class TestSolutionClickListener implements View.OnClickListener {
    public final int action;
    public final FullSolutionFragment fragment;

    public TestSolutionClickListener(final FullSolutionFragment fragment, final int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {

            case 0: {
                final FullSolutionFragment t = this.fragment;
                Objects.requireNonNull(t);
                try {
                    final NestedScrollView scrollView = (NestedScrollView) t.binding.scrollView;
                    if (scrollView != null) {
                        // The scroll view is reset to the top so the previous question is shown
                        // from its start.
                        scrollView.scrollTo(0, 0);
                    }
                    // The previous question is at questionIndex - 1. At index 0 this get throws,
                    // the catch below prints it, and question, solution and questionIndex stay
                    // unchanged.
                    final TestQuestionModel question = t.testQuestions.get(t.questionIndex - 1);
                    // Find the stored solution that belongs to the previous question
                    final TestQuestionSolutionModel solution = (TestQuestionSolutionModel) Iterables.tryFind(t.testSolutions, new TestQuestionSolutionPredicate(question, 1)).orNull();
                    t.question = question;
                    t.solution = solution;
                    // A missing solution is replaced by an empty model, so bindQuestion and the
                    // video action get a non-null solution.
                    if (solution == null) {
                        this.fragment.solution = new TestQuestionSolutionModel();
                    }
                    // The index is lowered only after both lookups succeed, keeping it in step
                    // with the question just stored.
                    --this.fragment.questionIndex;
                    this.fragment.bindQuestion();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            case 1: {
                final FullSolutionFragment fullSolutionFragment = this.fragment;
                // With no solution, or one without a video, the click does nothing.
                final boolean empty2 = fullSolutionFragment.solution == null;

                if (!empty2) {
                    if (!CourseUtils.isEmptyString(fragment.solution.getSolutionVideo())) {
                        // YouTube links open the YouTube player with the extracted id and an empty
                        // title, and any other link is handed to the ExoPlayer activity in a
                        // bundle with an empty second value.
                        if (CourseUtils.isYoutubeUrl(fragment.solution.getSolutionVideo())) {
                            final Intent data = new Intent(fragment.context, YoutubePlayer2Activity.class);
                            data.putExtra("videoId", CourseUtils.extractYoutubeId(fragment.solution.getSolutionVideo()));
                            data.putExtra("title", "");
                            this.fragment.startActivity(data);
                        } else {
                            final Intent data2 = new Intent(this.fragment.context, CustomExoPlayerActivity.class);
                            data2.putExtra("model", new CustomExoPlayerBundle(this.fragment.solution.getSolutionVideo(), ""));
                            this.fragment.startActivity(data2);
                        }
                    }
                }
                return;
            }
            default: {
                final FullSolutionFragment fullSolutionFragment2 = this.fragment;
                final Drawable drawable = AppCompatResources.getDrawable(fullSolutionFragment2.requireContext(), R.drawable.ic_warning);
                final Dialog dialog = new Dialog(fullSolutionFragment2.requireContext());
                dialog.setCancelable(true);
                dialog.setContentView(co.april2019.sank.R.layout.report_dialog);
                final Button button = (Button)dialog.findViewById(co.april2019.sank.R.id.test_report_submit_btn);
                final TextView textView = (TextView)dialog.findViewById(co.april2019.sank.R.id.test_report_wrong_ques);
                final TextView textView2 = (TextView)dialog.findViewById(co.april2019.sank.R.id.test_report_format);
                final TextView textView3 = (TextView)dialog.findViewById(co.april2019.sank.R.id.test_report_other);
                final EditText editText = (EditText)dialog.findViewById(co.april2019.sank.R.id.report_info);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable)null, (Drawable)null, drawable, (Drawable)null);
                textView2.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable)null, (Drawable)null, drawable, (Drawable)null);
                textView3.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable)null, (Drawable)null, drawable, (Drawable)null);
                // The one-element array is a mutable flag shared by the option listeners and the
                // submit listener, and it starts as false.
                final Boolean[] array = { Boolean.FALSE };
                // The first and third options use SelectionClickListener with codes 0 and 1, while
                // the format option uses ReportOptionClickListener with code 2. All of them get
                // the same views and flag.
                textView.setOnClickListener(new SelectionClickListener(fullSolutionFragment2, textView, textView2, textView3, editText, array, 0));
                textView2.setOnClickListener(new ReportOptionClickListener(fullSolutionFragment2, textView, textView2, textView3, editText, array, 2));
                textView3.setOnClickListener(new SelectionClickListener(fullSolutionFragment2, textView, textView2, textView3, editText, array, 1));
                // The submit listener gets the shared flag, the details field and the dialog, so
                // it can read the choice and close the dialog.
                button.setOnClickListener((View.OnClickListener)new DialogButtonListener(fullSolutionFragment2, array, editText, dialog, 0));
                dialog.show();
                return;
            }
        }
    }
}
