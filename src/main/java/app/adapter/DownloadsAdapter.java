/*
 * Shows a list of file downloads tracked by a download library, one row per download, with status,
 * progress, speed, time left and an action button. Every known row lives in allItems, while
 * visibleItems is what the list shows: either a copy of allItems or, after filter, the completed
 * downloads whose name matches a query. addOrUpdate and onDownloadUpdated take download updates
 * and keep both lists in step. onBindViewHolder looks each row's model up in the repository by URL
 * and picks labels and click handlers from the download's status ordinal. Finished downloads also
 * check course lists, expiry and file size when bound.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.NewDownloadModel;

import app.course.util.CourseUtils;
import app.listeners.ActionClickListener;
import app.tasks.TaskRunnable;
import app.ui.binding.YoutubeBinding;
import app.ui.view.PlayerView2;
import app.ui.view.DownloadManagerView;
import app.ui2.AppConfig;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import timber.log.Timber;
import app.util.InputUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.viewbinding.ViewBindings;

public final class DownloadsAdapter extends RecyclerView.Adapter {

    /**
     * One row's state: the latest library Download plus the speed and time left last passed to
     * onDownloadUpdated. A speed of -1 leaves the speed text empty and a remainingMillis of 0
     * leaves the time-left text empty; a new row keeps those values until its first update.
     */
    public static final class DownloadItem {
        public Download download = null;
        public int id = 0;
        public long remainingMillis = 0;
        public long speed = -1;

        @Override
        public final String toString() {
            Download download = this.download;
            if (download == null) {
                return "";
            }
            return download.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            return obj == this || ((obj instanceof DownloadItem) && ((DownloadItem) obj).id == this.id);
        }

        @Override
        public final int hashCode() {
            return this.id;
        }
    }

    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public YoutubeBinding binding;

        public DownloadViewHolder(View view) {
            super(view);
            // Remembers which view was missing for the error message
            int missingId = R.id.action_button;
            // Each lookup runs only after every earlier one succeeded, and missingId is set just
            // before it, so the exception below names the first view the layout lacks.
            LinearLayout actionButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.action_button);
            if (actionButton != null) {
                missingId = R.id.action_text;
                TextView actionText = (TextView) ViewBindings.findChildViewById(view, R.id.action_text);
                if (actionText != null) {
                    missingId = R.id.download_info_layout;
                    LinearLayout downloadInfoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.download_info_layout);
                    if (downloadInfoLayout != null) {
                        missingId = R.id.download_speed;
                        TextView downloadSpeed = (TextView) ViewBindings.findChildViewById(view, R.id.download_speed);
                        if (downloadSpeed != null) {
                            missingId = R.id.expired;
                            TextView expired = (TextView) ViewBindings.findChildViewById(view, R.id.expired);
                            if (expired != null) {
                                missingId = R.id.icon;
                                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                                if (icon != null) {
                                    // The inflated root must itself be a LinearLayout; it is
                                    // passed to the binding twice, once as the root and once among
                                    // the child views.
                                    LinearLayout rootLayout = (LinearLayout) view;
                                    missingId = R.id.progress;
                                    TextView progress = (TextView) ViewBindings.findChildViewById(view, R.id.progress);
                                    if (progress != null) {
                                        missingId = R.id.progress_bar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                        if (progressBar != null) {
                                            missingId = R.id.remaining_time;
                                            TextView remainingTime = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.remaining_time);
                                            if (remainingTime != null) {
                                                missingId = R.id.remove;
                                                TextView remove = (TextView) ViewBindings.findChildViewById(view, R.id.remove);
                                                if (remove != null) {
                                                    missingId = R.id.status;
                                                    TextView status = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.status);
                                                    if (status != null) {
                                                        missingId = R.id.title;
                                                        TextView title = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.title);
                                                        if (title != null) {
                                                            // Reached only when every required view was found;
                                                            // the return skips the throw below.
                                                            this.binding = new YoutubeBinding(rootLayout, actionButton,
                                                                    actionText, downloadInfoLayout, downloadSpeed,
                                                                    expired, icon, rootLayout, progress, progressBar,
                                                                    remainingTime, remove, status, title);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first null lookup, so onCreateViewHolder fails with the missing
            // view's resource name for any layout lacking one of these ids.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Read once when the adapter is built; used as the button text on completed downloads that
     * isExpired reports as expired.
     */
    public String expiredLabel = AppConfig.getExpiredLabel();
    public final PlayerView2 actions;
    public final List<String> courseIds;
    public final Activity activity;
    public final List<String> otherCourseIds;
    /**
     * Maps a download URL to its model and receives row counts and listener registrations; every
     * bind and filter pass reads models through it.
     */
    public final DownloadManagerView repository;
    /**
     * Backs getItemCount and every adapter position; filteredItems is only scratch space for
     * filter, and allItems holds every row regardless of any filter.
     */
    public final ArrayList<DownloadItem> visibleItems = new ArrayList<>();
    public final ArrayList<DownloadItem> filteredItems = new ArrayList<>();
    public final ArrayList<DownloadItem> allItems = new ArrayList<>();

    public DownloadsAdapter(Activity activity, PlayerView2 actions, DownloadManagerView repository, List<String> otherCourseIds, List<String> courseIds) {
        this.actions = actions;
        this.repository = repository;
        this.activity = activity;
        this.otherCourseIds = otherCourseIds;
        this.courseIds = courseIds;
    }

    /** Whether a finished download plays with no network (DownloadClickListener asks for one otherwise). */
    public boolean offlineAllowed;

    /** A download that can no longer play (isExpired): its click opens its course instead. */
    public final boolean isDownloadable(NewDownloadModel newDownloadModel) {
        return isExpired(newDownloadModel);
    }

    /**
     * An expiration that is empty, "0" or "0000-00-00" means the download never expires. Otherwise
     * a yyyy-MM-dd value gets " 23:59:59 +05:30" appended before parsing, so the download stays
     * usable through the last second of that day in that offset and counts as expired from the
     * next instant on.
     */
    public final boolean isExpired(NewDownloadModel newDownloadModel) {
        if (CourseUtils.isEmptyString(newDownloadModel.getExpiration()) || newDownloadModel.getExpiration().equals("0") || newDownloadModel.getExpiration().equals("0000-00-00")) {
            return false;
        }
        long parseTimeMillis = CourseUtils.parseTimeMillis(newDownloadModel.getExpiration() + " 23:59:59 +05:30", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z"));
        Timber.d("PDF - %s | Remaining : %s", newDownloadModel.getName(), TimeUnit.MILLISECONDS.toHours(parseTimeMillis));
        if (System.currentTimeMillis() > parseTimeMillis) {
            return true;
        }
        return false;
    }

    /**
     * Rebuilds visibleItems from allItems and leaves allItems untouched, so clearing the query
     * brings every row back, unfinished ones included. A non-empty query keeps only rows whose
     * repository model exists, whose name contains the query ignoring case, and whose status is
     * COMPLETED; for example "bio" keeps a finished "Biology Notes" but not one still downloading.
     */
    public final void filter(String query) {
        this.visibleItems.clear();
        if (query.isEmpty()) {
            this.visibleItems.addAll(this.allItems);
        } else {
            this.filteredItems.clear();
            for (int i = 0; i < this.allItems.size(); i++) {
                NewDownloadModel model = this.repository.getDownload(this.allItems.get(i).download.getUrl());
                if (model != null && model.getName().toLowerCase().contains(query.toLowerCase()) && this.allItems.get(i).download.getStatus() == Status.COMPLETED) {
                    Timber.d("allDownloads : %s", this.allItems.get(i).toString());
                    this.filteredItems.add(this.allItems.get(i));
                }
            }
            this.visibleItems.addAll(this.filteredItems);
        }
        // The repository gets the new row count in both branches, and a full refresh follows
        // because the shown rows can change in any way.
        this.repository.showDownloadProgress(this.visibleItems.size());
        notifyDataSetChanged();
    }

    /**
     * Handles an update for one download. visibleItems is first reset to every row, which drops
     * any active filter, and a full refresh runs only when that changed the row count. The
     * matching row is then found by id.
     */
    public final void onDownloadUpdated(Download download, long speed, long remainingMillis) {
        this.repository.removeDownload("");
        int shownCount = this.visibleItems.size();
        this.visibleItems.clear();
        this.visibleItems.addAll(this.allItems);
        if (this.visibleItems.size() != shownCount) {
            notifyDataSetChanged();
        }
        for (int i = 0; i < this.visibleItems.size(); i++) {
            DownloadItem downloadItem = this.visibleItems.get(i);
            if (downloadItem.id == download.getId()) {
                int ordinal = download.getStatus().ordinal();
                // Ordinals 7 and 8 drop the row. visibleItems was just copied from allItems, so
                // index i points to the same row in both lists, which is why the same i is removed
                // from allItems.
                if (ordinal == 7 || ordinal == 8) {
                    this.visibleItems.remove(i);
                    this.allItems.remove(i);
                    notifyItemRemoved(i);
                    this.repository.showDownloadProgress(this.visibleItems.size());
                } else {
                    // Any other status stores the new Download, speed and time left, and only that
                    // row is redrawn.
                    downloadItem.download = download;
                    downloadItem.speed = speed;
                    downloadItem.remainingMillis = remainingMillis;
                    notifyItemChanged(i);
                }
                // Stops at the first match; an id that is not in the list changes nothing beyond
                // the reset above.
                return;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) viewHolder;
        // Holders are recycled and only some statuses attach a new listener, so clearing it first
        // keeps a row with ordinal 0, 5, 7 or 8 from running a previous row's action.
        downloadViewHolder.binding.panelLayout.setOnClickListener(null);
        DownloadItem downloadItem = this.visibleItems.get(position);
        // When the repository has no model for this URL nothing below runs, and the recycled
        // holder keeps whatever it showed before.
        NewDownloadModel download = this.repository.getDownload(downloadItem.download.getUrl());
        if (download != null) {
            Status downloadStatus = downloadItem.download.getStatus();
            Context context = downloadViewHolder.binding.getRoot().getContext();
            ((TextView) downloadViewHolder.binding.bottomView).setText(download.getName());
            String statusText;
            // Ordinal 5 and any ordinal above 7 fall to the default label "Unknown".
            switch (downloadStatus.ordinal()) {
                case 0:
                    statusText = "Not Queued";
                    break;
                case 1:
                    statusText = "Waiting in Queue";
                    break;
                case 2:
                    statusText = "Downloading";
                    break;
                case 3:
                    statusText = "Paused";
                    break;
                case 4:
                    statusText = "Done";
                    break;
                case 6:
                    statusText = "Error";
                    break;
                case 7:
                    statusText = "Removed";
                    break;
                default:
                    statusText = "Unknown";
                    break;
            }
            downloadViewHolder.binding.tagHolder.setText(statusText);
            // The image is loaded only when a link exists; otherwise the icon keeps what it
            // already shows.
            if (!CourseUtils.isEmptyString(download.getImageLink())) {
                CourseUtils.loadImage(context, downloadViewHolder.binding.iconImage, download.getImageLink());
            }
            // A progress of -1 is shown as 0; a progress of 42 sets the bar to 42 and formats 42
            // through percent_progress.
            int progress = downloadItem.download.getProgress();
            if (progress == -1) {
                progress = 0;
            }
            ((ProgressBar) downloadViewHolder.binding.progressView).setProgress(progress);
            ((TextView) downloadViewHolder.binding.footerView).setText(context.getString(R.string.percent_progress, new Object[]{Integer.valueOf(progress)}));
            long speed = downloadItem.speed;
            if (speed == -1) {
                ((TextView) downloadViewHolder.binding.toolbarView).setText("");
            } else {
                ((TextView) downloadViewHolder.binding.toolbarView).setText(CourseUtils.getDownloadSpeedString(context, speed));
            }
            long remainingMillis = downloadItem.remainingMillis;
            if (remainingMillis == 0) {
                downloadViewHolder.binding.subtitleText.setText("");
            } else {
                downloadViewHolder.binding.subtitleText.setText(CourseUtils.getETAString(context, remainingMillis));
            }
            int ordinal = downloadStatus.ordinal();
            // Ordinals 1 and 2, labelled waiting and downloading above, get a pause action, 3 gets
            // resume, 4 the completed branch, 6 retry and 9 download. Other ordinals attach no
            // action and leave alpha and container visibility as they were.
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 6) {
                            if (ordinal == 9) {
                                downloadViewHolder.binding.iconImage.setAlpha(0.5f);
                                ((LinearLayout) downloadViewHolder.binding.container).setVisibility(View.VISIBLE);
                                downloadViewHolder.binding.titleText.setText(R.string.download);
                                downloadViewHolder.binding.panelLayout.setOnClickListener(new DownloadActionHandler(this, downloadItem, 1));
                            }
                        } else {
                            downloadViewHolder.binding.iconImage.setAlpha(0.5f);
                            ((LinearLayout) downloadViewHolder.binding.container).setVisibility(View.VISIBLE);
                            downloadViewHolder.binding.titleText.setText(R.string.retry);
                            downloadViewHolder.binding.panelLayout.setOnClickListener(new ClickHandler(this, downloadItem, 0));
                        }
                    } else {
                        ((TextView) downloadViewHolder.binding.bottomView).setMinLines(2);
                        // Full alpha and, further down, a hidden container mark the file as ready
                        // to open.
                        downloadViewHolder.binding.iconImage.setAlpha(1.0f);
                        downloadViewHolder.binding.titleText.setText(R.string.view_pdf);
                        // A type containing "1" whose course is in courseIds passes true to
                        // showSnack; otherwise a course found in otherCourseIds passes false, and
                        // a course in neither list shows no banner. A null or empty list counts as
                        // no match.
                        if (download.getType().contains("1") && !CourseUtils.isListEmpty(this.courseIds) && this.courseIds.contains(download.getCourseId())) {
                            this.actions.showBanner(downloadItem.download);
                            this.actions.showSnack(true, download.getCourseId());
                        } else if (!CourseUtils.isListEmpty(this.otherCourseIds) && this.otherCourseIds.contains(download.getCourseId())) {
                            this.actions.showBanner(downloadItem.download);
                            this.actions.showSnack(false, download.getCourseId());
                        }
                        // For an expired download the button text becomes expiredLabel and the
                        // divider is shown, but the click handler set below is still attached.
                        if (isExpired(download)) {
                            downloadViewHolder.binding.getRoot().getContext();
                            downloadViewHolder.binding.titleText.setText(this.expiredLabel);
                            downloadViewHolder.binding.panelLayout.setEnabled(true);
                            ((TextView) downloadViewHolder.binding.dividerView).setVisibility(View.VISIBLE);
                        }
                        // Fewer than 1024 bytes downloaded shows an error toast on every bind and,
                        // after 1000 ms, runs a TaskRunnable for this row on a Handler bound to
                        // the calling thread's looper.
                        if (downloadItem.download.getDownloaded() < 1024) {
                            Context activityContext = this.activity;
                            Toast.makeText(activityContext, activityContext.getResources().getString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                            new Handler().postDelayed(new TaskRunnable(this, downloadItem, 6), 1000);
                        }
                        // Only downloads whose encryption value is "0" are registered with the
                        // repository's download listener.
                        if ("0".equals(download.getEncryption())) {
                            this.repository.setDownloadListener(downloadItem.download);
                        }
                        downloadViewHolder.binding.panelLayout.setOnClickListener(new DiscountHelper(this, download, downloadViewHolder, context, 1));
                        ((LinearLayout) downloadViewHolder.binding.container).setVisibility(View.GONE);
                    }
                } else {
                    downloadViewHolder.binding.iconImage.setAlpha(0.5f);
                    ((LinearLayout) downloadViewHolder.binding.container).setVisibility(View.VISIBLE);
                    downloadViewHolder.binding.titleText.setText(R.string.resume);
                    downloadViewHolder.binding.panelLayout.setOnClickListener(new DownloadActionHandler(this, downloadItem, 0));
                }
            } else {
                downloadViewHolder.binding.iconImage.setAlpha(0.5f);
                ((LinearLayout) downloadViewHolder.binding.container).setVisibility(View.VISIBLE);
                downloadViewHolder.binding.titleText.setText(R.string.pause);
                downloadViewHolder.binding.panelLayout.setOnClickListener(new ClickHandler(this, downloadItem, 1));
            }
            // Every row that has a model gets this listener, whatever its status.
            downloadViewHolder.binding.separatorView.setOnClickListener(new ActionClickListener(this, context, downloadItem, 21));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The holder constructor throws if the inflated layout lacks any required view.
        DownloadViewHolder downloadViewHolder = new DownloadViewHolder(InputUtils.inflate(viewGroup, R.layout.element_new_download_pdf, viewGroup, false));
        return downloadViewHolder;
    }

    /**
     * Matches rows by download id in allItems with a linear scan. A new id is appended to both
     * lists and announced at the last visible index.
     */
    public final void addOrUpdate(Download download) {
        int index;
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= this.allItems.size()) {
                index = -1;
                break;
            } else if (this.allItems.get(i).id == download.getId()) {
                found = true;
                index = i;
                break;
            } else {
                i++;
            }
        }
        if (!found) {
            DownloadItem downloadItem = new DownloadItem();
            downloadItem.id = download.getId();
            downloadItem.download = download;
            this.visibleItems.add(downloadItem);
            this.allItems.add(downloadItem);
            // A new download is also appended to visibleItems while a filter is active, whether or
            // not it matches the query, so the last visible index is its position.
            notifyItemInserted(this.visibleItems.size() - 1);
            return;
        }
        DownloadItem row = this.allItems.get(index);
        row.download = download;
        // indexOf compares by id through DownloadItem.equals; -1 means the row is filtered out,
        // and then nothing is redrawn.
        int shown = this.visibleItems.indexOf(row);
        if (shown >= 0) {
            notifyItemChanged(shown);
        }
    }

    @Override
    public final int getItemCount() {
        // The row count follows visibleItems, not allItems.
        return this.visibleItems.size();
    }
}
