/*
 * Shows a list of course categories as cards, each with a circle-cropped logo and a title, and
 * gives each card a click listener built from this adapter, the bound item and the code 24. The
 * adapter keeps the caller's list, so getItemCount and onBindViewHolder read it as it stands at
 * each call. The one listener object passed in is stored in both mListener and listener.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiClickListener;
import app.util.InputUtils;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public final CategoryClickListener mListener;
    public final List<CourseCategoryItem> mItems;

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new CategoryViewHolder(InputUtils.inflate(parent, R.layout.element_exam_categories, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder viewHolder, int i) {
        CourseCategoryItem item = mItems.get(i);
        // The placeholder and the error image are both the app logo, so a category with no
        // loadable logo still shows a round image. DiskCacheStrategy.ALL keeps both the downloaded
        // image and the cropped image on disk.
        Glide.with(viewHolder.itemView.getContext())
                .load(item.getLogo())
                .apply(
                        RequestOptions.circleCropTransform()
                                .placeholder(R.drawable.app_logo)
                                .error(R.drawable.app_logo))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.logoView);

        viewHolder.titleView.setText(item.getExamCategory());

        // A new listener is made on every bind, so a recycled card always carries the item now at
        // this position.
        viewHolder.card.setOnClickListener(new MultiClickListener(this, item, 24));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface CategoryClickListener extends Listener {
    }

    /** The hosting screen, as the category click (MultiClickListener 24) reads it. */
    public interface Listener {
    }

    /**
     * Holds the same object as mListener, typed as the wider Listener interface.
     */
    public final Listener listener;

    public CategoryAdapter(List<CourseCategoryItem> items, CategoryClickListener listener) {
        mItems = items;
        mListener = listener;
        this.listener = listener;
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final CardView card;
        public final TextView titleView;
        public final ImageView logoView;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.topicrowcard);
            titleView = itemView.findViewById(R.id.textviewtopic);
            logoView = itemView.findViewById(R.id.logo);
        }
    }
}
