/*
 * Runs a multiple-choice quiz screen with up to five options per question. onCreateView builds a
 * QuizBinding from the inflated layout, and onViewCreated fills three parallel option lists,
 * registers observers on the live view model and asks the main view model for the questions.
 * bindQuestions stores the question list and starts the first load; bindQuestion then refreshes
 * the question text, solution, progress and option rows, and calls bindNavigation for the controls
 * and the question strip. Tapping an option goes through selectOption, which marks the buttons and
 * posts an OptionSelectRunnable. A CountDownTimer built from timerMillis shows the remaining time
 * and opens a dialog that cannot be dismissed when time runs out. onSolutionSubmitted saves the
 * questions and moves on to QuizOverviewFragment. The methods share currentQuestion, questions and
 * answered, and option ids run from 1 to 5 while list indexes run from 0 to 4.
 */
package app.ui;

import base.BaseFragment;
import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import app.adapter.ClickDispatcher;
import app.adapter.QuestionPdfClickListener;
import app.adapter.QuizNavAdapter;
import app.course.util.CourseUtils;
import app.listeners.CoursesObserver;
import app.listeners.MathLongClickHandlers;
import app.listeners.ObserverAdapter;
import app.ui.TestSeriesActionListener;
import app.listeners.TextLongClickHandlers;
import app.navigation.FragmentNavigator;
import app.ui.binding.QuizBinding;
import app.ui.view.FeedbackView;
import app.ui2.AppConfig;

import app.ui.OptionSelectRunnable;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import timber.log.Timber;

/**
 * Implements FeedbackView. The quiz fields survive re-creation only through the arguments Bundle
 * written by the three-argument constructor.
 */
public class QuizFragment extends BaseFragment implements FeedbackView {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned only in onCreateView, and only when every required child view is found; it stays
     * null until then.
     */
    public QuizBinding binding;
    /**
     * Scoped to this fragment through ViewModelProvider(this) in onViewCreated, so it is null
     * before the view is created.
     */
    public QuizLiveViewModel liveViewModel;

    public QuizMainViewModel mainViewModel;

    /**
     * Set to this in onViewCreated. It is passed to QuizNavAdapter and to the dialog listener
     * inside the anonymous CountDownTimer, where the keyword this would refer to the timer rather
     * than the fragment.
     */
    public QuizFragment self;
    /**
     * Scratch value overwritten for each option in bindQuestion's loop. After the loop it holds
     * the last option's text.
     */
    public String currentOptionText = "";
    public String currentOptionImage = "";
    /**
     * Set by bindQuestions and read by bindNavigation and onSolutionSubmitted. It is null until
     * bindQuestions runs.
     */
    public List<QuizQuestionsModel> questions;
    /**
     * Parallel to optionButtons and optionImages, all filled in option order in onViewCreated:
     * list index i belongs to option id i + 1.
     */
    public final ArrayList<MathView> optionTexts = new ArrayList<>();
    public final ArrayList<LinearLayout> optionButtons = new ArrayList<>();
    public final ArrayList<ImageView> optionImages = new ArrayList<>();
    /**
     * Created on the thread that constructs the fragment. selectOption uses it to post
     * OptionSelectRunnable with a delay.
     */
    public final Handler handler = new Handler();
    /**
     * Zero-based position of currentQuestion within questions, recomputed on every bindNavigation
     * call.
     */
    public int currentIndex = 0;
    /**
     * Guard for selectOption. bindQuestion resets it to false, which allows one selection per
     * bound question.
     */
    public boolean answered;
    /**
     * Drawable instance loaded once in onViewCreated. resetOptionBackground compares backgrounds
     * against it by reference, not by content.
     */
    public Drawable optionDrawable;

    public String explanationText = "";
    /**
     * Computed in onViewCreated, and only true when instantSolution is false, so the two modes
     * never run together.
     */
    public boolean autoAdvance = false;
    public boolean instantSolution = false;


    public int quizId;
    public String examName;
    public int quizPosition;
    public boolean showAnswers;
    /**
     * True only when the title's show-solutions value is exactly "1". It decides whether
     * markOptions shows the correct and wrong colours or only a neutral selection.
     */
    public boolean showSolutions;


    /**
     * Starts as the quiz time in seconds times 1000, so "90" becomes 90000. Each timer tick
     * overwrites it with the remaining milliseconds, and 0 means no timer is shown.
     */
    public long timerMillis;
    /**
     * Null when the quiz has no time limit, and again after onDestroyView.
     */
    public CountDownTimer timer;
    /**
     * Read by markOptions and bindNavigation. Both dereference it, so it must be set before either
     * runs.
     */
    public QuizQuestionsModel currentQuestion;
    /**
     * Replaced with a new adapter on every bindNavigation call.
     */
    public QuizNavAdapter navigationAdapter;

