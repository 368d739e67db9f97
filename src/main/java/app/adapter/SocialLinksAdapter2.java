/*
 * Shows social link icons in a RecyclerView whose items come from an AsyncListDiffer. The differ
 * uses a SocialLinksDiffCallback2 created through a Kotlin lazy that the constructor forces at
 * once. Each row loads the link's icon URL with Glide, or a bundled drawable picked from the link
 * type when no URL is set. Clicks go to a ClickActionListener built with the model and the row
 * binding.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.SocialLinksModel;

import app.course.util.CourseUtils;
import app.runnable.LoadingBinding;

import java.util.Locale;
import android.view.LayoutInflater;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLinksAdapter2 extends RecyclerView.Adapter<SocialLinksAdapter2.SocialLinkViewHolder> {
    public final AsyncListDiffer<SocialLinksModel> differ;
    /**
     * When this is false at bind time, rows are switched to wrap_content size in both directions.
     * While it is true, the inflated layout params stay.
     */
    public boolean wrapContent = true;
    public final Lazy callbackLazy;

    public SocialLinksAdapter2() {
        this.callbackLazy = (Lazy) LazyKt.lazy(SocialLinksDiffCallback2::new);
        this.differ = new AsyncListDiffer<>(this, (SocialLinksDiffCallback2) callbackLazy.getValue());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final SocialLinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SocialLinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.social_links_home_item_layout, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(SocialLinkViewHolder holder, int position) {
        SocialLinksModel model = this.differ.getCurrentList().get(position);
        LoadingBinding binding = holder.binding;
        if (!wrapContent) {
            ((RelativeLayout) binding.root).setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
            ((RelativeLayout) binding.root).requestLayout();
        }
        // Without an icon URL, fall back to a bundled drawable named after the link type
        if (CourseUtils.isEmptyString(model.getIcon())) {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with((RelativeLayout) binding.root);
            Context context = ((RelativeLayout) binding.root).getContext();
            StringBuilder builder = new StringBuilder("ic_");
            // The drawable name is "ic_" plus the lower-cased type, so "YouTube" becomes
            // "ic_youtube". Locale.ROOT keeps the result the same in every device language. The
            // type must be non-null.
            String lowerCase = model.getType().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            requestManager.load(CourseUtils.getDrawableId(context, builder.append(lowerCase).toString())).into((ImageView) binding.icon);
        } else {
            // into replaces any earlier request on the same ImageView, so a recycled row does not
            // show the previous item's icon once this load finishes.
            com.bumptech.glide.Glide.with((RelativeLayout) binding.root).load(model.getIcon()).into((ImageView) binding.icon);
        }
        ((RelativeLayout) binding.root).setOnClickListener(new ClickActionListener(model, binding, 27));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    public final class SocialLinkViewHolder extends RecyclerView.ViewHolder {
        public final LoadingBinding binding;

        public SocialLinkViewHolder(View view) {
            super(view);
            this.binding = LoadingBinding.bind(view);
        }
    }


}
