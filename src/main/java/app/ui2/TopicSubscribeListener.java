/*
 * Completion callback that only logs, through Timber, the topic it was created with. It reads
 * nothing from the task, so success and failure produce the same log line.
 */
package app.ui2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class TopicSubscribeListener implements OnCompleteListener {
    public final String topic;

    public TopicSubscribeListener(String topic) {
        this.topic = topic;
    }

    @Override
    public void onComplete(Task task) {
        Timber.d("addOnCompleteListener " + topic + " ");
    }
}
