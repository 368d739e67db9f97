/*
 * Builds a test's sections screen in code: a pull-to-refresh wrapping a frame in which the content
 * layout lies under a message text and an empty text, both hidden at start. Views keeps these so
 * other code can switch between content, message and empty state, and one ClickDispatcher3 serves
 * both tapping the message and pulling down.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ClickDispatcher3;

import com.tornevo.core.activity.TestActivity;

/**
 * The sections part of a test (TestActivity): while offline it shows the no-internet message in
 * place of the content; pulling down or tapping the message loads the sections again
 * (ClickDispatcher3's refresh).
 */
public class TestHolder extends Fragment {

    public static final class Views {
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final TextView messageView;
        public final TextView emptyView;
        public final ConstraintLayout contentLayout;

        public Views(SwipeRefreshLayout swipeRefreshLayout, TextView messageView, TextView emptyView, ConstraintLayout contentLayout) {
            this.swipeRefreshLayout = swipeRefreshLayout;
            this.messageView = messageView;
            this.emptyView = emptyView;
            this.contentLayout = contentLayout;
        }
    }

    public TestActivity testActivity;
    public Views binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a TestActivity; any other activity makes this cast throw.
        testActivity = (TestActivity) requireActivity();
        SwipeRefreshLayout swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        FrameLayout frame = new FrameLayout(inflater.getContext());
        TextView messageView = new TextView(inflater.getContext());
        TextView emptyView = new TextView(inflater.getContext());
        ConstraintLayout contentLayout = new ConstraintLayout(inflater.getContext());
        messageView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        // Children added later are drawn on top, so the message and empty texts cover the content
        // when made visible.
        frame.addView(contentLayout);
        frame.addView(messageView);
        frame.addView(emptyView);
        // SwipeRefreshLayout takes a single child, so the three views go into the frame first.
        swipeRefreshLayout.addView(frame);
        binding = new Views(swipeRefreshLayout, messageView, emptyView, contentLayout);
        ClickDispatcher3 refresh = new ClickDispatcher3(this, -1);
        messageView.setOnClickListener(refresh);
        // Pulling down calls the same dispatcher as a tap, passing the refresh layout as the
        // clicked view, so both paths share one reload.
        swipeRefreshLayout.setOnRefreshListener(() -> refresh.onClick(swipeRefreshLayout));
        return swipeRefreshLayout;
    }
}
