/*
 * Feeds a RecyclerView from the mutable faqs list, one row per entry. onCreateViewHolder inflates
 * faq_item_layout, the holder resolves its two TextViews once, and onBindViewHolder copies the
 * question and answer of the entry at that position into them. setItems swaps the whole list and
 * redraws. addFaqs only appends, so appended rows appear only after some later notify call.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.FAQDataModel;

import app.ui.binding.TwoTextViews;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class FaqAdapter extends RecyclerView.Adapter {
    public ArrayList<FAQDataModel> faqs = new ArrayList<>();

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final TwoTextViews binding;

        public FaqViewHolder(View view) {
            super(view);
            // i holds the ID being looked up, so when a child view is missing the exception below
            // names the one that failed.
            int i = R.id.faq_answer;
            TextView faqAnswer = (TextView) ViewBindings.findChildViewById(view, R.id.faq_answer);
            if (faqAnswer != null) {
                i = R.id.faq_question;
                TextView faqQuestion = (TextView) ViewBindings.findChildViewById(view, R.id.faq_question);
                if (faqQuestion != null) {
                    // The root is cast to LinearLayout, so the layout's top element must be one.
                    this.binding = new TwoTextViews((LinearLayout) view, faqAnswer, faqQuestion);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_item_layout, parent, false);
        return new FaqViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.faqs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder viewHolder = (FaqViewHolder) holder;
        Object obj = this.faqs.get(position);
        // Throws NullPointerException if the list holds null at this position.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FAQDataModel item = (FAQDataModel) obj;
        TwoTextViews binding = viewHolder.binding;
        binding.subtitleText.setText(item.getQuestion());
        binding.titleText.setText(item.getAnswer());
    }

    /** Shows exactly the given questions. */
    public final void setItems(List<FAQDataModel> list) {
        this.faqs.clear();
        this.faqs.addAll(list);
        // notifyDataSetChanged rebinds every visible row, since no per-item change is reported.
        notifyDataSetChanged();
    }

    public final void addFaqs(List<FAQDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.faqs.addAll(list);
    }
}
