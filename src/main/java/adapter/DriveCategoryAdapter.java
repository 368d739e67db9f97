/*
 * Binds course categories to card rows of the alltopicrow layout. Each row loads the category logo
 * into its ImageView with Glide, falls back to the app logo when that load fails, and shows the
 * exam category name. The context given at construction both inflates the rows and scopes the
 * image loads. Each bind puts a click dispatcher on the card that carries this adapter and the
 * bound category.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.CourseCategoryItem;

import app.listeners.DispatchClickListener;

import java.util.List;

/**
 * Google Drive category rows (logo and name); a tap opens the category's courses on top of the
 * listener, which is the hosting DriveCategoryFragment.
 */
public final class DriveCategoryAdapter extends RecyclerView.Adapter<DriveCategoryAdapter.CategoryViewHolder> {
    /**
     * Used both to inflate rows and as the scope of the Glide requests, so image loads follow this
     * context rather than the parent view's.
     */
    public final Context context;
    public final List<CourseCategoryItem> items;
    public final CategoryListener listener;

    /** The screen that hosts the list. */
    public interface CategoryListener {
    }

    public DriveCategoryAdapter(Context context, List<CourseCategoryItem> items, CategoryListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final ImageView logo;
        public final TextView name;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.topicrowcard);
            logo = itemView.findViewById(R.id.logo);
            name = itemView.findViewById(R.id.textviewtopic);
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        CourseCategoryItem item = items.get(position);
        // into() on the same ImageView cancels any load left from the row's earlier binding, so a
        // recycled card doesn't end up with another category's late logo.
        Glide.with(context).load(item.getLogo()).error(R.drawable.app_logo).into(holder.logo);
        holder.name.setText(item.getExamCategory());
        // The listener goes on the card, not on itemView, so only taps inside the card dispatch;
        // it is rebuilt on each bind to carry the category shown now.
        holder.card.setOnClickListener(new DispatchClickListener(this, item, 22));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
