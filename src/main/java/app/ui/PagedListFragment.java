package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestPdfModel;

import java.util.List;

import app.adapter.ListPagingAdapter;
import base.BaseFragment;

/**
 * A list of test PDFs shown 15 at a time. recyclerList holds the whole list; scrolling to the end
 * adds a loading row (OpenClickListener kind 2) and then the next 15 (TaskDispatcher kind 12).
 */
public class PagedListFragment extends BaseFragment {
    public static final int INIT_FLAG = 0;

    public ListBinding binding;
    public ListPagingAdapter recyclerAdapter;
    public List<TestPdfModel> recyclerList;
    public boolean isLoading;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    /** The scroll view whose end starts the next page, and the list inside it. */
    public static final class ListBinding {
        public final NestedScrollView commentBox;
        public final RecyclerView recyclerView;

        public ListBinding(NestedScrollView commentBox, RecyclerView recyclerView) {
            this.commentBox = commentBox;
            this.recyclerView = recyclerView;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NestedScrollView scrollView = new NestedScrollView(inflater.getContext());
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setNestedScrollingEnabled(false);
        scrollView.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = new ListBinding(scrollView, recyclerView);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerAdapter = new ListPagingAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(recyclerAdapter);
        if (recyclerList != null) {
            recyclerAdapter.addItems(recyclerList.subList(INIT_FLAG, Math.min(15, recyclerList.size())));
        }
        scrollListener = new OpenClickListener(this, 2);
        binding.commentBox.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onDestroyView() {
        if (binding != null && scrollListener != null) {
            // The view is already off the window here: the listener is on the window's observer.
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            scrollListener = null;
        }
        super.onDestroyView();
    }
}
