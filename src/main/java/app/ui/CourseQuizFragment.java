/*
 * Shows the quizzes of one course. onViewCreated reads the course id and asks CourseQuizViewModel
 * for the quizzes, passing this fragment as the view; showQuizTitles then fills the RecyclerView
 * or shows the no-data layout. A tapped quiz is stored as JSON in userPrefs under
 * CURRENT_QUIZ_MODEL before QuizActivity opens. The binding built in onCreateView must exist
 * before any display callback runs.
 */
package app.ui;

import base.BaseFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuizListAdapter;
import app.course.util.CourseUtils;
import app.ui.binding.JobNotificationBinding;
import app.ui.view.QuizListView;
import app.ui.view.QuizTitleView;

import app.ui.binding.NoDataBinding;

import co.april2019.sank.R;

import com.tornevo.core.activity.QuizActivity;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.CourseQuizViewModel;
import com.google.gson.Gson;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class CourseQuizFragment extends BaseFragment implements QuizListView,
        QuizTitleView, QuizListAdapter.OnQuizClickListener {
    public String courseId;
    public QuizListAdapter quizAdapter;
    public JobNotificationBinding binding;

    @Override
    public final void showQuizTitles(List<? extends QuizTitleModel> model) {
        // When the list is empty, the no-data layout replaces the list and its message reads "No
        // Quizzes".
        if (CourseUtils.isListEmpty(model)) {
            binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
            binding.quizListRecycler.setVisibility(View.GONE);
            ((TextView) binding.noDataLayout.messageText).setText("No Quizzes");
        } else {
            binding.noDataLayout.getRoot().setVisibility(View.GONE);
            binding.quizListRecycler.setVisibility(View.VISIBLE);
            // A new adapter is built on each call, so a later result replaces the list rather than
            // adding to it; the fragment serves as all three constructor arguments.
            quizAdapter = new QuizListAdapter(this, this, this);
            quizAdapter.addItems((List<QuizTitleModel>) model);
            binding.quizListRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.quizListRecycler.setAdapter(quizAdapter);
        }
    }

    @Override
    public final void showFilteredQuizTitles(List<? extends QuizTitleModel> model) {
    }

    @Override
    public final void onQuizTitleSelected(QuizTitleModel model) {
        // Same key and JSON format as onQuizClick, but no activity is opened.
        userPrefs.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(model)).apply();
    }

    @Override
    public final void showQuizExams(List<? extends QuizExam> model) {
    }

    @Override
    public final void showQuizTitle(QuizTitleModel model) {
        // getId must hold a decimal integer: "42" becomes 42, while a non-numeric id makes
        // Integer.parseInt throw NumberFormatException.
        saveLead("Attempted", 12, Integer.parseInt(model.getId()));
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_quiz, null, false);
        // View binding by hand: i holds the id being checked, so the exception below names the
        // first missing view, e.g. R.id.quiz_list_recycler when the no-data layout exists but the
        // recycler does not.
        int i = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.quiz_list_recycler);
            if (recyclerView != null) {
                binding = new JobNotificationBinding((LinearLayout) view, noDataBinding, recyclerView);
                return binding.getRoot();
            }
            i = R.id.quiz_list_recycler;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment has no arguments; a missing "courseid" becomes
        // the string "null" through String.valueOf, not a null reference.
        courseId = String.valueOf(requireArguments().getString("courseid"));
        CourseQuizViewModel viewModel = new ViewModelProvider(this).get(CourseQuizViewModel.class);
        viewModel.getCourseQuiz(this, this.courseId);
    }

    @Override
    public final void onQuizClick(QuizTitleModel model) {
        // Written before the activity starts, under the same key onQuizTitleSelected uses; the
        // Intent itself carries no extras.
        userPrefs.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(model)).apply();
        Intent intent = new Intent(getActivity(), QuizActivity.class);
        startActivity(intent);
    }
}
