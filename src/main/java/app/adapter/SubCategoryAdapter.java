/*
 * Shows sub-categories as tappable cards carrying their names, from a list kept by reference. A
 * tap passes this adapter and the row's position to a TestGridClickListener; the adapter also
 * holds the CategorizedBookView listener.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.listeners.TestGridClickListener;
import app.ui.view.CategorizedBookView;
import app.util.InputUtils;

import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

public final class SubCategoryAdapter extends RecyclerView.Adapter {
    public CategorizedBookView listener;
    public List<SubCategoryDataModel> subCategories;

    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView logo;
        public TextView title;

        public SubCategoryViewHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.categorized_book_card);
            this.title = (TextView) view.findViewById(R.id.categorized_book_title);
            this.logo = (ImageView) view.findViewById(R.id.categorized_book_logo);
        }
    }

    public SubCategoryAdapter(List<SubCategoryDataModel> list, CategorizedBookView categorizedBookView) {
        this.subCategories = list;
        this.listener = categorizedBookView;
    }

    @Override
    public final int getItemCount() {
        return this.subCategories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubCategoryViewHolder colorViewHolder = (SubCategoryViewHolder) viewHolder;
        // Only the title is bound, and the click listener captures the position at the time of
        // binding.
        colorViewHolder.title.setText(this.subCategories.get(position).getSubCategory());
        colorViewHolder.card.setOnClickListener(new TestGridClickListener(this, position, 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = InputUtils.inflate(viewGroup, R.layout.category_book_item, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each card spans the list's width and
        // sizes its own height, whatever params inflation gave it.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new SubCategoryViewHolder(view);
    }
}
