/*
 * Shows the result overview of an OMR test. onCreateView inflates the layout and collects its
 * child views into a CourseCardBinding. onViewCreated fills in time taken, accuracy, answer
 * counts, PDF buttons and the top scorer button from testOmrModel and resultOverviewModel.
 * onResume asks the view model for the user's rank, and that answer comes back through
 * showUserRank, which fills in rank, percentile and score. Both models are public fields that this
 * class never assigns, so whoever creates the fragment must set them before its view is created.
 */
package app.ui;

import base.BaseFragment;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.ClickDispatcher;
import app.adapter.ClickDispatcher3;
import app.adapter.QuestionPdfClickListener;
import app.course.util.CourseUtils;
import app.ui.binding.CourseCardBinding;
import app.ui.view.TestOmrView;
import app.ui2.AppConfig;

import co.april2019.sank.R;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.UserRankItem;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import androidx.viewbinding.ViewBindings;

import java.util.Locale;

import timber.log.Timber;

public final class TestOmrResultFragment extends BaseFragment implements TestOmrView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreateView and read by onViewCreated and showUserRank, so those two methods
     * must not run before the view is inflated.
     */
    public CourseCardBinding binding;
    public TestOmrModel testOmrModel;
    public TestOmrResultOverviewModel resultOverviewModel;
    /**
     * Created in onViewCreated with this fragment as the ViewModelProvider owner. The fragment
     * lifecycle runs onViewCreated before onResume, so the view model already exists when onResume
     * uses it.
     */
    public TestOmrViewModel testOmrViewModel;

    // The top scorers button is only offered when the app config enables it.
    public boolean showTopScorers = AppConfig.INSTANCE.isConfigured() && !CourseUtils.isEmptyString(AppConfig.INSTANCE.getConfig().getBasic().getSHOW_OMR_TEST_TOP_SCORERS()) && "1".equals(AppConfig.INSTANCE.getConfig().getBasic().getSHOW_OMR_TEST_TOP_SCORERS());

    @Override
    public final void onResume() {
        super.onResume();
        // The rank is fetched again on every resume, with the score sent as a string. Passing this
        // as the view makes the result arrive in showUserRank.
        testOmrViewModel.fetchUserRankDetail(testOmrModel.getId(), String.valueOf(resultOverviewModel.getScore()), this);
    }

    /**
     * This and the next three view callbacks do nothing on the result screen; the fetch only makes
     * use of showUserRank.
     */
    @Override
    public void showLoader() {
    }

    @Override
    public void setSubmitEnabled(boolean isEnabled) {
    }

    @Override
    public void showOmr(TestOmrModel testOmrResponse) {
    }

    @Override
    public void close() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and not attached, so the container's layout params
        // are not applied here. Its root must be a LinearLayout because of the casts below.
        View root = inflater.inflate(R.layout.fragment_omr_result_overview_layout, null, false);
        // id always holds the ID of the child being looked up, so if a lookup fails the exception
        // names that child. For example, a layout without R.id.percentile fails with that resource
        // name in the message.
        int id = R.id.accuracy;
        TextView accuracyText = (TextView) ViewBindings.findChildViewById(root, R.id.accuracy);
        if (accuracyText != null) {
          id = R.id.accuracy_percentage;
          ProgressBar accuracyPercentage = (ProgressBar) ViewBindings.findChildViewById(root, R.id.accuracy_percentage);
          if (accuracyPercentage != null) {
            id = R.id.correct_answers;
            TextView correctAnswersText = (TextView) ViewBindings.findChildViewById(root, R.id.correct_answers);
            if (correctAnswersText != null) {
              id = R.id.incorrect_answers;
              TextView incorrectAnswersText = (TextView) ViewBindings.findChildViewById(root, R.id.incorrect_answers);
              if (incorrectAnswersText != null) {
                id = R.id.out_of;
                TextView outOfText = (TextView) ViewBindings.findChildViewById(root, R.id.out_of);
                if (outOfText != null) {
                  id = R.id.percentile;
                  TextView percentileText = (TextView) ViewBindings.findChildViewById(root, R.id.percentile);
                  if (percentileText != null) {
                    id = R.id.percentile_layout;
                    LinearLayout percentileLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.percentile_layout);
                    if (percentileLayout != null) {
                      id = R.id.question_pdf;
                      Button questionPdfLayout = (Button) ViewBindings.findChildViewById(root, R.id.question_pdf);
                      if (questionPdfLayout != null) {
                        id = R.id.rank_number;
                        TextView rankNumberText = (TextView) ViewBindings.findChildViewById(root, R.id.rank_number);
                        if (rankNumberText != null) {
                          id = R.id.rank_parent;
                          LinearLayout rankParentLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.rank_parent);
                          if (rankParentLayout != null) {
                            id = R.id.score;
                            TextView scoreText = (TextView) ViewBindings.findChildViewById(root, R.id.score);
                            if (scoreText != null) {
                              id = R.id.share;
                              LinearLayout shareButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.share);
                              if (shareButton != null) {
                                id = R.id.show_question_solution_pdf;
                                LinearLayout showQuestionSolutionLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.show_question_solution_pdf);
                                if (showQuestionSolutionLayout != null) {
                                  id = R.id.solution_pdf;
                                  Button solutionPdfLayout = (Button) ViewBindings.findChildViewById(root, R.id.solution_pdf);
                                  if (solutionPdfLayout != null) {
                                    id = R.id.time_taken;
                                    TextView timeTakenText = (TextView) ViewBindings.findChildViewById(root, R.id.time_taken);
                                    if (timeTakenText != null) {
                                      id = R.id.top_scorer;
                                      Button topScorerText = (Button) ViewBindings.findChildViewById(root, R.id.top_scorer);
                                      if (topScorerText != null) {
                                        id = R.id.total_questions;
                                        TextView totalQuestionsText = (TextView) ViewBindings.findChildViewById(root, R.id.total_questions);
                                        if (totalQuestionsText != null) {
                                          id = R.id.unattempted_answers;
                                          TextView unattemptedText = (TextView) ViewBindings.findChildViewById(root, R.id.unattempted_answers);
                                          if (unattemptedText != null) {
                                            // Reached only when all eighteen child lookups found a
                                            // view. Their order has to match the CourseCardBinding
                                            // constructor's parameter order.
                                            binding = new CourseCardBinding((LinearLayout) root, accuracyText, accuracyPercentage, correctAnswersText, incorrectAnswersText, outOfText, percentileText, percentileLayout, questionPdfLayout, rankNumberText, rankParentLayout, scoreText, shareButton, showQuestionSolutionLayout, solutionPdfLayout, timeTakenText, topScorerText, totalQuestionsText, unattemptedText);
                                            return (LinearLayout) root;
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
        // Reached when any lookup returns null, because each check nests the next lookup inside
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        String timeTaken = "";
        // Time taken is worked out only when both strings are non-empty. getTime is scaled by 60
        // and getTimeRemaining is subtracted directly. Long.parseLong throws NumberFormatException
        // if either string is not an integer.
        if (!CourseUtils.isEmptyString(testOmrModel.getTime()) && !CourseUtils.isEmptyString(testOmrModel.getTimeRemaining())) {
            long timeInSeconds = Long.parseLong(testOmrModel.getTime()) * 60 - Long.parseLong(testOmrModel.getTimeRemaining());

            // For example, time "90" with remaining "1500" gives 5400 - 1500 = 3900 seconds. That
            // is 1 hour, 5 minutes and 0 seconds, shown as "01 Hours : 05 Minutes : 00 Seconds".
            long hours = timeInSeconds / 3600;
            long minutes = (timeInSeconds % 3600) / 60;
            long seconds = timeInSeconds % 60;

            // When the elapsed time is zero, timeTaken stays empty and the time row is hidden
            // further down.
            if (hours != 0 || minutes != 0 || seconds != 0) {
                // Hours are left out when they are zero: 125 seconds gives "02 Minutes : 05
                // Seconds". If both hours and minutes are zero, only seconds are shown, so 45
                // seconds gives "45 Seconds".
                if (hours == 0 && minutes != 0) {
                    timeTaken = String.format(
                            Locale.getDefault(),
                            "%02d Minutes : %02d Seconds",
                            minutes,
                            seconds);

                } else if (hours == 0) {
                    timeTaken = String.format(
                            Locale.getDefault(),
                            "%02d Seconds",
                            seconds);

                } else {
                    timeTaken = String.format(
                            Locale.getDefault(),
                            "%02d Hours : %02d Minutes : %02d Seconds",
                            hours,
                            minutes,
                            seconds);

                }
            }
        }

        long accuracy = Math.round(resultOverviewModel.getAccuracy());
        binding.accuracyText.setText(String.format("%d%% Accuracy", accuracy));
        // The bar's maximum is 100, so the accuracy is read as a percentage when it is passed to
        // setProgress below.
        binding.accuracyPercentage.setMax(100);
        binding.outOfText.setText("Out of " + resultOverviewModel.getMaxScore());

        if (CourseUtils.isEmptyString(timeTaken)) {
            binding.timeTakenText.setVisibility(View.GONE);
        } else {
            binding.timeTakenText.setVisibility(View.VISIBLE);
            binding.timeTakenText.setText("Time Taken - " + timeTaken);
        }
        binding.accuracyPercentage.setProgress(resultOverviewModel.getAccuracy());
        binding.totalQuestionsText.setText(testOmrModel.getQuestions());
        binding.correctAnswersText.setText(String.valueOf(resultOverviewModel.getCorrect()));
        binding.incorrectAnswersText.setText(String.valueOf(resultOverviewModel.getIncorrect()));
        binding.unattemptedText.setText(String.valueOf(resultOverviewModel.getUnattempted()));

        TestPdfModel testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
        // Both PDF buttons get their listeners only when a PDF model is selected and its solution
        // PDF is non-empty. Otherwise only the solution button is hidden, and the question button
        // keeps its layout state with no listener.
        if (testPdfModel != null && !CourseUtils.isEmptyString(testPdfModel.getSolutionPdf())) {
            binding.showSolutionPdfLayout.setVisibility(View.VISIBLE);
            binding.solutionPdfButton.setOnClickListener(new ClickDispatcher(this, testPdfModel, 23));
            binding.questionPdfButton.setOnClickListener(new QuestionPdfClickListener(
                    this, testPdfModel, 19));
        } else {
            binding.solutionPdfButton.setVisibility(View.GONE);
        }

        // This block only ever makes the button visible, never hides it; otherwise it keeps the
        // visibility set in the layout. The click listener below is attached in either case.
        if (showTopScorers) {
            binding.topScorerButton.setVisibility(View.VISIBLE);
        }
        binding.topScorerButton.setOnClickListener(new ClickDispatcher3(this, 26));
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showUserRank(UserRankItem userRankResponse) {
        // The rank row is hidden when no PDF model is selected. It is shown only
        // when show_rank is exactly "1".
        TestPdfModel pdfModel = testOmrViewModel.getSelectedTestPdfModel();
        if (pdfModel != null && !CourseUtils.isEmptyString(pdfModel.getShow_rank()) && "1".equals(testOmrViewModel.getSelectedTestPdfModel().getShow_rank())) {
            binding.rankParent.setVisibility(View.VISIBLE);
            // When showTotalStudents is exactly "1", the total is added after the rank: rank 5
            // with total 120 is shown as "5/ 120". Any other value shows only the rank.
            if (!CourseUtils.isEmptyString(testOmrViewModel.getSelectedTestPdfModel().getShowTotalStudents()) && "1".equals(testOmrViewModel.getSelectedTestPdfModel().getShowTotalStudents())) {
            binding.rankNumberText.setText(userRankResponse.getRank() + "/ " + userRankResponse.getTotal());
            } else {
                binding.rankNumberText.setText(String.valueOf(userRankResponse.getRank()));
            }
        } else {
            binding.rankParent.setVisibility(View.GONE);
        }
        // The percentile row is hidden when the response has an empty percentile string.
        if (!CourseUtils.isEmptyString(userRankResponse.getPercentile())) {
            binding.percentileText.setText(String.valueOf(userRankResponse.getPercentile()));
            binding.percentileLayout.setVisibility(View.VISIBLE);
        } else {
            binding.percentileLayout.setVisibility(View.GONE);
        }
        Timber.d("setUserRankDetails: " + userRankResponse.getRank());
        // The score is filled in here, once the rank answer arrives, and not in onViewCreated, so
        // it stays empty until the fetch calls back.
        binding.scoreText.setText(String.valueOf(resultOverviewModel.getScore()));
    }
}
