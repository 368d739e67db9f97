/*
 * Builds its view in code: a FrameLayout with id containerId, holding a RecyclerView that fills
 * it. Once the view exists, it asks a fragment-scoped QuizMainViewModel for the quiz titles of the
 * "exam" argument. The view model answers through showQuizTitles, which fills the list. A tapped
 * quiz is saved as JSON in the user preferences, and then QuizActivity is started.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.google.gson.Gson;
import com.tornevo.core.activity.QuizActivity;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;

import app.adapter.QuizListAdapter;
import app.course.util.CourseUtils;
import app.ui.view.QuizListView;
import base.BaseFragment;

import java.util.List;

/**
 * A tab page holding the quizzes of one exam (newInstance(exam)); without an exam, or with
 * "Latest", the newest quizzes. The list sits in a container view (containerId) of the page; a tap
 * opens the quiz.
 */
public class ContainerFragment extends BaseFragment implements QuizListView, QuizListAdapter.OnQuizClickListener {
    /**
     * The id given to the root view; the no-argument constructor keeps this default.
     */
    public int containerId = R.id.cf_fragment_container;
    public RecyclerView list;

    public ContainerFragment() {
    }

    public ContainerFragment(int containerId) {
        this.containerId = containerId;
    }

    /**
     * The fragment manager keeps arguments across recreation, unlike constructor values, so the
     * exam travels in a bundle.
     */
    public static ContainerFragment newInstance(String exam) {
        ContainerFragment fragment = new ContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("exam", exam);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(containerId);
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // -1 is MATCH_PARENT for both width and height, so the list fills the frame.
        root.addView(list, new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument bundle gives a null exam, which, like an empty one, is sent as
        // "Latest"; each page has its own view model because it is scoped to this fragment.
        String exam = getArguments() == null ? null : getArguments().getString("exam");
        new ViewModelProvider(this).get(QuizMainViewModel.class).getQuizTitles(this, CourseUtils.isEmptyString(exam) ? "Latest" : exam);
    }

    @Override
    public void showQuizTitles(List<? extends QuizTitleModel> quizTitles) {
        // Each answer installs a new adapter, replacing the old one, so repeated answers do not
        // pile up items.
        QuizListAdapter adapter = new QuizListAdapter(null, this, this);
        adapter.addItems((List<QuizTitleModel>) quizTitles);
        list.setAdapter(adapter);
    }

    @Override
    public void onQuizClick(QuizTitleModel model) {
        // The quiz reaches the next screen through the preferences under CURRENT_QUIZ_MODEL rather
        // than as an intent extra; apply updates the in-memory preferences at once, so the value
        // is there when QuizActivity starts.
        userPrefs.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(model)).apply();
        startActivity(new Intent(getActivity(), QuizActivity.class));
    }
}
