/*
 * Lists the options of one test question, taken from the question when the adapter is built. Each
 * bind sets the letter label, the text and the background from the option's own selected flag. It
 * then installs an OptionClickListener that holds this adapter, the option, its position and the
 * holder, and that listener handles the tap. selectedPosition records the last bound option found
 * selected.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer options of the question shown in a test: one row an option, marked when chosen; a
 * tap chooses or clears it (OptionClickListener).
 */
public final class QuestionOptionsAdapter extends RecyclerView.Adapter<QuestionOptionsAdapter.OptionViewHolder> {
    public final TestActivity testActivity;
    public final TestQuestionModel question;
    public List<TestOptionModel> options;
    /**
     * Stays -1 until a bind finds a selected option; binding only ever sets it to a selected row's
     * position.
     */
    public int selectedPosition = -1;

    public QuestionOptionsAdapter(TestActivity testActivity, TestQuestionModel question) {
        this.testActivity = testActivity;
        this.question = question;
        List<TestOptionModel> list = question.getTestOptionModelArrayList();
        // A null option list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.options = list != null ? list : new ArrayList<>();
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_options, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        TestOptionModel option = options.get(position);
        holder.binding.optionNumber.setText(optionLabel(option.getOptionNumber()));
        holder.binding.optionText.setText(option.getOption());
        if (option.isSelected()) {
            // Rows bind as they scroll into view, so this holds the most recently bound selected
            // row, not necessarily the only one.
            selectedPosition = position;
        }
        ((LinearLayout) holder.binding.optionLayout).setBackgroundResource(option.isSelected() ? R.drawable.option_selected_drawable_ui4 : R.drawable.option_unselected_drawable);
        ((LinearLayout) holder.binding.optionLayout).setOnClickListener(new OptionClickListener(this, option, position, holder));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /** Option 1 is "A", 2 is "B" and so on. */
    static String optionLabel(int optionNumber) {
        // Numbers 1 to 26 become letters: 3 gives 'A' + 2, which is "C". Anything else, such as 0
        // or 27, is shown as the plain number.
        return optionNumber >= 1 && optionNumber <= 26 ? String.valueOf((char) ('A' + optionNumber - 1)) : String.valueOf(optionNumber);
    }

    /** The views of an option row (element_options). */
    public static final class OptionRowBinding {
        public final Object optionLayout;
        public final TextView optionNumber;
        public final TextView optionText;

        public OptionRowBinding(View root) {
            this.optionLayout = root;
            this.optionNumber = root.findViewById(R.id.number);
            this.optionText = root.findViewById(R.id.text_view);
        }
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionRowBinding binding;

        public OptionViewHolder(View view) {
            super(view);
            this.binding = new OptionRowBinding(view);
        }
    }
}
