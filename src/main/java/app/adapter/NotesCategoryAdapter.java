/*
 * Lists note category names, one text row each, on alternating white and grey backgrounds, and
 * hands a tapped row's position to a TestGridClickListener built with this adapter. The list is
 * kept by reference, so a caller that changes it must also notify the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.listeners.TestGridClickListener;
import app.ui.binding.TitleBinding;
import app.ui.view.StudyMaterialCategoryView;

import java.util.List;

public final class NotesCategoryAdapter extends RecyclerView.Adapter {
    public final StudyMaterialCategoryView listener;
    public final List<String> notes;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final TitleBinding binding;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.binding = TitleBinding.bindTitle(itemView);
        }
    }

    public NotesCategoryAdapter(List<String> notes, StudyMaterialCategoryView listener) {
        super();
        this.notes = notes;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        String category = notes.get(position);
        viewHolder.binding.title.setText(category);
        Context context = viewHolder.binding.getRoot().getContext();
        // Even positions get white and odd ones grey, so position 0 is white and 1 is grey; the
        // colour is set on every bind, so a recycled row never keeps its old colour.
        viewHolder.binding.content.setBackgroundColor(ContextCompat.getColor(context, position % 2 == 0 ? R.color.white : R.color.background_list_grey));
        // The listener keeps the position current at bind time, not the holder's later position.
        viewHolder.binding.content.setOnClickListener(new TestGridClickListener(this, position, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.element_note_categorized, parent, false);
        return new CategoryViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return notes.size();
    }
}
