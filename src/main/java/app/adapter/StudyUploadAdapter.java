/*
 * Lists uploaded items by title and gives each row a ClickActionListener holding this adapter, the
 * item and kind 29; the list is kept as passed.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.StudyModel;

import java.util.List;

/** Uploaded study material, a title a row; a tap opens its PDF (ClickActionListener's default). */
public final class StudyUploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<StudyModel> items;

    public StudyUploadAdapter(Context context, List<StudyModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The title view is found by android.R.id.text1 inside the inflated row, so the row's
        // layout must keep that id.
        StudyModel item = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
        holder.itemView.setOnClickListener(new ClickActionListener(this, item, 29));
    }
}
