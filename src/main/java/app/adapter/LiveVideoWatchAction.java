/*
 * Runs when a live class's watch action fires, returning Unit for Kotlin callers. When the adapter
 * shows locks and reports this video as locked, it only shows a short toast asking for the
 * purchase. Otherwise it passes the video to the adapter's onVideoAction.
 */
package app.adapter;

import android.widget.Toast;

import com.tornevo.core.model.LiveVideoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A live class's watch row (through ClickDebouncer): a locked class asks for the purchase. */
public final class LiveVideoWatchAction implements Function0<Unit> {
    public final LiveVideoAdapter adapter;
    public final LiveVideoModel video;
    public final int kind;

    public LiveVideoWatchAction(LiveVideoAdapter adapter, LiveVideoModel video, int kind) {
        this.adapter = adapter;
        this.video = video;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Both conditions must hold: with showLock off, even a locked video goes straight to
        // onVideoAction.
        if (adapter.showLock && adapter.isLocked(video)) {
            Toast.makeText(adapter.activity, "Purchase the course to play this video", Toast.LENGTH_SHORT).show();
        } else {
            adapter.onVideoAction(video);
        }
        return Unit.INSTANCE;
    }
}
