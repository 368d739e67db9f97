/*
 * Shows job notifications for categoryId in a paged RecyclerView. onCreateView builds
 * JobNotificationBinding. onViewCreated creates the adapter, attaches a PaginationScrollListener
 * and makes the first request with 0. showJobs appends each batch to adapter.items. While
 * isLoadingMore is true, the adapter's last item is a loading placeholder that showJobs removes
 * before appending.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.JobNotification;
import com.tornevo.core.viewmodel.JobNotificationViewModel;

import app.adapter.JobNotificationAdapter;
import app.course.util.CourseUtils;
import app.ui.binding.JobNotificationBinding;
import app.ui.view.JobNotificationListener;
import app.ui.binding.NoDataBinding;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public class JobNotificationFragment extends BaseFragment implements JobNotificationListener {
    /**
     * The empty state needs both an empty batch and an adapter with no items, so an empty later
     * page leaves the jobs already listed visible.
     */
    public final void showJobs(List<? extends JobNotification> jobs){
        boolean isEmpty = CourseUtils.isListEmpty(jobs) && adapter.getItemCount() == 0;
        binding.ebookList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.noDataLayout.getRootLayout().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        ((TextView) binding.noDataLayout.message).setText(String.format("%s is empty", emptyText));
        if(isLoadingMore){
            // Drops the trailing loading item added while paging
            adapter.items.remove(adapter.items.size() - 1);
            adapter.notifyItemRemoved(adapter.items.size());
            isLoadingMore = false;
        }

        // Appends instead of replacing, so pages accumulate in the adapter; notifyDataSetChanged
        // then redraws the whole list.
        if(!CourseUtils.isListEmpty(jobs)){
            adapter.items.addAll(jobs);
            adapter.notifyDataSetChanged();
        }
    }

    public JobNotificationBinding binding;
    public String emptyText;
    public boolean isLoadingMore;
    public int categoryId;
    public JobNotificationAdapter adapter;

    public JobNotificationViewModel viewModel;

    public JobNotificationFragment(){
        this.isLoadingMore = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_job_notification, null, false);
        // Binds each required child view; the last id tried names the missing one
        int id = R.id.jobs_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.jobs_recycler);
        if (recyclerView != null) {
            id = R.id.no_data_layout;
            View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataView != null) {
                NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                binding = new JobNotificationBinding((LinearLayout) view, recyclerView, noDataBinding, 1);
                return binding.getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);

        // The adapter is created before the scroll listener and the first request, so showJobs has
        // an adapter to read and append to.
        adapter = new JobNotificationAdapter(categoryId, getActivity());

        binding.ebookList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ebookList.setAdapter(adapter);
        binding.ebookList.addOnScrollListener(new PaginationScrollListener(this));
        viewModel.getJobNotification(categoryId, 0, this);
    }
}
