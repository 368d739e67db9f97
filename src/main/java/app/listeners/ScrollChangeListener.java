package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import com.google.android.exoplayer2.ui.PlayerView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.HomeFragment;

import co.april2019.sank.R;

/**
 * Scroll changes of a screen's scroll view, by kind: 0, the home screen fetches the next page of
 * instructors when its scroll view reaches the bottom; 3, a list screen allows pull-to-refresh
 * only while its scroll view is at the top; 12 (a course detail's NestedScrollView), the demo video
 * pauses once it is scrolled out of sight.
 */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener, NestedScrollView.OnScrollChangeListener {
    public final Object owner;
    public final int kind;

    public ScrollChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (kind != 12) {
            return;
        }
        PlayerView playerView = scrollView.findViewById(R.id.simple_exo_player_view);
        if (playerView != null && playerView.getPlayer() != null
                && !playerView.getLocalVisibleRect(new android.graphics.Rect())) {
            playerView.getPlayer().setPlayWhenReady(false);
        }
    }

    @Override
    public void onScrollChanged() {
        View root = ((Fragment) owner).getView();
        if (root == null) {
            return;
        }
        NestedScrollView scrollView = root.findViewById(R.id.nested_scroll);
        if (scrollView == null) {
            return;
        }
        switch (kind) {
            case 0: {
                HomeFragment fragment = (HomeFragment) owner;
                boolean atBottom = !scrollView.canScrollVertically(1);
                if (atBottom && !fragment.isLoadingInstructors && fragment.dashboardViewModel2 != null) {
                    fragment.isLoadingInstructors = true;
                    fragment.dashboardViewModel2.getInstructors(fragment, fragment.instructorAdapter.getItemCount());
                }
                return;
            }
            case 3: {
                SwipeRefreshLayout refreshLayout = root.findViewById(R.id.swipe_refresh);
                if (refreshLayout != null) {
                    refreshLayout.setEnabled(scrollView.getScrollY() == 0);
                }
                return;
            }
            default:
                return;
        }
    }
}
