package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import functions.Action0;
import cc.j_2;
import co.april2019.sank.R;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import app.course.util.CourseUtils;
import app.listeners.MultiActionClickListener;
import app.ui.binding.TickValueBinding;
import logging.Logger2;
import util.DateComparisonUtils;
import compat.ContextColorHelper;
import text.StringUtils;
import o5.d_2;

import java.util.Locale;

/**
 * Drawer rows come from the differ's current list, so the count, the binding and list updates all
 * go through the differ rather than a local list.
 */
public final class NavDrawerAdapter extends RecyclerView.Adapter {

    public final pb.i_2 diffCallback;
    public final androidx.recyclerview.widget.e_2<NavDrawerModel> differ;
    public final NavDrawerListener listener;

    public NavDrawerAdapter(NavDrawerListener listener) {
        d_2.m(listener, "listener");
        this.listener = listener;
        // NavDrawerItemFactory.invoke builds a new NavDrawerDiffCallback, and getValue is read
        // once here to build the differ.
        diffCallback = (pb.i_2) DateComparisonUtils.lazy(NavDrawerItemFactory.INSTANCE);
        differ = new androidx.recyclerview.widget.e_2<>(this, (NavDrawerDiffCallback) diffCallback.getValue());
    }

    @Override
    public int getItemCount() {
        // This must read the same list as onBindViewHolder, or positions and count can disagree
        // during a diff.
        return differ.f.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NavDrawerViewHolder holder = (NavDrawerViewHolder) viewHolder;
        NavDrawerModel item = differ.f.get(position);

        // Apply styling based on navdrawer type
        Context context = holder.binding.getRoot().getContext();
        TickValueBinding binding = holder.binding;

        binding.value.setText(item.getTitle());
        TextView textView = binding.value;
        d_2.l(textView, "title");
        // Only RATE, SHARE and LOGOUT set a title colour; other types leave the title colour as it
        // already is.
        if (d_2.c(item.getType(), NavDrawerType.RATE.getType())) {
            textView.setTextColor(ContextColorHelper.getColor(context, R.color.rate_color));
        } else if (d_2.c(item.getType(), NavDrawerType.SHARE.getType())) {
            textView.setTextColor(ContextColorHelper.getColor(context, R.color.share_color));
        } else if (d_2.c(item.getType(), NavDrawerType.LOGOUT.getType())) {
            textView.setTextColor(ContextColorHelper.getColor(context, R.color.third_button_color));
        }

        // Set icon tint
        ImageView imageView = binding.tick;
        d_2.l(imageView, "icon");
        // Each type ends with exactly one icon tint: grey_20 unless it is RATE, SHARE or LOGOUT.
        // LOGOUT's icon tint differs from its title colour.
        if (!d_2.c(item.getType(), NavDrawerType.RATE.getType()) &&
                !d_2.c(item.getType(), NavDrawerType.SHARE.getType()) &&
                !d_2.c(item.getType(), NavDrawerType.LOGOUT.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(ContextColorHelper.getColor(context, R.color.grey_20)));
        }
        if (d_2.c(item.getType(), NavDrawerType.RATE.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(ContextColorHelper.getColor(context, R.color.rate_color)));
        }
        if (d_2.c(item.getType(), NavDrawerType.SHARE.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(ContextColorHelper.getColor(context, R.color.share_color)));
        }
        if (d_2.c(item.getType(), NavDrawerType.LOGOUT.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(ContextColorHelper.getColor(context, R.color.secondary_button_color_code)));
        }

        // Load icon
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(binding.getRoot().getContext());
        String type = item.getType();
        d_2.m(type, "type");
        // Locale.ROOT keeps the resource name the same on every device locale. Spaces become
        // underscores, so type "Rate Us" looks up "ic_nav_drawer_rate_us".
        String lowerCase = type.toLowerCase(Locale.ROOT);
        d_2.l(lowerCase, "toLowerCase(...)");
        String replace = StringUtils.replace(lowerCase, " ", "_");

        Logger2.log("ic_nav_drawer_" + replace);

        // A null lookup and a thrown lookup both fall back to ic_nav_drawer_home, so that drawable
        // must exist.
        Drawable drawable = null;
        try {
            drawable = ContextColorHelper.getDrawable(context, CourseUtils.getDrawableId(context, "ic_nav_drawer_" + replace));
            if (drawable == null) {
                drawable = ContextColorHelper.getDrawable(context, CourseUtils.getDrawableId(context, "ic_nav_drawer_home"));
                d_2.j(drawable);
            }
        } catch (Exception e) {
            drawable = ContextColorHelper.getDrawable(context, CourseUtils.getDrawableId(context, "ic_nav_drawer_home"));
            d_2.j(drawable);
        }
        requestManager.load(drawable).into(holder.binding.tick);

        // The listener is rebuilt on each bind so it carries this row's item, not a recycled one.
        holder.binding.getRoot().setOnClickListener(new MultiActionClickListener(this, binding, item, 20));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        d_2.m(parent, "parent");
        return new NavDrawerViewHolder(android.support.v4.media.a_2.g(parent, R.layout.nav_drawer_item_layout, parent, false, "inflate(...)"));
    }

    /**
     * Single shared instance; its only job is to supply the diff callback on demand.
     */
    public static final class NavDrawerItemFactory extends j_2 implements Action0 {
        public static final NavDrawerItemFactory INSTANCE = new NavDrawerItemFactory();

        public NavDrawerItemFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new NavDrawerDiffCallback();
        }
    }

    public final class NavDrawerViewHolder extends RecyclerView.ViewHolder {
        public final TickValueBinding binding;

        /**
         * A missing view makes this throw NullPointerException naming the first absent id; id is
         * updated before each lookup so the message is accurate.
         */
        public NavDrawerViewHolder(View view) {
            super(view);
            int id = com.razorpay.R.id.icon;
            ImageView imageView = (ImageView) com.paytm.pgsdk.e_2.m(view, com.razorpay.R.id.icon);
            if (imageView != null) {
                id = com.razorpay.R.id.title;
                TextView textView = (TextView) com.paytm.pgsdk.e_2.m(view, com.razorpay.R.id.title);
                if (textView != null) {
                    this.binding = new TickValueBinding((LinearLayout) view, imageView, textView, 0);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public interface NavDrawerListener { }
}
