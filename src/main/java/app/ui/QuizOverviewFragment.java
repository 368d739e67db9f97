/*
 * Shows a quiz result. The constructor derives score and total marks from the question lists
 * grouped by AttemptType and from quiz flags in AppConfig, then copies it all into the arguments
 * so onCreate can restore it after re-creation. onCreateView binds the layout's views;
 * onViewCreated creates the dialogs, view model and Random, fills the score, accuracy, rank and
 * top-scorer sections and wires their clicks. It ends by asking QuizMainViewModel for the rank and
 * for popups, passing this fragment; showRankProgress, showRandomPopup and openTopScorers act on
 * the state set up there.
 */
package app.ui;

import base.BaseFragment;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.QuestionPdfClickListener;
import app.course.util.CourseUtils;
import app.ui.binding.ArticleBinding;
import app.ui.binding.CommentDialogBinding;
import app.ui.view.PaymentView;
import app.ui2.AppConfig;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import androidx.viewbinding.ViewBindings;
import co.april2019.sank.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;
import timber.log.Timber;
import app.navigation.FragmentNavigator;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class QuizOverviewFragment extends BaseFragment implements PaymentView {
    /**
     * Used only inside the constructor and not put in the arguments, since score and totalMarks
     * already carry its effect.
     */
    public boolean negativeMarksEnabled;
    public QuizTitleModel quizTitle;
    /**
     * Question lists keyed by outcome; the correct key must be present, since the plain score, the
     * accuracy and the score click read it without a null check.
     */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptsByType;

    /**
     * Created in onViewCreated; showRandomPopup relies on it, so popups can be shown only after
     * the view exists.
     */
    public Random random;

    public boolean showTopScorer;

    public FragmentActivity hostActivity;
    public QuizOverviewFragment overviewFragment;
    public QuizMainViewModel quizViewModel;
    /**
     * Created in onViewCreated; showRankProgress(true) needs it, while the hide path checks for
     * null.
     */
    public ProgressDialog rankDialog;
    public Dialog popupDialog;
    public int totalQuestions;
    public int quizId;
    public boolean rankEnabled;

    public ArticleBinding overviewBinding;
    public CommentDialogBinding popupBinding;
    public int totalMarks;
    public int score;
    public boolean reviewMode;
    public String examName;
    public int containerId;
    public boolean showAccuracy;

    public boolean showSolutions;

    /**
     * totalQuestions is the mark total when negative marking is off, and containerId is where
     * result sub-screens such as top scorers and attempts are added.
     */
    public QuizOverviewFragment(QuizTitleModel quizTitleModel, int totalQuestions, boolean reviewMode, int containerId, HashMap<AttemptType, List<QuizQuestionsModel>> attemptResultMap) {
        super();
        // Each of these flags is on only when the config is loaded and its value is the string 1.
        this.rankEnabled = AppConfig.INSTANCE.isConfigLoaded() && Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfiguration().getQuiz().getQUIZ_RANK_ENABLED());
        this.negativeMarksEnabled = AppConfig.INSTANCE.isConfigLoaded() && Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfiguration().getQuiz().getQUIZ_POSITIVE_NEGATIVE_MARKS());
        this.showAccuracy = AppConfig.INSTANCE.isConfigLoaded() && Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfiguration().getQuiz().getQUIZ_SHOW_ACCURACY());
        this.showTopScorer = AppConfig.INSTANCE.isConfigLoaded() && Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfiguration().getQuiz().getQUIZ_TOP_SCORER());
        // showSolutions has the opposite default: true when the config is not loaded, otherwise
        // only for 1.
        this.showSolutions = !AppConfig.INSTANCE.isConfigLoaded() || Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfiguration().getQuiz().getQUIZ_SOLUTIONS_ENABLED());
        this.quizTitle = quizTitleModel;
        this.attemptsByType = attemptResultMap;
        // With negative marking the total comes from the quiz's marks string, e.g. "50" gives 50;
        // otherwise one mark per question. parseInt throws on a non-numeric value.
        this.totalMarks = this.negativeMarksEnabled ? Integer.parseInt(quizTitleModel.getMarks()) : totalQuestions;
        if (!this.negativeMarksEnabled) {
            // One point per correct answer: 7 correct give a score of 7.
            this.score = attemptResultMap.get(AttemptType.correct).size();
        } else {
            // Correct answers add their score, wrong answers subtract it.
            int i = 0;
            // Each list is skipped when isListEmpty reports it empty, so a quiz with no wrong
            // answers subtracts nothing.
            if (!CourseUtils.isListEmpty(attemptResultMap.get(AttemptType.correct))) {
                Iterator<QuizQuestionsModel> it = attemptResultMap.get(AttemptType.correct).iterator();
                while (it.hasNext()) {
                    // Example: 3 correct with score 2 and 1 wrong with score 2 give 6 - 2 = 4; no
                    // correct and 2 wrong of score 1 give -2. A wrong answer subtracts its own
                    // correct score.
                    i += Integer.parseInt(it.next().getCorrectScore());
                }
            }
            if (!CourseUtils.isListEmpty(attemptResultMap.get(AttemptType.wrong))) {
                Iterator<QuizQuestionsModel> it2 = attemptResultMap.get(AttemptType.wrong).iterator();
                while (it2.hasNext()) {
                    i -= Integer.parseInt(it2.next().getCorrectScore());
                }
            }
            this.score = i;
        }
        this.examName = quizTitleModel.getExam();
        this.reviewMode = reviewMode;
        // The quiz id must be a numeric string, or parseInt throws.
        this.quizId = Integer.parseInt(quizTitleModel.getId());
        this.containerId = containerId;
        this.totalQuestions = totalQuestions;
        // Kept in the arguments as well, for the system's re-creation through the no-argument
        // constructor; onCreate reads them back.
        Bundle args = new Bundle();
        args.putSerializable("quizTitle", quizTitleModel);
        // The map travels as Gson JSON and is read back in onCreate with a TypeToken of the same
        // map type.
        args.putString("attempts", new Gson().toJson(attemptResultMap));
        args.putBoolean("rankEnabled", rankEnabled);
        args.putBoolean("showAccuracy", showAccuracy);
        args.putBoolean("showTopScorer", showTopScorer);
        args.putBoolean("showSolutions", showSolutions);
        args.putBoolean("reviewMode", reviewMode);
        args.putInt("totalMarks", totalMarks);
        args.putInt("score", score);
        args.putInt("containerId", containerId);
        args.putInt("totalQuestions", totalQuestions);
        setArguments(args);
    }

    /** The system's re-creation: the values come back from the arguments in onCreate. */
    public QuizOverviewFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // quizTitle is null only on the re-creation path; after the main constructor the fields
        // are already set and this block is skipped.
        if (quizTitle == null && getArguments() != null) {
            Bundle args = getArguments();
            quizTitle = (QuizTitleModel) args.getSerializable("quizTitle");
            attemptsByType = new Gson().fromJson(args.getString("attempts"), new TypeToken<HashMap<AttemptType, List<QuizQuestionsModel>>>() {}.getType());
            rankEnabled = args.getBoolean("rankEnabled");
            showAccuracy = args.getBoolean("showAccuracy");
            showTopScorer = args.getBoolean("showTopScorer");
            showSolutions = args.getBoolean("showSolutions");
            reviewMode = args.getBoolean("reviewMode");
            totalMarks = args.getInt("totalMarks");
            score = args.getInt("score");
            containerId = args.getInt("containerId");
            totalQuestions = args.getInt("totalQuestions");
            // quizTitle must be in the arguments here; examName and quizId are derived again from
            // it rather than stored.
            examName = quizTitle.getExam();
            quizId = Integer.parseInt(quizTitle.getId());
        }
    }

    /**
     * The hide branch checks for null, so onDestroy can call it even when the view was never
     * created; the show branch needs rankDialog from onViewCreated.
     */
    public final void showRankProgress(boolean show) {
        if (show) {
            rankDialog.setMessage("Calculating Rank...");
            rankDialog.show();
        } else if (rankDialog != null && rankDialog.isShowing()) {
            rankDialog.dismiss();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        dismissPopupDialog();
    }

    /**
     * Inside MainActivity the content area is replaced with a home fragment; in any other host the
     * activity is finished.
     */
    public final void navigateHome() {
        if (hostActivity instanceof MainActivity) {
            SharedPreferences sharedPreferences = appPrefs;
            Intrinsics.checkNotNullParameter(sharedPreferences, "tilePreferences");
            // Gson yields null when TILES_CONFIG is missing, which leads to the default home.
            TilesModel tilesModel = new Gson().fromJson(sharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
            // An active tiles configuration replaces the default home screen.
            if (!(tilesModel == null) && tilesModel.isActive() == 1) {
                // The two home fragments go in under different tags: the class's simple name here,
                // the fixed HomeFragment below.
                FragmentNavigator.replaceFragment(context, R.id.content, new HomeFragment3(), HomeFragment3.class.getSimpleName());
                return;
            } else {
                FragmentNavigator.replaceFragment(context, R.id.content, new HomeFragment5(), "HomeFragment");
                return;
            }
        }
        hostActivity.finish();
    }

    /**
     * Null-checked so onPause, onStop and onDestroy can call it even before onViewCreated created
     * the dialog.
     */
    public final void dismissPopupDialog() {
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
    }

    /**
     * Picks one popup at random and shows it; does nothing for an empty list.
     */
    public final void showRandomPopup(ArrayList<PopUpModel> popupList) {
        if (!CourseUtils.isListEmpty(popupList)) {
            // nextInt(size) gives an index from 0 to size - 1, e.g. 0, 1 or 2 for three popups.
            PopUpModel selectedPopup = popupList.get(this.random.nextInt(popupList.size()));
            // The dialog shows only when both title and image link are non-empty; the click
            // listeners below are set either way.
            if (!selectedPopup.getTitle().isEmpty() && !selectedPopup.getImageLink().isEmpty()) {
                ((TextView) popupBinding.sendButton).setText(selectedPopup.getTitle());

                Context context;
                // The image loads only while the fragment still has a context.
                if ((context = this.context) != null) {
                    ((RequestBuilder) Glide.with(context).load(selectedPopup.getImageLink()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into((ImageView) popupBinding.editText);
                }

                popupDialog.show();
            }
            ((ImageView) popupBinding.commentBox).setOnClickListener(new QuizClickListener2(this, 1));
            ((CardView) popupBinding.recycler).setOnClickListener(new QuestionPdfClickListener(this, selectedPopup, 16));
        }
    }

    /**
     * Logs the list through Timber, then adds the top scorers screen over this one in containerId
     * under the tag QuizTopScorerFragment.
     */
    public final void openTopScorers(List<TopScorerItem> topScorers) {
        Timber.d(topScorers.toString());
        FragmentNavigator.addFragment(context, containerId, new QuizTopScorerFragment(quizTitle, topScorers), "QuizTopScorerFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching; the returned root is what gets
        // attached.
        View view = inflater.inflate(co.april2019.sank.R.layout.fragment_over_view, container, false);
        // id tracks the view being looked up, so the exception at the end names the first view
        // missing from the layout.
        int id = co.april2019.sank.R.id.accuracy;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = co.april2019.sank.R.id.accuracy_layout;
            LinearLayout webView = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (webView != null) {
                id = co.april2019.sank.R.id.attempt_another_quiz;
                RelativeLayout imageOne = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (imageOne != null) {
                    id = co.april2019.sank.R.id.back_to_home;
                    RelativeLayout homeButton = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (homeButton != null) {
                        id = co.april2019.sank.R.id.bottom_button_holder;
                        RelativeLayout recycler = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (recycler != null) {
                            id = co.april2019.sank.R.id.homeIcon;
                            ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageTwo != null) {
                                id = co.april2019.sank.R.id.main_layout;
                                RelativeLayout scrollView = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (scrollView != null) {
                                    id = co.april2019.sank.R.id.overview_image;
                                    ImageView imageThree = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageThree != null) {
                                        id = co.april2019.sank.R.id.rank;
                                        TextView titleView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (titleView2 != null) {
                                            id = co.april2019.sank.R.id.rank_layout;
                                            LinearLayout webViewTwo = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (webViewTwo != null) {
                                                id = co.april2019.sank.R.id.review;
                                                TextView detailView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (detailView != null) {
                                                    id = co.april2019.sank.R.id.score;
                                                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (subtitleView != null) {
                                                        id = co.april2019.sank.R.id.share_layout;
                                                        LinearLayout imageFive = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (imageFive != null) {
                                                            id = co.april2019.sank.R.id.test_label;
                                                            TextView scoreTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (scoreTextView != null) {
                                                                id = co.april2019.sank.R.id.test_layout;
                                                                LinearLayout scoreTextViewTwo = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                if (scoreTextViewTwo != null) {
                                                                    id = co.april2019.sank.R.id.test_series_button;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (linearLayout != null) {
                                                                        id = co.april2019.sank.R.id.top_scorer;
                                                                        LinearLayout mathViewTwo = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (mathViewTwo != null) {
                                                                            id = co.april2019.sank.R.id.view_solutions;
                                                                            LinearLayout textThree = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (textThree != null) {
                                                                                id = co.april2019.sank.R.id.your_rank;
                                                                                TextView imageView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (imageView != null) {
                                                                                    TextView linearLayout2 = imageView;
                                                                                    id = co.april2019.sank.R.id.your_score;
                                                                                    TextView imageFour = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (imageFour != null) {
                                                                                        FrameLayout rootView = (FrameLayout) view;
                                                                                        // Arguments are positional and must follow
                                                                                        // ArticleBinding's constructor order; the local
                                                                                        // names do not match the ids of the views they hold,
                                                                                        // e.g. webView holds accuracy_layout.
                                                                                        overviewBinding = new ArticleBinding(rootView, titleView, webView, imageOne, homeButton, recycler, imageTwo, scrollView, imageThree, titleView2, webViewTwo, detailView, subtitleView, imageFive, scoreTextView, scoreTextViewTwo, linearLayout, mathViewTwo, textThree, linearLayout2, imageFour);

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
        String varName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(varName));
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissPopupDialog();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissPopupDialog();
        showRankProgress(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // hostActivity, random, the view model and both dialogs are created here, so methods that
        // use them work only after this point.
        hostActivity = getActivity();
        overviewFragment = this;
        random = new Random();
        quizViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        // Both dialogs are built on the context field, which must be non-null here.
        rankDialog = new ProgressDialog(context);
        popupDialog = new Dialog(context);
        // The popup layout is inflated without a parent and becomes the dialog's content two lines
        // below.
        popupBinding = CommentDialogBinding.inflate(getLayoutInflater());
        popupDialog.requestWindowFeature(1);
        Objects.requireNonNull(popupDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(-1));

        popupDialog.setContentView(popupBinding.getRootLayout());
        ((RelativeLayout) overviewBinding.recyclerView).setOnClickListener(new SolutionsClickListener(this, 0));
        overviewBinding.root.setOnClickListener(new QuizClickListener2(this, 0));
        ((LinearLayout) overviewBinding.imageFive).setOnClickListener(new SolutionsClickListener(this, 1));

        // Half of totalMarks, rounded down: with 25 marks the cut is 12, so a score of 12 gets the
        // bad-score icon, colour and text and 13 the good ones. A score equal to the half counts
        // as bad.
        int score = this.totalMarks / 2;
        int score2 = this.score;
        if (score2 <= score) {
            overviewBinding.imageTwo.setImageResource(co.april2019.sank.R.drawable.ic_quiz_complete_icon);
            overviewBinding.textThree.setTextColor(ContextCompat.getColor(context, co.april2019.sank.R.color.red_500));
            overviewBinding.detailView.setText(context.getResources().getString(co.april2019.sank.R.string.bad_score_overview));
        } else {
            overviewBinding.imageTwo.setImageResource(co.april2019.sank.R.drawable.good_score);
            overviewBinding.textThree.setTextColor(ContextCompat.getColor(context, co.april2019.sank.R.color.green_400));
            overviewBinding.detailView.setText(context.getResources().getString(co.april2019.sank.R.string.good_score_overview));
        }
        // Shown as score/total, e.g. 4/10; with negative marking the score can be negative, e.g.
        // -2/10.
        overviewBinding.textThree.setText(score2 + "/" + this.totalMarks);
        // The score opens the questions answered right.
        overviewBinding.textThree.setOnClickListener(v -> FragmentNavigator.addFragment(context, containerId, new QuizAttemptFragment(AttemptType.correct, attemptsByType.get(AttemptType.correct)), "QuizAttemptFragment"));
        // Accuracy needs totalQuestions above zero and a
        // correct list in the map.
        if (this.showAccuracy) {
            ((LinearLayout) overviewBinding.webView).setVisibility(View.VISIBLE);
            // Integer percent of correct answers over all questions, multiplied before dividing: 7
            // of 9 gives 700 / 9 = 77%. It counts correct answers even when negative marking sets
            // the score.
            overviewBinding.titleView.setText((100 * this.attemptsByType.get(AttemptType.correct).size()) / this.totalQuestions + "%");
        } else {
            ((LinearLayout) overviewBinding.webView).setVisibility(View.GONE);
        }
        // The top-scorer section is shown and clickable only when the flag is on.
        if (this.showTopScorer) {
            ((LinearLayout) overviewBinding.webViewTwo).setVisibility(View.VISIBLE);
            ((LinearLayout) overviewBinding.webViewTwo).setOnClickListener(new QuizClickListener2(this, 2));
        } else {
            ((LinearLayout) overviewBinding.webViewTwo).setVisibility(View.GONE);
        }

        ((LinearLayout) overviewBinding.mathViewTwo).setVisibility(this.showSolutions ? View.VISIBLE : View.GONE);
        ((LinearLayout) overviewBinding.mathViewTwo).setOnClickListener(new SolutionsClickListener(this, 2));
        ((LinearLayout) overviewBinding.scrollView).setOnClickListener(new QuizClickListener2(this, 3));
        ((RelativeLayout) overviewBinding.navRef).setOnClickListener(null);

        // rankEnabled only controls whether the rank views show.
        if (this.rankEnabled) {
            overviewBinding.rankSection.setVisibility(View.VISIBLE);
            overviewBinding.subtitleView.setVisibility(View.VISIBLE);
            Timber.d("Total : %s", this.totalMarks);
        } else {
            overviewBinding.rankSection.setVisibility(View.GONE);
            overviewBinding.subtitleView.setVisibility(View.GONE);
        }

        // The rank is requested whatever rankEnabled says, with the score and total marks computed
        // in the constructor or restored in onCreate.
        quizViewModel.getQuizRank(quizId, loginManager.getUserId(), score2, totalMarks, this);
        // Popups are requested on every view creation; showRandomPopup needs random and
        // popupBinding, which are set above.
        quizViewModel.getPopups(this);
    }
}
