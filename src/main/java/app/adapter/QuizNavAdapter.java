/*
 * Draws the numbered question navigator of a quiz, one button per question. Each button is styled
 * by whether its question has a recorded response and whether it is the current question. State
 * comes from three inputs held by reference: the question list, the response list and the current
 * question. Binding the current question when it has an answered response also calls back into the
 * listener, which must be a QuizFragment, to mark the chosen option. Taps go to an
 * ActionClickListener with the adapter, question and position.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;

import app.ui.binding.LikeButtonBinding;
import app.ui.view.FeedbackView;
import app.ui.QuizFragment;
import timber.log.Timber;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class QuizNavAdapter extends RecyclerView.Adapter<QuizNavAdapter.QuizNavViewHolder> {

    public Activity activity;

    public List<QuizQuestionsModel> questions;

    public FeedbackView listener;

    public List<QuizQuestionResponseModel> responses;

    public QuizQuestionsModel currentQuestion;

    public QuizNavAdapter(Activity activity, FeedbackView feedbackView, List<QuizQuestionsModel> questions, List<QuizQuestionResponseModel> responses, QuizQuestionsModel quizQuestionsModel) {
        this.questions = questions;
        this.activity = activity;
        this.listener = feedbackView;
        this.responses = responses;
        this.currentQuestion = quizQuestionsModel;
    }


    @Override
    public final QuizNavViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout root must be a RelativeLayout and must contain the question_number view;
        // otherwise a NullPointerException naming the missing ID is thrown. The root is passed to
        // the binding twice.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_quiz_nav, viewGroup, false);
        RelativeLayout layout = (RelativeLayout) view;
        TextView questionNumber = (TextView) ViewBindings.findChildViewById(view, R.id.question_number);
        if (questionNumber == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.question_number));
            throw new NullPointerException(message);
        }
        return new QuizNavViewHolder(new LikeButtonBinding(layout, layout, questionNumber));
    }

    @Override
    public final void onBindViewHolder(QuizNavViewHolder quizNavViewHolder, int position) {
        QuizQuestionsModel question = this.questions.get(position);
        QuizQuestionResponseModel response = null;
        // The last matching response for this question wins
        for(QuizQuestionResponseModel candidate : responses){
            if(question.getId().equals(candidate.getQid())){
                Timber.d("Attempt : "+candidate.toString());
                response = candidate;
            }
        }

        quizNavViewHolder.binding.likeButton.setText(String.valueOf(position + 1));
        // An option of "0" counts as unanswered. Answered options must be numeric strings, because
        // the current question's option is parsed with Integer.parseInt before it is passed to
        // markOptions.
        if (response != null && !"0".equals(response.getOption())) {
            TextView numberView = quizNavViewHolder.binding.likeButton;
            numberView.setBackgroundResource(this.currentQuestion.getId().equals(question.getId())
                    ? R.drawable.attempted_current_drawable : R.drawable.ic_test_attempted);
            quizNavViewHolder.binding.likeButton.setTextColor(Color.WHITE);
            if (currentQuestion.getId().equals(question.getId()))
                ((QuizFragment) listener).markOptions(Integer.parseInt(response.getOption()));
        } else {
            TextView numberView = quizNavViewHolder.binding.likeButton;
            numberView.setBackgroundResource(currentQuestion.getId().equals(question.getId())
                    ? R.drawable.unattempted_current_drawable : R.drawable.ic_test_unattempted);
            TextView colorView = quizNavViewHolder.binding.likeButton;
            String color = currentQuestion.getId().equals(question.getId()) ? "#000000" : "#818080";
            colorView.setTextColor(Color.parseColor(color));
        }
        // The current question is drawn bold on its existing typeface. Others get a null typeface,
        // which resets them to the default, so a recycled bold button loses its weight.
        if (currentQuestion.getId().equals(question.getId())) {
            quizNavViewHolder.binding.likeButton.setTypeface(quizNavViewHolder.binding.likeButton.getTypeface(), Typeface.BOLD);
        } else {
            quizNavViewHolder.binding.likeButton.setTypeface(null);
        }
        quizNavViewHolder.binding.likeContainer.setOnClickListener(new ActionClickListener(this, question, position, 3));
    }


    public static final class QuizNavViewHolder extends RecyclerView.ViewHolder {
        public LikeButtonBinding binding;

        public QuizNavViewHolder(LikeButtonBinding likeButtonBinding) {
            super(likeButtonBinding.root);
            this.binding = likeButtonBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

}
