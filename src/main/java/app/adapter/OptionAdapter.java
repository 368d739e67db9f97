package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import java.util.List;

/**
 * Answer options shown as HTML (element_options), one row an option. The web view takes the
 * touches, so a finished touch on it clicks the row (RowTouchListener2), and a row's click picks
 * its option.
 */
public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
    public interface OptionListener {
        void onOptionSelected(int position);
    }

    public final List<String> options;
    public final OptionListener listener;

    public OptionAdapter(List<String> options, OptionListener listener) {
        this.options = options;
        this.listener = listener;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_options, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.binding.text.loadData(options.get(position), "text/html", "UTF-8");
        holder.binding.text.setOnTouchListener(new RowTouchListener2(holder));
        holder.binding.container.setOnClickListener(v -> listener.onOptionSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /** A row's views: the row itself and the option's web view. */
    public static final class OptionBinding {
        public final LinearLayout container;
        public final WebView text;

        public OptionBinding(View root) {
            this.container = (LinearLayout) root;
            this.text = root.findViewById(R.id.text);
        }
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionBinding binding;

        public OptionViewHolder(View view) {
            super(view);
            this.binding = new OptionBinding(view);
        }
    }
}
