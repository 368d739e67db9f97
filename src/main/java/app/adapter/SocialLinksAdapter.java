/*
 * Shows social links as a row of clickable icons. The list is held in an AsyncListDiffer built on
 * a social-link diff callback, so counting and binding both read its current list. An icon comes
 * from the link's icon URL when there is one, and otherwise from a bundled drawable whose name is
 * derived from the link type. The wrapContent flag, set at construction but public, decides
 * whether bound rows get their layout params replaced.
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

import app.course.util.CourseUtils;
import app.runnable.LoadingBinding;
import kotlin.LazyKt;

import com.tornevo.core.model.SocialLinksModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Locale;
import android.view.LayoutInflater;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLinksAdapter extends RecyclerView.Adapter<SocialLinksAdapter.SocialLinksHolder> {
    /**
     * When false, each bind gives the row root new wrap-content RelativeLayout params in both
     * directions; when true, the inflated params stay.
     */
    public boolean wrapContent;

    public final Lazy callbackLazy;
    public final AsyncListDiffer<SocialLinksModel> differ;

    public SocialLinksAdapter(boolean wrapContent) {
	    this.wrapContent = wrapContent;
	    callbackLazy = (Lazy) LazyKt.lazy(SocialLinksDiffCallback::new);
	    // The lazy callback is read right away, so it is built along with the adapter.
	    differ = new AsyncListDiffer<>(this, (SocialLinksDiffCallback) callbackLazy.getValue());
    }

    @Override
    public int getItemCount() {
	    return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(SocialLinksAdapter.SocialLinksHolder holder, int position) {
        SocialLinksModel item = differ.getCurrentList().get(position);
        LoadingBinding binding = holder.binding;
        // The params are replaced on every bind, and the requestLayout that follows makes the new
        // size apply on the next layout pass.
        if(!wrapContent) {
            ((RelativeLayout) binding.root).setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            ((RelativeLayout) binding.root).requestLayout();
        }
        if (CourseUtils.isEmptyString(item.getIcon())) {
            // Without an icon URL, use the bundled drawable named after the link type
            RequestManager requestManager = Glide.with((RelativeLayout) binding.root);
            Context context = ((RelativeLayout) binding.root).getContext();
            // Locale.ROOT keeps the lowercasing the same under every device locale; a type of
            // "Instagram" gives the name ic_instagram.
            String lowerCase = item.getType().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            requestManager.load(Integer.valueOf(CourseUtils.getDrawableId(context, "ic_" + lowerCase))).into((ImageView) binding.image);
        } else {
            Glide.with((RelativeLayout) binding.root).load(item.getIcon()).into((ImageView) binding.image);
        }
        ((RelativeLayout) binding.root).setOnClickListener(new ClickActionListener(item, binding, 27));
    }

    @Override
    public SocialLinksAdapter.SocialLinksHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SocialLinksHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.social_links_item_layout, parent, false));
    }

    public final class SocialLinksHolder extends RecyclerView.ViewHolder {
        public final LoadingBinding binding;

        public SocialLinksHolder(View itemView) {
            super(itemView);
            binding = LoadingBinding.bind(itemView);
        }
    }
}
