/*
 * Lists blogs from CurrentAffairsViewModel and opens a selected one in WebViewActivity.
 * onCreateView wraps the layout in TestNavBinding, whose generic fields are cast back to their
 * views: navA is the RecyclerView, navB the header TextView, navC the no-data binding and
 * sessionId the SwipeRefreshLayout. onViewCreated requests blogs with this fragment as the
 * BlogView, sets the header and installs a refresh listener. showBlogs then fills the list or
 * shows the no-data message.
 */
package app.ui;

import base.BaseFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;

import app.adapter.NewBlogAdapter;
import app.course.util.CourseUtils;
import app.ui.testnav.TestNavBinding;
import app.ui.view.BlogView;
import app.ui.binding.NoDataBinding;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class NewBlogsFragment extends BaseFragment implements BlogView, NewBlogAdapter.BlogSelectionListener {
    public static final Companion COMPANION;

    static {
        COMPANION = new Companion();
    }

    /**
     * Stops the spinner first, so it ends for both outcomes. A non-empty list gets a new adapter
     * and layout manager on each call, and the items go to the adapter's differ rather than
     * through notify calls. An empty list hides the RecyclerView and shows "No Blogs" in the
     * no-data panel.
     */
    @Override
    public final void showBlogs(List<NewBlogsDataModel> list) {
        ((SwipeRefreshLayout) binding.sessionId).setRefreshing(false);
        if (!CourseUtils.isListEmpty(list)) {
            ((NoDataBinding) binding.navC).getRootLayout().setVisibility(View.GONE);
            ((RecyclerView) binding.navA).setVisibility(View.VISIBLE);
            adapter = new NewBlogAdapter(this);
            ((RecyclerView) binding.navA).setLayoutManager(new LinearLayoutManager(context));
            RecyclerView recyclerView = (RecyclerView) binding.navA;
            recyclerView.setAdapter(adapter);
            adapter.differ.submitList(list);
        } else {
            ((RecyclerView) binding.navA).setVisibility(View.GONE);
            ((NoDataBinding) binding.navC).getRootLayout().setVisibility(View.VISIBLE);
            ((TextView) ((NoDataBinding) binding.navC).message).setText("No Blogs");
        }
    }

    public NewBlogAdapter adapter;
    public CurrentAffairsViewModel viewModel;
    public TestNavBinding binding;
    public String title;

    /**
     * Sends the blog's content URL under "url" and a true "goBack" flag to WebViewActivity.
     */
    @Override
    public void onBlogSelected(NewBlogsDataModel dataModel) {
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra("url", dataModel.getContentUrl());
        i.putExtra("goBack", true);
        startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent. The binding is built, and its LinearLayout root returned,
        // only when all four views are found in turn: the list, the header, the no-data layout and
        // the refresh layout.
        View view = inflater.inflate(R.layout.fragment_new_blog, null, false);
        // Binds each required child view; the last id tried names the missing one
        int id = R.id.daily_rcv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.daily_rcv);
        if (recyclerView != null) {
            id = R.id.header;
            TextView header = (TextView) ViewBindings.findChildViewById(view, R.id.header);
            if (header != null) {
                id = R.id.no_data;
                View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
                if (noDataView != null) {
                    NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                    id = R.id.refresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                    if (refreshLayout != null) {
                        binding = new TestNavBinding((LinearLayout) view, recyclerView, header, noDataBinding, refreshLayout, 7);
                        return binding.getLinearLayout();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);

        viewModel.getNewBlogs(this);

        // A title that CourseUtils.isEmptyString judges empty falls back to "Blogs" for the
        // header.
        if (!CourseUtils.isEmptyString(title)) {
            ((TextView) binding.navB).setText(title);
        } else {
            ((TextView) binding.navB).setText("Blogs");
        }
        ((SwipeRefreshLayout) binding.sessionId).setOnRefreshListener(new RefreshListener(this, 2));
    }

    /**
     * Has no members; the COMPANION instance is created once, when the class is loaded.
     */
    public static final class Companion {
    }

}
