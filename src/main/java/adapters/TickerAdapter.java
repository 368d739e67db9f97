/*
 * Shows market quotes from a public list that callers fill and then notify. Each row is a bare
 * TextView made in code, with no layout file, that shows the quote's title, value and change on
 * one line.
 */
package adapters;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SensexNiftyResponseModelItem;

import java.util.ArrayList;

/**
 * The market ticker strip: one text row a quote. The screens fill items and notify it.
 */
public final class TickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Public and mutable; after changing it a caller must call a notify method, because
     * getItemCount reads its size directly.
     */
    public final ArrayList<SensexNiftyResponseModelItem> items = new ArrayList<>();

    public TickerAdapter(Activity activity) {
        this.activity = activity;
    }

    public static final class TickerViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public TickerViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created with the activity as its context rather than the parent's, so the row takes the
        // activity's theme.
        return new TickerViewHolder(new TextView(activity));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The three parts are joined with two spaces, and a null part prints as "null": title
        // Sensex, value 100 and a null change read "Sensex  100  null".
        SensexNiftyResponseModelItem item = items.get(position);
        ((TickerViewHolder) holder).text.setText(item.getTitle() + "  " + item.getValue() + "  " + item.getChange());
    }
}
