/*
 * Shows one test question with its worked solution and lets the user step to neighbouring
 * questions. The full constructor keeps the question, solution, question list, index and solution
 * list in fields and also stores each as Gson JSON in the arguments Bundle. onCreate decodes them
 * again when the framework rebuilds the fragment through the empty constructor. onCreateView finds
 * every child view and packs them into an ArticleBinding, and onViewCreated wires listeners, the
 * option adapter and the MathView and WebView settings. bindQuestion then fills those views from
 * question and solution, and it reads binding and adapter, so it can only run after onViewCreated
 * has set them.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickDispatcher3;
import app.adapter.TestOptionAdapter;
import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.fonts.TypefaceHelper;
import app.listeners.MathLongClickHandlers;
import app.listeners.TextLongClickHandlers;
import timber.log.Timber;
import app.ui.binding.ArticleBinding;
import app.ui2.AppConfig;
import app.ui.binding.IncludedViewBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestViewModel;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import androidx.viewbinding.ViewBindings;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public class FullSolutionFragment extends BaseFragment {

   /**
    * Index of the first question; bindQuestion hides detailView when questionIndex equals it. The
    * value 0 is assigned in the static block at the end of the class.
    */
   public static final int INITIAL_INDEX;

   /**
    * Stays null until the full constructor or the restore in onCreate sets it, and onViewCreated
    * skips bindQuestion while it is still null.
    */
   public TestQuestionModel question;
   /**
    * Not null after the full constructor, which substitutes an empty TestQuestionSolutionModel;
    * after a restore it is whatever the stored JSON decodes to.
    */
   public TestQuestionSolutionModel solution;
   /**
    * Scoped to this fragment through ViewModelProvider(this) in onViewCreated.
    */
   public TestViewModel viewModel;
   /**
    * bindQuestion writes this adapter's options and answers lists directly and then notifies it.
    */
   public TestOptionAdapter adapter;
   /**
    * Only its size is read here, to decide whether questionIndex is the last position.
    */
   public List<TestQuestionModel> testQuestions = new ArrayList<>();
   public ArrayList<TestQuestionSolutionModel> testSolutions = new ArrayList<>();
   /**
    * Position of question within testQuestions; it is compared with INITIAL_INDEX and with size -
    * 1 to hide the two navigation views at the ends.
    */
   public int questionIndex = 0;
   public String lastText = "";
   public TypefaceHelper typefaceHelper;
   /**
    * Set by onCreateView and null before that, so onViewCreated and bindQuestion must run after
    * it.
    */
   public ArticleBinding binding;

   /**
    * The framework recreates fragments through this constructor. onCreate then reads the
    * question back from the arguments that the full constructor kept.
    */
   public FullSolutionFragment() {
   }

   /**
    * Restores state only when question is null, which is the case after the empty constructor; a
    * fragment built with the full constructor keeps its live objects and skips the decode.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (question == null && getArguments() != null) {
         Gson gson = new Gson();
         question = gson.fromJson(getArguments().getString("question"), TestQuestionModel.class);
         solution = gson.fromJson(getArguments().getString("solution"), TestQuestionSolutionModel.class);
         // The TypeToken keeps the generic element type, so Gson builds TestQuestionModel items
         // rather than untyped maps.
         testQuestions = gson.fromJson(getArguments().getString("testQuestions"), new TypeToken<List<TestQuestionModel>>() {}.getType());
         // getInt returns 0 when the key is absent, which puts the fragment on the first question.
         questionIndex = getArguments().getInt("questionIndex");
         testSolutions = gson.fromJson(getArguments().getString("testSolutions"), new TypeToken<ArrayList<TestQuestionSolutionModel>>() {}.getType());
      }
   }

   /**
    * Keeps the objects for immediate use and also serializes each into the arguments, because a
    * rebuilt fragment gets back only the empty constructor plus its saved arguments.
    */
   public FullSolutionFragment(TestQuestionModel question, TestQuestionSolutionModel solution, List<TestQuestionModel> testQuestions, int questionIndex, ArrayList<TestQuestionSolutionModel> testSolutions) {
      this.question = question;
      if (solution == null) {
         this.solution = new TestQuestionSolutionModel();
      } else {
         this.solution = solution;
      }
      this.testQuestions = testQuestions;
      this.questionIndex = questionIndex;
      this.testSolutions = testSolutions;
      // this.solution is serialized, not the parameter, so a fragment built with a null solution
      // restores the empty substitute object rather than null.
      Gson gson = new Gson();
      Bundle args = new Bundle();
      args.putString("question", gson.toJson(question));
      args.putString("solution", gson.toJson(this.solution));
      args.putString("testQuestions", gson.toJson(testQuestions));
      args.putInt("questionIndex", questionIndex);
      args.putString("testSolutions", gson.toJson(testSolutions));
      setArguments(args);
   }

   /**
    * Read once per instance as fields initialize; onViewCreated applies it to both WebViews.
    */
   public final boolean useWideViewPort = AppConfig.isWideViewPortEnabled();
   /**
    * Decides in onViewCreated whether imageSix is VISIBLE or GONE.
    */
   public final boolean showReport = AppConfig.isShowReportEnabled();

   /**
    * Inflates without attaching to the container, then resolves every required child in a fixed
    * order before building the binding.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_test_full_solution, null, false);
      // id always holds the view being looked up, so when a lookup fails the exception after the
      // block names that exact resource. Example: if question_image2 is absent, id is
      // R.id.question_image2 at the break and the message ends with its resource name.
      int id = R.id.bottom_layout;
      // Leaving this block means a required child view is missing
      lookup:
      {
         FrameLayout bottomLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout);
         if (bottomLayout == null)
            break lookup;
         id = R.id.full_solution;
         TextView fullSolution = (TextView) ViewBindings.findChildViewById(view, R.id.full_solution);
         if (fullSolution == null)
            break lookup;
         id = R.id.next;
         TextView next = (TextView) ViewBindings.findChildViewById(view, R.id.next);
         if (next == null)
            break lookup;
         id = R.id.previous;
         TextView previous = (TextView) ViewBindings.findChildViewById(view, R.id.previous);
         if (previous == null)
            break lookup;
         id = R.id.question_image;
         ImageView questionImage = (ImageView) ViewBindings.findChildViewById(view, R.id.question_image);
         if (questionImage == null)
            break lookup;
         id = R.id.question_image2;
         ImageView questionImage2 = (ImageView) ViewBindings.findChildViewById(view, R.id.question_image2);
         if (questionImage2 == null)
            break lookup;
         id = R.id.question_image3;
         ImageView questionImage3 = (ImageView) ViewBindings.findChildViewById(view, R.id.question_image3);
         if (questionImage3 == null)
            break lookup;
         id = R.id.question_number;
         TextView questionNumber = (TextView) ViewBindings.findChildViewById(view, R.id.question_number);
         if (questionNumber == null)
            break lookup;
         id = R.id.question_text;
         AdvancedWebView questionText = (AdvancedWebView) ViewBindings.findChildViewById(view, R.id.question_text);
         if (questionText == null)
            break lookup;
         id = R.id.question_text_maths;
         MathView questionTextMaths = (MathView) ViewBindings.findChildViewById(view, R.id.question_text_maths);
         if (questionTextMaths == null)
            break lookup;
         id = R.id.scrollView;
         NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
         if (scrollView == null)
            break lookup;
         id = R.id.solution_header;
         TextView solutionHeader = (TextView) ViewBindings.findChildViewById(view, R.id.solution_header);
         if (solutionHeader == null)
            break lookup;
         id = R.id.solutionImage1;
         ImageView solutionImage1 = (ImageView) ViewBindings.findChildViewById(view, R.id.solutionImage1);
         if (solutionImage1 == null)
            break lookup;
         id = R.id.solutionImage2;
         ImageView solutionImage2 = (ImageView) ViewBindings.findChildViewById(view, R.id.solutionImage2);
         if (solutionImage2 == null)
            break lookup;
         id = R.id.solution_text;
         AdvancedWebView solutionText = (AdvancedWebView) ViewBindings.findChildViewById(view, R.id.solution_text);
         if (solutionText == null)
            break lookup;
         id = R.id.solution_text_maths;
         MathView solutionTextMaths = (MathView) ViewBindings.findChildViewById(view, R.id.solution_text_maths);
         if (solutionTextMaths == null)
            break lookup;
         id = R.id.test_option_list;
         RecyclerView optionList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.test_option_list);
         if (optionList == null)
            break lookup;
         id = R.id.test_report;
         ImageView testReport = (ImageView) ViewBindings.findChildViewById(view, R.id.test_report);
         if (testReport == null)
            break lookup;
         id = R.id.test_textview;
         View testTextView = ViewBindings.findChildViewById(view, R.id.test_textview);
         if (testTextView == null)
            break lookup;
         // test_textview is an included layout, so it is wrapped in its own IncludedViewBinding
         // instead of being passed on as a plain view.
         IncludedViewBinding textBinding = IncludedViewBinding.bind(testTextView);
         id = R.id.view_video_solution;
         TextView videoSolution = (TextView) ViewBindings.findChildViewById(view, R.id.view_video_solution);
         if (videoSolution == null)
            break lookup;
         // The cast requires the inflated layout's root to be a RelativeLayout.
         RelativeLayout root = (RelativeLayout) view;
         // The argument order must match ArticleBinding's parameter order, because the rest of
         // this class reaches these views only through ArticleBinding's own field names.
         binding = new ArticleBinding(root, bottomLayout, fullSolution, next, previous, questionImage, questionImage2, questionImage3, questionNumber, questionText, questionTextMaths, scrollView, solutionHeader, solutionImage1, solutionImage2, solutionText, solutionTextMaths, optionList, testReport, textBinding, videoSolution);
         return root;
      }
      // Reached only through a break, after a lookup returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   /**
    * Runs after onCreateView, so binding exists; listeners and view settings are installed once
    * here, while bindQuestion only refreshes content.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      viewModel = new ViewModelProvider(this).get(TestViewModel.class);
      // Codes 0, 1 and 2 given to TestSolutionClickListener tell detailView, textFive and imageSix
      // apart, and all three share this fragment as target.
      binding.detailView.setOnClickListener(new TestSolutionClickListener(this, 0));
      binding.subtitleView.setOnClickListener(new ClickDispatcher3(this, 25));
      typefaceHelper = new TypefaceHelper();
      // The layout manager and adapter are attached before bindQuestion pushes options into the
      // adapter.
      adapter = new TestOptionAdapter(getAppContext());
      ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getAppContext()));
      ((RecyclerView) binding.recyclerView).setAdapter(adapter);
      binding.textFive.setOnClickListener(new TestSolutionClickListener(this, 1));
      // Enable automatic line breaking in the MathJax output
      MathView solutionMath = (MathView) binding.mathViewTwo;
      // Each MathView takes its own config call: the solution view is set here and the question
      // view next, with identical settings.
      solutionMath.config("MathJax.Hub.Config({\n  CommonHTML: { linebreaks: { automatic: true } },\n  \"HTML-CSS\": { linebreaks: { automatic: true } },\n         SVG: { linebreaks: { automatic: true } }\n});");
      MathView questionMath = (MathView) binding.mathView;
      questionMath.config("MathJax.Hub.Config({\n  CommonHTML: { linebreaks: { automatic: true } },\n  \"HTML-CSS\": { linebreaks: { automatic: true } },\n         SVG: { linebreaks: { automatic: true } }\n});");
      ((AdvancedWebView) binding.webView).getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
      ((AdvancedWebView) binding.webView).getSettings().setUseWideViewPort(useWideViewPort);
      ((AdvancedWebView) binding.webViewTwo).getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
      ((AdvancedWebView) binding.webViewTwo).getSettings().setUseWideViewPort(useWideViewPort);
      ((AdvancedWebView) binding.webViewTwo).setOnScrollChangeListener(new ScrollInterceptListener(this));
      ((ImageView) binding.imageSix).setVisibility(showReport ? View.VISIBLE : View.GONE);
      // With no question there is nothing to render, so the views keep their layout defaults.
      if (question != null)
         bindQuestion();
   }

   /**
    * Rebuilds all content from question and solution. It first clears the five images and the
    * adapter so that nothing from an earlier binding stays on screen when the new item lacks it.
    */
   public final void bindQuestion() {
      binding.imageOne.setVisibility(View.GONE);
      binding.imageTwo.setVisibility(View.GONE);
      ((ImageView) binding.imageThree).setVisibility(View.GONE);
      ((ImageView) binding.imageFour).setVisibility(View.GONE);
      ((ImageView) binding.imageFive).setVisibility(View.GONE);
      binding.imageOne.setImageDrawable(null);
      binding.imageTwo.setImageDrawable(null);
      ((ImageView) binding.imageThree).setImageDrawable(null);
      ((ImageView) binding.imageFour).setImageDrawable(null);
      ((ImageView) binding.imageFive).setImageDrawable(null);
      // Replaces the adapter lists with empty ones and notifies it, so stale option rows vanish
      // before the new ones are set below.
      adapter.options = new ArrayList<>();
      adapter.answers = new ArrayList<>();
      adapter.notifyDataSetChanged();
      // Example: question number 7 shows as "Question 7".
      binding.textThree.setText(String.format("Question %d", question.getQuestionNumber()));
      // Each image view is shown and loaded by Glide only when its link is non-empty; otherwise it
      // stays GONE from the reset above. The same holds for both solution images.
      if (!CourseUtils.isEmptyString(question.getImageLink1())) {
         binding.imageOne.setVisibility(View.VISIBLE);
         Glide.with(this).load(question.getImageLink1()).into(binding.imageOne);
      }
      if (!CourseUtils.isEmptyString(question.getImageLink2())) {
         binding.imageTwo.setVisibility(View.VISIBLE);
         Glide.with(this).load(question.getImageLink2()).into(binding.imageTwo);
      }
      if (!CourseUtils.isEmptyString(question.getImageLink3())) {
         ((ImageView) binding.imageThree).setVisibility(View.VISIBLE);
         Glide.with(this).load(question.getImageLink3()).into((ImageView) binding.imageThree);
      }
      if (!CourseUtils.isEmptyString(solution.getSolution_image_1())) {
         ((ImageView) binding.imageFour).setVisibility(View.VISIBLE);
         Glide.with(this).load(solution.getSolution_image_1()).into((ImageView) binding.imageFour);
      }
      if (!CourseUtils.isEmptyString(solution.getSolution_image_2())) {
         ((ImageView) binding.imageFive).setVisibility(View.VISIBLE);
         Glide.with(this).load(solution.getSolution_image_2()).into((ImageView) binding.imageFive);
      }
      // The answer field is a comma-separated list of numbers. "1,3" becomes [1, 3]; "1, 3" gives
      // only [1], because Integer.parseInt rejects " 3" with its leading space, and that entry is
      // logged and skipped.
      String[] answerStringArray = question.getAnswer().split(",");
      ArrayList<Integer> answers = new ArrayList<>();
      for (String answerString : answerStringArray) {
         try {
            answers.add(Integer.parseInt(answerString));
         } catch (Exception e) {
            Timber.d("error " + e.getLocalizedMessage());
            e.printStackTrace();
         }
      }
      Timber.d("Options - %s | Answers - %s", question.getTestOptionModelArrayList(), answers);
      // The adapter receives the question's own option list together with the parsed answers.
      adapter.options = question.getTestOptionModelArrayList();
      adapter.answers = answers;
      adapter.notifyItemRangeChanged(0, adapter.options.size() - 1);
      // Builds the HTML body from heading, directive and question text in that order.
      // MiscUtils.concat2 with <br/> is applied only when questionString already holds text, so an
      // empty heading adds no separator before the directive.
      String questionString = "";
      if (!CourseUtils.isEmptyString(question.getQuestionHeading()))
         questionString = question.getQuestionHeading();
      if (!CourseUtils.isEmptyString(question.getDirective())) {
         if (!CourseUtils.isEmptyString(questionString))
            questionString = MiscUtils.concat2(questionString, "<br/>");
         questionString += question.getDirective();
      }
      if (!CourseUtils.isEmptyString(question.getQuestion())) {
         if (!CourseUtils.isEmptyString(questionString))
            questionString = MiscUtils.concat2(questionString, "<br/>");
         questionString += question.getQuestion();
      }
      boolean isTextQuestion = question == null || questionString == null;
      if (!isTextQuestion) {
         // The choice depends on question.getQuestion() alone. Text containing </math> goes to the
         // MathView, which receives the whole assembled questionString after escapeDollar; other
         // text falls to the branch below, which picks between plain text and the WebView.
         if (question.getQuestion() != null && (question.getQuestion().contains("</math>") || question.getQuestion().contains("$") && !CourseUtils.isEmptyString(""))) {
            ((AdvancedWebView) binding.webView).setVisibility(View.GONE);
            ((MathView) binding.mathView).setVisibility(View.VISIBLE);
            ((MathView) binding.mathView).setText(CourseUtils.escapeDollar(questionString));
            ((MathView) binding.mathView).setOnLongClickListener(MathLongClickHandlers.mathHandler);
         } else {
            // A non-empty questionText takes priority over the assembled HTML: it is shown in the
            // included TextView through Html.fromHtml, with a custom font when one is named, and
            // questionString is not displayed. Otherwise the WebView loads questionString wrapped
            // by CourseUtils.wrapMathHtml.
            if (!CourseUtils.isEmptyString(question.getQuestionText())) {
               if (!CourseUtils.isEmptyString(question.getQuestionFont()))
                  typefaceHelper.applyFont(question.getQuestionFont(), (TextView) ((IncludedViewBinding) binding.navRef).textView, getAppContext());
               ((MathView) binding.mathView).setVisibility(View.GONE);
               ((AdvancedWebView) binding.webView).setVisibility(View.GONE);
               ((TextView) ((IncludedViewBinding) binding.navRef).textView).setVisibility(View.VISIBLE);
               ((TextView) ((IncludedViewBinding) binding.navRef).textView).setText(Html.fromHtml(question.getQuestionText()));
               ((TextView) ((IncludedViewBinding) binding.navRef).textView).setOnLongClickListener(TextLongClickHandlers.textHandler);
            } else {
               ((AdvancedWebView) binding.webView).setVisibility(View.VISIBLE);
               ((TextView) ((IncludedViewBinding) binding.navRef).textView).setVisibility(View.GONE);
               ((MathView) binding.mathView).setVisibility(View.GONE);
               ((AdvancedWebView) binding.webView).loadHtml(CourseUtils.wrapMathHtml(questionString));
               ((AdvancedWebView) binding.webView).setOnLongClickListener(MathLongClickHandlers.webHandler);
            }
         }
      }
      // The solution follows the same rule on its own text: </math> selects mathViewTwo, and
      // anything else makes webViewTwo load the wrapped HTML. Each path hides the other view, so
      // only one renderer is visible.
      if (solution.getSolutionText().contains("</math>") || solution.getSolutionText().contains("$") && !CourseUtils.isEmptyString("")) {
         ((AdvancedWebView) binding.webViewTwo).setVisibility(View.GONE);
         ((MathView) binding.mathViewTwo).setVisibility(View.VISIBLE);
         ((MathView) binding.mathViewTwo).setText(CourseUtils.escapeDollar(solution.getSolutionText()));
         ((MathView) binding.mathViewTwo).setOnLongClickListener(TextLongClickHandlers.solutionMathHandler);
      } else {
         ((AdvancedWebView) binding.webViewTwo).setVisibility(View.VISIBLE);
         ((MathView) binding.mathViewTwo).setVisibility(View.GONE);
         ((AdvancedWebView) binding.webViewTwo).loadHtml(CourseUtils.wrapMathHtml(solution.getSolutionText()));
         ((AdvancedWebView) binding.webViewTwo).setOnLongClickListener(MathLongClickHandlers.solutionWebHandler);
      }
      // textFive is shown only when a solution video link is present.
      if (CourseUtils.isEmptyString(solution.getSolutionVideo()))
         binding.textFive.setVisibility(View.GONE);
      else
         binding.textFive.setVisibility(View.VISIBLE);
      // Example with 5 questions: index 0 hides detailView, index 4 hides subtitleView, and index
      // 2 shows both.
      if (questionIndex == INITIAL_INDEX)
         binding.detailView.setVisibility(View.GONE);
      else
         binding.detailView.setVisibility(View.VISIBLE);
      int size = testQuestions.size();
      if (questionIndex == size - 1)
         binding.subtitleView.setVisibility(View.GONE);
      else
         binding.subtitleView.setVisibility(View.VISIBLE);
      ((ImageView) binding.imageSix).setOnClickListener(new TestSolutionClickListener(this, 2));
      // A heading of "0" counts as empty and hides textFour, the same as a missing heading.
      if (CourseUtils.isEmptyString(solution.getSolutionHeading()) || solution.getSolutionHeading().equals("0")) {
         binding.textFour.setVisibility(View.GONE);
      } else {
         binding.textFour.setVisibility(View.VISIBLE);
         binding.textFour.setText(solution.getSolutionHeading());
      }
   }

   static {
      // Because it is assigned in a static block, INITIAL_INDEX is not a compile-time constant and
      // is read at run time wherever it is compared.
      INITIAL_INDEX = 0;
   }
}
