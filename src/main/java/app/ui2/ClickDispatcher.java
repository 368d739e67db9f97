/*
 * Acts as one click listener for several unrelated targets; the type number chosen at construction
 * decides how target is cast and what a click does. Types 1 to 4 forward the click to a chat
 * message holder's item view. Types 0 and 5 dismiss a dialog, and type 6 triggers a forward seek
 * on a player. Any other value cancels a fragment's dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.course.util.AlertDialogHelper;
import app.listeners.TaskDispatcher;

import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;
import com.tornevo.core.utils.CustomOutgoingMessageViewHolder;
import com.tornevo.core.youtube.YTubePlayerView;

import app.fragment.AppFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {

	public final int type;

	public final Object target;

	public ClickDispatcher(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// The type must match the target's class; a mismatch fails with ClassCastException when
		// the view is clicked.
		switch (this.type) {
			case 0: {
				LiveStreamLauncher controller = (LiveStreamLauncher) this.target;
				Intrinsics.checkNotNullParameter(controller, "this$0");
				controller.dialog.dismiss();
				return;
			}
			case 1: {
				RecyclerView.ViewHolder holder = (AdminChatOutgoingMessageViewHolder) this.target;
				Intrinsics.checkNotNullParameter(holder, "this$0");
				// callOnClick runs the item view's own click listener, so a click here acts the
				// same as a click on the whole item.
				holder.itemView.callOnClick();
				return;
			}
			case 2: {
				RecyclerView.ViewHolder holder = (BroadcastCustomIncomingMessageViewHolder) this.target;
				Intrinsics.checkNotNullParameter(holder, "this$0");
				holder.itemView.callOnClick();
				return;
			}
			case 3: {
				RecyclerView.ViewHolder holder = (CustomIncomingMessageViewHolder) this.target;
				Intrinsics.checkNotNullParameter(holder, "this$0");
				holder.itemView.callOnClick();
				return;
			}
			case 4: {
				RecyclerView.ViewHolder holder = (CustomOutgoingMessageViewHolder) this.target;
				Intrinsics.checkNotNullParameter(holder, "this$0");
				holder.itemView.callOnClick();
				return;
			}
			case 5: {
				Dialog dialog = (AlertDialogHelper) this.target;
				dialog.dismiss();
				return;
			}
			case 6: {
				YTubePlayerView playerView = (YTubePlayerView) this.target;
				playerView.seekOverlay.setVisibility(View.VISIBLE);
				// Shows the seek overlay, posts a TaskDispatcher with code 19 on it to run after
				// 400 ms, and then seeks with "+".
				playerView.seekOverlay.postDelayed(new TaskDispatcher(playerView, 19), 400L);
				playerView.seek("+");
				return;
			}
			default: {
				// Every type outside 0 to 6 lands here. prepareDialogCancel runs before the
				// cancel, and a null dialog is skipped.
				AppFragment fragment = (AppFragment) this.target;
				fragment.prepareDialogCancel();
				Dialog dialog = fragment.dialog;
				if (dialog != null) {
					dialog.cancel();
				}
				return;
			}
		}
	}
}
