// Stand-in for IRtcEngineEventHandler (io.agora.rtc2, Agora's voice and video SDK), which the registry
// doesn't serve: the callback the app overrides.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }
}
