package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiClickListener;

import java.util.List;

/**
 * The page numbers of a PDF, one row each; a tap jumps the viewer to that page (MultiClickListener
 * case 20, through the listener).
 */
public final class PageNumberAdapter extends RecyclerView.Adapter<PageNumberAdapter.PageViewHolder> {
    public final List<String> pages;
    public Listener listener;

    /** Who handles a chosen page (PdfPageClickListener: the viewer and its page dialog). */
    public interface Listener {
    }

    public PageNumberAdapter(List<String> pages, Listener listener) {
        this.pages = pages;
        this.listener = listener;
    }

    public static final class PageViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public PageViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {
        String page = pages.get(position);
        holder.text.setText(page);
        holder.itemView.setOnClickListener(new MultiClickListener(this, page, 20));
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
