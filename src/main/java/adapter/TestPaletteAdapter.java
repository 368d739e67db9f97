/*
 * Flattens the questions of the test's sections into one list at construction, keeping section
 * order, and shows each as a grid cell numbered by its place in that list. The list is fixed once
 * built. A tap passes the tapped question, the whole flattened list and the cell's current
 * position to the TestQuestionNavigator, which does the showing.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionServerModel;

import app.ui.view.TestQuestionNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * The question palette of a test: a numbered cell for each question of the sections. In mode 1
 * only the questions whose ids are in the filtered list are shown. A tap shows that question.
 */
public final class TestPaletteAdapter extends RecyclerView.Adapter<TestPaletteAdapter.PaletteViewHolder> {
    public final TestActivity activity;
    public final int mode;
    public final TestQuestionNavigator listener;
    /**
     * Filled only in the constructor and not changed afterwards, so positions and cell numbers
     * stay stable for the adapter's life.
     */
    public final List<TestQuestionModel> questions = new ArrayList<>();

    public TestPaletteAdapter(List<TestSectionServerModel> sections, TestActivity activity, int mode, List<?> filteredQuestionIds, TestQuestionNavigator listener) {
        this.activity = activity;
        this.mode = mode;
        this.listener = listener;
        for (TestSectionServerModel section : sections) {
            // A section whose question list is null is skipped instead of failing the loop.
            if (section.getQuestions() == null) {
                continue;
            }
            for (TestQuestionModel question : section.getQuestions()) {
                // Outside mode 1 every question is kept. In mode 1 a null filter keeps none, and
                // contains() compares with equals, so the ids must be of the same type as
                // getQuestionId. Example: mode 1, filter [q2], questions q1, q2, q3 gives one
                // cell, numbered 1.
                if (mode != 1 || (filteredQuestionIds != null && filteredQuestionIds.contains(question.getQuestionId()))) {
                    questions.add(question);
                }
            }
        }
    }

    public static final class PaletteViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionNumber;

        public PaletteViewHolder(View itemView) {
            super(itemView);
            questionNumber = itemView.findViewById(R.id.test_grid_question_number);
        }
    }

    @Override
    public PaletteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaletteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_grid_size, parent, false));
    }

    @Override
    public void onBindViewHolder(PaletteViewHolder holder, int position) {
        TestQuestionModel question = questions.get(position);
        // The number is the cell's place in the kept list, not the question's own number, so in
        // mode 1 the cells count 1, 2, 3 even where questions between them were left out.
        holder.questionNumber.setText(String.valueOf(position + 1));
        // The position is read when tapped, with getBindingAdapterPosition, rather than captured
        // from position, so it follows moved rows; it is NO_POSITION (-1) while the holder is
        // being removed.
        holder.itemView.setOnClickListener(v -> listener.onQuestionChanged(question, questions, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
