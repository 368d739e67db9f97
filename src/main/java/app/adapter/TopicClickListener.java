/*
 * Opens FreeCourseRecordActivity for one topic row. It passes the adapter's section title, the
 * section id and the topic's id as extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.model.AllTopicYoutubeClassModel;

/**
 * A topic row of TopicAdapter2: opens the topic's classes (extras examid, subjectid, topicid).
 */
public final class TopicClickListener implements View.OnClickListener {
    public final TopicAdapter2 adapter;
    public final AllTopicYoutubeClassModel topic;

    public TopicClickListener(TopicAdapter2 adapter, AllTopicYoutubeClassModel topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, FreeCourseRecordActivity.class);
        // The examid extra carries the section title, not an id, while subjectid carries
        // sectionId.
        intent.putExtra("examid", adapter.sectionTitle);
        intent.putExtra("subjectid", adapter.sectionId);
        intent.putExtra("topicid", topic.getTopic_id());
        adapter.context.startActivity(intent);
    }
}
