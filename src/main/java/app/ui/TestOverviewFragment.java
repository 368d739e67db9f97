/*
 * Shows the result summary of a finished test inside a TestResultActivity. onCreateView inflates
 * the layout and hands every required child view, including the children of testAnalysisLayout, to
 * a ChartDashboardBinding. If any view is missing it throws with that view's resource name.
 * onViewCreated creates the fragment-scoped TestViewModel and, when an OverviewEntity was given to
 * the constructor, fills in the score, count, accuracy and time texts, draws a half pie of time
 * share and a bar chart of answer counts, and shows or hides panels from string flags of the
 * selected TestTitleModel. The solution buttons, solution image and analysis request are set up
 * whether or not an overview exists. Fields set in onCreateView (binding, fragment) and in
 * onViewCreated (viewModel, activity) are read by later calls, so showRankInfo only works after
 * both have run.
 */
package app.ui;

import base.BaseFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.RankPredictor;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.jjoe64.graphview.GraphView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

import app.adapter.QuestionPdfClickListener;
import app.adapter.SectionOverviewAdapter;
import app.ui.view.PlaceholderView;
import chart.ValueSelectedListener;
import app.ui2.AppConfig;
import app.ui.binding.ChartDashboardBinding;
import app.ui.binding.TestAnalysisBinding;
import timber.log.Timber;
import app.course.util.CourseUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import static app.course.util.CourseUtils.getString2;
import static app.course.util.CourseUtils.isEmptyString;
import static app.course.util.CourseUtils.isListEmpty;

/**
 * State comes from three places. The overview is handed in through the constructor, the two
 * AppConfig flags are read once when the instance is built, and activity, viewModel, binding and
 * fragment are filled in by the two lifecycle methods. Apart from the config flags, every public
 * field below is null until the method that assigns it has run. The static helpers need no
 * instance.
 */
public class TestOverviewFragment extends BaseFragment implements PlaceholderView {

    /**
     * Assigned from getActivity() in onViewCreated. The cast there throws ClassCastException
     * unless the host is a TestResultActivity. The action button's click lambda reads this field
     * when tapped, to switch the host's tab.
     */
    public TestResultActivity activity;
    /**
     * Read from AppConfig once per instance, when the field initialisers run. onViewCreated uses
     * it to choose between showing iconView and valueText with a weight of 1 on leftPanel, or
     * hiding both with a weight of 3.
     */
    public boolean showTwoColumns = AppConfig.showTwoColumns();
    /**
     * Supplied only by the one-argument constructor. It stays null when the framework uses the
     * no-argument constructor. onViewCreated then skips every score, time, chart, section and rank
     * step and sets up only the solution controls and the analysis request.
     */
    public OverviewEntity overview;
    /**
     * Read from AppConfig once per instance. When false, onViewCreated hides bottomLayout, and
     * nothing later in this class makes it visible again.
     */
    public boolean showTelegram = AppConfig.showTelegram();
    /**
     * Obtained in onViewCreated through a ViewModelProvider scoped to this fragment. It is null
     * before that point, so showRankInfo and any other reader must run afterwards.
     */
    public TestViewModel viewModel;
    /**
     * Set to this instance at the end of a successful onCreateView. It is passed to getTestRank
     * and testAnalysisUrl, including from inside the statsLayout click lambda, where a bare this
     * would refer to the fragment just the same.
     */
    public TestOverviewFragment fragment;
    /**
     * Every view used after inflation is reached through this binding, which is built only when
     * all required views exist. It is null before onCreateView returns.
     */
    public ChartDashboardBinding binding;
    /**
     * Three opaque colours shared by both charts, built through parseColor when the class loads.
     * Each chart adds its entries in the order correct, incorrect, unattempted. The colours at
     * indexes 0, 1 and 2 therefore always land on those three entries, and reordering either list
     * changes which colour marks which status.
     */
    public static final int[] chartColors = new int[]{parseColor("#30e162"), parseColor("#f36459"), parseColor("#BDBDBD")};

    /**
     * A no-argument constructor is what the fragment framework calls when it re-creates a fragment
     * from saved state. An instance made this way has no overview, so its view shows only the
     * parts that need none.
     */
    public TestOverviewFragment() {}

    /**
     * Turns a hex colour code into an opaque packed colour. Every '#' is removed, the rest is
     * parsed as a base-16 long and narrowed to int, and only the low three bytes are kept as red,
     * green and blue. Color.rgb then sets alpha to 0xFF. For "#30e162" the value 0x30E162 gives
     * r=48, g=225, b=98. An eight-digit code therefore loses its alpha byte, and text that is not
     * hex throws NumberFormatException.
     */
    public static int parseColor(String colorCode) {
        // Parsing as a long lets an eight-digit code such as FF30E162 parse even though it exceeds
        // Integer.MAX_VALUE. The cast then keeps its low 32 bits, which the masks below read.
        int color = (int) Long.parseLong(colorCode.replace("#", ""), 16);
        // Each shift moves one byte to the bottom and the mask of 0xFF drops everything above it.
        // The shift of 0 for blue keeps the pattern uniform.
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }

