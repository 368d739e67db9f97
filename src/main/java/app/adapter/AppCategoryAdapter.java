/*
 * Shows app categories in a RecyclerView, one row per AppCategoryDataModel in the list passed to
 * the constructor. onCreateViewHolder inflates home_app_category_item_layout, and
 * CategoryViewHolder looks up the description, image and title views, throwing at once if any is
 * absent. onBindViewHolder then fills those views from the model at the row's position and
 * attaches a click listener. The adapter keeps the caller's list itself rather than a copy, so the
 * row count and contents follow that list.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.listeners.ItemClickListener;
import app.ui.binding.NoNetworkBinding;

import com.tornevo.core.model.AppCategoryDataModel;
import com.bumptech.glide.Glide;

import java.util.List;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class AppCategoryAdapter extends RecyclerView.Adapter
{
    /**
     * Indexed directly by adapter position in onBindViewHolder and sized by getItemCount, so the
     * two must agree on the same list.
     */
    public final List<AppCategoryDataModel> categories;
    
    public AppCategoryAdapter(final List<AppCategoryDataModel> list) {
        this.categories = list;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder
        // instances.
        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder)holder;
        final AppCategoryDataModel appCategoryDataModel = this.categories.get(n);
        final NoNetworkBinding g = categoryViewHolder.binding;
        // Glide loads the image source asynchronously into the row's ImageView, using the row's
        // own context.
        Glide.with(g.getRoot().getContext()).load(appCategoryDataModel.getImage()).into((ImageView)g.image);
        ((TextView)g.title).setText((CharSequence)appCategoryDataModel.getName());
        ((TextView)g.description).setText((CharSequence)appCategoryDataModel.getDescription());
        // A fresh listener is set on every bind, replacing the one left from whatever position
        // this recycled row showed before.
        g.getRoot().setOnClickListener((View.OnClickListener)new ItemClickListener(g, 24));
    }
    
    @Override
    public final int getItemCount() {
        return this.categories.size();
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_app_category_item_layout, viewGroup, false));
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder
    {
        public final NoNetworkBinding binding;
        
        public CategoryViewHolder(final View view) {
            super(view);
            // missingId always holds the ID about to be looked up, so the exception below names
            // the first view that was not found; lookups run in the order description, image,
            // title.
            int missingId = R.id.description;
            TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
            if (descriptionView != null) {
                missingId = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (imageView != null) {
                    missingId = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (titleView != null) {
                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        this.binding = new NoNetworkBinding((LinearLayout) view, descriptionView, imageView, titleView, 20);
                        return;
                    }
                }
            }
            // Reached only when a lookup returned null. For example, if description is found but
            // image is not, missingId is still R.id.image and the message names that resource.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
