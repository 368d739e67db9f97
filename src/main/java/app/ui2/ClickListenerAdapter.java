/*
 * Handles clicks for a LivePollManager. Type 0 opens or closes the expandable panel in the main
 * binding, and type 1 does the same in the landscape binding. Any other value asks the view model
 * for the leaderboard list.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerAdapter implements View.OnClickListener {

	public final int clickType;

	public final LivePollManager holder;

	public ClickListenerAdapter(LivePollManager holder, int clickType) {
		this.clickType = clickType;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		switch (this.clickType) {
			case 0: {
				LivePollManager manager = this.holder;
				Intrinsics.checkNotNullParameter(manager, "this$0");
				// The arrow rotates to 180 while open and to
				// 360 while closed.
				if (manager.binding.expandableLayout.getVisibility() == View.VISIBLE) {
					// 360 degrees is the same angle as 0, so closing turns the arrow back to its
					// starting position.
					manager.binding.arrowIcon.setRotation(360.0F);
					manager.binding.expandableLayout.setVisibility(View.GONE);
				} else {
					manager.binding.arrowIcon.setRotation(180.0F);
					manager.binding.expandableLayout.setVisibility(View.VISIBLE);
				}
				return;
			}
			case 1: {
				LivePollManager manager = this.holder;
				Intrinsics.checkNotNullParameter(manager, "this$0");
				// Same toggle as case 0, applied to the landscape layout.
				if (manager.landscapeBinding.expandableLayout.getVisibility() == View.VISIBLE) {
					manager.landscapeBinding.arrowIcon.setRotation(360.0F);
					manager.landscapeBinding.expandableLayout.setVisibility(View.GONE);
				} else {
					manager.landscapeBinding.arrowIcon.setRotation(180.0F);
					manager.landscapeBinding.expandableLayout.setVisibility(View.VISIBLE);
				}
				return;
			}
			default: {
				LivePollManager manager = this.holder;
				Intrinsics.checkNotNullParameter(manager, "this$0");
				// Passes the host, the manager itself and the stored leaderBoardId to the view
				// model.
				manager.viewModel.getLeaderBoardList(manager.host, manager, manager.leaderBoardId);
				return;
			}
		}
	}
}
