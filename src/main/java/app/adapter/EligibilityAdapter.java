/*
 * Lists eligibility entries, one row per item, each showing its title and a prepare button. Rows
 * alternate white and grey backgrounds by position, and each button gets a click listener carrying
 * the row position and code 2.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.EligibilityListModel;

import java.util.List;

import app.listeners.TestGridClickListener;

public final class EligibilityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Held by reference, not copied; it must be non-null since getItemCount and onBindViewHolder
     * read it directly.
     */
    public List<EligibilityListModel> items;

    public EligibilityAdapter(Context context, List<EligibilityListModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EligibilityViewHolder(LayoutInflater.from(this.context).inflate(R.layout.new_eligibility_response_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EligibilityViewHolder viewHolder = (EligibilityViewHolder) holder;
        viewHolder.title.setText(this.items.get(position).getTitle());
        // The position is captured when the row is bound, so the listener refers to that row's
        // index.
        viewHolder.prepareButton.setOnClickListener(new TestGridClickListener(this, position, 2));
        // Even positions are white and odd ones grey, e.g. 0 white, 1 grey, 2 white; both branches
        // set a colour so a recycled row never keeps the previous row's colour.
        if (position % 2 == 0) {
            viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
        }
    }

    public final class EligibilityViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout container;
        public Button prepareButton;

        /**
         * findViewById results are not checked, so a layout missing any of these IDs leaves the
         * field null.
         */
        public EligibilityViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.listViewTitle);
            container = view.findViewById(R.id.layout);
            prepareButton = view.findViewById(R.id.prepareNow);
        }
    }
}
