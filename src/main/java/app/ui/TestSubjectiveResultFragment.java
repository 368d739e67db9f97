/*
 * Builds the result screen of a subjective test from the result held by this fragment's own
 * TestSubjectiveViewModel. onCreateView inflates the layout, looks up every child view through
 * requireView, wraps them in the binding, and then fills it. Dates are reformatted, and each
 * optional row is shown or hidden by whether its value is empty: the five sections, remarks, rank
 * and the result, solution and video links. listener and model come from the two-argument
 * constructor or, if absent, from the host activity, and onResume then reports a question number
 * to listener.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import co.april2019.sank.R;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import androidx.viewbinding.ViewBindings;

import app.adapter.ClickDispatcher;
import app.adapter.ClickDispatcher2;
import app.adapter.ClickDispatcher3;
import app.adapter.QuestionPdfClickListener;
import app.course.util.CourseUtils;
import app.ui.binding.FragmentTestSubjectiveResultBinding;
import app.ui.view.SubjectiveTestView;
import app.ui2.AppConfig;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TestSubjectiveResultFragment extends BaseFragment {
    /**
     * Base of the value onResume passes to listener: 0 + 2, so listener always receives 2.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Assigned in onCreateView; every later view update goes through it, so it is null before the
     * first onCreateView.
     */
    public FragmentTestSubjectiveResultBinding binding;
    /**
     * The host cast to TestSubjectiveActivity; a host of any other type makes that cast throw
     * ClassCastException.
     */
    public TestSubjectiveActivity activity;
    public TestSubjectiveViewModel viewModel;
    public SubjectiveTestView listener;
    /**
     * Read once when the fragment is constructed. When true, onCreateView makes topScorers
     * visible; when false, that view keeps the visibility the layout gives it.
     */
    public boolean showExtraButton = AppConfig.isTopScorersEnabled();

    /**
     * Supplies the solution video link in onCreateView and is what getTestModel returns.
     */
    public TestSubjectiveModel model;

    /**
     * Public and argument-free so the framework can re-create the fragment, e.g. after a
     * configuration change.
     */
    public TestSubjectiveResultFragment() {

    }

    /**
     * onResume and W1 dereference listener and model, which this constructor sets.
     * The no-argument constructor leaves both null, until onCreateView takes them from the host.
     */
    public TestSubjectiveResultFragment(SubjectiveTestView listener, TestSubjectiveModel model) {
        this.listener = listener;
        this.model = model;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // By the time the fragment resumes, onCreateView has run, so listener was set by the
        // constructor or by the host fallback.
        this.listener.setCurrentQuestion(TestSubjectiveResultFragment.INITIAL_STATE + 2);
    }

    // Finds a required child view, failing the same way a generated view binding does
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            // The message names the missing resource through getResourceName, so a layout without,
            // say, rank fails at inflation rather than at first use.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_test_subjective_result, container, false);
        TextView attemptedOn = (TextView) requireView(v, R.id.attempted_on);
        TextView marksObtained = (TextView) requireView(v, R.id.marks_obtained);
        TextView rank = (TextView) requireView(v, R.id.rank);
        LinearLayout rankLayout = (LinearLayout) requireView(v, R.id.rank_layout);
        TextView remarks = (TextView) requireView(v, R.id.remarks);
        LinearLayout remarksLayout = (LinearLayout) requireView(v, R.id.remarks_layout);
        TextView resultDateView = (TextView) requireView(v, R.id.result_date);
        LinearLayout resultDateLayout = (LinearLayout) requireView(v, R.id.result_date_layout);
        LinearLayout sectionLayout1 = (LinearLayout) requireView(v, R.id.section_layout_1);
        LinearLayout sectionLayout2 = (LinearLayout) requireView(v, R.id.section_layout_2);
        LinearLayout sectionLayout3 = (LinearLayout) requireView(v, R.id.section_layout_3);
        LinearLayout sectionLayout4 = (LinearLayout) requireView(v, R.id.section_layout_4);
        LinearLayout sectionLayout5 = (LinearLayout) requireView(v, R.id.section_layout_5);
        TextView sectionMarks1 = (TextView) requireView(v, R.id.section_marks_1);
        TextView sectionMarks2 = (TextView) requireView(v, R.id.section_marks_2);
        TextView sectionMarks3 = (TextView) requireView(v, R.id.section_marks_3);
        TextView sectionMarks4 = (TextView) requireView(v, R.id.section_marks_4);
        TextView sectionMarks5 = (TextView) requireView(v, R.id.section_marks_5);
        TextView sectionName1 = (TextView) requireView(v, R.id.section_name_1);
        TextView sectionName2 = (TextView) requireView(v, R.id.section_name_2);
        TextView sectionName3 = (TextView) requireView(v, R.id.section_name_3);
        TextView sectionName4 = (TextView) requireView(v, R.id.section_name_4);
        TextView sectionName5 = (TextView) requireView(v, R.id.section_name_5);
        TextView topScorers = (TextView) requireView(v, R.id.top_scorers);
        TextView viewResult = (TextView) requireView(v, R.id.view_result);
        TextView viewSolution = (TextView) requireView(v, R.id.view_solution);
        TextView viewSolutionVideo = (TextView) requireView(v, R.id.view_solution_video);
        // Arguments are positional and must follow the binding constructor's order, or views land
        // in the wrong fields.
        this.binding = new FragmentTestSubjectiveResultBinding((LinearLayout) v, attemptedOn, marksObtained, rank,
                rankLayout, remarks, remarksLayout, resultDateView, resultDateLayout, sectionLayout1, sectionLayout2,
                sectionLayout3, sectionLayout4, sectionLayout5, sectionMarks1, sectionMarks2, sectionMarks3,
                sectionMarks4, sectionMarks5, sectionName1, sectionName2, sectionName3, sectionName4, sectionName5,
                topScorers, viewResult, viewSolution, viewSolutionVideo);
        // Scoped to this fragment, not to the activity, so the result is read from this fragment's
        // own ViewModel instance.
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        this.activity = (TestSubjectiveActivity) getActivity();
        // Re-created by the system through the no-argument constructor: the host activity is the
        // listener and holds the test, as it handed both to the constructor.
        if (listener == null) {
            listener = activity;
            model = activity.test;
        }
        TestSubjectiveResultModel subjectiveResult = viewModel.getTestSubjectiveResult();

        // Input and output patterns: for example "2021-03-05 10:15:00" parses and is shown as "05
        // Mar 2021", with the month name in the default locale.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        DateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy");
        String attemptDate = "";
        String resultDate = "";
        // A single try covers both dates, so if the attempt date fails to parse, the result date
        // is never tried and stays empty too.
        try {
            // Skips an empty string and the all-zero datetime before parsing.
            if (!CourseUtils.isEmptyString(subjectiveResult.getAttemptDatetime()) && !subjectiveResult.getAttemptDatetime().equals("0000-00-00 00:00:00")) {
                Date d = sdf.parse(subjectiveResult.getAttemptDatetime());
                attemptDate = sdf2.format(d);
            }

            if (!CourseUtils.isEmptyString(subjectiveResult.getResultDatetime()) && !subjectiveResult.getResultDatetime().equals("0000-00-00 00:00:00")) {
                Date d = sdf.parse(subjectiveResult.getResultDatetime());
                resultDate = sdf2.format(d);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.marksObtained.setText(subjectiveResult.getMarksObtained()); //set marks earned

        // Visibility follows the formatted text, not the raw field: "0000-00-00 00:00:00" gives ""
        // and therefore GONE.
        binding.attemptedOn.setVisibility(CourseUtils.isEmptyString(attemptDate) ? View.GONE : View.VISIBLE);
        binding.resultDate.setVisibility(CourseUtils.isEmptyString(resultDate) ? View.GONE : View.VISIBLE);
        binding.attemptedOn.setText(attemptDate);
        binding.resultDate.setText(resultDate);
        // A section row appears only when both its name and its marks are non-empty; e.g. a name
        // with empty marks hides the whole row. Sections 2 to 5 repeat this rule.
        if (CourseUtils.isEmptyString(subjectiveResult.getSection1Name()) || CourseUtils.isEmptyString(subjectiveResult.getSection1Marks())) {
            binding.sectionLayout1.setVisibility(View.GONE);
        } else {
            binding.sectionLayout1.setVisibility(View.VISIBLE);
            binding.sectionName1.setText(subjectiveResult.getSection1Name());
            binding.sectionMarks1.setText(subjectiveResult.getSection1Marks());
        }
        if (CourseUtils.isEmptyString(subjectiveResult.getSection2Name()) || CourseUtils.isEmptyString(subjectiveResult.getSection2Marks())) {
            binding.sectionLayout2.setVisibility(View.GONE);
        } else {
            binding.sectionLayout2.setVisibility(View.VISIBLE);
            binding.sectionName2.setText(subjectiveResult.getSection2Name());
            binding.sectionMarks2.setText(subjectiveResult.getSection2Marks());
        }
        if (CourseUtils.isEmptyString(subjectiveResult.getSection3Name()) || CourseUtils.isEmptyString(subjectiveResult.getSection3Marks())) {
            binding.sectionLayout3.setVisibility(View.GONE);
        } else {
            binding.sectionLayout3.setVisibility(View.VISIBLE);
            binding.sectionName3.setText(subjectiveResult.getSection3Name());
            binding.sectionMarks3.setText(subjectiveResult.getSection3Marks());
        }
        if (CourseUtils.isEmptyString(subjectiveResult.getSection4Name()) || CourseUtils.isEmptyString(subjectiveResult.getSection4Marks())) {
            binding.sectionLayout4.setVisibility(View.GONE);
        } else {
            binding.sectionLayout4.setVisibility(View.VISIBLE);
            binding.sectionName4.setText(subjectiveResult.getSection4Name());
            binding.sectionMarks4.setText(subjectiveResult.getSection4Marks());
        }
        if (CourseUtils.isEmptyString(subjectiveResult.getSection5Name()) || CourseUtils.isEmptyString(subjectiveResult.getSection5Marks())) {
            binding.sectionLayout5.setVisibility(View.GONE);
        } else {
            binding.sectionLayout5.setVisibility(View.VISIBLE);
            binding.sectionName5.setText(subjectiveResult.getSection5Name());
            binding.sectionMarks5.setText(subjectiveResult.getSection5Marks());
        }

        if (CourseUtils.isEmptyString(subjectiveResult.getResultPdfLink())) {
            binding.viewResult.setVisibility(View.GONE);
        } else {
            binding.viewResult.setVisibility(View.VISIBLE);
            // The click handler receives this fragment and the result, and the button is only
            // wired when a result PDF link exists.
            binding.viewResult.setOnClickListener(new QuestionPdfClickListener(this, subjectiveResult, 22));
        }

        if (CourseUtils.isEmptyString(subjectiveResult.getSolutionPdfLink())) {
            binding.viewSolution.setVisibility(View.GONE);
        } else {
            binding.viewSolution.setVisibility(View.VISIBLE);
            // Wired only when a solution PDF link exists, so a hidden button never has a listener.
            binding.viewSolution.setOnClickListener(new ClickDispatcher(this, subjectiveResult, 24));
        }

        // The video link comes from the model (the constructor's, or the host's), not from the result, so
        // that model must be non-null here.
        if (CourseUtils.isEmptyString(model.getSolutionsVideo())) {
            binding.viewSolutionVideo.setVisibility(View.GONE);
        } else {
            binding.viewSolutionVideo.setVisibility(View.VISIBLE);
            // The handler is given this fragment only; it reaches the test through getTestModel.
            binding.viewSolutionVideo.setOnClickListener(new ClickDispatcher2(this, 26));
        }

        if (AppConfig.INSTANCE.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getTest().getHIDE_TEST_SUBJECTIVE_RESULT_DATE()) : false) {
            binding.resultDateLayout.setVisibility(View.GONE);
        } else {
            binding.resultDateLayout.setVisibility(View.VISIBLE);
        }

        if (CourseUtils.isEmptyString(subjectiveResult.getRemark())) {
            binding.remarksLayout.setVisibility(View.GONE);
        } else {
            binding.remarksLayout.setVisibility(View.VISIBLE);
            binding.remarks.setText(subjectiveResult.getRemark());
        }

        if (CourseUtils.isEmptyString(subjectiveResult.getRank())) {
            binding.rankLayout.setVisibility(View.GONE);
        } else {
            binding.rankLayout.setVisibility(View.VISIBLE);
            binding.rank.setText(subjectiveResult.getRank());
        }

        // No else branch: when the flag is false, the view keeps its layout visibility, and the
        // click listener below is attached either way.
        if (this.showExtraButton) {
            binding.topScorers.setVisibility(View.VISIBLE);
        }

        // Set unconditionally, so the button responds whenever the layout itself shows it.
        binding.topScorers.setOnClickListener(new ClickDispatcher3(this, 27));

        return binding.root;
    }

    /** The test this result belongs to, as the solution-video click names it. */
    public TestSubjectiveModel getTestModel() {
        // Null for an instance made with the no-argument constructor until onCreateView copies the
        // host's test.
        return model;
    }
}
