/*
 * Shows a quiz's exam name above a list of its top scorers. The data comes only through the
 * two-argument constructor. onCreateView checks the layout's children and builds the binding, then
 * onViewCreated fills the heading and attaches the adapter. If either value is missing, the views
 * are left empty.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TopScorerItem;
import androidx.viewbinding.ViewBindings;

import app.adapter.TopScorerAdapter;
import app.ui.binding.HeaderRowBinding;

import java.util.List;

public class QuizTopScorerFragment extends Fragment {

    public HeaderRowBinding binding;
    public TopScorerAdapter adapter;
    public QuizTitleModel quizTitle;
    public List<TopScorerItem> topScorers;

    public QuizTopScorerFragment(QuizTitleModel quizTitle, List<TopScorerItem> topScorers) {
        this.quizTitle = quizTitle;
        this.topScorers = topScorers;
    }

    /**
     * The public no-argument constructor is needed when the framework recreates the fragment. Both
     * fields then stay null, so onViewCreated leaves the views empty.
     */
    public QuizTopScorerFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_quiz_top_scorer, container, false);
        // Look up each required child; the first missing one is reported
        int missingId = R.id.quiz_heading;
        TextView heading = (TextView) ViewBindings.findChildViewById(view, R.id.quiz_heading);
        if (heading != null) {
            missingId = R.id.top_scorers;
            RecyclerView scorerList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.top_scorers);
            if (scorerList != null) {
                return (binding = new HeaderRowBinding((LinearLayout) view, heading, scorerList, 1)).getRoot();
            }
        }
        // missingId names the first child that was not found. If quiz_heading is missing,
        // top_scorers is never looked up.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // A null title or null scorer list skips all setup and leaves an empty heading and an
        // empty list.
        if (quizTitle == null || topScorers == null) {
            return;
        }
        // The heading shows the quiz's exam value.
        binding.titleText.setText(quizTitle.getExam());
        adapter = new TopScorerAdapter(this.getContext(), topScorers);
        binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.itemList.setItemAnimator(new DefaultItemAnimator());
        binding.itemList.setAdapter(adapter);
    }
}
