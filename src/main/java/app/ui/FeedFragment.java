/*
 * Shows a paged feed for one course, or for no particular course, and opens a screen for each
 * tapped feed item. onViewCreated reads the course arguments and a stored preference flag, then
 * asks FeedViewModel for the first page at offset 0. Scrolling near the end adds a null loading
 * row and requests the next page, using the count of real items as the offset. showFeeds later
 * removes that row and appends the new items. isLoading and the adapter's items list are the state
 * shared between these steps, and showFeedItem maps each numeric item type to the activity it
 * launches.
 */
package app.ui;

import base.BaseFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.adapter.FeedAdapter;
import app.course.util.CourseUtils;
import app.ui.binding.CommentDialogBinding;
import app.ui.view.FeedView;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import com.google.firebase.heartbeatinfo.DispatchingCallback;

public class FeedFragment extends BaseFragment implements FeedView {

    public CommentDialogBinding binding;
    public String courseId;
    /**
     * True from the moment the scroll listener adds a loading row until showFeeds removes it;
     * while it is true, further scroll events request nothing.
     */
    public boolean isLoading = false;
    public FeedAdapter feedAdapter;
    public boolean isFolderCourse = false;
    /**
     * Copy of the stored prefernce_updated flag; onViewCreated uses it to choose which view-model
     * call loads the first page.
     */
    public boolean preferenceUpdated = false;

    public FeedViewModel feedViewModel;
    public VideoRecordViewModel recordViewModel;
    public FeedFragment fragment;
    public FragmentActivity activity;

