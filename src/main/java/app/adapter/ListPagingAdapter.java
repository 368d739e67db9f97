/*
 * Backs a paged list of test PDFs. addItems appends each page to items and reports only the
 * inserted range. The row type depends on whether an entry is null: TYPE_LOADING inflates
 * item_loading and TYPE_PDF a simple text row, both held by the same plain RowHolder. Only
 * non-null entries get a title and a ClickHandler2 with code 22.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.TestPdfModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a paged list of test PDFs. A null item is the loading row shown while the next page
 * is on its way; a click on a PDF row opens it (ClickHandler2 kind 22).
 */
public final class ListPagingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PDF = 0;
    private static final int TYPE_LOADING = 1;

    public final Context context;
    public final List<TestPdfModel> items = new ArrayList<>();

    public ListPagingAdapter(Context context) {
        this.context = context;
    }

    public void addItems(List<TestPdfModel> list) {
        // Example: 20 rows plus a page of 10 gives start 20 and inserts rows 20 to 29. A loading
        // entry already in the list stays where it is, because this method removes nothing.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_LOADING : TYPE_PDF;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestPdfModel model = items.get(position);
        // A loading row has no model, so it gets no text and no click listener.
        if (model == null) {
            return;
        }
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(model.getTitle());
        holder.itemView.setOnClickListener(new ClickHandler2(this, model, 22));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View view) {
            super(view);
        }
    }
}
