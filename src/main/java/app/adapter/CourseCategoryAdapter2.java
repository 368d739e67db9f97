/*
 * Shows course categories as cards in a RecyclerView, one card per item of the list given at
 * construction. Each view holder looks up its thumbnail, title and button children once, when it
 * is created. Binding fills those views with the category's name and logo. A tap on the card goes
 * to a DispatchClickListener2 over the binding, while the view button hands the category and this
 * adapter to a ClickActionListener.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener2;
import app.ui.binding.CardButtonBinding;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class CourseCategoryAdapter2 extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<CourseCategoryItem> categories;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardButtonBinding binding;

        public CategoryViewHolder(View view) {
            super(view);
            // The root view itself is the card, so the inflated layout's root must be a CardView
            // or this cast throws ClassCastException.
            CardView cardView = (CardView) view;
            // id follows each lookup, so when one fails the exception names the first missing
            // child rather than a fixed one.
            int id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
            if (thumbnail != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    id = R.id.viewButton;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.viewButton);
                    if (button != null) {
                        this.binding = new CardButtonBinding(cardView, cardView, thumbnail, title, button, 0);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public CourseCategoryAdapter2(List<? extends CourseCategoryItem> categories, Activity activity) {
        // The list is kept by reference, not copied, so later changes to it appear on the next
        // bind, though nothing here notifies the RecyclerView of them.
        this.categories = (List<CourseCategoryItem>) categories;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseCategoryItem category = this.categories.get(position);
        CardButtonBinding binding = ((CategoryViewHolder) viewHolder).binding;
        binding.title.setText(category.getExamCategory());
        // Selecting the title lets a marquee ellipsize, if the layout sets one, scroll long
        // category names, since a TextView marquee only runs while selected.
        binding.title.setSelected(true);
        CourseUtils.loadImage(this.activity, binding.thumbnail, category.getLogo());
        binding.card.setOnClickListener(new DispatchClickListener2(binding, 17));
        binding.viewButton.setOnClickListener(new ClickActionListener(this, category, 6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_home_course_category_item, viewGroup, false));
    }
}
