/*
 * Shows topics as cards, each with a logo loaded through CourseUtils and a name. A click on the
 * card goes to a ClickActionListener built with this adapter, the topic and action code 23.
 * TopicClickListener declares no methods, so the listener field adds no callbacks of its own in
 * this code. The topic list is kept by reference and is not changed by the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;

import co.april2019.sank.R;

import com.tornevo.core.model.AllTopicModel;

import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<AllTopicModel> topics;
    public TopicClickListener listener;

    public interface TopicClickListener{
    }

    public TopicAdapter(Context context, List<AllTopicModel> topics, TopicClickListener listener) {
        this.context = context;
        this.topics = topics;
        this.listener = listener;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false);
        // Replaces the inflated row's layout params so every row fills the list's width and wraps
        // its height, whatever the layout file's root declares.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new TopicViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns TopicViewHolder.
        TopicViewHolder holder1 = (TopicViewHolder) holder;
        AllTopicModel course = topics.get(position);
        CourseUtils.loadImage(context, holder1.logo, course.getTopic_logo());
        holder1.title.setText(course.getTopic_name());
        holder1.card.setOnClickListener(new ClickActionListener(this,course,23));
    }

    @Override
    public final int getItemCount() {
        return topics.size();
    }

    /**
     * The three views are looked up once per created row, so binding only sets their content. As
     * an inner class, each holder keeps a reference to its adapter.
     */
    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView logo;
        public TextView title;

        public TopicViewHolder(View itemView) {
            super(itemView);
            card = (CardView) itemView.findViewById(R.id.topicrowcard);
            title = (TextView) itemView.findViewById(R.id.textviewtopic);
            logo = (ImageView) itemView.findViewById(R.id.logo);
        }
    }
}
