/*
 * Shows a question's options as rows, each with its label, its text and a background chosen by
 * whether its number is among the correct answers. The caller fills options and answers through
 * the public fields. Nothing here notifies the view, so a change to either list shows only after
 * the caller notifies the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.TestOptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a question in its solution: the correct answers are marked, the rest are not.
 */
public final class TestOptionAdapter extends RecyclerView.Adapter<TestOptionAdapter.LessonViewHolder> {
    public final Context context;
    /**
     * Option rows in display order. A null list gives a count of zero in getItemCount.
     */
    public List<TestOptionModel> options = new ArrayList<>();
    /**
     * Option numbers that count as correct, checked with List.contains against each option's
     * number. A null or empty list leaves every row unmarked.
     */
    public List<Integer> answers = new ArrayList<>();

    public TestOptionAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public LessonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_options, parent, false);
        return new LessonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LessonViewHolder holder, int position) {
        TestOptionModel option = options.get(position);
        holder.binding.optionNumber.setText(QuestionOptionsAdapter.optionLabel(option.getOptionNumber()));
        holder.binding.optionText.setText(option.getOption());
        // Example: answers [2] marks only the option numbered 2. A null answers list marks none
        // instead of throwing.
        boolean correct = answers != null && answers.contains(option.getOptionNumber());
        ((LinearLayout) holder.binding.optionLayout).setBackgroundResource(correct ? R.drawable.option_selected_drawable_ui4 : R.drawable.option_unselected_drawable);
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    public static final class LessonViewHolder extends RecyclerView.ViewHolder {
        public final QuestionOptionsAdapter.OptionRowBinding binding;

        public LessonViewHolder(View view) {
            super(view);
            this.binding = new QuestionOptionsAdapter.OptionRowBinding(view);
        }
    }
}
