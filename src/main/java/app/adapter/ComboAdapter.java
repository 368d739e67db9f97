/*
 * Shows a list of ComboModel entries in a RecyclerView, with one inflated element_combo card per
 * entry. onCreateViewHolder inflates the card, and ComboViewHolder looks up the card's child views
 * once. onBindViewHolder then fills the title, three feature lines, description and thumbnail from
 * the entry at that position, and wires listeners on the card and the buy button. The list and
 * activity come from the constructor and are held by reference, so callers that change the list
 * must notify the adapter themselves.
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

import com.tornevo.core.model.ComboModel;

import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener2;
import app.listeners.MultiClickListener;
import app.util.InputUtils;

import java.util.List;

public final class ComboAdapter extends RecyclerView.Adapter {
    public List<ComboModel> combos;
    public Activity activity;

    /**
     * Caches the card's child views so each rebind reuses them instead of searching the layout
     * again.
     */
    public final class ComboViewHolder extends RecyclerView.ViewHolder {
        public Button comboButton;
        public CardView comboCardView;
        public TextView description;
        public TextView feature1;
        public TextView feature2;
        public TextView feature3;
        public ImageView thumbnail;
        public TextView title;

        public ComboViewHolder(View itemView) {
            super(itemView);
            this.comboCardView = (CardView) itemView.findViewById(R.id.combo_cardview);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            this.title = (TextView) itemView.findViewById(R.id.name);
            TextView textViewViewDetails = (TextView) itemView.findViewById(R.id.view_details);
            this.feature1 = (TextView) itemView.findViewById(R.id.feature_1);
            this.feature2 = (TextView) itemView.findViewById(R.id.feature_2);
            this.feature3 = (TextView) itemView.findViewById(R.id.feature_3);
            this.description = (TextView) itemView.findViewById(R.id.description);
            this.comboButton = (Button) itemView.findViewById(R.id.combo_button);


        }
    }

    /**
     * The list is stored as given, not copied, so later additions or removals by the caller show
     * up in getItemCount at once.
     */
    public ComboAdapter(Activity activity, List combos) {
        this.combos = combos;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = InputUtils.inflate(parent, R.layout.element_combo, parent, false);

        return new ComboViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComboViewHolder comboViewHolder = (ComboViewHolder) holder;
        // RecyclerView only passes positions below getItemCount, which is combos.size().
        ComboModel comboModel = combos.get(position);
        comboViewHolder.title.setText(comboModel.getTitle());
        comboViewHolder.feature1.setText(comboModel.getFeature1());
        comboViewHolder.feature2.setText(comboModel.getFeature2());
        comboViewHolder.feature3.setText(comboModel.getFeature3());
        comboViewHolder.description.setText(comboModel.getDescription());

        // Image loading is handed to CourseUtils, with the activity passed along as well.
        CourseUtils.loadImage(activity, comboViewHolder.thumbnail, comboModel.getImageLink());

        // The listener is replaced on every bind, so a recycled card acts on the entry it shows
        // now and not on one bound earlier.
        comboViewHolder.comboCardView.setOnClickListener(new MultiClickListener(this, comboModel, 22));

        // A price of exactly "-3" hides the buy button. Any other price shows it.
        if (comboModel.getPrice().equals("-3")) {
            comboViewHolder.comboButton.setVisibility(View.GONE);
        } else {
            // Setting VISIBLE explicitly matters because holders are recycled: without it, a card
            // that once showed a "-3" entry would keep its button hidden for the next entry.
            comboViewHolder.comboButton.setVisibility(View.VISIBLE);
        }

        // This listener is built from the holder, not the model, and is also replaced on every
        // bind.
        comboViewHolder.comboButton.setOnClickListener(new DispatchClickListener2(comboViewHolder, 7));
    }

    /**
     * The count is read live from the shared list.
     */
    @Override
    public final int getItemCount() { return combos.size(); }
}
