/*
 * Lists one quiz attempt's questions in a vertical RecyclerView through QuizAttemptAdapter. The
 * questions travel through the arguments as a JSON string made by Gson, so a fragment rebuilt
 * through the no-argument constructor gets the same list back in onCreate before its view is made.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;
import app.adapter.QuizAttemptAdapter;

import com.google.gson.Gson;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

/**
 * Shows one attempt's quiz questions. The attempt type, question list and filter arrive
 * through the constructor.
 * It keeps the type and list in the arguments too, which onCreate reads back on a re-creation.
 */
public final class QuizAttemptFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public AttemptType attemptType;
    public int filterType;
    public List<QuizQuestionsModel> questions;

    public QuizAttemptFragment(AttemptType attemptType, List questions) {
        this.attemptType = attemptType;
        this.questions = questions;
        // Both constructors leave the filter at 0, and onViewCreated passes it unchanged to the
        // adapter.
        this.filterType = 0;
        Bundle args = new Bundle();
        args.putSerializable("attemptType", attemptType);
        // The list is stored as JSON text, so the bundle holds a string rather than the list
        // objects.
        args.putString("questions", new Gson().toJson(questions));
        setArguments(args);
    }

    /** The system's re-creation: the type and list come back from the arguments in onCreate. */
    public QuizAttemptFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // questions is already set when the first constructor ran, so the arguments are read back
        // only after a re-creation.
        if (questions == null && getArguments() != null) {
            attemptType = (AttemptType) getArguments().getSerializable("attemptType");
            // The Type from QuizListTypeToken tells Gson what to build from the JSON string.
            questions = new Gson().fromJson(getArguments().getString("questions"), new QuizListTypeToken().getType());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_attempt, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.quiz_attempt_recycler);
        // The adapter gets whatever onCreate left in the fields, so the questions are in place
        // before the view exists.
        QuizAttemptAdapter adapter = new QuizAttemptAdapter(
                getContext(),
                questions,
                attemptType,
                filterType
        );
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext()
        );
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
