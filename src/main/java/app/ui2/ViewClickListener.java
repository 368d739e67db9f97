/*
 * One click listener class that serves three targets of a LeaderboardHolder, chosen by the type
 * code given at construction. Type 0 forwards to binding.button, type 1 forwards to
 * landscapeBinding.button, and any other value, for example 2, forwards to
 * portraitLeaderboardButton. Each path uses callOnClick, which runs the target button's own click
 * listener, so the clicked view shares that button's behavior.
 */
package app.ui2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final LeaderboardHolder holder;

    public ViewClickListener(LeaderboardHolder leaderboardHolder, int i) {
        this.type = i;
        this.holder = leaderboardHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LeaderboardHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.binding.button.callOnClick();
                return;
            case 1:
                LeaderboardHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                holder2.landscapeBinding.button.callOnClick();
                return;
            default:
                LeaderboardHolder holder3 = this.holder;
                Intrinsics.checkNotNullParameter(holder3, "this$0");
                holder3.portraitLeaderboardButton.callOnClick();
                return;
        }
    }
}
