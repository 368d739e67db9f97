/*
 * Keeps typed references to one quiz solution row's views so code can fill in the question, answer
 * and solution without looking them up again. The constructor only stores what it is given, so
 * every view must already exist when it is called.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.github.kexanie.library.MathView;

/**
 * The quiz solution row (item_quiz_solution): the question and answer with their images, and the
 * solution's header, text, image and video button.
 */
public final class QuizSolutionBinding {
    public final LinearLayout rootView;
    public final MathView firstText;
    public final ImageView secondText;
    public final MathView thirdText;
    public final ImageView fourthText;
    public final MathView primaryView;
    public final ImageView primaryLayout;
    public final MathView secondaryLayout;
    public final Button footerView;

    /**
     * Parameters map onto fields by position: answer to firstText, answerImage to secondText,
     * question to thirdText, questionImage to fourthText, solutionHeader to primaryView,
     * solutionImage to primaryLayout, solutionText to secondaryLayout and videoSolution to
     * footerView.
     */
    public QuizSolutionBinding(LinearLayout rootView, MathView answer, ImageView answerImage, MathView question,
            ImageView questionImage, MathView solutionHeader, ImageView solutionImage, LinearLayout solutionLayout,
            MathView solutionText, Button videoSolution) {
        this.rootView = rootView;
        this.firstText = answer;
        this.secondText = answerImage;
        this.thirdText = question;
        this.fourthText = questionImage;
        this.primaryView = solutionHeader;
        this.primaryLayout = solutionImage;
        this.secondaryLayout = solutionText;
        this.footerView = videoSolution;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
