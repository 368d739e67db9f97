/*
 * Shows a finished quiz's questions with their answers in a vertical list. The questions are kept
 * both in the field and as JSON in the arguments, so a copy the system re-creates through the
 * empty constructor rebuilds the list in onCreate before onCreateView hands it to the adapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.model.QuizQuestionsModel;

import app.adapter.QuizSolutionAdapter;
import base.BaseFragment;

import java.util.List;

/** The solutions of the quiz just taken: each question with its answer (QuizSolutionAdapter). */
public final class QuizSolutionsFragment extends BaseFragment {
    public List<QuizQuestionsModel> questions;

    public QuizSolutionsFragment(List<QuizQuestionsModel> questions) {
        this.questions = questions;
        Bundle args = new Bundle();
        // Serializing here is what lets the list outlive re-creation, when the field starts out
        // null.
        args.putString("questions", new Gson().toJson(questions));
        setArguments(args);
    }

    /** The system's re-creation: the questions come back from the arguments in onCreate. */
    public QuizSolutionsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (questions == null && getArguments() != null) {
            // The type token subclass carries the generic element type, so Gson builds
            // QuizQuestionsModel items rather than plain maps.
            questions = new Gson().fromJson(getArguments().getString("questions"), new QuizListTypeToken().getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new QuizSolutionAdapter(inflater.getContext(), questions));
        return list;
    }
}
