/*
 * A Kotlin Function1 that PushTopicManager attaches, through TaskSuccessListener, as the success
 * callback of a Firebase topic subscription. It logs "addOnSuccessListener" followed by its topic
 * and returns Unit. The Void task result is cast but otherwise ignored.
 */
package app.ui2;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TopicSuccessLogger extends Lambda implements Function1 {
    public final String topic;

    public TopicSuccessLogger(String topic) {
        super(1);
        this.topic = topic;
    }

    @Override
    public final Object invoke(Object result) {
        Void voidR = (Void) result;
        StringBuilder sb = new StringBuilder();
        sb.append("addOnSuccessListener ");
        sb.append(this.topic);
        sb.append(" ");
        String sb2 = sb.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(sb2);
        sb3.append("");
        Timber.d(sb3.toString());
        return Unit.INSTANCE;
    }
}
