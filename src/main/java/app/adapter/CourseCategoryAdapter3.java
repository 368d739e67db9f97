/*
 * Shows course categories as cards in a RecyclerView. Each card has a Glide-loaded logo, the
 * category name and an optional animated new-batch badge. The logo shape is decided once in the
 * constructor from the app config and then steers every bind. Each card's click goes to a
 * DispatchClickListener that is given the adapter and the bound item.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseCategoryItem;

import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener;
import app.ui2.AppConfig;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;

public final class CourseCategoryAdapter3 extends RecyclerView.Adapter<CourseCategoryAdapter3.CategoryViewHolder> {
    public boolean circleShapeLogo;
    public Context context;
    public List<CourseCategoryItem> items;
    public CategoryClickListener listener;

    public interface CategoryClickListener {
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView logo;
        public ImageView newBatchBadge;
        public TextView topicText;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.card = (CardView) itemView.findViewById(R.id.topicrowcard);
            this.topicText = (TextView) itemView.findViewById(R.id.textviewtopic);
            this.logo = (ImageView) itemView.findViewById(R.id.logo);
            this.newBatchBadge = (ImageView) itemView.findViewById(R.id.new_batch);
        }
    }

    /**
     * With no config loaded, logos are round. With a config, only the exact string "1" makes them
     * round, so "0", empty or null give square logos; Intrinsics.areEqual compares without failing
     * on null. The flag is not recomputed after construction.
     */
    public CourseCategoryAdapter3(Context context, List<CourseCategoryItem> courseCategories, CategoryClickListener listener) {
        // Logos are round unless the app config says otherwise
        this.circleShapeLogo = !AppConfig.INSTANCE.hasConfig() ? true : Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getCourse().getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES());
        this.context = context;
        this.items = courseCategories;
        this.listener = listener;
    }

    @Override
    public final CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each card fills the list width and fits
        // its height to its content, replacing whatever params the inflated root declared.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CategoryViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(CategoryViewHolder categoryViewHolder, int position) {
        CategoryViewHolder holder = categoryViewHolder;
        CourseCategoryItem courseCategoryItem = this.items.get(position);
        // The round branch crops the image to a circle and shows the app logo both while loading
        // and on failure. The square branch shows the app logo only on failure. Both cache the
        // original and the transformed images on disk.
        if (this.circleShapeLogo) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(courseCategoryItem.getLogo())
                    .apply(
                            (RequestOptions.circleCropTransform()
                                    .placeholder(R.drawable.app_logo))
                                    .error(R.drawable.app_logo))
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.logo);
        } else {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(courseCategoryItem.getLogo())
                    .error(R.drawable.app_logo))
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.logo);
        }
        // The badge shows only when the flag is exactly "1". It is hidden explicitly in every
        // other case because a recycled holder may still show it from an earlier item.
        if (CourseUtils.isEmptyString(courseCategoryItem.getGifDisplay()) || !courseCategoryItem.getGifDisplay().equals("1")) {
            holder.newBatchBadge.setVisibility(View.GONE);
        } else {
            holder.newBatchBadge.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(this.context).asGif().load(R.drawable.newbatch).into(holder.newBatchBadge);
        }
        holder.topicText.setText(courseCategoryItem.getExamCategory());
        holder.card.setOnClickListener(new DispatchClickListener(this, courseCategoryItem, 19));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
