/*
 * Loads more job notifications while the owner's list is scrolled near its end, ignoring scrolls
 * while a load is already under way. It appends a null placeholder, marks the owner as loading and
 * asks the owner's view model for the next page, with the owner as the callback.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.JobNotificationAdapter;
import app.course.util.CourseUtils;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final JobNotificationFragment owner;

    public PaginationScrollListener(JobNotificationFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int y) {

    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int x, int y) {
        if (CourseUtils.isNearListEnd(owner.binding.recyclerView)) {
            if (!owner.isLoadingMore) {
                // a null item shows the loading row at the end of the list
                JobNotificationAdapter adapter = owner.adapter;
                adapter.items.add(null);
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                owner.isLoadingMore = true;
                // The offset is the item count minus the placeholder: 10 items become 11 once the
                // null is added, so the request starts at 10.
                owner.viewModel.getJobNotification(owner.categoryId,
                        owner.adapter.getItemCount()-1,
                        owner);
            }
        }
    }
}
