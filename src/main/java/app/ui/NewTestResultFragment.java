/*
 * Shows a test's questions after submission in a RecyclerView and opens a full solution when one
 * is picked. It holds two pairs of lists, attempts with solutions and secondary attempts with
 * secondary solutions, and the CHANGE_SOLUTION_LANGUAGE preference decides which pair a click
 * uses. The view starts with at most 10 questions per list, and reaching the bottom adds a null
 * loading row and posts a delayed task. onQuestionChanged matches the clicked question to a
 * solution by id and passes the chosen lists on.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TestQuestionAdapter;
import app.navigation.FragmentNavigator;
import app.ui.binding.PollLeaderboardBinding;
import app.ui.view.TestQuestionNavigator;

import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;

public final class NewTestResultFragment extends BaseFragment implements TestQuestionNavigator {
    public static final int INITIAL_PAGE = 0;
    public TestQuestionAdapter adapter;

    public PollLeaderboardBinding binding;

    public boolean isLoadingMore;

    public List<NewTestQuestionCombinedModel> attempts = new ArrayList<>();

    public List<NewTestQuestionCombinedModel> secondaryAttempts = new ArrayList<>();

    public ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();

    public ArrayList<TestQuestionSolutionModel> secondarySolutions = new ArrayList<>();

    /**
     * Returns a new fragment, not this one, and stores the caller's lists by reference. Both
     * solution lists must really be ArrayList instances, or the casts throw ClassCastException.
     */
    public final NewTestResultFragment newInstance(List<NewTestQuestionCombinedModel> attempts,
                                                   List<NewTestQuestionCombinedModel> secondaryAttempts,
                                                   List<? extends TestQuestionSolutionModel> solutions,
                                                   List<? extends TestQuestionSolutionModel> secondarySolutions) {
        NewTestResultFragment fragment = new NewTestResultFragment();
        fragment.attempts = attempts;
        fragment.secondaryAttempts = secondaryAttempts;
        fragment.solutions = (ArrayList<TestQuestionSolutionModel>) solutions;
        fragment.secondarySolutions = (ArrayList<TestQuestionSolutionModel>) secondarySolutions;
        return fragment;
    }

    /**
     * Defaults to false, so without the preference the primary attempts and solutions are used.
     */
    public final boolean isChangeSolutionLanguage() {
        return userPrefs.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent, so the layout gets no parent LayoutParams and is returned
        // unattached.
        View fragmentView = layoutInflater.inflate(R.layout.fragment_new_test_result_layout, null, false);
        int viewId = R.id.test_recycler;
        // If the recycler is missing, the resource name of its id goes into the
        // NullPointerException message.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(fragmentView, viewId);
        LinearLayout root = null;
        if (recyclerView == null) {
            String resourceName = fragmentView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The cast requires the layout's root to be a LinearLayout.
            binding = new PollLeaderboardBinding(((LinearLayout) fragmentView), recyclerView, 0);
            root = ((LinearLayout) fragmentView);
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        adapter = new TestQuestionAdapter(this, this);
        binding.leaderboard.setLayoutManager(new LinearLayoutManager(context));
        binding.leaderboard.setAdapter(adapter);
        adapter.questions.clear();
        ArrayList<NewTestQuestionCombinedModel> secondaryQuestions = adapter.secondaryQuestions;
        if (secondaryQuestions != null) {
            secondaryQuestions.clear();
        }
        // Page size is 10. With 25 attempts and 25 secondary attempts, the first 10 of each are
        // added. With 25 and 5, only the first 10 primary are added and the secondary list is
        // empty.
        if (attempts.size() > 10 && secondaryAttempts.size() > 10) {
            adapter.addQuestions(attempts.subList(0, 10), secondaryAttempts.subList(0, 10));
        } else if (attempts.size() > 10) {
            adapter.addQuestions(attempts.subList(0, 10), new ArrayList<>());
        } else {
            // the primary list fits in one page: hand both lists to the adapter as they are
            adapter.questions = attempts;
            // Unlike the primary list, the secondary list is copied, so it is not shared. If it
            // holds more than 10 entries, all of them are passed.
            adapter.secondaryQuestions = new ArrayList<>(secondaryAttempts);
            adapter.notifyDataSetChanged();
        }
        // once scrolled to the bottom, show a loading row and load the next page after a short delay
        binding.leaderboard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView r, int dx, int dy) {
                // The listener also fires with dy == 0 after layout changes, and that check
                // ignores those calls. isLoadingMore blocks a second append while one is pending.
                if (!r.canScrollVertically(1) && dy != 0 &&
                        !isLoadingMore) {
                    // No more rows are appended once the adapter's item count equals the number of
                    // attempts. With 25 attempts and 10 items shown, a loading row is added.
                    if (!(adapter.getItemCount() == attempts.size())) {
                        // The null entry is the loading row, so adapter.questions must accept null
                        // elements.
                        adapter.questions.add(null);
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                        isLoadingMore = true;
                        // Runs on the main thread 1000 ms later with a runnable built from this
                        // fragment and the int 28.
                        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.g_2(
                                NewTestResultFragment.this, 28), 1000);
                    }
                }
            }
        });
    }

    public final void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onQuestionChanged(TestQuestionModel questionModel,
                                  List<TestQuestionModel> questions, int position) {
        // The solution list is picked by the same preference as the question list passed below, so
        // the index and the matching stay within one language.
        ArrayList<TestQuestionSolutionModel> solutionList = isChangeSolutionLanguage() ? secondarySolutions : solutions;
        // Finds the first solution whose id equals the question's id. orNull yields null when
        // nothing matches, and FullSolutionFragment then receives null.
        Object solution = Iterables.tryFind(solutionList, new FilterPredicate(new SolutionIdMatcher(questionModel),
                0)).orNull();
        FragmentNavigator.openFragment(getContext(), R.id.container, new FullSolutionFragment(questionModel,
                ((TestQuestionSolutionModel) solution), extractQuestions(isChangeSolutionLanguage() ? secondaryAttempts : attempts),
                position,
                isChangeSolutionLanguage() ? secondarySolutions : solutions
        ), "FullSolutionFragment");
    }
    /**
     * Skips null entries, which are loading rows, and entries without a question model, so the
     * result can be shorter than the input. For example, [A, null, B] becomes [A's question, B's
     * question].
     */
    public final List<TestQuestionModel> extractQuestions(List<NewTestQuestionCombinedModel> combinedQuestions) {
        List<TestQuestionModel> questionList = new ArrayList<>();
        for (NewTestQuestionCombinedModel question : combinedQuestions) {
            if (question != null && question.getQuestionModel() != null) {
                questionList.add(question.getQuestionModel());
            }
        }
        return questionList;
    }

}
