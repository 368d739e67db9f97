/*
 * Holds the quiz screen's views in final fields and, in the constructor, points a second set of
 * fields at the same objects so that listeners and observers can use their own names. Nothing is
 * looked up: the caller passes every view, and getRoot returns the LinearLayout root as a View.
 * Because each alias shares its source object, a change made through one name, such as hiding
 * progressBar, shows through the other, quizProgress. The options come as five parallel triples, a
 * MathView, a LinearLayout and an ImageView for each option.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/** The quiz screen (QuizFragment): the question, its five options, the navigation, the timer and the solution. */
public final class QuizBinding implements ViewBinding {
    /**
     * The outermost layout; getRoot returns it as a plain View.
     */
    public final LinearLayout rootView;
    public final MathView explanation;
    public final RecyclerView listQuestionNavigation;
    public final ProgressBar loadingBar;
    public final ImageView next;
    /**
     * option1-5, optionButton1-5 and optionImage1-5 line up by number, so code that walks options
     * by index must keep the three sets in step.
     */
    public final MathView option1;
    public final MathView option2;
    public final MathView option3;
    public final MathView option4;
    public final MathView option5;
    public final LinearLayout optionButton1;
    public final LinearLayout optionButton2;
    public final LinearLayout optionButton3;
    public final LinearLayout optionButton4;
    public final LinearLayout optionButton5;
    public final ImageView optionImage1;
    public final ImageView optionImage2;
    public final ImageView optionImage3;
    public final ImageView optionImage4;
    public final ImageView optionImage5;
    public final ImageView previous;
    public final ImageView questionImage;
    public final TextView questionNumber;
    public final MathView questionText;
    public final ProgressBar quizProgress;
    public final TextView quizTitle;
    public final TextView removeAttempt;
    public final ImageView report;
    public final ScrollView scrollView;
    public final LinearLayout showMoreQuestion;
    public final TextView skip;
    public final AdvancedWebView solution;
    public final ImageView solutionImage;
    public final LinearLayout solutionLayout;
    public final MathView solutionMaths;
    public final TextView submit;
    public final TextView time;
    public final TextView totalQuestion;
    // The same views under the names the quiz screen's listeners use.
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final RecyclerView questionNavigation;
    /** The scrolling question and options. */
    public final ScrollView mainLayout;
    /**
     * Both mainLayout and contentLayout alias scrollView: one ScrollView under three names.
     */
    public final ScrollView contentLayout;
    /** The solution shown over the question once it is answered. */
    public final LinearLayout overlayLayout;
    /** The "show more" bar above the question. */
    public final LinearLayout topLayout;
    /** quizProgress and submit under the names the quiz's completion observer uses. */
    public final ProgressBar progressBar;
    public final TextView submitButton;

    /**
     * Takes only the 38 primary views; the nine alias fields are derived from these parameters,
     * not passed in.
     */
    public QuizBinding(LinearLayout rootView, MathView explanation, RecyclerView listQuestionNavigation, ProgressBar loadingBar, ImageView next, MathView option1, MathView option2, MathView option3, MathView option4, MathView option5, LinearLayout optionButton1, LinearLayout optionButton2, LinearLayout optionButton3, LinearLayout optionButton4, LinearLayout optionButton5, ImageView optionImage1, ImageView optionImage2, ImageView optionImage3, ImageView optionImage4, ImageView optionImage5, ImageView previous, ImageView questionImage, TextView questionNumber, MathView questionText, ProgressBar quizProgress, TextView quizTitle, TextView removeAttempt, ImageView report, ScrollView scrollView, LinearLayout showMoreQuestion, TextView skip, AdvancedWebView solution, ImageView solutionImage, LinearLayout solutionLayout, MathView solutionMaths, TextView submit, TextView time, TextView totalQuestion) {
        this.rootView = rootView;
        this.explanation = explanation;
        this.listQuestionNavigation = listQuestionNavigation;
        this.loadingBar = loadingBar;
        this.next = next;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.optionButton1 = optionButton1;
        this.optionButton2 = optionButton2;
        this.optionButton3 = optionButton3;
        this.optionButton4 = optionButton4;
        this.optionButton5 = optionButton5;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.previous = previous;
        this.questionImage = questionImage;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.quizProgress = quizProgress;
        this.quizTitle = quizTitle;
        this.removeAttempt = removeAttempt;
        this.report = report;
        this.scrollView = scrollView;
        this.showMoreQuestion = showMoreQuestion;
        this.skip = skip;
        this.solution = solution;
        this.solutionImage = solutionImage;
        this.solutionLayout = solutionLayout;
        this.solutionMaths = solutionMaths;
        this.submit = submit;
        this.time = time;
        this.totalQuestion = totalQuestion;
        // The aliases come last, from the same parameters; as every field is final, each must be
        // assigned exactly once here, so a new alias without an assignment fails to compile.
        this.progressBar = quizProgress;
        this.submitButton = submit;
        this.nextButton = next;
        this.previousButton = previous;
        this.questionNavigation = listQuestionNavigation;
        this.mainLayout = scrollView;
        this.contentLayout = scrollView;
        this.overlayLayout = solutionLayout;
        this.topLayout = showMoreQuestion;
    }

    /**
     * Returns View, not LinearLayout, so callers needing layout methods read rootView directly.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
