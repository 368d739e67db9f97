package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizQuestionsModel;

import app.adapter.QuizSolutionAdapter;
import base.BaseFragment;

import java.util.List;

/** The solutions of the quiz just taken: each question with its answer (QuizSolutionAdapter). */
public final class QuizSolutionsFragment extends BaseFragment {
    public final List<QuizQuestionsModel> questions;

    public QuizSolutionsFragment(List<QuizQuestionsModel> questions) {
        this.questions = questions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new QuizSolutionAdapter(inflater.getContext(), questions));
        return list;
    }
}
