/*
 * Lists a course's subjects in a RecyclerView, one simple text row each. Every row gets a
 * ClickHandler2 built with this adapter, the subject and code 18. The listener passed in is only
 * stored; SubjectListener declares no methods, and nothing in this file calls it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.MyCourseStudyModel;

import java.util.List;

/** The subjects of a course; a tap loads the subject's topics (ClickHandler2 18). */
public final class MyCourseStudyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The screen that shows the topics of the subject picked. */
    public interface SubjectListener {
    }

    public final List<MyCourseStudyModel> subjects;
    public final SubjectListener listener;

    public MyCourseStudyAdapter(List<MyCourseStudyModel> subjects, SubjectListener listener) {
        this.subjects = subjects;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous ViewHolder is enough, because the row's text view is looked up again
        // on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyCourseStudyModel subject = subjects.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(subject.getSubjectid());
        // A new handler on each bind carries the row's current subject, so a recycled row opens
        // the subject it shows.
        holder.itemView.setOnClickListener(new ClickHandler2(this, subject, 18));
    }
}
