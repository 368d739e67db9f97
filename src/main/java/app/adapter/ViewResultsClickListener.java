/*
 * Lists records in simple_list_item_1 rows. It sets no text, only a ClickDispatcher of kind 14
 * that carries this adapter and the record. Rows hold no state, so each bind replaces the click
 * listener with one for the record at that position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.EncryptedRecordModel;

import java.util.List;

/** Records whose results can be viewed: a tap (ClickDispatcher 14) hands the record to the listener. */
public final class ViewResultsClickListener extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ResultsListener {
        void onViewResults(EncryptedRecordModel record);
    }

    public final List<EncryptedRecordModel> records;
    public final ResultsListener listener;

    public ViewResultsClickListener(List<EncryptedRecordModel> records, ResultsListener listener) {
        this.records = records;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract. It caches nothing.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the click listener is set; the row's text stays as inflated.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, records.get(position), 14));
    }
}
