/*
 * Shows a list of PDF-notes categories as cards, one card per model, each labelled with the
 * model's category. Views come from TestLayoutBinding.bindCard over the
 * horizontal_home_study_material_item layout. On every bind, onBindViewHolder fills the label and
 * attaches fresh click listeners for the card and its button. openCategory starts
 * PDFDynamicCategoryActivity from the stored MainActivity, passing the category name under the
 * "category" extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.PDFNotesDynamicDataModel;

import app.ui.binding.TestLayoutBinding;

import java.util.List;

public final class CategoryAdapter2 extends RecyclerView.Adapter {
    /**
     * Used both as the Context for the intent in openCategory and as the component that starts the
     * activity.
     */
    public MainActivity activity;
    /**
     * Read by position in getItemCount and onBindViewHolder, so it must be set before the adapter
     * is attached.
     */
    public List<PDFNotesDynamicDataModel> items;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TestLayoutBinding binding;

        public CategoryViewHolder(TestLayoutBinding testLayoutBinding) {
            super(testLayoutBinding.getCardView());
            this.binding = testLayoutBinding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView itself adds the card to the parent; the parent is
        // still passed so the card's layout params are resolved against it.
        return new CategoryViewHolder(TestLayoutBinding.bindCard(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_home_study_material_item, viewGroup, false)));
    }

    /**
     * The category name under the key "category" is the only extra set, so the opened screen
     * receives nothing else from here.
     */
    public final void openCategory(PDFNotesDynamicDataModel pDFNotesDynamicDataModel) {
        Intent intent = new Intent(this.activity, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", pDFNotesDynamicDataModel.getCategory());
        this.activity.startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // Both listeners are rebuilt with the model at this position on each bind, so a recycled
        // card never acts on the previous item's model. The label is marked selected, which a
        // TextView set to marquee ellipsizing needs before it scrolls long text.
        PDFNotesDynamicDataModel pDFNotesDynamicDataModel = this.items.get(i);
        ((TextView) categoryViewHolder.binding.action).setText(pDFNotesDynamicDataModel.getCategory());
        ((TextView) categoryViewHolder.binding.action).setSelected(true);
        ((CardView) categoryViewHolder.binding.content).setOnClickListener(new ClickActionListener(this, pDFNotesDynamicDataModel, 9));
        ((Button) categoryViewHolder.binding.footer).setOnClickListener(new ClickHandler2(this, pDFNotesDynamicDataModel, 7));
    }

    public CategoryAdapter2(List<PDFNotesDynamicDataModel> list, MainActivity mainActivity) {
        this.items = list;
        this.activity = mainActivity;
    }
}
