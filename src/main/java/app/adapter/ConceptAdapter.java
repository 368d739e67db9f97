/*
 * Shows each AllConceptModel as a one-line row. The adapter keeps the course, subject and topic
 * ids and the purchase flag it was built with, and each row's click handler is given this adapter
 * and the bound concept. The holder is an anonymous ViewHolder with no fields, so the text view is
 * looked up again on every bind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllConceptModel;

import java.util.List;

/**
 * The concepts of a paid course's topic; a tap opens the concept's classes (ClickHandler2 16) for
 * the course, subject and topic the adapter was made for.
 */
public final class ConceptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final String courseId;
    public final String subjectId;
    public final String topicId;
    /**
     * Held as the String received; the adapter itself never reads it.
     */
    public final String isPurchased;
    public final List<AllConceptModel> concepts;

    public ConceptAdapter(Context context, String courseId, String subjectId, String topicId, String isPurchased, List<AllConceptModel> concepts) {
        this.context = context;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.isPurchased = isPurchased;
        this.concepts = concepts;
    }

    @Override
    public int getItemCount() {
        return concepts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to create
        // one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllConceptModel concept = concepts.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(concept.getConceptid());
        holder.itemView.setOnClickListener(new ClickHandler2(this, concept, 16));
    }
}
