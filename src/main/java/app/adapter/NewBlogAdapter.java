/*
 * Lists blog posts in a RecyclerView backed by an AsyncListDiffer, so item count and binding both
 * read the differ's current list rather than a list held directly. The diff callback is a
 * NewBlogViewModel created through BlogViewModelFactory and forced at construction when the differ
 * is built. BlogViewHolder resolves the card's children into a binding. onBindViewHolder sets the
 * title and thumbnail, shows or hides a share area from configuration, and attaches click handlers
 * for share and for the whole card.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.course.util.CourseUtils;
import app.ui.binding.TestLayoutBinding;
import app.ui2.AppConfig;

import co.april2019.sank.R;

import com.tornevo.core.model.NewBlogsDataModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class NewBlogAdapter extends RecyclerView.Adapter {
    /**
     * Kotlin Lazy holding the NewBlogViewModel; it is read in the constructor, so the value exists
     * from construction on.
     */
    public final Lazy blogViewModel$delegate;
    public final AsyncListDiffer<NewBlogsDataModel> differ;
    public final BlogSelectionListener listener;
    /**
     * Read once from configuration; later changes do not affect an existing adapter.
     */
    public final boolean showShare;

    public final class BlogViewHolder extends RecyclerView.ViewHolder {
        public final TestLayoutBinding binding;

        /**
         * The card root is passed both as the root and as a second container argument; id tracks
         * the current lookup so the exception names the first missing child.
         */
        public BlogViewHolder(View view) {
            super(view);
            int id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                CardView cardView = (CardView) view;
                id = R.id.share;
                ImageView share = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                if (share != null) {
                    id = R.id.share_layout;
                    RelativeLayout shareLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                    if (shareLayout != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            this.binding = new TestLayoutBinding((ViewGroup) cardView, (View) image, (ViewGroup) cardView,
                                    (Object) share, (Object) shareLayout, title, 13);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public interface BlogSelectionListener {
        void onBlogSelected(NewBlogsDataModel newBlogsDataModel);
    }

    public NewBlogAdapter(BlogSelectionListener blogSelectionListener) {
        Intrinsics.checkNotNullParameter(blogSelectionListener, "listener");
        this.listener = blogSelectionListener;
        this.blogViewModel$delegate = LazyKt.lazy(BlogViewModelFactory.INSTANCE);
        // Must follow the lazy assignment, since reading an unassigned delegate would throw
        // NullPointerException.
        this.differ = new AsyncListDiffer<>(this, (NewBlogViewModel) this.blogViewModel$delegate.getValue());
        this.showShare = AppConfig.isShareEnabled();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Counts the differ's list, which changes only after a submitted update has been applied.
        return this.differ.getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BlogViewHolder blogViewHolder = (BlogViewHolder) viewHolder;
        // Reads from the same list as getItemCount, so position stays within range.
        NewBlogsDataModel newBlogsDataModel = this.differ.getCurrentList().get(position);
        ((TextView) blogViewHolder.binding.headerText).setText(newBlogsDataModel.getTitle());
        // Loads the thumbnail through the card's context; the share area below is hidden when
        // sharing is off but still gets its click handler.
        CourseUtils.loadImage(blogViewHolder.binding.getCardView().getContext(), (ImageView) blogViewHolder.binding.image, newBlogsDataModel.getThumbnail());
        ((RelativeLayout) blogViewHolder.binding.shareLayout).setVisibility(this.showShare ? View.VISIBLE : View.GONE);
        ((RelativeLayout) blogViewHolder.binding.shareLayout).setOnClickListener(new ClickActionListener(blogViewHolder, newBlogsDataModel, 16));
        blogViewHolder.binding.getCardView().setOnClickListener(new RowClickListener(this, newBlogsDataModel, 14));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot false lets RecyclerView add the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_blog_item_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new BlogViewHolder(inflate);
    }
}