    public QuizTitleModel quizTitle;


    /**
     * These six flags are read from AppConfig once, when the fragment instance is constructed, so
     * later AppConfig changes do not reach an existing instance.
     */
    public boolean autoAdvanceEnabled = AppConfig.isAutoAdvanceEnabled();

    public boolean adjustQuestionLayout = AppConfig.isAdjustQuestionLayout();

    public boolean showQuestionNavigation = AppConfig.isShowQuestionNavigation();

    /**
     * Despite its name, this flag decides whether the skip link is shown for a question that has
     * no stored response.
     */
    public boolean showRemoveAttempt = AppConfig.isShowRemoveAttempt();

    /**
     * Shows the remove-attempt link for a question that already has a response, but only when
     * instant solution is off.
     */
    public boolean showClearOption = AppConfig.isShowClearOption();

    /**
     * Hides the next button for a question with no stored response entry. An entry whose option is
     * "0" still counts as present.
     */
    public boolean hideNextUnanswered = AppConfig.isHideNextUnanswered();

    /**
     * Needed when the system re-creates the fragment. The quiz fields are then filled in onCreate.
     */
    public QuizFragment() {}

    /** The system's re-creation: the quiz fields come back from the arguments. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null quizTitle means the three-argument constructor already set every field, so
        // the arguments are read only after re-creation. Integer.parseInt throws
        // NumberFormatException for a non-numeric id or time.
        if (quizTitle == null && getArguments() != null) {
            quizTitle = (QuizTitleModel) getArguments().getSerializable("quizTitle");
            quizId = Integer.parseInt(quizTitle.getId());
            examName = quizTitle.getExam();
            // Bundle.getInt returns 0 when the key is missing.
            quizPosition = getArguments().getInt("quizPosition");
            showAnswers = getArguments().getBoolean("showAnswers");
            // Writing the literal first keeps the comparison null-safe: a null show-solutions
            // value gives false.
            showSolutions = "1".equals(quizTitle.getShowSolutions());
            // Multiplying by a long literal makes the product a long, so "3600" becomes 3,600,000
            // ms without any int overflow.
            timerMillis = Integer.parseInt(quizTitle.getTime()) * 1000L;
        }
    }

    /**
     * Handles a tap on the option whose 1-based id is given. It takes only the first tap per
     * question, colours the options through markOptions and schedules OptionSelectRunnable. In
     * instant-solution mode it also reveals the solution and locks every option view.
     */
    public final void selectOption(int id) {
        // A second tap after the first is ignored until bindQuestion clears the flag.
        if (answered) return;
        answered = true;
        markOptions(id);

        // The delay is 1000 ms in auto-advance mode, giving the user a second to see the marking.
        // Otherwise it is 0, but the runnable is still posted and runs after the current click
        // handling finishes.
        handler.postDelayed(new OptionSelectRunnable(this, id, 1), autoAdvance ? 1000 : 0);

        // In instant-solution mode the solution is shown at once, and buttons, images and texts
        // all stop taking clicks. onQuestionChanged makes them clickable again.
        if (instantSolution) {
            binding.solutionLayout.setVisibility(View.VISIBLE);

            for (int i = 0; i < optionButtons.size(); i++) {
                optionButtons.get(i).setClickable(false);
            }

            for (int i = 0; i < optionImages.size(); i++) {
                optionImages.get(i).setClickable(false);
            }

            for (int i = 0; i < optionTexts.size(); i++) {
                optionTexts.get(i).setClickable(false);
            }
        }
    }

    /**
     * Resets every option background, then colours them for the selected 1-based id. Example with
     * showSolutions on, answer "3" and id 2: index 2 turns green and index 1 red. With id 3, only
     * index 2 turns green. With showSolutions off, only index id - 1 gets the selected style.
     */
    public final void markOptions(int id) {
        // The loop is bounded by optionTexts but resets optionButtons. Both lists hold five
        // entries.
        for (int i = 0; i < optionTexts.size(); i++) {
            resetOptionBackground(i);
        }

        // The stored answer is a 1-based option number in text form. A non-numeric answer throws
        // NumberFormatException.
        int correctOption = Integer.parseInt(currentQuestion.getAnswer());

        if(showSolutions){
            // The bound check means an answer number above the number of buttons paints nothing
            // green.
            if (correctOption - 1 < optionButtons.size()) {
                optionButtons.get(correctOption - 1).setBackgroundResource(R.drawable.green_button_normal);
            }

            // The red mark is added only when the chosen id differs from the correct one, so a
            // right answer shows just the green one.
            if (id != correctOption && id - 1 < optionButtons.size()) {
                optionButtons.get(id - 1).setBackgroundResource(R.drawable.red_button_normal);
            }
        } else {
            if(id - 1 < optionButtons.size()){
                optionButtons.get(id - 1).setBackgroundResource(R.drawable.selected_button);
            }
        }
    }

