/*
 * Gives the test analysis panel's code typed access to its views, all supplied through the
 * positional constructor. The comparison figures form three series over the same five measures
 * (accuracy, correct, score, time and wrong), each with a ProgressView bar and a TextView. The avg
 * and topper fields name bar and text avgX and avgXTxt, while the candidate's bars are named youX
 * and the texts uXTxt. The remaining views are a GraphView, two CardViews, a RulerValuePicker and
 * label TextViews.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.jjoe64.graphview.GraphView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

/** The test-analysis panel of the test overview: the candidate's, the average and the topper's figures, the marks graph and the rank predictor. */
public final class TestAnalysisBinding implements ViewBinding {
    public final LinearLayout testAnalysisLayout;
    /**
     * In the text names Accuracy is shortened to Acc, so avgAccuracy sits beside avgAccTxt while
     * avgCorrect sits beside avgCorrectTxt; the same holds for the topper and candidate series.
     */
    public final TextView avgAccTxt;
    public final ProgressView avgAccuracy;
    public final ProgressView avgCorrect;
    public final TextView avgCorrectTxt;
    public final ProgressView avgScore;
    public final TextView avgScoreTxt;
    public final ProgressView avgTime;
    public final TextView avgTimeTxt;
    public final ProgressView avgWrong;
    public final TextView avgWrongTxt;
    /**
     * linegraphview and rankPredictorView are third-party widgets that this class only stores;
     * their series, ranges and listeners are set by whoever holds the binding.
     */
    public final GraphView linegraphview;
    public final TextView marks;
    public final CardView marksDistributionCard;
    public final TextView rankPredictor;
    public final CardView rankPredictorCard;
    public final RulerValuePicker rankPredictorView;
    public final TextView rankValue;
    public final TextView topperAccTxt;
    public final ProgressView topperAccuracy;
    public final ProgressView topperCorrect;
    public final TextView topperCorrectTxt;
    public final ProgressView topperScore;
    public final TextView topperScoreTxt;
    public final ProgressView topperTime;
    public final TextView topperTimeTxt;
    public final ProgressView topperWrong;
    public final TextView topperWrongTxt;
    public final TextView uAccTxt;
    public final TextView uCorrectTxt;
    public final TextView uScoreTxt;
    public final TextView uTimeTxt;
    public final TextView uWrongTxt;
    public final ProgressView youAccuracy;
    public final ProgressView youCorrect;
    public final ProgressView youScore;
    public final ProgressView youTime;
    public final ProgressView youWrong;

    /**
     * All 38 views arrive by position, and after the root the parameters run in alphabetical order
     * rather than by series. There are fifteen ProgressView and eighteen TextView parameters, so a
     * swapped pair compiles and the mistake surfaces only at run time.
     */
    public TestAnalysisBinding(LinearLayout testAnalysisLayout, TextView avgAccTxt, ProgressView avgAccuracy, ProgressView avgCorrect, TextView avgCorrectTxt, ProgressView avgScore, TextView avgScoreTxt, ProgressView avgTime, TextView avgTimeTxt, ProgressView avgWrong, TextView avgWrongTxt, GraphView linegraphview, TextView marks, CardView marksDistributionCard, TextView rankPredictor, CardView rankPredictorCard, RulerValuePicker rankPredictorView, TextView rankValue, TextView topperAccTxt, ProgressView topperAccuracy, ProgressView topperCorrect, TextView topperCorrectTxt, ProgressView topperScore, TextView topperScoreTxt, ProgressView topperTime, TextView topperTimeTxt, ProgressView topperWrong, TextView topperWrongTxt, TextView uAccTxt, TextView uCorrectTxt, TextView uScoreTxt, TextView uTimeTxt, TextView uWrongTxt, ProgressView youAccuracy, ProgressView youCorrect, ProgressView youScore, ProgressView youTime, ProgressView youWrong) {
        this.testAnalysisLayout = testAnalysisLayout;
        this.avgAccTxt = avgAccTxt;
        this.avgAccuracy = avgAccuracy;
        this.avgCorrect = avgCorrect;
        this.avgCorrectTxt = avgCorrectTxt;
        this.avgScore = avgScore;
        this.avgScoreTxt = avgScoreTxt;
        this.avgTime = avgTime;
        this.avgTimeTxt = avgTimeTxt;
        this.avgWrong = avgWrong;
        this.avgWrongTxt = avgWrongTxt;
        this.linegraphview = linegraphview;
        this.marks = marks;
        this.marksDistributionCard = marksDistributionCard;
        this.rankPredictor = rankPredictor;
        this.rankPredictorCard = rankPredictorCard;
        this.rankPredictorView = rankPredictorView;
        this.rankValue = rankValue;
        this.topperAccTxt = topperAccTxt;
        this.topperAccuracy = topperAccuracy;
        this.topperCorrect = topperCorrect;
        this.topperCorrectTxt = topperCorrectTxt;
        this.topperScore = topperScore;
        this.topperScoreTxt = topperScoreTxt;
        this.topperTime = topperTime;
        this.topperTimeTxt = topperTimeTxt;
        this.topperWrong = topperWrong;
        this.topperWrongTxt = topperWrongTxt;
        this.uAccTxt = uAccTxt;
        this.uCorrectTxt = uCorrectTxt;
        this.uScoreTxt = uScoreTxt;
        this.uTimeTxt = uTimeTxt;
        this.uWrongTxt = uWrongTxt;
        this.youAccuracy = youAccuracy;
        this.youCorrect = youCorrect;
        this.youScore = youScore;
        this.youTime = youTime;
        this.youWrong = youWrong;
    }

    @Override
    public View getRoot() {
        return testAnalysisLayout;
    }
}