    // Finds the rank whose marks band (one step of the predictor list wide) contains the given marks.
    public final int findRank(List<RankPredictor> list, int txt) {
        // Returns 0 whenever no entry matches. The last entry is treated as the top: marks equal
        // to its value return its rank, and marks above it return 0. An empty list throws
        // IndexOutOfBoundsException at the first lookup. The int marks are promoted to float for
        // every comparison, and each stored marks string is parsed on every use, so a non-numeric
        // value throws NumberFormatException.
        int rank = 0;
        // Example with marks 0, 10, 20, 30 and ranks 100, 50, 20, 1: marks of 30 match here and
        // return 1, and marks of 35 fall into the empty branch below and return 0.
        if (txt == Float.parseFloat(list.get(list.size() - 1).getMarks())) {
            rank = list.get(list.size() - 1).getRank();
        } else if (txt > Float.parseFloat(list.get(list.size() - 1).getMarks())) {
        } else {
            // Scans from the first entry and stops at the first match. The list must be ascending
            // and evenly spaced for each value to land in exactly one range. With a single entry
            // and marks below it, the first test below fails at once, so the second entry is never
            // read.
            for (int i = 0; i < list.size(); i++) {
                // Continuing the example with 15: entry 0 passes this test (0 <= 15) but its range
                // ends at 10, entry 1 passes (10 <= 15) and its range ends at 20, so 50 is
                // returned.
                if (Float.parseFloat(list.get(i).getMarks()) <= txt) {
                    // The step is always the distance between the first two entries, recomputed on
                    // each iteration. A list with gaps of different widths can therefore leave
                    // some marks without a match, or let a wider gap be covered only partly.
                    float separation = (Float.parseFloat(list.get(i).getMarks()) +
                            (Float.parseFloat(list.get(1).getMarks()) - Float.parseFloat(list.get(0).getMarks())));

                    // The range is half-open: marks equal to the next entry's value fail here and
                    // are matched by that next entry instead.
                    if (separation > txt) {
                        rank = list.get(i).getRank();
                        break;
                    }
                }
            }
        }
        return rank;
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds, and omits only leading units that
     * are zero. 3853 gives "1 hr 4 min 13 sec", 3605 gives "1 hr 0 min 5 sec", 125 gives "2 min 5
     * sec" and 0 gives "0 sec". Java's integer division truncates toward zero, so negative input
     * never reaches the hour or minute branch; -5 gives "-5 sec".
     */
    public final String formatDuration(long duration) {
        long hours = duration / 3600;
        // Working from the remainder keeps minutes and seconds below 60 each, whatever the number
        // of hours. For 3853 the remainder is 253, giving 4 minutes and 13 seconds.
        long remainder = duration % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        if (hours > 0) {
            return hours + " hr " + minutes + " min " + seconds + " sec";
        } else if (minutes > 0) {
            return minutes + " min " + seconds + " sec";
        } else {
            return seconds + " sec";
        }
    }

    /**
     * Reads an HH:mm:ss clock string as a length of time and returns whole minutes, dropping any
     * leftover seconds. "01:30:45" parses to 5,445,000 ms after the epoch, which gives 90. A
     * ParseException from text that does not fit the pattern is rethrown as an unchecked
     * RuntimeException.
     */
    public final long parseMinutes(String duration) {
        // A new formatter per call avoids sharing SimpleDateFormat, which keeps mutable parse
        // state and is not thread-safe. It is lenient by default, so an hour of 25 rolls into the
        // next day and still counts: "25:00:00" gives 1500. DateFormat.parse also ignores text
        // after the matched pattern.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // With UTC the parsed Date's millisecond value is exactly the time of day. In a local zone
        // the zone offset would be added to or subtracted from the result.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = formatter.parse(duration);
            return date.getTime() / (60 * 1000);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same UTC, per-call parsing as parseMinutes but keeps seconds: "01:30:45" gives
     * 5445. Leniency and trailing-text handling are the same, and a ParseException is likewise
     * rethrown unchecked.
     */
    public final long parseSeconds(String duration) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = formatter.parse(duration);
            return date.getTime() / 1000;
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only stores the entity; it is first read in onViewCreated. A copy re-created by the
     * framework goes through the no-argument constructor instead and does not get this value back.
     */
    public TestOverviewFragment(OverviewEntity overview) {
        this.overview = overview;
    }


    /**
     * Writes a rank result into totalText and headingText. The total follows a slash unless the
     * selected test's showTotalStudents flag is non-empty and not exactly "1". Rank 12 of 340
     * reads "12 / 340" for the flag "1" or an empty flag, and "12" for "0". It reads viewModel and
     * binding, so it must be called after onViewCreated. onViewCreated passes this fragment and
     * the score to getTestRank.
     */
    public final void showRankInfo(RankModel model) {
        if (!isEmptyString(viewModel.getSelectedTestTitle().getShowTotalStudents())) {
            // Exact string comparison: values such as " 1" or "true" count as not "1" and hide the
            // total.
            if (viewModel.getSelectedTestTitle().getShowTotalStudents().equals("1")) {
                binding.totalText.setText(model.getRank() + " / " + model.getTotal());
            } else {
                // String.valueOf yields text, so setText receives a string rather than a bare
                // number. A bare number would be treated as a string resource ID.
                binding.totalText.setText(String.valueOf(model.getRank()));
            }
        } else {
            // An empty flag falls back to showing the total, the same as "1".
            binding.totalText.setText(model.getRank() + " / " + model.getTotal());
        }
        binding.headingText.setText(model.getPercentile());
    }

    /**
     * Inflates the result layout and builds both bindings by hand, looking up each required child
     * in a fixed order. Before each lookup the ID being searched is stored in id for children of
     * the root, or in id2 for children of testAnalysisLayout. When a lookup returns null, control
     * leaves the chain and the matching throw names that exact view. Only the innermost path
     * returns. Adding a required view means adding one more nested lookup in this chain and
     * passing it to the binding constructor in the position it expects.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent and attachToRoot false, the root's layout_ attributes are not turned into
        // layout params here. The framework adds the returned view to the container itself.
        View root = inflater.inflate(R.layout.fragment_test_over_view, null, false);
        // id starts on the first view searched, so a missing accuracy view is already reported by
        // name.
        int id = R.id.accuracy;
        TextView accuracyText = (TextView) ViewBindings.findChildViewById(root, R.id.accuracy);
        // A missing view of the root layout leaves this block and is reported below.
        findViews:
        if (accuracyText != null) {
            id = R.id.app_logo;
            ImageView appLogo = (ImageView) ViewBindings.findChildViewById(root, R.id.app_logo);
            if (appLogo != null) {
                id = R.id.app_name;
                TextView appName = (TextView) ViewBindings.findChildViewById(root, R.id.app_name);
                if (appName != null) {
                    id = R.id.bar_chart;
                    BarChart barChart = (BarChart) ViewBindings.findChildViewById(root, R.id.bar_chart);
                    if (barChart != null) {
                        id = R.id.chart1;
                        PieChart pieChart = (PieChart) ViewBindings.findChildViewById(root, R.id.chart1);
                        if (pieChart != null) {
                            id = R.id.correct_count;
                            TextView correctCount = (TextView) ViewBindings.findChildViewById(root, R.id.correct_count);
                            if (correctCount != null) {
                                id = R.id.correct_time;
                                TextView correctTime = (TextView) ViewBindings.findChildViewById(root, R.id.correct_time);
                                if (correctTime != null) {
                                    id = R.id.cutoff_text;
                                    TextView cutoffText = (TextView) ViewBindings.findChildViewById(root, R.id.cutoff_text);
                                    if (cutoffText != null) {
                                        id = R.id.incorrect_count;
                                        TextView incorrectCount = (TextView) ViewBindings.findChildViewById(root, R.id.incorrect_count);
                                        if (incorrectCount != null) {
                                            id = R.id.incorrect_time;
                                            TextView incorrectTime = (TextView) ViewBindings.findChildViewById(root, R.id.incorrect_time);
                                            if (incorrectTime != null) {
                                                id = R.id.join_telegram;
                                                LinearLayout joinTelegram = (LinearLayout) ViewBindings.findChildViewById(root, R.id.join_telegram);
                                                if (joinTelegram != null) {
                                                    id = R.id.percentile;
                                                    TextView percentile = (TextView) ViewBindings.findChildViewById(root, R.id.percentile);
                                                    if (percentile != null) {
                                                        id = R.id.percentile_layout;
                                                        LinearLayout percentileLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.percentile_layout);
                                                        if (percentileLayout != null) {
                                                            id = R.id.rank;
                                                            TextView rank = (TextView) ViewBindings.findChildViewById(root, R.id.rank);
                                                            if (rank != null) {
                                                                id = R.id.rank_layout;
                                                                LinearLayout rankLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.rank_layout);
                                                                if (rankLayout != null) {
                                                                    id = R.id.refresh_layout;
                                                                    LinearLayout refreshLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.refresh_layout);
                                                                    if (refreshLayout != null) {
                                                                        id = R.id.section_result_list;
                                                                        RecyclerView sectionResultList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.section_result_list);
                                                                        if (sectionResultList != null) {
                                                                            id = R.id.section_title;
                                                                            TextView sectionTitle = (TextView) ViewBindings.findChildViewById(root, R.id.section_title);
                                                                            if (sectionTitle != null) {
                                                                                id = R.id.share_layout;
                                                                                LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.share_layout);
                                                                                if (shareLayout != null) {
                                                                                    id = R.id.solution_image;
                                                                                    ImageView solutionImage = (ImageView) ViewBindings.findChildViewById(root, R.id.solution_image);
                                                                                    if (solutionImage != null) {
                                                                                        id = R.id.stats_title;
                                                                                        TextView statsTitle = (TextView) ViewBindings.findChildViewById(root, R.id.stats_title);
                                                                                        if (statsTitle != null) {
                                                                                            id = R.id.testAnalysisLayout;
                                                                                            // This container's own children are searched inside
                                                                                            // it rather than from the root. Its lookups use id2,
                                                                                            // while id stays on R.id.testAnalysisLayout until
                                                                                            // the subtree is finished.
                                                                                            View testAnalysisLayout = ViewBindings.findChildViewById(root, R.id.testAnalysisLayout);
                                                                                            if (testAnalysisLayout != null) {
                                                                                                // A separate variable keeps the subtree's failures
                                                                                                // apart. The inner throw reports id2 through this
                                                                                                // layout's resources, while failures among root
                                                                                                // children are reported from id by the outer throw.
                                                                                                int id2 = R.id.avgAccTxt;
                                                                                                TextView avgAccTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.avgAccTxt);
                                                                                                if (avgAccTxt != null) {
                                                                                                    id2 = R.id.avg_accuracy;
                                                                                                    ProgressView avgAccuracy = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.avg_accuracy);
                                                                                                    if (avgAccuracy != null) {
                                                                                                        id2 = R.id.avg_correct;
                                                                                                        ProgressView avgCorrect = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.avg_correct);
                                                                                                        if (avgCorrect != null) {
                                                                                                            id2 = R.id.avgCorrectTxt;
                                                                                                            TextView avgCorrectTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.avgCorrectTxt);
                                                                                                            if (avgCorrectTxt != null) {
                                                                                                                id2 = R.id.avg_score;
                                                                                                                ProgressView avgScore = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.avg_score);
                                                                                                                if (avgScore != null) {
                                                                                                                    id2 = R.id.avgScoreTxt;
                                                                                                                    TextView avgScoreTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.avgScoreTxt);
                                                                                                                    if (avgScoreTxt != null) {
                                                                                                                        id2 = R.id.avg_time;
                                                                                                                        ProgressView avgTime = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.avg_time);
                                                                                                                        if (avgTime != null) {
                                                                                                                            id2 = R.id.avgTimeTxt;
                                                                                                                            TextView avgTimeTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.avgTimeTxt);
                                                                                                                            if (avgTimeTxt != null) {
                                                                                                                                id2 = R.id.avg_wrong;
                                                                                                                                ProgressView avgWrong = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.avg_wrong);
                                                                                                                                if (avgWrong != null) {
                                                                                                                                    id2 = R.id.avgWrongTxt;
                                                                                                                                    TextView avgWrongTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.avgWrongTxt);
                                                                                                                                    if (avgWrongTxt != null) {
                                                                                                                                        id2 = R.id.compare_with_topper;
                                                                                                                                        TextView compareWithTopper = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.compare_with_topper);
                                                                                                                                        if (compareWithTopper != null) {
                                                                                                                                            id2 = R.id.compare_with_topper_card;
                                                                                                                                            CardView compareWithTopperCard = (CardView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.compare_with_topper_card);
                                                                                                                                            if (compareWithTopperCard != null) {
                                                                                                                                                id2 = R.id.linegraphview;
                                                                                                                                                GraphView linegraphview = (GraphView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.linegraphview);
                                                                                                                                                if (linegraphview != null) {
                                                                                                                                                    id2 = R.id.marks;
                                                                                                                                                    TextView marks = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.marks);
                                                                                                                                                    if (marks != null) {
                                                                                                                                                        id2 = R.id.marks_distribution_card;
                                                                                                                                                        CardView marksDistributionCard = (CardView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.marks_distribution_card);
                                                                                                                                                        if (marksDistributionCard != null) {
                                                                                                                                                            id2 = R.id.rank_predictor;
                                                                                                                                                            TextView rankPredictor = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.rank_predictor);
                                                                                                                                                            if (rankPredictor != null) {
                                                                                                                                                                id2 = R.id.rank_predictor_card;
                                                                                                                                                                CardView rankPredictorCard = (CardView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.rank_predictor_card);
                                                                                                                                                                if (rankPredictorCard != null) {
                                                                                                                                                                    id2 = R.id.rank_predictor_view;
                                                                                                                                                                    RulerValuePicker rankPredictorView = (RulerValuePicker) ViewBindings.findChildViewById(testAnalysisLayout, R.id.rank_predictor_view);
                                                                                                                                                                    if (rankPredictorView != null) {
                                                                                                                                                                        id2 = R.id.rank_value;
                                                                                                                                                                        TextView rankValue = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.rank_value);
                                                                                                                                                                        if (rankValue != null) {
                                                                                                                                                                            id2 = R.id.row1;
                                                                                                                                                                            LinearLayout row1 = (LinearLayout) ViewBindings.findChildViewById(testAnalysisLayout, R.id.row1);
                                                                                                                                                                            if (row1 != null) {
                                                                                                                                                                                id2 = R.id.row2;
                                                                                                                                                                                LinearLayout row2 = (LinearLayout) ViewBindings.findChildViewById(testAnalysisLayout, R.id.row2);
                                                                                                                                                                                if (row2 != null) {
                                                                                                                                                                                    id2 = R.id.row3;
                                                                                                                                                                                    LinearLayout row3 = (LinearLayout) ViewBindings.findChildViewById(testAnalysisLayout, R.id.row3);
                                                                                                                                                                                    if (row3 != null) {
                                                                                                                                                                                        id2 = R.id.row4;
                                                                                                                                                                                        LinearLayout row4 = (LinearLayout) ViewBindings.findChildViewById(testAnalysisLayout, R.id.row4);
                                                                                                                                                                                        if (row4 != null) {
                                                                                                                                                                                            id2 = R.id.row5;
                                                                                                                                                                                            LinearLayout row5 = (LinearLayout) ViewBindings.findChildViewById(testAnalysisLayout, R.id.row5);
                                                                                                                                                                                            if (row5 != null) {
                                                                                                                                                                                                id2 = R.id.row6;
                                                                                                                                                                                                LinearLayout row6 = (LinearLayout) ViewBindings.findChildViewById(testAnalysisLayout, R.id.row6);
                                                                                                                                                                                                if (row6 != null) {
                                                                                                                                                                                                    id2 = R.id.shareperlayout;
                                                                                                                                                                                                    LinearLayout shareperlayout = (LinearLayout) ViewBindings.findChildViewById(testAnalysisLayout, R.id.shareperlayout);
                                                                                                                                                                                                    if (shareperlayout != null) {
                                                                                                                                                                                                        id2 = R.id.table_layout;
                                                                                                                                                                                                        LinearLayout tableLayout = (LinearLayout) ViewBindings.findChildViewById(testAnalysisLayout, R.id.table_layout);
                                                                                                                                                                                                        if (tableLayout != null) {
                                                                                                                                                                                                            id2 = R.id.topperAccTxt;
                                                                                                                                                                                                            TextView topperAccTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.topperAccTxt);
                                                                                                                                                                                                            if (topperAccTxt != null) {
                                                                                                                                                                                                                id2 = R.id.topper_accuracy;
                                                                                                                                                                                                                ProgressView topperAccuracy = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.topper_accuracy);
                                                                                                                                                                                                                if (topperAccuracy != null) {
                                                                                                                                                                                                                    id2 = R.id.topper_correct;
                                                                                                                                                                                                                    ProgressView topperCorrect = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.topper_correct);
                                                                                                                                                                                                                    if (topperCorrect != null) {
                                                                                                                                                                                                                        id2 = R.id.topperCorrectTxt;
                                                                                                                                                                                                                        TextView topperCorrectTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.topperCorrectTxt);
                                                                                                                                                                                                                        if (topperCorrectTxt != null) {
                                                                                                                                                                                                                            id2 = R.id.topper_score;
                                                                                                                                                                                                                            ProgressView topperScore = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.topper_score);
                                                                                                                                                                                                                            if (topperScore != null) {
                                                                                                                                                                                                                                id2 = R.id.topperScoreTxt;
                                                                                                                                                                                                                                TextView topperScoreTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.topperScoreTxt);
                                                                                                                                                                                                                                if (topperScoreTxt != null) {
                                                                                                                                                                                                                                    id2 = R.id.topper_time;
                                                                                                                                                                                                                                    ProgressView topperTime = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.topper_time);
                                                                                                                                                                                                                                    if (topperTime != null) {
                                                                                                                                                                                                                                        id2 = R.id.topperTimeTxt;
                                                                                                                                                                                                                                        TextView topperTimeTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.topperTimeTxt);
                                                                                                                                                                                                                                        if (topperTimeTxt != null) {
                                                                                                                                                                                                                                            id2 = R.id.topper_wrong;
                                                                                                                                                                                                                                            ProgressView topperWrong = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.topper_wrong);
                                                                                                                                                                                                                                            if (topperWrong != null) {
                                                                                                                                                                                                                                                id2 = R.id.topperWrongTxt;
                                                                                                                                                                                                                                                TextView topperWrongTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.topperWrongTxt);
                                                                                                                                                                                                                                                if (topperWrongTxt != null) {
                                                                                                                                                                                                                                                    id2 = R.id.uAccTxt;
                                                                                                                                                                                                                                                    TextView uAccTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.uAccTxt);
                                                                                                                                                                                                                                                    if (uAccTxt != null) {
                                                                                                                                                                                                                                                        id2 = R.id.uCorrectTxt;
                                                                                                                                                                                                                                                        TextView uCorrectTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.uCorrectTxt);
                                                                                                                                                                                                                                                        if (uCorrectTxt != null) {
                                                                                                                                                                                                                                                            id2 = R.id.uScoreTxt;
                                                                                                                                                                                                                                                            TextView uScoreTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.uScoreTxt);
                                                                                                                                                                                                                                                            if (uScoreTxt != null) {
                                                                                                                                                                                                                                                                id2 = R.id.uTimeTxt;
                                                                                                                                                                                                                                                                TextView uTimeTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.uTimeTxt);
                                                                                                                                                                                                                                                                if (uTimeTxt != null) {
                                                                                                                                                                                                                                                                    id2 = R.id.uWrongTxt;
                                                                                                                                                                                                                                                                    TextView uWrongTxt = (TextView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.uWrongTxt);
                                                                                                                                                                                                                                                                    if (uWrongTxt != null) {
                                                                                                                                                                                                                                                                        id2 = R.id.you_accuracy;
                                                                                                                                                                                                                                                                        ProgressView youAccuracy = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.you_accuracy);
                                                                                                                                                                                                                                                                        if (youAccuracy != null) {
                                                                                                                                                                                                                                                                            id2 = R.id.you_correct;
                                                                                                                                                                                                                                                                            ProgressView youCorrect = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.you_correct);
                                                                                                                                                                                                                                                                            if (youCorrect != null) {
                                                                                                                                                                                                                                                                                id2 = R.id.you_score;
                                                                                                                                                                                                                                                                                ProgressView youScore = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.you_score);
                                                                                                                                                                                                                                                                                if (youScore != null) {
                                                                                                                                                                                                                                                                                    id2 = R.id.you_time;
                                                                                                                                                                                                                                                                                    ProgressView youTime = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.you_time);
                                                                                                                                                                                                                                                                                    if (youTime != null) {
                                                                                                                                                                                                                                                                                        id2 = R.id.you_wrong;
                                                                                                                                                                                                                                                                                        ProgressView youWrong = (ProgressView) ViewBindings.findChildViewById(testAnalysisLayout, R.id.you_wrong);
                                                                                                                                                                                                                                                                                        if (youWrong != null) {
                                                                                                                                                                                                                                                                                            // Built only after every child of the subtree was
                                                                                                                                                                                                                                                                                            // found. The cast needs testAnalysisLayout to be a
                                                                                                                                                                                                                                                                                            // LinearLayout, or it throws ClassCastException. The
                                                                                                                                                                                                                                                                                            // nested binding is then passed into the outer
                                                                                                                                                                                                                                                                                            // binding below.
                                                                                                                                                                                                                                                                                            TestAnalysisBinding binding_ = new TestAnalysisBinding((LinearLayout) testAnalysisLayout, avgAccTxt, avgAccuracy, avgCorrect, avgCorrectTxt, avgScore, avgScoreTxt, avgTime, avgTimeTxt, avgWrong, avgWrongTxt, linegraphview, marks, marksDistributionCard, rankPredictor, rankPredictorCard, rankPredictorView, rankValue, topperAccTxt, topperAccuracy, topperCorrect, topperCorrectTxt, topperScore, topperScoreTxt, topperTime, topperTimeTxt, topperWrong, topperWrongTxt, uAccTxt, uCorrectTxt, uScoreTxt, uTimeTxt, uWrongTxt, youAccuracy, youCorrect, youScore, youTime, youWrong);
                                                                                                                                                                                                                                                                                            // Lookups switch back to children of the root here,
                                                                                                                                                                                                                                                                                            // so failures from this point on update id and are
                                                                                                                                                                                                                                                                                            // reported by the outer throw.
                                                                                                                                                                                                                                                                                            id = R.id.time_card;
                                                                                                                                                                                                                                                                                            CardView timeCard = (CardView) ViewBindings.findChildViewById(root, R.id.time_card);
                                                                                                                                                                                                                                                                                            if (timeCard != null) {
                                                                                                                                                                                                                                                                                                id = R.id.total_time;
                                                                                                                                                                                                                                                                                                TextView totalTime = (TextView) ViewBindings.findChildViewById(root, R.id.total_time);
                                                                                                                                                                                                                                                                                                if (totalTime != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.un_attempt_count;
                                                                                                                                                                                                                                                                                                    TextView unAttemptCount = (TextView) ViewBindings.findChildViewById(root, R.id.un_attempt_count);
                                                                                                                                                                                                                                                                                                    if (unAttemptCount != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.unattempt_time;
                                                                                                                                                                                                                                                                                                        TextView unattemptTime = (TextView) ViewBindings.findChildViewById(root, R.id.unattempt_time);
                                                                                                                                                                                                                                                                                                        if (unattemptTime != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.view_solution;
                                                                                                                                                                                                                                                                                                            Button viewSolution = (Button) ViewBindings.findChildViewById(root, R.id.view_solution);
                                                                                                                                                                                                                                                                                                            if (viewSolution != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.view_solution_pdf;
                                                                                                                                                                                                                                                                                                                Button viewSolutionPdf = (Button) ViewBindings.findChildViewById(root, R.id.view_solution_pdf);
                                                                                                                                                                                                                                                                                                                if (viewSolutionPdf != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.your_score;
                                                                                                                                                                                                                                                                                                                    TextView yourScore = (TextView) ViewBindings.findChildViewById(root, R.id.your_score);
                                                                                                                                                                                                                                                                                                                    if (yourScore != null) {
                                                                                                                                                                                                                                                                                                                        // The cast needs the inflated root to be a
                                                                                                                                                                                                                                                                                                                        // NestedScrollView. The nested binding built above
                                                                                                                                                                                                                                                                                                                        // goes in right after statsTitle, matching the
                                                                                                                                                                                                                                                                                                                        // constructor's parameter order.
                                                                                                                                                                                                                                                                                                                        binding = new ChartDashboardBinding((NestedScrollView) root, accuracyText, appLogo, appName, barChart, pieChart, correctCount, correctTime, cutoffText, incorrectCount, incorrectTime, joinTelegram, percentile, percentileLayout, rank, rankLayout, refreshLayout, sectionResultList, sectionTitle, shareLayout, solutionImage, statsTitle, binding_, timeCard, totalTime, unAttemptCount, unattemptTime, viewSolution, viewSolutionPdf, yourScore);
                                                                                                                                                                                                                                                                                                                        // Stored here because lambdas created in
                                                                                                                                                                                                                                                                                                                        // onViewCreated use it to hand this fragment to the
                                                                                                                                                                                                                                                                                                                        // view model.
                                                                                                                                                                                                                                                                                                                        fragment = this;
                                                                                                                                                                                                                                                                                                                        // The framework later passes this returned view to
                                                                                                                                                                                                                                                                                                                        // onViewCreated.
                                                                                                                                                                                                                                                                                                                        return binding.scrollView;
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                            // Reached only when every child of
                                                                                                                                                                                                                                                                                            // testAnalysisLayout was found but a later root
                                                                                                                                                                                                                                                                                            // child, from time_card to your_score, was missing.
                                                                                                                                                                                                                                                                                            // Leaving the labelled block skips the inner throw,
                                                                                                                                                                                                                                                                                            // which would otherwise report id2, still holding
                                                                                                                                                                                                                                                                                            // you_wrong, instead of the missing root view.
                                                                                                                                                                                                                                                                                            // Control goes on to the outer throw, which reports
                                                                                                                                                                                                                                                                                            // id.
                                                                                                                                                                                                                                                                                            break findViews;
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
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Reached when a child of testAnalysisLayout is
                                                                                                // missing. id2 then holds that child's ID, and its
                                                                                                // name is read through the subtree's resources. The
                                                                                                // result has the full "package:type/entry" form
                                                                                                // returned by getResourceName.
                                                                                                String resourceName = testAnalysisLayout.getResources().getResourceName(id2);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
        // Reached when a lookup from the root returned null, either by falling out of the chain or
        // through break findViews. In both cases id names the view being searched at that moment.
        String resourceName = root.getResources().getResourceName(id);
        // The exception type is fixed to NullPointerException, so a missing view surfaces as a
        // crash during inflation rather than a null binding field later.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fills the inflated views. The view model and host activity are set first because everything
     * after them reads those fields. The block for an OverviewEntity runs only when one was
     * supplied, in this order: texts, threshold visibility, column layout, section list, pie
     * chart, bar chart, then the rank request. The solution buttons, solution image and analysis
     * request at the end are set up in every case.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the TestViewModel to this fragment rather than the
        // activity. getSelectedTestTitle is read from it several times below, and a null result
        // throws NullPointerException outside the try block.
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // getActivity is non-null while the view is being created, and the cast fixes the host
        // type this fragment works with.
        activity = (TestResultActivity) getActivity();
        // Runs before the overview check, so a disabled flag hides bottomLayout even for a
        // fragment without an overview.
        if (!showTelegram) {
            binding.bottomLayout.setVisibility(View.GONE);
        }

        showEmptyState();

        if (overview != null) {
            Timber.d(overview.toString());
            // Accuracy counts only attempted questions: correct * 100 / (correct + incorrect). It
            // is left at 0 when nothing is correct, which also avoids dividing by zero when
            // nothing was attempted. With 18 correct and 6 incorrect it is 75.0; with 7 and 2 it
            // is 77.77… before rounding.
            double accuracy = 0.0;
            if (overview.correct > 0) {
                accuracy = overview.correct * 100.0 / (overview.correct + overview.incorrect);
            }
            // accuracy is a double, so its text form keeps a decimal point: a whole 75 prints as
            // "75.0%" further down.
            accuracy = CourseUtils.roundDown(accuracy);
            ((TextView) binding.extraBinding).setText(overview.score + "/" + overview.total);
            // Concatenating with an empty string hands setText a string. A bare number would be
            // taken as a string resource ID.
            binding.minText.setText(overview.correct + "");
            binding.incorrectCountText.setText(overview.incorrect + "");
            ((TextView) binding.footerDivider).setText(overview.unattempted + "");
            // The rounded accuracy with a percent sign, for example "75.0%" for 18 correct out of
            // 24 attempted.
            binding.labelText.setText(accuracy + "%");
            ((TextView) binding.rightPanel).setText(formatDuration(overview.totalTimeConsumed));
            binding.maxText.setText(formatDuration(overview.correctAnswerTimeConsumed));
            binding.captionText.setText(formatDuration(overview.wrongAnswerTimeConsumed));
            binding.noteText.setText(formatDuration(overview.unAttemptedAnswerTimeConsumed));
            // Used by the two threshold checks and the two click listeners in this block. It is
            // fetched outside the try, so a null title throws here.
            TestTitleModel selectedTest = viewModel.getSelectedTestTitle();

            // summaryLayout stays hidden for an empty link or for a threshold of "-1", "0.00" or
            // "0". These are exact string matches, so "0.0" is not caught here; it is parsed as 0,
            // and the block then shows for any non-negative score. When the link is non-empty, the
            // threshold must be non-null, since equals is called on it, and it must parse as a
            // double.
            if (isEmptyString(selectedTest.getTelegramLink()) || selectedTest.getTelegramScore().equals("-1") || selectedTest.getTelegramScore().equals("0.00") || selectedTest.getTelegramScore().equals("0")) {
                binding.summaryLayout.setVisibility(View.GONE);
            } else {
                // Example: a threshold of "40" with a score of 42 shows the layout and attaches
                // its listener, while 38 hides it. A score equal to the threshold counts as
                // reaching it.
                if (overview.score >= Double.parseDouble(selectedTest.getTelegramScore())) {
                    binding.summaryLayout.setVisibility(View.VISIBLE);

                    // The listener gets this fragment, the selected test and the argument 1. The
                    // same listener class with 0 is attached to reportButton near the end.
                    binding.summaryLayout.setOnClickListener(new TestTitleClickListener(this, selectedTest, 1));
                } else {
                    binding.summaryLayout.setVisibility(View.GONE);
                }
            }

            // The cutoff uses the same sentinel strings and the same parse-and-compare rule as the
            // threshold above. avgText appears only when a real cutoff is set and the score
            // reaches it.
            if (isEmptyString(selectedTest.getCutoffScore()) || selectedTest.getCutoffScore().equals("-1") || selectedTest.getCutoffScore().equals("0.00") || selectedTest.getCutoffScore().equals("0")) {
                binding.avgText.setVisibility(View.GONE);
            } else {
                if (overview.score >= Double.parseDouble(selectedTest.getCutoffScore())) {
                    binding.avgText.setVisibility(View.VISIBLE);
                    // getString2 is the static helper imported from CourseUtils, not the
                    // Fragment's own getString.
                    binding.avgText.setText(getString2(R.string.congratulations_you_have_cleared_the_cut_off));
                } else {
                    binding.avgText.setVisibility(View.GONE);
                }
            }

            // A width of 0 with a weight makes the parent LinearLayout size leftPanel by weight
            // alone. In two-column mode iconView and valueText are visible and the panel gets
            // weight 1. Otherwise both are GONE and take no space, and the panel gets weight 3.
            // The new params also replace any margins or gravity leftPanel had from XML.
            if (showTwoColumns) {
                binding.iconView.setVisibility(View.VISIBLE);
                binding.valueText.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                ((TextView) binding.leftPanel).setLayoutParams(params);
            } else {
                binding.iconView.setVisibility(View.GONE);
                binding.valueText.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3.0f);
                ((TextView) binding.leftPanel).setLayoutParams(params);
            }
            // With no section entries the heading in signText is hidden and the list is left
            // without an adapter. Otherwise the heading is shown and the list is filled.
            if (isListEmpty(overview.sectionOverviewEntityArrayList)) {
                binding.signText.setVisibility(View.GONE);
            } else {
                binding.signText.setVisibility(View.VISIBLE);


                // The adapter is built from the overview's section list. The RecyclerView needs
                // the vertical LinearLayoutManager set alongside it, because a RecyclerView
                // without a layout manager lays out no items.
                SectionOverviewAdapter adapter = new SectionOverviewAdapter(overview.sectionOverviewEntityArrayList);
                binding.historyList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.historyList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            // The time chart is drawn only when some time was recorded; otherwise its card is
            // hidden. It is a half doughnut. maxAngle 180 draws only a semicircle, and a rotation
            // of 180 starts it at the left, so it sweeps clockwise over the top. The cast needs
            // pieChartHolder to be a PieChart.
            if (overview.totalTimeConsumed > 0) {
                binding.cardView.setVisibility(View.VISIBLE);
                ((PieChart) binding.pieChartHolder).setBackgroundColor(Color.WHITE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // getDefaultDisplay().getMetrics fills in the current display's size in pixels.
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                final double scale = 0.65;
                // 65 % of the display height in pixels, truncated to an int: a 2000-pixel-high
                // display gives 1300. The next lines set that as a negative bottom margin.
                int screenHeight = (int) ((displayMetrics.heightPixels) * scale);
                // The cast needs the chart's parent to be a RelativeLayout, so that its params are
                // RelativeLayout.LayoutParams; any other type throws ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((PieChart) binding.pieChartHolder).getLayoutParams();
                // Only the bottom margin changes. Left, top and right are reset to 0, whatever the
                // XML had set.
                layoutParams.setMargins(0, 0, 0, -screenHeight);
                ((PieChart) binding.pieChartHolder).setLayoutParams(layoutParams);

                formatDuration(3853L);
                ((PieChart) binding.pieChartHolder).setUsePercentValues(false);
                ((PieChart) binding.pieChartHolder).getDescription().setEnabled(false);

                ((PieChart) binding.pieChartHolder).setDrawHoleEnabled(true);
                ((PieChart) binding.pieChartHolder).setHoleColor(Color.WHITE);
                ((PieChart) binding.pieChartHolder).setTransparentCircleColor(Color.WHITE);
                ((PieChart) binding.pieChartHolder).setTransparentCircleAlpha(110);

                ((PieChart) binding.pieChartHolder).setHoleRadius(58f);
                ((PieChart) binding.pieChartHolder).setTransparentCircleRadius(61f);

                ((PieChart) binding.pieChartHolder).setDrawCenterText(true);
                ((PieChart) binding.pieChartHolder).setRotationEnabled(false);
                ((PieChart) binding.pieChartHolder).setHighlightPerTapEnabled(true);

                ((PieChart) binding.pieChartHolder).setMaxAngle(180f);
                ((PieChart) binding.pieChartHolder).setRotationAngle(180f);
                ((PieChart) binding.pieChartHolder).setCenterTextOffset(0f, -20f);

                ((PieChart) binding.pieChartHolder).setDrawEntryLabels(false);


                // Each slice is a status's share of the total time in percent. The products and
                // division use integer arithmetic before the result becomes a float, so fractions
                // are dropped: 100, 100 and 100 seconds of 300 give 33, 33 and 33, which add up to
                // 99.
                ArrayList<PieEntry> entries = new ArrayList<>();
                float correct = 0, wrong = 0, skipped = 0;
                if (overview.totalTimeConsumed != 0) {
                    correct = overview.correctAnswerTimeConsumed * 100 / overview.totalTimeConsumed;
                    wrong = overview.wrongAnswerTimeConsumed * 100 / overview.totalTimeConsumed;
                    skipped = overview.unAttemptedAnswerTimeConsumed * 100 / overview.totalTimeConsumed;
                }

                // These labels are not drawn on the slices, because entry labels are turned off
                // above, but the pie chart's legend lists them. Their order matches chartColors.
                entries.add(new PieEntry(correct, "Correct"));
                entries.add(new PieEntry(wrong, "Incorrect"));
                entries.add(new PieEntry(skipped, "Unattempted"));

                // The data set's own label is empty because the legend shows the per-entry labels
                // instead. Slice space separates the slices, and the selection shift is how far a
                // tapped slice moves outward, since tap highlighting is enabled.
                PieDataSet dataSet = new PieDataSet(entries, "");
                dataSet.setSliceSpace(3f);
                dataSet.setSelectionShift(5f);

                // Three colours for three entries, assigned by index in the shared status order.
                dataSet.setColors(chartColors);

                PieData data = new PieData(dataSet);
                // Slice values get BlankValueFormatter and a text size of 0. The white colour and
                // default typeface set in the loops below apply to that same value text.
                data.setValueFormatter(new BlankValueFormatter());
                data.setValueTextSize(0f);

                // Both loops visit the single data set built above; setValueTypeface(null) leaves
                // the chart's default typeface in use.
                for (IDataSet set : data.getDataSets()) {
                    set.setValueTextColor(Color.WHITE);
                }

                for (IDataSet set : data.getDataSets()) {
                    set.setValueTypeface(null);
                }

                ((PieChart) binding.pieChartHolder).setData(data);

                ((PieChart) binding.pieChartHolder).invalidate();
                ((PieChart) binding.pieChartHolder).animateY(1400, Easing.EaseInOutQuad);
                // The legend sits above the chart, centred and horizontal, and outside the drawing
                // area. It therefore takes space from the chart rather than covering the
                // semicircle. The x entry space keeps the three labels apart.
                Legend l = ((PieChart) binding.pieChartHolder).getLegend();
                l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                l.setDrawInside(false);
                l.setXEntrySpace(7f);
                l.setYEntrySpace(0f);
                l.setYOffset(0f);

                ((PieChart) binding.pieChartHolder).setEntryLabelColor(Color.WHITE);
                ((PieChart) binding.pieChartHolder).setEntryLabelTextSize(12f);
            } else {
                binding.cardView.setVisibility(View.GONE);
            }

            // The bar chart is drawn only when at least one question was counted in any of the
            // three states; otherwise it is hidden. Description, legend, grid lines and both Y
            // axes are turned off, leaving the bars, their value labels and the X-axis labels.
            // Zoom by pinch is off, and the bars rise over 2000 ms with a linear curve.
            if ((overview.correct + overview.incorrect + overview.unattempted) > 0) {
                ((BarChart) binding.barChartHolder).setOnChartValueSelectedListener(new ValueSelectedListener());
                ((BarChart) binding.barChartHolder).setDrawBarShadow(false);
                ((BarChart) binding.barChartHolder).setDrawValueAboveBar(true);
                ((BarChart) binding.barChartHolder).getDescription().setEnabled(false);

                ((BarChart) binding.barChartHolder).getAxisLeft().setDrawGridLines(false);
                ((BarChart) binding.barChartHolder).getAxisRight().setDrawGridLines(false);

                ((BarChart) binding.barChartHolder).getAxisLeft().setEnabled(false);
                ((BarChart) binding.barChartHolder).getAxisRight().setEnabled(false);

                ((BarChart) binding.barChartHolder).getLegend().setEnabled(false);

                ((BarChart) binding.barChartHolder).setMaxVisibleValueCount(60);

                ((BarChart) binding.barChartHolder).setPinchZoom(false);

                ((BarChart) binding.barChartHolder).setDrawGridBackground(false);


                ((BarChart) binding.barChartHolder).animateY(2000, Easing.Linear);
                // Granularity 1 stops the X axis from labelling fractional positions between bars
                // placed at x 0, 1 and 2. The label text comes from AnswerStatusFormatter.
                XAxis xAxis = ((BarChart) binding.barChartHolder).getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                xAxis.setGranularity(1f);
                xAxis.setLabelCount(7);
                xAxis.setValueFormatter(new AnswerStatusFormatter());

                // The left axis is disabled above, but its settings still shape the scale, because
                // bars are plotted against the left axis by default. A minimum of 0 makes the bars
                // start at zero. spaceTop 15 adds 15 % of the range above the tallest bar, so with
                // 40 correct and a minimum of 0 the top is 46.
                YAxis leftAxis = ((BarChart) binding.barChartHolder).getAxisLeft();
                leftAxis.setLabelCount(8, false);
                leftAxis.setValueFormatter(new WholeNumberFormatter());
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                leftAxis.setSpaceTop(15f);
                leftAxis.setAxisMinimum(0f);


                // Each bar's x is its index in the shared status order, so the colour at that
                // index in chartColors lands on it; the counts become float bar heights.
                ArrayList<BarEntry> yVals1 = new ArrayList<>();
                yVals1.add(new BarEntry(0f, overview.correct));
                yVals1.add(new BarEntry(1f, overview.incorrect));
                yVals1.add(new BarEntry(2f, overview.unattempted));


                // When the chart already holds a data set, only its values are swapped, and the
                // set, the data and the chart are each told so. The colours, width and formatter
                // from the first setup stay in place. A freshly inflated chart has no data, so
                // each new view goes through the second branch.
                if (((BarChart) binding.barChartHolder).getData() != null &&
                        ((BarChart) binding.barChartHolder).getData().getDataSetCount() > 0) {
                    // The first and only data set is cast back to BarDataSet to reach setValues.
                    BarDataSet set1 = (BarDataSet) ((BarChart) binding.barChartHolder).getData().getDataSetByIndex(0);
                    set1.setValues(yVals1);
                    set1.notifyDataSetChanged();
                    ((BarChart) binding.barChartHolder).getData().notifyDataChanged();
                    ((BarChart) binding.barChartHolder).notifyDataSetChanged();
                } else {
                    // The set's empty label goes unseen, since the legend is disabled.
                    BarDataSet set1 = new BarDataSet(yVals1, "");
                    set1.setColors(chartColors);
                    set1.setDrawIcons(false);

                    ArrayList dataSets = new ArrayList<>();
                    dataSets.add(set1);

                    // A bar width of 0.9, in x units, leaves a 0.1 gap between bars placed 1
                    // apart. Value text is size 10.
                    BarData data = new BarData(dataSets);
                    data.setValueTextSize(10f);
                    data.setBarWidth(0.9f);

                    // QuestionCountFormatter formats the labels drawn above each bar. Three
                    // entries stay under the 60-value limit set above, so the labels are drawn.
                    data.setValueFormatter(new QuestionCountFormatter());

                    ((BarChart) binding.barChartHolder).setData(data);
                }

                ((BarChart) binding.barChartHolder).setVisibility(View.VISIBLE);
            } else {
                ((BarChart) binding.barChartHolder).setVisibility(View.GONE);
            }

            // Attached even when showTelegram has hidden bottomLayout. The listener gets this
            // fragment, the selected test and the argument 20.
            binding.bottomLayout.setOnClickListener(new QuestionPdfClickListener(this, selectedTest, 20));
            // Anything thrown from the rank request or the flag reads hides both rank panels and
            // prints the stack trace, so the solution controls below are still set up. getTestRank
            // runs before the flags are read, so if it throws, both panels stay hidden even when
            // their flags are "1".
            try {
                TestTitleModel testTitleModel = viewModel.getSelectedTestTitle();
                // Passes the fragment stored in onCreateView along with the score. showRankInfo is
                // the method that writes a rank result into the views.
                viewModel.getTestRank(fragment, overview.score);

                // Both flags follow one rule: the panel is visible only for a non-empty value
                // exactly equal to "1", and hidden otherwise.
                if (!isEmptyString(testTitleModel.getShowRank()) &&
                        testTitleModel.getShowRank().equals("1")) {
                    binding.legendLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.legendLayout.setVisibility(View.GONE);
                }
                if (!isEmptyString(testTitleModel.getShowPercentile()) &&
                        testTitleModel.getShowPercentile().equals("1")) {
                    binding.chartLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.chartLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.legendLayout.setVisibility(View.GONE);
                binding.chartLayout.setVisibility(View.GONE);
            }
        }
        // Read again outside the overview block, so a fragment re-created without an overview
        // still configures its solution controls. A null title throws NullPointerException here.
        TestTitleModel selectedTest = viewModel.getSelectedTestTitle();
        // The video button shows only when a video value is set and showSolutionsVideo is exactly
        // "1". Calling equals on the literal tolerates a null flag.
        binding.actionButton.setVisibility(!isEmptyString(selectedTest.getTestSolutionsVideo()) &&
                ("1".equals(selectedTest.getShowSolutionsVideo())) ? View.VISIBLE : View.GONE);
        // The lambda reads the activity field when tapped and asks the host to switch to tab 1.
        binding.actionButton.setOnClickListener(v -> activity.changeTab(1));
        // Unlike the video button, visibility here depends only on showSolutionsPdf being "1"; no
        // link value is checked.
        binding.reportButton.setVisibility(!isEmptyString(selectedTest.getShowSolutionsPdf()) &&
                ("1".equals(selectedTest.getShowSolutionsPdf())) ? View.VISIBLE : View.GONE);
        // The same listener class as summaryLayout, with the argument 0.
        binding.reportButton.setOnClickListener(new TestTitleClickListener(this, selectedTest, 0));

        // The image is requested only when showSolutionsImage is "1"; otherwise the view is hidden
        // and no request is made. Glide.with(this) ties the request to this fragment's lifecycle,
        // so it pauses and is cleared along with the fragment.
        if (!isEmptyString(selectedTest.getShowSolutionsImage()) && selectedTest.getShowSolutionsImage().equals("1")) {
            binding.arrowView.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(this)
                    .load(selectedTest.getTestSolutionsImage())
                    .into(binding.arrowView);
        } else {
            binding.arrowView.setVisibility(View.GONE);
        }
        // Tapping statsLayout repeats the analysis request that the next line also makes
        // immediately, once on every view creation, whether or not an overview exists.
        binding.statsLayout.setOnClickListener(v -> viewModel.testAnalysisUrl(fragment));
        viewModel.testAnalysisUrl(fragment);
    }
}
