/*
 * Seeks the streaming activity's player to the start of the chapter it is invoked with.
 */
package app.listeners;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.ChapterData;
import com.google.android.exoplayer2.BasePlayer;

import kotlin.jvm.functions.Function1;

public final class StreamingChapterSeekFunction implements Function1 {
    public final StreamingActivity activity;

    public StreamingChapterSeekFunction(StreamingActivity streamingActivity) {
        this.activity = streamingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StreamingActivity streamingActivity = this.activity;
        // from_time is parsed as a whole number, so "90" seeks to 90000 ms, while text such as
        // "1:30" or an empty string throws NumberFormatException.
        ChapterData chapterData = (ChapterData) obj;
        // Chapter start time is in seconds; the player seeks in milliseconds
        ((BasePlayer) streamingActivity.player).seekTo(Long.parseLong(chapterData.getFrom_time()) * 1000);
        return null;
    }
}