    @Override
    public void showToast(String message) {
        ((LinearLayout) binding.editText).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.recycler).setVisibility(View.GONE);
        ((TextView) binding.commentBox).setText(message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feed_fragment_layout, container, false);
        // Tracks the view being looked up so a missing one can be reported
        int id = R.id.feedNoItem;
        TextView noItemText = (TextView) ViewBindings.findChildViewById(view, R.id.feedNoItem);
        if (noItemText != null) {
            id = R.id.feedNoItemLayout;
            LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.feedNoItemLayout);
            if (noItemLayout != null) {
                id = R.id.feedRecycler;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.feedRecycler);
                if (recycler != null) {
                    id = R.id.swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                    if (swipeRefresh != null) {
                        // Reached only when all four lookups succeed; the RelativeLayout root that
                        // the binding holds is what onCreateView returns.
                        binding = new CommentDialogBinding((RelativeLayout) view, noItemText, noItemLayout, recycler, swipeRefresh, 6);
                        return binding.getRelativeRoot();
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
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        recordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

        fragment = this;
        activity = getActivity();

        // getArguments() returns null when no bundle was supplied, and the resulting exception is
        // caught here. courseId then stays null and isFolderCourse stays false.
        try {
            courseId = getArguments().getString("courseid");
            isFolderCourse = getArguments().getBoolean("isFolderCourse");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // userPrefs is inherited from BaseFragment.
        preferenceUpdated = userPrefs.getBoolean("prefernce_updated", false);

        feedAdapter = new FeedAdapter(fragment);
        ((RecyclerView) binding.recycler).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.recycler).setAdapter(feedAdapter);

        // The flag is cleared before the request, so it is consumed once: the next onViewCreated
        // loads through getFeed. In both calls, an id that CourseUtils.isEmptyString rejects
        // becomes "-1", and the third argument is true in exactly that case.
        if (preferenceUpdated) {
            userPrefs.edit().putBoolean("prefernce_updated", false).apply();
            feedViewModel.getFeedOnPrefernceChanges(CourseUtils.isEmptyString(courseId) ? "-1" : courseId, FeedFragment.this, CourseUtils.isEmptyString(courseId), 0, isFolderCourse);
        } else {
            feedViewModel.getFeed(CourseUtils.isEmptyString(courseId) ? "-1" : courseId, FeedFragment.this, CourseUtils.isEmptyString(courseId), 0, isFolderCourse);
        }

        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new DispatchingCallback(this, 23));

        ((RecyclerView) binding.recycler).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (CourseUtils.isNearListEnd((RecyclerView) binding.recycler)) {
                    if (!isLoading) {
                        // A null item shows the loading row at the end of the list
                        feedAdapter.items.add(null);
                        // Example: with 20 items loaded, adding the null row makes 21, so position
                        // 20 is inserted. The request below then uses offset 21 - 1 = 20, the
                        // number of real items.
                        feedAdapter.notifyItemInserted(feedAdapter.getItemCount() - 1);
                        isLoading = true;
                        feedViewModel.getFeed(CourseUtils.isEmptyString(courseId) ? "-1" : courseId, fragment, CourseUtils.isEmptyString(courseId), feedAdapter.getItemCount() - 1, isFolderCourse);
                    }
                }
            }
        });
    }

    @Override
    public void showFeeds(List<FeedDataModel> feeds) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        // The empty state is shown only when the page is empty and the adapter is also empty; an
        // empty page after earlier items falls to the else branch and keeps the list visible.
        if (CourseUtils.isListEmpty(feeds) && feedAdapter.getItemCount() == 0) {
            ((RecyclerView) binding.recycler).setVisibility(View.GONE);
            ((LinearLayout) binding.editText).setVisibility(View.VISIBLE);
        } else {
            ((RecyclerView) binding.recycler).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.editText).setVisibility(View.GONE);

            // Any non-empty adapter here is treated as ending with the loading row added by the
            // scroll listener. Resetting isLoading lets the next scroll request another page.
            if (feedAdapter.getItemCount() != 0) {
                // Drop the loading row before appending the next page
                feedAdapter.items.remove(feedAdapter.getItemCount() - 1);
                // After removal the count equals the removed index; for example, 21 items become
                // 20, and position 20 is notified as removed.
                feedAdapter.notifyItemRemoved(feedAdapter.getItemCount());
                isLoading = false;
            }

            feedAdapter.items.addAll(feeds);
            feedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFeedItem(FeedDataModel feedDataModel) {
        Intent i;
        // getItemType() is parsed again in each branch; a non-numeric string makes
        // Integer.parseInt throw NumberFormatException.
        if (Integer.parseInt(feedDataModel.getItemType()) == 1) {
            i = new Intent(activity, SliderCourseActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 3) {
            i = new Intent(activity, SliderTestSeriesActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 2) {
            i = new Intent(activity, StudyMaterialActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 5) {
            // Type 5 needs a URL: when it is empty, a short toast is shown and nothing opens.
            if (!CourseUtils.isEmptyString(feedDataModel.getUrl())) {
                // A YouTube URL opens through ACTION_VIEW only when the package named by
                // R.string.youtube_package is installed; otherwise it falls back to
                // WebViewActivity like any other URL.
                if (CourseUtils.isYoutubeUrl(feedDataModel.getUrl())) {
                    String YOUTUBE_PACKAGE = CourseUtils.getString2(R.string.youtube_package);
                    if (CourseUtils.isPackageInstalled(context, YOUTUBE_PACKAGE)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(feedDataModel.getUrl()));
                        activity.startActivity(intent);
                        return;
                    } else
                        i = new Intent(activity, WebViewActivity.class);
                } else if (feedDataModel.getUrl().contains("wa.me") || feedDataModel.getUrl().contains("whatsapp.com")) {
                    // URLs containing wa.me or whatsapp.com go to CourseUtils.openWhatsAppLink and
                    // return before the shared extras are added.
                    CourseUtils.openWhatsAppLink(getContext(), feedDataModel.getUrl());
                    return;
                } else
                    i = new Intent(activity, WebViewActivity.class);
            } else {
                Toast.makeText(getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 6) {
            // The record is built from the feed item's id, title and video URL and stored in
            // recordViewModel before StreamingActivity starts, with its download buttons hidden by
            // the extra below.
            AllRecordModel record = new AllRecordModel(feedDataModel.getId(), feedDataModel.getTitle(), feedDataModel.getVideoUrl());
            recordViewModel.setSelectedRecordVideo(record);
            i = new Intent(activity, StreamingActivity.class);
            i.putExtra("hide_download_buttons", true);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 7) {
            i = new Intent(activity, StoreActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 10) {
            i = new Intent(activity, FolderNewCourseDetailActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 0) {
            // Type 0 opens only when an image URL is present, and passes it as the image extra;
            // without one the tap does nothing.
            if (!CourseUtils.isEmptyString(feedDataModel.getImageUrl())) {
                i = new Intent(activity, FullImageViewActivity.class);
                i.putExtra("image", feedDataModel.getImageUrl());
            } else {
                return;
            }
        } else
            return;

        // Only intents that reach this point get the shared type, id, url and is_notification
        // extras. The direct YouTube, WhatsApp, empty-URL, image-less and unknown-type paths all
        // return earlier.
        i.putExtra("type", feedDataModel.getItemType());
        i.putExtra("id", feedDataModel.getItemId());
        i.putExtra("url", feedDataModel.getUrl());
        i.putExtra("is_notification", false);
        activity.startActivity(i);
    }
}
