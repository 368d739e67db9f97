/*
 * Shows study items as horizontal cards. The view holder checks each required child view and
 * builds a StockItemBinding by hand. onBindViewHolder sets the title with marquee selection, loads
 * the thumbnail and hides the MRP label. It fills in the price text only when the item is neither
 * free nor purchased. A tap on the thumbnail card goes to a StudyClickListener built from the
 * item, the binding, the holder and this adapter.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyModel;

import app.ui.binding.StockItemBinding;
import app.course.util.CourseUtils;

import java.util.List;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class StudyAdapter extends RecyclerView.Adapter {
    /**
     * The unchecked cast keeps the caller's list as it is, without copying it.
     */
    public final List<StudyModel> studies;
    public final MainActivity activity;

    public StudyAdapter(List<? extends StudyModel> list, MainActivity activity) {
        this.studies = (List<StudyModel>) list;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_ebook_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyViewHolder studyViewHolder = (StudyViewHolder) holder;
        StudyModel studyModel = this.studies.get(position);
        StockItemBinding binding = studyViewHolder.binding;
        ((TextView) binding.title).setText(studyModel.getTitle());
        ((TextView) binding.title).setSelected(true);
        // The image is loaded through CourseUtils with the card root's context.
        CourseUtils.loadImage(binding.getCardRoot().getContext(), (ImageView) binding.thumbnail, studyModel.getImage());
        String freeStatus = studyModel.getFreeStatus();
        // Both status strings are parsed as integers, and null or non-numeric text throws
        // NumberFormatException. For example, free "0" with purchased "0" sets the formatted
        // price, while free "1" or purchased "1" leaves the price text as it was.
        if (Integer.parseInt(freeStatus) != 1) {
            String purchasedStatus = studyModel.getPurchasedStatus();
            if (Integer.parseInt(purchasedStatus) != 1) {
                ((TextView) binding.price).setText(CourseUtils.formatRs(studyModel.getPrice()));
            }
        }
        ((TextView) studyViewHolder.binding.mrp).setVisibility(View.GONE);
        ((CardView) binding.thumbnailHolder).setOnClickListener(new StudyClickListener(studyModel, binding, studyViewHolder, this, 0));
    }

    @Override
    public int getItemCount() {
        return this.studies.size();
    }

    public final class StudyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code holding only the view holder a reference to the adapter that created it.
         */
        public final StudyAdapter adapter = StudyAdapter.this;
        public final StockItemBinding binding;

        public StudyViewHolder(View view) {
            super(view);
            // The root view must be a CardView, or this cast throws.
            CardView card = (CardView) view;
            // id follows each lookup, so the exception below names the first child view that is
            // missing.
            int id = R.id.mrp;
            TextView mrp = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
            if (mrp != null) {
                id = R.id.price;
                TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                if (price != null) {
                    id = R.id.thumbnail;
                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                    if (thumbnail != null) {
                        id = R.id.thumbnail_holder;
                        CardView thumbnailHolder = (CardView) ViewBindings.findChildViewById(view, R.id.thumbnail_holder);
                        if (thumbnailHolder != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                id = R.id.viewButton;
                                Button button = (Button) ViewBindings.findChildViewById(view, R.id.viewButton);
                                if (button != null) {
                                    // The same card is passed as both of the first two arguments.
                                    this.binding = new StockItemBinding(card, card, mrp, price, thumbnail, thumbnailHolder, title, button, 8);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // For example, if the layout has no viewButton child, the message names that resource.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
