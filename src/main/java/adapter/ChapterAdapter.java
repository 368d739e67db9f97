/*
 * Shows each ChapterData as a one-line row of the stock simple_list_item_1 layout, filling its
 * text1 view. The adapter keeps the chapter list and the click callback, and each bind pairs the
 * row with a click dispatcher that is given the adapter itself and the bound chapter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ChapterData;

import app.listeners.DispatchClickListener;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The chapters of a video, by their start time; a tap hands the chapter to onChapterClick (the
 * player seeks to it).
 */
public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {
    /**
     * Kept by reference as passed, and positions index it directly, so a change to it shows only
     * after the caller notifies the adapter.
     */
    public final List<ChapterData> chapters;
    public final Function1<ChapterData, ?> onChapterClick;

    public ChapterAdapter(List<ChapterData> chapters, Function1<ChapterData, ?> onChapterClick) {
        this.chapters = chapters;
        this.onChapterClick = onChapterClick;
    }

    public static final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ChapterViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        ChapterData chapter = chapters.get(position);
        // Only the chapter's from_time is shown, so two chapters with the same start time read
        // alike in the list.
        holder.text.setText(chapter.getFrom_time());
        // A new listener is made on each bind, so a recycled row dispatches the chapter it shows
        // now rather than the one it first showed.
        holder.itemView.setOnClickListener(new DispatchClickListener(this, chapter, 20));
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }
}
