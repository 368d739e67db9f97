package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import app.listeners.TaskDispatcher;

/**
 * Paging of the quiz test list, by kind: 3, when the scroll view reaches its bottom and titles
 * are left, a loading row is added and the next page follows a second later (TaskDispatcher 14).
 */
public final class PaginationScrollListener2 implements ViewTreeObserver.OnScrollChangedListener {
    public final QuizTestTitleFragment fragment;
    public final int kind;

    public PaginationScrollListener2(QuizTestTitleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        if (kind != 3) {
            return;
        }
        NestedScrollView scrollView = fragment.binding.nestedScroll;
        View last = scrollView.getChildAt(scrollView.getChildCount() - 1);
        if (last.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) == 0
                && !fragment.paymentDone
                && fragment.recyclerAdapter.getItemCount() != fragment.recyclerList.size()) {
            fragment.recyclerAdapter.titles.add(null);
            fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.getItemCount() - 1);
            fragment.paymentDone = true;
            new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(fragment, 14), 1000);
        }
    }
}
