/*
 * Lists topics as cards, each showing a topic's logo and name from the list given to the
 * constructor. onCreateViewHolder inflates the same row layout for every position.
 * onBindViewHolder fills that row from the topic at the same index and attaches a click listener
 * that receives this adapter and the topic. The section title and id are kept on the adapter next
 * to the list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.AllTopicYoutubeClassModel;

import app.course.util.CourseUtils;

import java.util.List;

public final class TopicAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public String sectionId;
    public String sectionTitle;
    public List<AllTopicYoutubeClassModel> topics;

    public TopicAdapter2(Context context, List<AllTopicYoutubeClassModel> list, String sectionTitle, String sectionId) {
        this.context = context;
        this.topics = list;
        this.sectionTitle = sectionTitle;
        this.sectionId = sectionId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list's width and is
        // as tall as its content.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new TopicViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) viewHolder;
        AllTopicYoutubeClassModel allTopicYoutubeClassModel = this.topics.get(i);
        CourseUtils.loadImage(this.context, topicViewHolder.topicLogo, allTopicYoutubeClassModel.getTopic_logo());
        topicViewHolder.topicName.setText(allTopicYoutubeClassModel.getTopic_name());
        topicViewHolder.topicCard.setOnClickListener(new TopicClickListener(this, allTopicYoutubeClassModel));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is both the row count and the index range
        // onBindViewHolder reads from.
        return this.topics.size();
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers run after super(view) has set itemView, so findViewById works here;
         * an id missing from the layout leaves its field null.
         */
        public CardView topicCard = ((CardView) itemView.findViewById(R.id.topicrowcard));
        public ImageView topicLogo = ((ImageView) itemView.findViewById(R.id.logo));
        public TextView topicName = ((TextView) itemView.findViewById(R.id.textviewtopic));

        public TopicViewHolder(View view) {
            super(view);
        }
    }
}
