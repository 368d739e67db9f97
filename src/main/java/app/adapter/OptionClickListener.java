/*
 * Handles a click on one option row of QuestionOptionsAdapter, using the adapter, option model,
 * bound position and view holder captured when the listener was created. A click first logs the
 * question type and then changes nothing unless the adapter has a TestActivity whose view model
 * allows the question. It then reports the toggled selection to the activity view model and
 * updates the local model. Single-answer questions clear every option and redraw the rows that
 * changed. Other question types swap the clicked row's background directly.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import co.april2019.sank.R;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import timber.log.Timber;

public final class OptionClickListener implements View.OnClickListener {
    public final QuestionOptionsAdapter owner;
    public final TestOptionModel option;
    public final int position;
    public final QuestionOptionsAdapter.OptionViewHolder holder;

    public OptionClickListener(QuestionOptionsAdapter questionOptionsAdapter, TestOptionModel testOptionModel, int position, QuestionOptionsAdapter.OptionViewHolder optionViewHolder) {
        this.owner = questionOptionsAdapter;
        this.option = testOptionModel;
        this.position = position;
        this.holder = optionViewHolder;
    }

    @Override
    public final void onClick(View view) {
        QuestionOptionsAdapter questionOptionsAdapter = this.owner;
        TestOptionModel option = this.option;
        int position = this.position;
        QuestionOptionsAdapter.OptionViewHolder optionHolder = this.holder;
        Timber.d("Question Type : %s", questionOptionsAdapter.question.getQuestionType());
        TestActivity testActivity = questionOptionsAdapter.testActivity;
        // With no activity, or when checkMaxQuestionCount returns true for this question number,
        // the click is ignored entirely.
        if (testActivity != null && !testActivity.activityViewModel.checkMaxQuestionCount(questionOptionsAdapter.question.getQuestionNumber())) {
            TestActivity testActivity2 = questionOptionsAdapter.testActivity;
            TestQuestionModel question = questionOptionsAdapter.question;
            int optionNumber = option.getOptionNumber();
            // The value sent to the view model is the inverse of the option's state before this
            // click.
            boolean selected = !option.isSelected();

            testActivity2.activityViewModel.updateOptionState(question.getQuestionNumber(), optionNumber, selected);
            // The local toggle below starts from the model state as read here, after the view
            // model call.
            boolean isSelected = option.isSelected();
            // Type "1" allows a single answer: clear the others and refresh old and new rows
            if (questionOptionsAdapter.question.getQuestionType().equals("1")) {
                for (TestOptionModel items : questionOptionsAdapter.options) {
                    items.setSelected(false);
                }
                // All options were just cleared, so clicking an already selected option leaves
                // none selected: isSelected true gives false.
                option.setSelected(!isSelected);
                questionOptionsAdapter.notifyItemChanged(position);
                // The previously selected row is redrawn so it loses its highlight;
                // selectedPosition then tracks this holder for the next click.
                questionOptionsAdapter.notifyItemChanged(questionOptionsAdapter.selectedPosition);
                questionOptionsAdapter.selectedPosition = optionHolder.getAdapterPosition();
            } else if (isSelected) {
                ((LinearLayout) optionHolder.binding.optionLayout).setBackgroundResource(R.drawable.option_unselected_drawable);
                // Multi-answer rows change their background in place instead of going through
                // notifyItemChanged, so other rows keep their state.
                option.setSelected(false);
            } else {
                ((LinearLayout) optionHolder.binding.optionLayout).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                option.setSelected(true);
            }
        }
    }
}
