/*
 * Shows book categories as cards, one per CategorizedBookDataModel, with each card's title set
 * from the model's category. The adapter keeps the list and the CategorizedBookView it was given.
 * On each bind it reads the list by position and hands the card a TestGridClickListener that holds
 * this adapter and the row position.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.CategorizedBookDataModel;

import java.util.List;

import app.listeners.TestGridClickListener;

import app.util.InputUtils;

import app.ui.view.CategorizedBookView;

public final class CategoryBookAdapter extends RecyclerView.Adapter<CategoryBookAdapter.CategoryViewHolder> {

    /**
     * Finds the card, title and logo views once per inflated row, so binding reads fields instead
     * of searching the view tree again.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView title;
        public ImageView logo;

        public CategoryViewHolder(@NonNull View v) {
            super(v);
            this.card = (CardView) itemView.findViewById(R.id.categorized_book_card);
            this.title = (TextView) itemView.findViewById(R.id.categorized_book_title);
            this.logo = (ImageView) itemView.findViewById(R.id.categorized_book_logo);
        }
    }

    /**
     * Stored as given, not copied: the count and binding read it live, so the owner must notify
     * the adapter after changing it.
     */
    public final List<CategorizedBookDataModel> categories;
    public final CategorizedBookView listener;

    public CategoryBookAdapter(final List<CategorizedBookDataModel> categories, final CategorizedBookView listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(InputUtils.inflate(parent, R.layout.category_book_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.title.setText(this.categories.get(position).getCategory());
        // A new listener is set on every bind, so a recycled card never keeps the position of the
        // row it showed before.
        holder.card.setOnClickListener(new TestGridClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }
}
