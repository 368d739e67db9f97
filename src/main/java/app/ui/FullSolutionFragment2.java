/*
 * Shows the full solution of one quiz question: the question, the wrong option the user picked
 * (only when it differs from the answer), the correct option, the HTML solution text and an image
 * loaded from the solution video value. The model arrives through the one-argument constructor.
 * onCreateView inflates the layout, and onViewCreated looks up the views and fills them, using
 * getOptionText to turn option numbers into option text.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.april2019.sank.R;

import com.tornevo.core.model.QuizQuestionsModel;
import com.bumptech.glide.Glide;

public final class FullSolutionFragment2 extends BaseFragment {

    public TextView questionText, solutionText, correctOptionText, wrongOptionText;

    public ImageView videoImage;

    /**
     * Set only by the one-argument constructor; after the no-argument constructor it stays null
     * and onViewCreated leaves every view unfilled.
     */
    public QuizQuestionsModel questionModel;

    public FullSolutionFragment2() {
    }

    public FullSolutionFragment2(QuizQuestionsModel questionModel) {
        this.questionModel = questionModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_solution, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        questionText = view.findViewById(R.id.question_text);
        solutionText = view.findViewById(R.id.solution_text);
        correctOptionText = view.findViewById(R.id.correct_option);
        wrongOptionText = view.findViewById(R.id.wrong_option);
        final RelativeLayout youtubeLayout = view.findViewById(R.id.youtube_button);
        videoImage = view.findViewById(R.id.video_image);

        // The view lookups above run first, so the view fields are assigned even when there is no
        // model to show.
        if (questionModel == null) {
            return;
        }
        questionText.setText(questionModel.getQuestion());
        // The answer and the selection are compared as strings, so the wrong-option line appears
        // whenever the two strings differ, for example "2" against "02".
        if(questionModel.getAnswer().equals(questionModel.getSelectedOption())){
            wrongOptionText.setVisibility(View.GONE);
        }
        else{
            wrongOptionText.setVisibility(View.VISIBLE);
            // A selection that is not a plain integer string throws NumberFormatException here; a
            // number outside 1 to 4, such as 0, shows "Un-attempted".
            wrongOptionText.setText(Html.fromHtml(getOptionText(Integer.parseInt(questionModel.getSelectedOption()))));
        }
        correctOptionText.setText(Html.fromHtml(getOptionText(Integer.parseInt(questionModel.getAnswer()))));
        solutionText.setText(Html.fromHtml(questionModel.getSolutionText()));

        // Glide loads the solution video value as an image into videoImage, using the fragment's
        // current context.
        Glide.with(getContext()).load(questionModel.getSolutionVideo()).into(videoImage);
    }

    /**
     * Maps 1 to 4 onto the model's four options, for example 3 gives getOption3(); every other
     * number falls through the switch and returns "Un-attempted".
     */
    public String getOptionText(int optionNumber) {
        String optionText = "Un-attempted";
        switch (optionNumber) {
            case 1:
                optionText = questionModel.getOption1();
                break;
            case 2:
                optionText = questionModel.getOption2();
                break;
            case 3:
                optionText = questionModel.getOption3();
                break;
            case 4:
                optionText = questionModel.getOption4();
                break;
            default:
                break;
        }
        return optionText;
    }
}