    /**
     * Renders one question: the layout of the question text, the solution views, answered
     * progress, the five option rows and the question image. It also calls bindNavigation, which
     * reads the stored questions list, so bindQuestions must have run first.
     */
    public final void bindQuestion(QuizQuestionsModel question) {
        answered = false;

        // With adjustQuestionLayout on, a question of 250 or more characters gets the fixed
        // quiz_question_height and a visible show-more control. A 300-character question is
        // clipped to that height, while a 100-character one wraps its content. With the flag off,
        // the text always wraps its content.
        if (adjustQuestionLayout) {
            if (!CourseUtils.isEmptyString(question.getQuestion()) && question.getQuestion().length() >= 250) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.quiz_question_height)
                );

                params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
                // New layout params are set on every bind, so a fixed height from a long question
                // does not carry over to a short one.
                binding.questionText.setLayoutParams(params);
                binding.questionText.requestLayout();
                binding.showMoreQuestion.setVisibility(View.VISIBLE);
            } else {

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
                binding.questionText.setLayoutParams(params);
                binding.questionText.requestLayout();
                binding.showMoreQuestion.setVisibility(View.GONE);
            }
        } else {

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
            binding.questionText.setLayoutParams(params);
            binding.questionText.requestLayout();
            binding.showMoreQuestion.setVisibility(View.GONE);
        }

        binding.questionText.setText(question.getQuestion());
        // Configures the solution web view before any content is loaded into it: it sets a fixed
        // user agent, enables JavaScript and turns off the wide viewport.
        binding.solution.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        binding.solution.getSettings().setUseWideViewPort(false);
        binding.solution.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes pages and links load inside this view instead of being
        // handed to another app.
        binding.solution.setWebViewClient(new WebViewClient());

        // Solution text containing a closing math tag is rendered by the math view; anything else
        // is loaded as HTML into the web view. Each branch hides the other view, so only one
        // solution view is visible.
        if(question.getSolutionText().contains("</math>")){
            binding.solutionMaths.setVisibility(View.VISIBLE);
            binding.solution.setVisibility(View.GONE);
            binding.solutionMaths.setText(question.getSolutionText());
            binding.solutionMaths.setOnLongClickListener(TextLongClickHandlers.HANDLER);
        } else {
            binding.solution.setVisibility(View.VISIBLE);
            binding.solutionMaths.setVisibility(View.GONE);
            binding.solution.loadHtml(question.getSolutionText());
            binding.solution.setOnLongClickListener(MathLongClickHandlers.HANDLER);
        }

        // The solution image is shown and loaded only when its URL is non-empty. Glide's ALL
        // strategy caches both the source and the transformed image on disk.
        if (!CourseUtils.isEmptyString(question.getSolutionImage())) {
            binding.solutionImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getSolutionImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.solutionImage);
        } else {
            binding.solutionImage.setVisibility(View.GONE);
        }

        // Counts responses whose option is not "0", because "0" marks a response with no option
        // chosen. With 10 responses, three of them "0", the bar shows 7 against the max that
        // bindQuestions set to the question count.
        int answeredCount = 0;
        for(QuizQuestionResponseModel model : liveViewModel.getAnswers()){
            if(!"0".equals(model.getOption())) answeredCount++;
        }
        binding.quizProgress.setProgress(answeredCount);

        // Get all option mathViews and images
        for (int i = 0; i < optionTexts.size(); i++) {
            optionTexts.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            optionTexts.get(i).setClickable(true);
            // Clears any colour left by the previously shown question before the new option
            // content goes in.
            resetOptionBackground(i);

            // Maps list index 0–4 to the model's option 1–5 getters. The lists hold exactly five
            // entries, so every index hits a case.
            switch (i) {
                case 0:
                    currentOptionText = question.getOption1();
                    currentOptionImage = question.getOptionImage1();
                    break;
                case 1:
                    currentOptionText = question.getOption2();
                    currentOptionImage = question.getOptionImage2();
                    break;
                case 2:
                    currentOptionText = question.getOption3();
                    currentOptionImage = question.getOptionImage3();
                    break;
                case 3:
                    currentOptionText = question.getOption4();
                    currentOptionImage = question.getOptionImage4();
                    break;
                case 4:
                    currentOptionText = question.getOption5();
                    currentOptionImage = question.getOptionImage5();
                    break;
            }

            optionTexts.get(i).setText(currentOptionText);
            Glide.with(getActivity()).load(currentOptionImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(optionImages.get(i));

            // The image view is shown only when this option has a non-empty image URL.
            if (!CourseUtils.isEmptyString(currentOptionImage)) {
                optionImages.get(i).setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(currentOptionImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(optionImages.get(i));
            } else {
                optionImages.get(i).setVisibility(View.GONE);
            }

            // An option with empty text hides its whole button, so a question with three filled
            // options shows three rows.
            if (!CourseUtils.isEmptyString(currentOptionText)) {
                optionButtons.get(i).setVisibility(View.VISIBLE);
            } else {
                optionButtons.get(i).setVisibility(View.GONE);
            }
        }

        // Passes the stored field, not the single question, so navigation covers the whole quiz.
        bindNavigation(questions);

        // Handle question image
        if (!CourseUtils.isEmptyString(question.getQuestionImage())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(question.getQuestionImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.questionImage);

        } else {
            binding.questionImage.setVisibility(View.GONE);
        }

    }

    /**
     * Restores the default selector background unless the button's current background is the very
     * instance held in optionDrawable. Backgrounds set by resource id are different instances, so
     * they are reset.
     */
    public final void resetOptionBackground(int index) {
        if (optionButtons.get(index).getBackground() != optionDrawable) {
            optionButtons.get(index).setBackgroundResource(R.drawable.options_button_selector);
        }
    }

    /**
     * Handles the solution returned after submission. A null model stops after the loading bar is
     * disabled. Otherwise it pops the top back-stack entry, lets the live view model process the
     * solution, saves the questions and opens QuizOverviewFragment.
     */
    public final void onSolutionSubmitted(QuizSolutionModel solutionModel){
        binding.loadingBar.setEnabled(false);

        if(solutionModel == null) return;

        // Uses the activity's fragment manager, and falls back to the parent fragment manager when
        // that call throws NullPointerException.
        try {
            requireActivity().getSupportFragmentManager().popBackStack();
        } catch (NullPointerException e){
            getParentFragmentManager().popBackStack();
        }

        // Runs before attemptResponses is read for the overview, so the overview is built after
        // processing.
        liveViewModel.processSolutionResponse(solutionModel);

        // userPrefs comes from BaseFragment. The whole question list is stored as Gson JSON under
        // CURRENT_QUIZ_DATA, and apply writes it asynchronously.
        userPrefs.edit().putString("CURRENT_QUIZ_DATA", new Gson().toJson(questions)).apply();
        FragmentNavigator.navigateTo(
                requireActivity(),
                quizPosition,
                new QuizOverviewFragment(quizTitle, questions.size(), showAnswers, quizPosition, liveViewModel.attemptResponses),
                "QuizOverviewFragment"
        );

    }

    /**
     * Forwards the new question and its index to the live view model. In instant-solution mode it
     * also undoes the click lock that selectOption placed on every option view.
     */
    public final void onQuestionChanged(QuizQuestionsModel question, int index) {
        liveViewModel.setCurrentQuestion(question,index);
        if (instantSolution) {
            for (int i = 0; i < optionButtons.size(); i++) {
                optionButtons.get(i).setClickable(true);
            }

            for (int i = 0; i < optionImages.size(); i++) {
                optionImages.get(i).setClickable(true);
            }

            for (int i = 0; i < optionTexts.size(); i++) {
                optionTexts.get(i).setClickable(true);
            }
        }
    }

    /**
     * Finds where currentQuestion sits in the list, then sets the question number, the skip,
     * remove-attempt, explanation, next and previous controls, and a fresh horizontal strip
     * adapter. Any stored response for the question is re-marked so a revisit shows the earlier
     * choice.
     */
    public final void bindNavigation(List<QuizQuestionsModel> questions){

        // The scan does not break, so the last matching id wins. If no id matches, the index stays
        // 0.
        currentIndex = 0;
        for(int i=0;i<questions.size();i++){
            if(currentQuestion.getId().equals(questions.get(i).getId())){
                currentIndex = i;
            }
        }


        // For currentIndex 2 this shows the question label followed by "3 / ". The total is in the
        // separate totalQuestion view.
        binding.questionNumber.setText( getActivity().getResources().getString(R.string.question) +  " " + (currentIndex + 1) + " / ");

        // Defaults for a question with no response: remove-attempt and explanation hidden, skip
        // shown according to showRemoveAttempt. The loop below overrides them when a response is
        // found.
        binding.removeAttempt.setVisibility(View.GONE);
        binding.explanation.setVisibility(View.GONE);
        QuizQuestionResponseModel currentResponse = null;
        binding.skip.setVisibility(showRemoveAttempt ? View.VISIBLE : View.GONE);
        // The first response whose qid matches the current question's id is used, and the loop
        // breaks there.
        for(QuizQuestionResponseModel model : liveViewModel.getAnswers()){

            if(!model.getQid().equals(currentQuestion.getId())) continue;

            if(instantSolution){
                binding.removeAttempt.setVisibility(View.GONE);
            } else if(showClearOption){
                binding.removeAttempt.setVisibility(View.VISIBLE);
            }

            // "0" means no option was chosen, so nothing is marked. Otherwise markOptions repaints
            // the stored choice, with correct and wrong colours when showSolutions is on.
            if(!"0".equals(model.getOption())) markOptions(Integer.parseInt(model.getOption()));

            if(instantSolution){
                binding.explanation.setVisibility(View.GONE);
            } else if("1".equals(quizTitle.getShowExplanation())){
                binding.explanation.setVisibility(View.VISIBLE);
            }

            binding.skip.setVisibility(View.GONE);
            currentResponse = model;
            break;
        }

        // The next button is INVISIBLE, keeping its space, on the last question or in auto-advance
        // mode. It is GONE for a question with no response when hideNextUnanswered is set, and
        // VISIBLE otherwise. With 10 questions, index 9 makes it invisible.
        if(currentIndex == questions.size() - 1 || autoAdvance){
            binding.nextButton.setVisibility(View.INVISIBLE);
        } else if((currentResponse == null && hideNextUnanswered)){
            binding.nextButton.setVisibility(View.GONE);
        } else {
            binding.nextButton.setVisibility(View.VISIBLE);
        }

        // The previous button is handled here only when navigation is enabled; otherwise
        // onViewCreated has already hidden it. On the first question it is INVISIBLE.
        if(showQuestionNavigation){
            if(currentIndex == 0) {
                binding.previousButton.setVisibility(View.INVISIBLE);
            }else {
                binding.previousButton.setVisibility(View.VISIBLE);
            }
        }

        // Gets the full question list, the current responses and currentQuestion, plus this
        // fragment for callbacks.
        navigationAdapter = new QuizNavAdapter(
                getActivity(),
                self,
                questions,
                liveViewModel.getAnswers(),
                currentQuestion
        );

        binding.questionNavigation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.questionNavigation.setAdapter(navigationAdapter);

        // For currentIndex 7 this scrolls to position 4, keeping several earlier items in view.
        // Indexes 0–3 keep the initial scroll.
        if(currentIndex > 3){
            binding.questionNavigation.scrollToPosition(currentIndex - 3);
        }

        navigationAdapter.notifyDataSetChanged();

    }

    /**
     * Receives the loaded questions, swaps the loading state for the content and sizes the
     * progress bar. The list is kept by reference through an unchecked cast.
     * liveViewModel.currentQuestion is set to -1 before loadNextQuestion is called.
     */
    public final void bindQuestions(List<? extends QuizQuestionsModel> questions) {
        binding.loadingBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        this.questions = (List<QuizQuestionsModel>) questions;
        liveViewModel.currentQuestion = -1;

        binding.totalQuestion.setText(questions.size() + "");
        binding.quizProgress.setProgress(0);
        // The max equals the question count, so 20 questions give a bar where each answered
        // question fills one twentieth.
        binding.quizProgress.setMax(questions.size());
        binding.quizTitle.setText(examName);
        liveViewModel.loadNextQuestion((List<QuizQuestionsModel>)questions);

        setContentVisible(true);
    }

    /**
     * Toggles the main quiz views together. Hidden views are GONE, so they take no space. Option
     * buttons and images are not included here.
     */
    public final void setContentVisible(boolean isVisible) {
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        binding.quizProgress.setVisibility(visibility);
        binding.quizTitle.setVisibility(visibility);
        binding.questionImage.setVisibility(visibility);
        for (MathView optionText : optionTexts) {
            optionText.setVisibility(visibility);
        }
        binding.questionText.setVisibility(visibility);
        binding.questionNumber.setVisibility(visibility);
        binding.totalQuestion.setVisibility(visibility);
    }

    /**
     * Inflates the quiz layout without a parent and looks up each required child in turn. The
     * first missing view falls through to the exception with its resource name, and the binding is
     * built only when all are found. The root must be a LinearLayout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_quiz, null, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the view that was not found.
        int id = R.id.explanation;
        MathView explanation = (MathView) ViewBindings.findChildViewById(rootView, id);
        if (explanation != null) {
            id = R.id.list_question_navigation;
            RecyclerView listQuestionNavigation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listQuestionNavigation != null) {
                id = R.id.loading_bar;
                ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (loadingBar != null) {
                    id = R.id.next;
                    ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (next != null) {
                        id = R.id.option_1;
                        MathView option1 = (MathView) ViewBindings.findChildViewById(rootView, id);
                        if (option1 != null) {
                            id = R.id.option_2;
                            MathView option2 = (MathView) ViewBindings.findChildViewById(rootView, id);
                            if (option2 != null) {
                                id = R.id.option_3;
                                MathView option3 = (MathView) ViewBindings.findChildViewById(rootView, id);
                                if (option3 != null) {
                                    id = R.id.option_4;
                                    MathView option4 = (MathView) ViewBindings.findChildViewById(rootView, id);
                                    if (option4 != null) {
                                        id = R.id.option_5;
                                        MathView option5 = (MathView) ViewBindings.findChildViewById(rootView, id);
                                        if (option5 != null) {
                                            id = R.id.option_button_1;
                                            LinearLayout optionButton1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (optionButton1 != null) {
                                                id = R.id.option_button_2;
                                                LinearLayout optionButton2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (optionButton2 != null) {
                                                    id = R.id.option_button_3;
                                                    LinearLayout optionButton3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (optionButton3 != null) {
                                                        id = R.id.option_button_4;
                                                        LinearLayout optionButton4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (optionButton4 != null) {
                                                            id = R.id.option_button_5;
                                                            LinearLayout optionButton5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (optionButton5 != null) {
                                                                id = R.id.option_image_1;
                                                                ImageView optionImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (optionImage1 != null) {
                                                                    id = R.id.option_image_2;
                                                                    ImageView optionImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (optionImage2 != null) {
                                                                        id = R.id.option_image_3;
                                                                        ImageView optionImage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (optionImage3 != null) {
                                                                            id = R.id.option_image_4;
                                                                            ImageView optionImage4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (optionImage4 != null) {
                                                                                id = R.id.option_image_5;
                                                                                ImageView optionImage5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (optionImage5 != null) {
                                                                                    id = R.id.options_holder;
                                                                                    LinearLayout optionsHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (optionsHolder != null) {
                                                                                        id = R.id.previous;
                                                                                        ImageView previous = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (previous != null) {
                                                                                            id = R.id.question_image;
                                                                                            ImageView questionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (questionImage != null) {
                                                                                                id = R.id.question_number;
                                                                                                TextView questionNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (questionNumber != null) {
                                                                                                    id = R.id.question_number_holder;
                                                                                                    RelativeLayout questionNumberHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (questionNumberHolder != null) {
                                                                                                        id = R.id.question_text;
                                                                                                        MathView questionText = (MathView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (questionText != null) {
                                                                                                            id = R.id.quiz_progress;
                                                                                                            ProgressBar quizProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (quizProgress != null) {
                                                                                                                id = R.id.quiz_title;
                                                                                                                // This local TextView shadows the quizTitle field
                                                                                                                // inside this method.
                                                                                                                TextView quizTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (quizTitle != null) {
                                                                                                                    id = R.id.remove_attempt;
                                                                                                                    TextView removeAttempt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (removeAttempt != null) {
                                                                                                                        id = R.id.report;
                                                                                                                        ImageView report = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (report != null) {
                                                                                                                            id = R.id.scroll_view;
                                                                                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (scrollView != null) {
                                                                                                                                id = R.id.show_more_question;
                                                                                                                                LinearLayout showMoreQuestion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (showMoreQuestion != null) {
                                                                                                                                    id = R.id.skip;
                                                                                                                                    TextView skip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (skip != null) {
                                                                                                                                        id = R.id.solution;
                                                                                                                                        AdvancedWebView solution = (AdvancedWebView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (solution != null) {
                                                                                                                                            id = R.id.solution_image;
                                                                                                                                            ImageView solutionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (solutionImage != null) {
                                                                                                                                                id = R.id.solution_layout;
                                                                                                                                                LinearLayout solutionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (solutionLayout != null) {
                                                                                                                                                    id = R.id.solution_maths;
                                                                                                                                                    MathView solutionMaths = (MathView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (solutionMaths != null) {
                                                                                                                                                        id = R.id.submit;
                                                                                                                                                        TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (submit != null) {
                                                                                                                                                            id = R.id.time;
                                                                                                                                                            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (time != null) {
                                                                                                                                                                id = R.id.total_question;
                                                                                                                                                                TextView totalQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (totalQuestion != null) {
                                                                                                                                                                    // optionsHolder and questionNumberHolder must be
                                                                                                                                                                    // present for this point to be reached, but they are
                                                                                                                                                                    // not passed to the binding.
                                                                                                                                                                    binding = new QuizBinding(
                                                                                                                                                                            (LinearLayout) rootView,
                                                                                                                                                                            explanation,
                                                                                                                                                                            listQuestionNavigation,
                                                                                                                                                                            loadingBar,
                                                                                                                                                                            next,
                                                                                                                                                                            option1,
                                                                                                                                                                            option2,
                                                                                                                                                                            option3,
                                                                                                                                                                            option4,
                                                                                                                                                                            option5,
                                                                                                                                                                            optionButton1,
                                                                                                                                                                            optionButton2,
                                                                                                                                                                            optionButton3,
                                                                                                                                                                            optionButton4,
                                                                                                                                                                            optionButton5,
                                                                                                                                                                            optionImage1,
                                                                                                                                                                            optionImage2,
                                                                                                                                                                            optionImage3,
                                                                                                                                                                            optionImage4,
                                                                                                                                                                            optionImage5,
                                                                                                                                                                            previous,
                                                                                                                                                                            questionImage,
                                                                                                                                                                            questionNumber,
                                                                                                                                                                            questionText,
                                                                                                                                                                            quizProgress,
                                                                                                                                                                            quizTitle,
                                                                                                                                                                            removeAttempt,
                                                                                                                                                                            report,
                                                                                                                                                                            scrollView,
                                                                                                                                                                            showMoreQuestion,
                                                                                                                                                                            skip,
                                                                                                                                                                            solution,
                                                                                                                                                                            solutionImage,
                                                                                                                                                                            solutionLayout,
                                                                                                                                                                            solutionMaths,
                                                                                                                                                                            submit,
                                                                                                                                                                            time,
                                                                                                                                                                            totalQuestion
                                                                                                                                                                    );
                                                                                                                                                                    return rootView;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message ends with the full resource
        // name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Wires the screen in order: view models, the mode flags, the option lists, the hidden loading
     * state, observers, the question request, click listeners, the timer and the flag-driven
     * visibility. The option lists must be filled before any question is bound, because
     * bindQuestion and markOptions index into them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.self = this;

        // Both view models are scoped to this fragment, not to its view, so they outlive a view
        // re-creation.
        liveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);

        liveViewModel.init();

        // Instant solution is on only for a show-instant-solution value of "1". The empty-string
        // check comes first, so a null value gives false.
        instantSolution = !CourseUtils.isEmptyString(quizTitle.getShowInstantSolution()) && quizTitle.getShowInstantSolution().
                equals("1"); //Instant solution enabled
        // Auto-advance needs the AppConfig flag and also needs instant solution to be off.
        autoAdvance = !instantSolution && autoAdvanceEnabled;

        // Initialize option texts
        optionTexts.add(binding.option1);
        optionTexts.add(binding.option2);
        optionTexts.add(binding.option3);
        optionTexts.add(binding.option4);
        optionTexts.add(binding.option5);

        //Main option buttons
        optionButtons.add(binding.optionButton1);
        optionButtons.add(binding.optionButton2);
        optionButtons.add(binding.optionButton3);
        optionButtons.add(binding.optionButton4);
        optionButtons.add(binding.optionButton5);

        //Main images view
        optionImages.add(binding.optionImage1);
        optionImages.add(binding.optionImage2);
        optionImages.add(binding.optionImage3);
        optionImages.add(binding.optionImage4);
        optionImages.add(binding.optionImage5);

        // A separate Drawable instance used only for the reference comparison in
        // resetOptionBackground.
        optionDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.options_button_selector);
        // The loading bar stays visible and the content stays hidden until bindQuestions reverses
        // this.
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);

        setContentVisible(false);

        // Observers are tied to the view's lifecycle, so they stop delivering when the view is
        // destroyed.
        liveViewModel.getCurrentQuestion().observe(getViewLifecycleOwner(), new CoursesObserver(this, 4));
        liveViewModel.isQuizComplete().observe(getViewLifecycleOwner(), new ObserverAdapter(this, 3));
        // Requests the questions for quizId starting at the live view model's startIndex, and
        // passes this fragment along.
        mainViewModel.getQuizQuestions(liveViewModel.startIndex,quizId,this);

        // Each option button, image and text gets a listener carrying its 1-based option id. Each
        // kind of view uses its own mode number.
        for (int i = 0; i < optionButtons.size(); i++) {
            int id = i + 1;
            optionButtons.get(i).setOnClickListener(new TestSeriesActionListener(this, id, 0));
        }

        for (int i = 0; i < optionImages.size(); i++) {
            int id = i + 1;
            optionImages.get(i).setOnClickListener(new TestSeriesActionListener(this, id, 17));
        }

        for (int i = 0; i < optionTexts.size(); i++) {
            int id = i + 1;
            optionTexts.get(i).setOnClickListener(new TestSeriesActionListener(this, id, 1));
        }

        // Each control gets its own listener, and the mode number picks the action inside the
        // listener class.
        binding.skip.setOnClickListener(new QuizOptionClickListener(this,1));
        binding.nextButton.setOnClickListener(new QuizClickListener(this, 0));
        binding.previousButton.setOnClickListener(new QuizOptionClickListener(this, 2));
        binding.removeAttempt.setOnClickListener(new QuizClickListener(this,1));
        binding.submit.setOnClickListener(new QuizOptionClickListener(this, 3));
        binding.explanation.setOnClickListener(new QuizClickListener(this, 2));

        Timber.d("timerLength : %s",timerMillis);
        // A timer is created only for a positive remaining time. It ticks once per second.
        if(timerMillis > 0){
            binding.time.setVisibility(View.VISIBLE);
            timer = new CountDownTimer(timerMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining time is written back on each tick, so a re-created view
                    // restarts the countdown from here instead of from the full quiz time.
                    timerMillis = millisUntilFinished;
                    // 3,725,000 ms gives hours 1, minutes 2, seconds 5 and shows "01:02:05".
                    // 125,000 ms has no hours and shows "02:05".
                    long hours = timerMillis / 3600000;
                    long minutes = (timerMillis / 60000) % 60;
                    long seconds = (timerMillis / 1000) % 60;
                    if (hours > 0) {
                        binding.time.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
                    } else {
                        binding.time.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
                    }
                }

                @Override
                public void onFinish() {
                    // Setting this to 0 means a re-created view will not start another timer,
                    // since onViewCreated needs a positive value.
                    timerMillis = 0L;
                    if(timer != null) {
                        timer.cancel();
                    }
                    // When the fragment is no longer attached, no dialog is shown.
                    if (getActivity() == null) return;

                    Dialog endTestDialog = new Dialog(getActivity());
                    // The dialog cannot be cancelled, so back presses and outside taps do not
                    // close it. It closes only through the view-result button's listener, which
                    // receives the fragment and the dialog.
                    endTestDialog.setCancelable(false);
                    endTestDialog.setContentView(R.layout.end_test_dialog);
                    TextView alertText = endTestDialog.findViewById(R.id.endTestText);
                    alertText.setText(getResources().getString(R.string.test_end_text));
                    Button reviewBtn = endTestDialog.findViewById(R.id.test_view_result_btn);
                    reviewBtn.setText(getResources().getString(R.string.view_result));
                    reviewBtn.setOnClickListener(new QuestionPdfClickListener(self, endTestDialog, 15));
                    endTestDialog.show();
                }
            }.start();
        } else {
            binding.time.setVisibility(View.GONE);
        }

        // OR-ing the flag adds underlining while keeping the paint flags already set.
        binding.skip.setPaintFlags(binding.skip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.removeAttempt.setPaintFlags(binding.removeAttempt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Auto-advance mode hides both submit and next. bindNavigation later keeps next invisible
        // for every question as well.
        if(autoAdvance){
            binding.submit.setVisibility(View.GONE);
            binding.nextButton.setVisibility(View.GONE);
        } else {
            binding.submit.setVisibility(View.VISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);
        }

        // With navigation off, both the previous button and the question strip are removed from
        // the layout.
        if(showQuestionNavigation){
            binding.previousButton.setVisibility(View.VISIBLE);
            binding.questionNavigation.setVisibility(View.VISIBLE);
        } else {
            binding.previousButton.setVisibility(View.GONE);
            binding.questionNavigation.setVisibility(View.GONE);
        }

        // The warning icon is passed to the report button's ClickDispatcher.
        Drawable drawable = AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_warning);

        binding.report.setOnClickListener(new ClickDispatcher(
                this,
                drawable,
                20
        ));

        binding.showMoreQuestion.setOnClickListener(new QuizOptionClickListener(this, 0));

    }

    @Override
    public void onDestroyView() {
        // onViewCreated starts the timer again from the remaining timerMillis.
        if (timer != null) {
            // Cancelling stops any further tick or end-of-test dialog after the view is torn down.
            // Clearing the field drops the stopped timer.
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    /**
     * This constructor sets the quiz fields and keeps them in the arguments too, which onCreate
     * reads back when the no-argument one re-creates the fragment.
     */
    public QuizFragment(
            QuizTitleModel quizTitle,
            int quizPosition,
            boolean showAnswers
    ){
        Timber.d(quizTitle.toString());
        this.quizId = Integer.parseInt(quizTitle.getId());
        this.examName = quizTitle.getExam();
        this.quizPosition = quizPosition;
        this.showAnswers = showAnswers;
        // A null show-solutions value turns solution colours off.
        if(quizTitle.getShowSolutions() != null) {
            this.showSolutions = quizTitle.getShowSolutions().equals("1");
        } else {
            this.showSolutions = false;
        }
        // Seconds become milliseconds as a long, matching the conversion in onCreate.
        this.timerMillis = Integer.parseInt(quizTitle.getTime()) * 1000L;
        this.quizTitle = quizTitle;
        Bundle args = new Bundle();
        // The title goes into the Bundle as a Serializable, and onCreate casts it back and derives
        // the id, exam, solution flag and time from it again.
        args.putSerializable("quizTitle", quizTitle);
        args.putInt("quizPosition", quizPosition);
        args.putBoolean("showAnswers", showAnswers);
        setArguments(args);
    }

}
