/*
 * Shows a short toast saying a stream is not live yet, using the owning adapter's context.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

public final class NotLiveClickListener implements View.OnClickListener {
    public final LiveStreamAdapter.UpcomingViewHolder holder;

    public NotLiveClickListener(LiveStreamAdapter.UpcomingViewHolder upcomingViewHolder) {
        this.holder = upcomingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        LiveStreamAdapter.UpcomingViewHolder upcomingViewHolder = this.holder;
        // The message text comes from the adapter's activity resources, while the toast itself is
        // shown on the adapter's context field.
        Toast.makeText(upcomingViewHolder.adapter.context, upcomingViewHolder.adapter.activity.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
    }
}
