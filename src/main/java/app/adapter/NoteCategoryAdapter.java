/*
 * Lists note categories from a list the caller passes in, showing each category name on a row
 * whose background alternates by position and whose content view gets a click handler tied to that
 * category. The constructor casts the activity to NoteCategoryView, so the activity must implement
 * that interface or construction fails with a ClassCastException.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;
import com.tornevo.core.model.NoteCategoryModel;
import app.ui.binding.TitleBinding;
import app.ui.view.NoteCategoryView;
import androidx.core.content.ContextCompat;

import java.util.List;

public final class NoteCategoryAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final NoteCategoryView listener;
    public final List<NoteCategoryModel> list;

    public NoteCategoryAdapter(Activity activity, List<NoteCategoryModel> categoryModelList) {
        list = categoryModelList;
        this.activity = activity;
        listener = (NoteCategoryView) activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteCategoryViewHolder itemHolder = (NoteCategoryViewHolder) holder;
        NoteCategoryModel item = list.get(position);

        itemHolder.binding.title.setText(item.getCategory());
        itemHolder.binding.content.setOnClickListener(new ClickHandler2(this, item, 15));

        TitleBinding binding = itemHolder.binding;
        // Even positions get white and odd positions the grey list colour, so position 4 is white
        // and position 5 grey. The colour is set on every bind, so a recycled row never keeps its
        // old stripe.
        int parity = position % 2;
        binding.content.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(),
                parity == 0 ? R.color.white : R.color.background_list_grey));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        return new NoteCategoryViewHolder(TitleBinding.bindTitle(inflater.inflate(R.layout.element_note_categorized, parent, false)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static final class NoteCategoryViewHolder extends RecyclerView.ViewHolder {
        public final TitleBinding binding;

        public NoteCategoryViewHolder(TitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
