// Stand-in for RtcEngine (io.agora.rtc2, Agora's voice and video SDK), which the registry doesn't serve:
// the members the app calls. No audio runs here: the engine joins the room (channel) it is given with the
// token, tells its handler on the main thread that it joined, and leaves the room again.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RtcEngine {
    private final IRtcEngineEventHandler handler;
    private String channel;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("Invalid appId");
        }
        return new RtcEngine(handler);
    }

    /** Joins the channel (optionalUid 0: the engine picks the user's id); 0 when the join was started, -2 without a token. */
    public int joinChannel(String token, String channelId, String optionalInfo, int optionalUid) {
        if (token == null || token.isEmpty() || channelId == null || channelId.isEmpty()) {
            return -2;
        }
        channel = channelId;
        int uid = optionalUid != 0 ? optionalUid : Math.abs(channelId.hashCode() % 100000) + 1;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (channelId.equals(channel)) {
                handler.onJoinChannelSuccess(channelId, uid, 0);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        return 0;
    }

    /** Releases the engine's resources; the engine is not used after it. */
    public static synchronized void destroy() {
    }
}
