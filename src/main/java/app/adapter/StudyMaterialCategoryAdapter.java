/*
 * Shows category names as single text rows. selectCategory forwards to onCategoryClick, which
 * starts StudyMaterialActivity from the context given at construction, with an intent that carries
 * no extras.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

/** The study material categories; a tap (ClickDispatcher 0) opens the study material. */
public final class StudyMaterialCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<StudyMaterialUniqueCategoryData> categories;

    public StudyMaterialCategoryAdapter(Context context, List<StudyMaterialUniqueCategoryData> categories) {
        this.context = context;
        this.categories = categories;
    }

    /**
     * Unless context is an Activity, Android needs FLAG_ACTIVITY_NEW_TASK for this start, and none
     * is added here, so callers should pass an Activity context.
     */
    public void onCategoryClick(StudyMaterialUniqueCategoryData category) {
        context.startActivity(new Intent(context, StudyMaterialActivity.class));
    }

    /** The same tap, by the name ClickHandler2 calls it. */
    public void selectCategory(StudyMaterialUniqueCategoryData category) {
        onCategoryClick(category);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
        // inflated row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    /**
     * The cast needs the root view of simple_list_item_1 to be a TextView.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(categories.get(position).getCategory());
        holder.itemView.setOnClickListener(new ClickDispatcher(this, categories.get(position), 0));
    }
}
