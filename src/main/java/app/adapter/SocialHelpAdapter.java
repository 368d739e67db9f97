/*
 * Shows social help links as cards, each with an icon and its type name in title case. The data
 * sits in an AsyncListDiffer rather than in a plain list. The constructor builds a
 * SocialHelpDiffCallback through SocialHelpCallbackFactory and hands it to the differ. Both
 * getItemCount and onBindViewHolder read differ.getCurrentList(), so new data must be passed to
 * the differ for the rows to change.
 */
package app.adapter;

import app.ui.binding.SocialHelpItemBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.MultiActionClickListener;

import co.april2019.sank.R;

import com.tornevo.core.model.SocialHelpModel;
import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class SocialHelpAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer<SocialHelpModel> differ;

    public final Lazy callbackLazy;

    public final class SocialHelpViewHolder extends RecyclerView.ViewHolder {

        public final SocialHelpItemBinding binding;

        public SocialHelpViewHolder(View view) {
            super(view);
            // id tracks the id being looked up, so the exception names the first view that is
            // missing.
            int id = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (imageView != null) {
                id = R.id.text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                if (textView != null) {
                    this.binding = new SocialHelpItemBinding((CardView) view, imageView, textView);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public SocialHelpAdapter() {
        // getValue on the next lines runs the factory at once, during construction, and the Lazy
        // then keeps that one callback instance.
        Lazy lazyCreateLazy = LazyKt.lazy(SocialHelpCallbackFactory.INSTANCE);
        this.callbackLazy = lazyCreateLazy;
        this.differ = new AsyncListDiffer<>(this, (SocialHelpDiffCallback) lazyCreateLazy.getValue());
    }

    @Override
    public int getItemCount() {
        // The count reflects the last list the differ has finished applying; after a submit, it
        // changes only once the background diff completes.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SocialHelpViewHolder socialHelpViewHolder = (SocialHelpViewHolder) viewHolder;
        SocialHelpModel social = this.differ.getCurrentList().get(position);
        SocialHelpItemBinding binding = socialHelpViewHolder.binding;
        Glide.with(binding.getRoot().getContext()).load(social.getIcon()).into(binding.icon);
        // getType() must not be null; its string form is title-cased for display.
        binding.type.setText(CourseUtils.toTitleCase(social.getType().toString()));
        // A new listener is set on every bind, so it always carries this row's model and binding.
        binding.getRoot().setOnClickListener(new MultiActionClickListener(social, binding, this, 23));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SocialHelpViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.social_help_item_layout, viewGroup, false));
    }

    /**
     * Zero-argument function that Kotlin's lazy calls to create the diff callback. It holds no
     * state, so the single INSTANCE is shared.
     */
    public static final class SocialHelpCallbackFactory extends Lambda implements Function0 {
        public static final SocialHelpCallbackFactory INSTANCE = new SocialHelpCallbackFactory();

        public SocialHelpCallbackFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SocialHelpDiffCallback();
        }
    }
}
