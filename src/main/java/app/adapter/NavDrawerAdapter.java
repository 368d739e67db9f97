/*
 * Shows navigation-drawer entries held in an AsyncListDiffer, so the item count and each bound row
 * come from the differ's current list, which stays empty until a list is submitted to it.
 * NavDrawerItemFactory builds the diff callback lazily, but the constructor reads it at once, so
 * it is created during construction. Binding sets the title, picks the title colour and icon tint
 * from the item's type string, finds an icon drawable by a name built from that type and loads it
 * with Glide, then attaches a click listener. Each holder finds its icon and title views once and
 * keeps the title's original colours.
 */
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import co.april2019.sank.R;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import app.course.util.CourseUtils;
import app.listeners.MultiActionClickListener;
import app.ui.binding.TickValueBinding;
import timber.log.Timber;
import kotlin.LazyKt;
import androidx.core.content.ContextCompat;
import app.util.StringUtils;

import java.util.Locale;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class NavDrawerAdapter extends RecyclerView.Adapter {

    /**
     * Wraps the diff callback; the first getValue runs NavDrawerItemFactory.invoke, and later
     * calls return that same callback.
     */
    public final Lazy diffCallback;
    public final AsyncListDiffer<NavDrawerModel> differ;
    public final NavDrawerListener listener;

    public NavDrawerAdapter(NavDrawerListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        diffCallback = LazyKt.lazy(NavDrawerItemFactory.INSTANCE);
        // The differ compares old and new lists with the diff callback and reports inserts, moves
        // and changes to this adapter, so rows update without a full refresh.
        differ = new AsyncListDiffer<>(this, (NavDrawerDiffCallback) diffCallback.getValue());
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NavDrawerViewHolder holder = (NavDrawerViewHolder) viewHolder;
        NavDrawerModel item = differ.getCurrentList().get(position);

        // Apply styling based on navdrawer type
        Context context = holder.binding.getRoot().getContext();
        TickValueBinding binding = holder.binding;

        binding.value.setText(item.getTitle());
        TextView textView = binding.value;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        // Only RATE, SHARE and LOGOUT set a title colour; other types get the layout's default
        // title colour back.
        if (Intrinsics.areEqual(item.getType(), NavDrawerType.RATE.getType())) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.rate_color));
        } else if (Intrinsics.areEqual(item.getType(), NavDrawerType.SHARE.getType())) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.share_color));
        } else if (Intrinsics.areEqual(item.getType(), NavDrawerType.LOGOUT.getType())) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.third_button_color));
        } else {
            textView.setTextColor(holder.defaultTitleColors);
        }

        // Set icon tint
        ImageView imageView = binding.tick;
        Intrinsics.checkNotNullExpressionValue(imageView, "icon");
        // Types other than RATE, SHARE and LOGOUT get the grey tint, and each of those three gets
        // its own tint below, so every type sets a tint and a recycled row never keeps the tint of
        // the type it showed before.
        if (!Intrinsics.areEqual(item.getType(), NavDrawerType.RATE.getType()) &&
                !Intrinsics.areEqual(item.getType(), NavDrawerType.SHARE.getType()) &&
                !Intrinsics.areEqual(item.getType(), NavDrawerType.LOGOUT.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_20)));
        }
        if (Intrinsics.areEqual(item.getType(), NavDrawerType.RATE.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.rate_color)));
        }
        if (Intrinsics.areEqual(item.getType(), NavDrawerType.SHARE.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.share_color)));
        }
        if (Intrinsics.areEqual(item.getType(), NavDrawerType.LOGOUT.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.secondary_button_color_code)));
        }

        // Load icon
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(binding.getRoot().getContext());
        String type = item.getType();
        Intrinsics.checkNotNullParameter(type, "type");
        // The resource name is "ic_nav_drawer_" plus the type lowercased with the root locale, so
        // the result does not depend on the device language, then passed through
        // StringUtils.replace with a space and an underscore; a type "Home" gives
        // "ic_nav_drawer_home".
        String lowerCase = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String replace = StringUtils.replace(lowerCase, " ", "_");

        Timber.d("ic_nav_drawer_" + replace);

        Drawable drawable = null;
        // If the derived name gives no drawable, or the lookup throws, the row falls back to
        // ic_nav_drawer_home; checkNotNull throws NullPointerException if even that fallback
        // cannot be loaded.
        try {
            drawable = ContextCompat.getDrawable(context, CourseUtils.getDrawableId(context, "ic_nav_drawer_" + replace));
            if (drawable == null) {
                drawable = ContextCompat.getDrawable(context, CourseUtils.getDrawableId(context, "ic_nav_drawer_home"));
                Intrinsics.checkNotNull(drawable);
            }
        } catch (Exception e) {
            drawable = ContextCompat.getDrawable(context, CourseUtils.getDrawableId(context, "ic_nav_drawer_home"));
            Intrinsics.checkNotNull(drawable);
        }
        // Glide draws the chosen drawable into the same ImageView that was tinted above.
        requestManager.load(drawable).into(holder.binding.tick);

        holder.binding.getRoot().setOnClickListener(new MultiActionClickListener(this, binding, item, 20));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new NavDrawerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_drawer_item_layout, parent, false));
    }

    /**
     * Zero-argument function used as the initializer for the lazy diff callback; INSTANCE is
     * shared, and each invoke makes a new NavDrawerDiffCallback.
     */
    public static final class NavDrawerItemFactory extends Lambda implements Function0 {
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
        private final ColorStateList defaultTitleColors;

        /**
         * Looks up the icon, then the title; id is advanced before each lookup, so when one is
         * absent the NullPointerException names the first missing view. The root must be a
         * LinearLayout for the cast to work.
         */
        public NavDrawerViewHolder(View view) {
            super(view);
            int id = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (imageView != null) {
                id = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    this.binding = new TickValueBinding((LinearLayout) view, imageView, textView, 0);
                    // Taken before any bind changes the colour, so onBindViewHolder can restore
                    // the layout's own title colours on rows whose type sets none.
                    this.defaultTitleColors = textView.getTextColors();
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public interface NavDrawerListener { }
}
