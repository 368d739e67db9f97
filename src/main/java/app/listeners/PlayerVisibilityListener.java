/*
 * Watches the player controls' visibility and, when they become visible, asks the player view to
 * show its controller.
 */
package app.listeners;

import com.tornevo.core.activity.NewStreamingActivity;
import com.google.android.exoplayer2.ui.PlayerControlView;

import app.ui.binding.NewStreamingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final /* synthetic */ NewStreamingActivity activity;

    public PlayerVisibilityListener(NewStreamingActivity newStreamingActivity) {
        this.activity = newStreamingActivity;
    }

    @Override // com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener
    public final void onVisibilityChange(int i) {
        NewStreamingActivity this$0 = this.activity;
        int i2 = NewStreamingActivity.initMarker;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Visibility 0 equals View.VISIBLE. Other values, such as GONE, are ignored, and a missing
        // binding throws only on the visible path.
        if (i == 0) {
            NewStreamingBinding binding = this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.playerView.showController();
        }
    }
}
