/*
 * Shows counselling entries in a RecyclerView as cards, each with a title and one button. The
 * items list starts empty and is public, and the adapter has no method that adds to it or calls
 * notify. During binding, the entry's price decides the button's label and its click handler. A
 * blank, "0" or "-1" price gives a "View" button backed by DispatchClickListener. Any other price
 * gives a "Buy for ₹" button backed by MultiClickListener, which receives this adapter.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener;
import app.listeners.MultiClickListener;
import app.ui.card.CardBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class CounsellingAdapter extends RecyclerView.Adapter<CounsellingAdapter.CounsellingViewHolder> {
    /**
     * Backs the rows. getItemCount reads its size and onBindViewHolder indexes it by position. A
     * null element at a bound position makes checkNotNullExpressionValue throw a
     * NullPointerException.
     */
    public final ArrayList<CounsellingDataModel> items;
    public final CounsellingActivity activity;

    public CounsellingAdapter(CounsellingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public CounsellingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. The holder
        // constructor then throws if the inflated layout lacks the buy button or the title.
        return new CounsellingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.counselling_data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CounsellingViewHolder holder, int position) {
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        CounsellingDataModel counsellingDataModel = (CounsellingDataModel) obj;
        CardBinding cardBinding = holder.binding;
        ((TextView) cardBinding.titleView).setText(counsellingDataModel.getCTitle());
        // A price counts as free when it is blank, "0" or "-1". For example, "499" fails all three
        // tests, goes to the else branch and reads "Buy for ₹ 499". Both branches set the text and
        // the listener, so a recycled holder never keeps the previous row's label or handler.
        if (CourseUtils.isEmptyString(counsellingDataModel.getCPrice()) || Intrinsics.areEqual("0", counsellingDataModel.getCPrice()) || Intrinsics.areEqual("-1", counsellingDataModel.getCPrice())) {
            ((Button) cardBinding.buttonView).setText("View");
            ((Button) cardBinding.buttonView).setOnClickListener(new DispatchClickListener(cardBinding, counsellingDataModel, 21));
        } else {
            ((Button) cardBinding.buttonView).setText(new StringBuilder("Buy for ₹ ").append(counsellingDataModel.getCPrice()).toString());
            ((Button) cardBinding.buttonView).setOnClickListener(new MultiClickListener(this, counsellingDataModel, 23));
        }
    }

    @Override
    public int getItemCount() {
        // Counts every element of items, so one row per entry.
        return this.items.size();
    }

    public final class CounsellingViewHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        /**
         * Looks up the buy button and then the title. id holds the id last tried, so the exception
         * names the view that is missing. The root must be a CardView, as the cast into
         * CardBinding requires.
         */
        public CounsellingViewHolder(View view) {
            super(view);
            int id;
            Button buy;
            TextView counsellingItem;
            id = R.id.buy;
            buy = (Button) ViewBindings.findChildViewById(view, id);
            if (buy != null) {
                id = R.id.title;
                counsellingItem = (TextView) ViewBindings.findChildViewById(view, id);

                if (counsellingItem != null)
                    binding = new CardBinding((CardView) view, buy, counsellingItem, 5);
                else
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            else {

                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
    }
}
