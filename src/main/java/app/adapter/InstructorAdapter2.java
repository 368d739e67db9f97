/*
 * Shows instructors in a RecyclerView with two row kinds: a null entry in items is drawn as an
 * item_loading row, and any other entry as an item_instructor card. The instructor holder looks up
 * the card's child views by hand and packs them into a PickerDialogBinding. Binding loads the
 * picture, sets the name, hides one view and gives the card a ClickActionListener with code 12.
 * New data arrives only through addItems, which appends and announces just the inserted range.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

import app.course.util.CourseUtils;
import app.ui.binding.PickerDialogBinding;

import com.tornevo.core.model.InstructorDataItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's instructors: a picture and a name a row. A tap selects the instructor and
 * opens the instructor's courses (ClickActionListener's instructor branch).
 */
public final class InstructorAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final boolean hasLoader;
    public final ArrayList<InstructorDataItem> items = new ArrayList<>();

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public final PickerDialogBinding binding;

        public InstructorViewHolder(View itemView) {
            super(itemView);
            // id is reassigned before each lookup, so when a child is missing the exception names
            // exactly the view that failed.
            int id = R.id.features;
            TextView features = (TextView) ViewBindings.findChildViewById(itemView, id);
            if (features != null) {
                id = R.id.image;
                CircleImageView image = (CircleImageView) ViewBindings.findChildViewById(itemView, id);
                if (image != null) {
                    id = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, id);
                    if (mainLayout != null) {
                        id = R.id.name;
                        TextView name = (TextView) ViewBindings.findChildViewById(itemView, id);
                        if (name != null) {
                            id = R.id.verified;
                            ImageView verified = (ImageView) ViewBindings.findChildViewById(itemView, id);
                            if (verified != null) {
                                // Reached only when all five children exist. The root itself is
                                // cast to CardView, so the layout's root must be a card.
                                this.binding = new PickerDialogBinding((CardView) itemView, features, image, mainLayout, name, verified);
                                return;
                            }
                        }
                    }
                }
            }
            // Any missing child falls through to here, and the constructor throws instead of
            // leaving binding unset.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        }
    }

    public InstructorAdapter2(Context context, boolean hasLoader) {
        this.context = context;
        this.hasLoader = hasLoader;
    }

    /** A null entry stands for the loading row. */
    @Override
    public int getItemViewType(int position) {
        // 1 marks the loading row and 0 an instructor; onCreateViewHolder and onBindViewHolder
        // both rely on these two values.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0
                ? new InstructorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_instructor, parent, false))
                : new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind. Returning early also keeps the cast to
        // InstructorViewHolder below from failing on a LoadingViewHolder.
        if (getItemViewType(position) == 1) {
            return;
        }
        InstructorDataItem item = this.items.get(position);
        PickerDialogBinding binding = ((InstructorViewHolder) holder).binding;
        CourseUtils.loadImage(binding.getCard().getContext(), (CircleImageView) binding.title, item.getImage());
        ((TextView) binding.view).setText(item.getName());
        // Hidden on every bind, so no instructor row ever shows this view.
        binding.time.setVisibility(View.GONE);
        // The card gets a fresh listener per bind, carrying the row's instructor and code 12.
        binding.getCard().setOnClickListener(new ClickActionListener(this, item, 12));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** Appends the instructors and notifies only the new range. */
    public void addItems(List<InstructorDataItem> instructors) {
        // Example: with 10 rows, adding 5 instructors gives start 10, and rows 10 to 14 are
        // reported as inserted while the existing rows are not rebound. A null inside the list
        // becomes a loading row.
        int start = getItemCount();
        this.items.addAll(instructors);
        notifyItemRangeInserted(start, instructors.size());
    }
}
