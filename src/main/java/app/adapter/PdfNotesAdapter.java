/*
 * Shows PDF notes as single-line titles in a list that grows by appended pages, and on a tap
 * decides what to open. addItems appends to the shared items list and notifies only the new range.
 * onBindViewHolder reads that list by position and attaches a click handler that either starts the
 * PDF viewer itself or hands the tap to PdfItemClickListener.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;

import app.course.util.CourseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One subject's PDF notes, a title a row, added a page at a time. A free or bought note opens in
 * the PDF viewer; any other opens its demo PDF when it has one, else is bought (PdfItemClickListener).
 */
public final class PdfNotesAdapter extends RecyclerView.Adapter<PdfNotesAdapter.NoteViewHolder> {
    public final Context context;
    public final List<PDFNotesDynamicListDataModel> items = new ArrayList<>();

    public PdfNotesAdapter(Activity activity) {
        this.context = activity;
    }

    /**
     * Appends rather than replaces, so rows already shown keep their positions; with 20 items,
     * adding 10 notifies positions 20 through 29.
     */
    public void addItems(List<PDFNotesDynamicListDataModel> notes) {
        int start = items.size();
        items.addAll(notes);
        notifyItemRangeInserted(start, notes.size());
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        PDFNotesDynamicListDataModel note = items.get(position);
        holder.title.setText(note.getTitle());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, PdfViewerActivity.class);
            intent.putExtra("title", note.getTitle());
            // Either status equal to the string "1" grants full access, and a null status simply
            // fails the equals check. Only this branch passes save_flag and validity to the
            // viewer.
            if ("1".equals(note.getFreeStatus()) || "1".equals(note.getPurchasedStatus())) {
                intent.putExtra("url", note.getPdfLink());
                intent.putExtra("save_flag", note.getSaveFlag());
                intent.putExtra("validity", note.getValidity());
            } else if (!CourseUtils.isEmptyString(note.getDemoPdf())) {
                intent.putExtra("url", note.getDemoPdf());
            } else {
                // With no free access and no demo, the purchase flow takes over with the adapter's
                // context as owner, and the return skips starting the viewer.
                new PdfItemClickListener(new PdfAdapterOwner(context), note, 0).onClick(v);
                return;
            }
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public NoteViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
        }
    }
}
