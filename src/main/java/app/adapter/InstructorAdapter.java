/*
 * Lists instructors from StudyPassDataModel entries in a RecyclerView that grows by appending
 * pages through addItems. A null entry in items stands for a loading row: getItemViewType maps it
 * to type 1 and onCreateViewHolder inflates item_loading for it, while entries that are not null
 * become instructor cards from item_instructor. InstructorViewHolder finds its required children
 * in its own constructor and throws with the missing view's name if one is absent. Binding a card
 * loads the picture, sets the name, hides one text view and sets a ClickHandler2 carrying the item
 * and this adapter.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.listeners.PurchaseActivity;
import com.tornevo.core.model.StudyPassDataModel;

import app.course.util.CourseUtils;
import app.ui.binding.PickerDialogBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class InstructorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean hasLoader;
    /**
     * Starts empty and only grows through addItems; entries may be null, each null one showing as
     * a loading row.
     */
    public final ArrayList<StudyPassDataModel> items;
    public final PurchaseActivity activity;

    /**
     * Holds the loading row, which needs no binding because onBindViewHolder skips type 1.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public final PickerDialogBinding binding;

        /**
         * All child lookups happen here once per holder, so binding a row needs no further
         * searches.
         */
        public InstructorViewHolder(View itemView) {
            super(itemView);
            // id tracks the view that is looked up, so a missing one can be named in the error
            int id = R.id.features;
            TextView features = (TextView) ViewBindings.findChildViewById(itemView, R.id.features);
            if (features != null) {
                id = R.id.image;
                CircleImageView image = (CircleImageView) ViewBindings.findChildViewById(itemView, R.id.image);
                if (image != null) {
                    id = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.main_layout);
                    if (mainLayout != null) {
                        id = R.id.name;
                        TextView name = (TextView) ViewBindings.findChildViewById(itemView, R.id.name);
                        if (name != null) {
                            id = R.id.verified;
                            ImageView verified = (ImageView) ViewBindings.findChildViewById(itemView, R.id.verified);
                            if (verified != null) {
                                // The root is cast to CardView, so item_instructor's top element
                                // must be a CardView.
                                this.binding = new PickerDialogBinding((CardView) itemView, features, image, mainLayout, name, verified);
                                return;
                            }
                        }
                    }
                }
            }
            // Only reached when a lookup returned null; id was updated before each lookup, so it
            // names the one that failed.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public static final int VIEW_TYPE_INSTRUCTOR = 0;
    }

    public InstructorAdapter(PurchaseActivity activity, boolean hasLoader) {
        this.activity = activity;
        this.hasLoader = hasLoader;
        this.items = new ArrayList<>();
    }

    // A null entry stands for the loading row
    @Override
    public final int getItemViewType(int position) {
        // Type 1 for a null entry (loading row) and 0 for a real one; onCreateViewHolder and
        // onBindViewHolder both depend on these two values.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets the loading layout.
        return viewType == 0
                ? new InstructorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_instructor, parent, false))
                : new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind, so only type 0 rows are filled.
        if (this.getItemViewType(position) != 1) {
            InstructorViewHolder instructorViewHolder = (InstructorViewHolder) holder;
            Object item = this.items.get(position);
            // Cannot be null here, because a null entry would have been type 1.
            StudyPassDataModel item2 = (StudyPassDataModel) item;

            PickerDialogBinding binding = instructorViewHolder.binding;
            InstructorAdapter adapter = InstructorAdapter.this;

            // The picture goes into secondView, cast to the CircleImageView it holds.
            CourseUtils.loadImage(binding.getCard().getContext(), (CircleImageView) binding.secondView, item2.getPicture());

            ((TextView) binding.fourthView).setText(item2.getName());
            ((TextView) binding.titleView).setVisibility(View.GONE);
            // A new handler is set on each bind, so a recycled card never keeps the previous
            // instructor.
            binding.getCard().setOnClickListener(new ClickHandler2(item2, adapter, 29));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Appends after the current end and notifies only the new range; for example with 10 items and
     * a list of 5, the range inserted is 10 to 14, via notifyItemRangeInserted(10, 5). An empty
     * list adds nothing and notifies a range of 0.
     */
    public final void addItems(List<StudyPassDataModel> modelList) {
        int itemCount = this.getItemCount();
        this.items.addAll(modelList);
        this.notifyItemRangeInserted(itemCount, modelList.size());
    }
}
