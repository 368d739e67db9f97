/*
 * Shows answer options as tappable text items whose background reflects each option's selected
 * flag. The selection state lives on the TestOmrOptionModel objects; binding only reads it and
 * records the adapter position of a selected option in selectedPosition. When a listener is
 * supplied, each tap goes to an OptionSelectClickListener built from the listener, the option,
 * this adapter, the position and the holder.
 */
package app.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IncludedViewBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.TestOmrOptionModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import androidx.core.content.res.ResourcesCompat;

public final class OmrOptionAdapter extends RecyclerView.Adapter {
    public final List<TestOmrOptionModel> options;
    /**
     * -1 means no selected option has been bound yet. It is updated only when a selected option is
     * bound and is never reset in this class.
     */
    public int selectedPosition;
    public final OptionClickListener listener;

    public interface OptionClickListener {
        void onOptionSelected(String option);
    }

    public OmrOptionAdapter(List<TestOmrOptionModel> options, OptionClickListener listener) {
        this.options = options;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.omr_option_item_layout, parent, false);
        return new OmrOptionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OmrOptionViewHolder optionHolder = (OmrOptionViewHolder) holder;
        TestOmrOptionModel option = options.get(position);
        ((TextView) optionHolder.binding.tv).setText(option.getOption());

        if (option.isSelected()) {
            // If several options are flagged, the one bound last wins, so the value depends on the
            // order in which rows are bound.
            selectedPosition = optionHolder.getAdapterPosition();
        }

        // Both backgrounds are set explicitly because holders are recycled, so a row never keeps
        // the previous option's look.
        if (option.isSelected()) {
            ((TextView) optionHolder.binding.tv).setBackground(ResourcesCompat.getDrawable(((TextView) optionHolder.binding.root).getResources(), R.drawable.omr_option_item_selected, ((TextView) optionHolder.binding.root).getContext().getTheme()));
        } else {
            ((TextView) optionHolder.binding.tv).setBackground(ResourcesCompat.getDrawable(((TextView) optionHolder.binding.root).getResources(), R.drawable.omr_option_item_unselected, ((TextView) optionHolder.binding.root).getContext().getTheme()));
        }

        // The listener is final, so either every row gets a click handler or none does.
        if (listener != null) {
            ((TextView) optionHolder.binding.tv).setOnClickListener(new OptionSelectClickListener(listener, option, this, position, optionHolder));
        }
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }

    public final class OmrOptionViewHolder extends RecyclerView.ViewHolder {
        public final IncludedViewBinding binding;

        public OmrOptionViewHolder(View view) {
            super(view);
            // The inflated root itself must be the TextView; it fills both of the binding's view
            // slots, and onBindViewHolder casts the root back to TextView.
            TextView textView = (TextView) view;
            binding = new IncludedViewBinding(textView, textView, 5);
        }
    }
}
