/*
 * Lists pairs of label and number as numbered lines, one developer_option_layout card per pair.
 * The two lists are parallel: row i reads labels.get(i) and numbers.get(i), and the row count
 * comes from numbers alone.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.ui.binding.CardInfoBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class DeveloperOptionAdapter extends RecyclerView.Adapter {
    public final List<Integer> numbers;
    public final List<String> labels;

    public DeveloperOptionAdapter(List<Integer> numbers, List<String> labels) {
        this.numbers = numbers;
        this.labels = labels;
    }

    @Override
    public final int getItemCount() {
        // labels must hold at least as many entries as numbers, or binding the extra rows throws
        // IndexOutOfBoundsException.
        return numbers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = ((DeveloperOptionViewHolder) holder).binding.infoText;
        // Numbering starts at one; for example, position 0 with label "Cache" and number 12 shows
        // "1. Cache - 12". intValue unboxes the number, so a null entry in numbers throws
        // NullPointerException.
        textView.setText((position + 1) + ". " + labels.get(position) + " - " + numbers.get(position).intValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.developer_option_layout, parent, false);
        return new DeveloperOptionViewHolder(view);
    }

    public final class DeveloperOptionViewHolder extends RecyclerView.ViewHolder {
        public final CardInfoBinding binding;

        /**
         * The root must be a CardView that contains R.id.title, or the constructor throws, naming
         * that id.
         */
        public DeveloperOptionViewHolder(View view) {
            super(view);
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
            }
            binding = new CardInfoBinding((CardView) view, textView);
        }
    }
}
