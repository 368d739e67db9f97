/*
 * Builds a subjective test's info tab from the test selected in the activity-scoped
 * TestSubjectiveViewModel: title, counts and time as text rows of a FormLayout, plus buttons that
 * open the question paper and solutions PDFs through SolutionPdfClickListener.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import co.april2019.sank.R;

import com.tornevo.core.activity.FormLayout;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import app.course.util.CourseUtils;
import app.ui.view.SubjectiveTestView;
import base.BaseFragment;

/**
 * The first tab of a subjective test (TestPagerAdapter): the selected test's title, questions,
 * marks and time, its question paper and, once the test has them, its solutions.
 */
public class TestInfoFragment extends BaseFragment {
    public SubjectiveTestView host;
    public Context context;
    public TestSubjectiveViewModel viewModel;

    public TestInfoFragment() {
    }

    /**
     * The empty constructor serves the system's re-creation and leaves host null.
     */
    public TestInfoFragment(SubjectiveTestView host) {
        this.host = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireContext();
        // Scoped to the activity, so the test selected from another screen of it is seen here.
        viewModel = new ViewModelProvider(requireActivity()).get(TestSubjectiveViewModel.class);
        FormLayout form = new FormLayout(context);
        TestSubjectiveModel test = viewModel.getSelectedTestSubjective();
        // With no selected test the form stays empty.
        if (test != null) {
            form.text(test.getTitle());
            // Each count is joined to its label with a space, e.g. 30 becomes "30" followed by the
            // questions string.
            form.text(test.getQuestions() + " " + getString(R.string.questions));
            form.text(test.getMarks() + " " + getString(R.string.marks));
            form.text(test.getTime() + " " + getString(R.string.minutes));
            // A button appears only for a non-empty link; kind 0 opens the paper, kind 1 the
            // solutions.
            if (!CourseUtils.isEmptyString(test.getPdfUrl())) {
                Button paper = form.button(getString(R.string.view_pdf));
                paper.setOnClickListener(new SolutionPdfClickListener(this, test, 0));
            }
            if (!CourseUtils.isEmptyString(test.getSolutionsPdf())) {
                Button solutions = form.button("Solutions");
                solutions.setOnClickListener(new SolutionPdfClickListener(this, test, 1));
            }
        }
        return form.root;
    }
}
