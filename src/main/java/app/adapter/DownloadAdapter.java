/*
 * Keeps every download reported to it as a RegistryEvent in allItems, and shows the subset in
 * visibleItems that the last filter kept. addDownload and updateDownload find a row by download id
 * in allItems. They then map it to its on-screen position with indexOf, so only visible rows are
 * notified. After each change to the visible count, the repository's showDownloadProgress receives
 * the new size. onBindViewHolder looks up the NewDownloadModel by URL on every bind. It wires the
 * action button from the download's status, calling the matching method on actions with the
 * download id.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.VideoJsPlayer;
import com.tornevo.core.model.NewDownloadModel;

import app.course.util.CourseUtils;
import app.listeners.ActionClickListener;
import app.tasks.TaskRunnable;
import app.ui.view.DownloadManagerView;
import app.ui.view.PlayerView2;
import app.ui2.AppConfig;
import app.util.InputUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the downloaded-videos screen: one row per download of the video list, with its
 * status, progress, speed and time left, and the action its status allows (pause, resume, retry,
 * play). The screen does the work through actions: setQuality pauses, setProgress resumes,
 * setPlaybackSpeed retries and showBanner removes a download. repository gives each download's
 * entry in the video list.
 */
public final class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {

    /** One row: the download and its live speed and time left, -1 while not known. */
    public static final class RegistryEvent {
        public Download download;
        public NewDownloadModel model;
        /**
         * eta and speed start at -1 and are set only by updateDownload. Bind shows no speed for -1
         * and no time left for any eta of 0 or less.
         */
        public long eta = -1;
        public long speed = -1;
    }

    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final View actionButton;
        public final TextView actionText;
        public final TextView speedText;
        public final TextView expiredText;
        public final ImageView icon;
        public final TextView progressText;
        public final ProgressBar progressBar;
        public final TextView remainingText;
        public final TextView removeText;
        public final TextView statusText;
        public final TextView titleText;

        public DownloadViewHolder(View view) {
            super(view);
            actionButton = view.findViewById(R.id.action_button);
            actionText = view.findViewById(R.id.action_text);
            speedText = view.findViewById(R.id.download_speed);
            expiredText = view.findViewById(R.id.expired);
            icon = view.findViewById(R.id.icon);
            progressText = view.findViewById(R.id.progress);
            progressBar = view.findViewById(R.id.progress_bar);
            remainingText = view.findViewById(R.id.remaining_time);
            removeText = view.findViewById(R.id.remove);
            statusText = view.findViewById(R.id.status);
            titleText = view.findViewById(R.id.title);
        }
    }

    /** What a row's two buttons do, given the id of its entry in the video list. */
    public interface Listener {
        void onPrimaryAction(String id);

        void onSecondaryAction(String id);
    }

    /**
     * Read once when the adapter is built; every expired row shows this same label.
     */
    public final String expiredLabel = AppConfig.getExpiredLabel();
    public Listener listener;
    public final PlayerView2 actions;
    public final DownloadManagerView repository;
    public final List<String> otherCourseIds;
    public final List<String> courseIds;
    public final Fragment host;
    /**
     * Both lists hold the same RegistryEvent objects. Replacing an event's download is therefore
     * seen in both, and indexOf matches by identity because RegistryEvent does not override
     * equals.
     */
    public final ArrayList<RegistryEvent> allItems = new ArrayList<>();
    public final ArrayList<RegistryEvent> visibleItems = new ArrayList<>();

    /**
     * otherCourseIds are the normal courses and courseIds the folder courses whose downloads the
     * screen's course selection tracks.
     */
    public DownloadAdapter(PlayerView2 actions, DownloadManagerView repository, List<String> otherCourseIds, List<String> courseIds, Fragment host) {
        this.actions = actions;
        this.repository = repository;
        this.otherCourseIds = otherCourseIds;
        this.courseIds = courseIds;
        this.host = host;
    }

    /** Adds a row for a new download, or shows the new state of one already listed. */
    public final void addDownload(Download download) {
        // A linear scan by download id. A known id only swaps in the new Download and refreshes
        // the row if it is visible, so a repeated report never adds a second row.
        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).download.getId() == download.getId()) {
                allItems.get(i).download = download;
                int index = visibleItems.indexOf(allItems.get(i));
                if (index != -1) {
                    notifyItemChanged(index);
                }
                return;
            }
        }
        // A new download is appended to both lists even while a filter is active. It stays shown,
        // whatever the query, until filter runs again.
        RegistryEvent event = new RegistryEvent();
        event.download = download;
        event.model = repository.getDownload(download.getUrl());
        allItems.add(event);
        visibleItems.add(event);
        notifyItemInserted(visibleItems.size() - 1);
        repository.showDownloadProgress(visibleItems.size());
    }

    /** Shows a download's new state, speed and time left; a removed or deleted one leaves the list. */
    public final void updateDownload(Download download, long eta, long speed) {
        for (int i = 0; i < allItems.size(); i++) {
            RegistryEvent event = allItems.get(i);
            if (event.download.getId() == download.getId()) {
                int index = visibleItems.indexOf(event);
                // REMOVED and DELETED drop the row from allItems by loop index i and from
                // visibleItems by its own index. The return right after means the shifted indexes
                // are never read.
                if (download.getStatus() == Status.REMOVED || download.getStatus() == Status.DELETED) {
                    allItems.remove(i);
                    if (index != -1) {
                        visibleItems.remove(index);
                        notifyItemRemoved(index);
                    }
                    repository.showDownloadProgress(visibleItems.size());
                } else {
                    // Any other status stores the new Download with the speed and eta passed in.
                    // An id not in allItems changes nothing.
                    event.download = download;
                    event.eta = eta;
                    event.speed = speed;
                    if (index != -1) {
                        notifyItemChanged(index);
                    }
                }
                return;
            }
        }
    }

    /**
     * An empty query shows every row. Any other query keeps the finished downloads whose name
     * contains it, ignoring case.
     */
    public final void filter(String query) {
        // Rebuilds visibleItems from allItems in insertion order. For query "abc", a completed
        // download named "My ABC Notes" is kept, while a download still running is dropped
        // whatever its name.
        visibleItems.clear();
        for (RegistryEvent event : allItems) {
            NewDownloadModel model = repository.getDownload(event.download.getUrl());
            if (query.isEmpty() || (model != null && event.download.getStatus() == Status.COMPLETED
                    && model.getName() != null && model.getName().toLowerCase().contains(query.toLowerCase()))) {
                visibleItems.add(event);
            }
        }
        repository.showDownloadProgress(visibleItems.size());
        // The kept set can differ at any position, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    /** Empty, "0" and "0000-00-00" expirations never expire; a date expires after its last second at +05:30. */
    public final boolean isExpired(NewDownloadModel model) {
        String expiration = model.getExpiration();
        if (CourseUtils.isEmptyString(expiration) || expiration.equals("0") || expiration.equals("0000-00-00")) {
            return false;
        }
        // The date gets 23:59:59 and the +05:30 zone appended so the "yyyy-MM-dd HH:mm:ss z"
        // pattern can parse it. The device clock is then compared with that instant.
        return System.currentTimeMillis() > CourseUtils.parseTimeMillis(expiration + " 23:59:59 +05:30", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z"));
    }

    @Override
    public final DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadViewHolder(InputUtils.inflate(parent, R.layout.element_new_download_pdf, parent, false));
    }

    @Override
    public final void onBindViewHolder(DownloadViewHolder holder, int position) {
        RegistryEvent event = visibleItems.get(position);
        Download download = event.download;
        NewDownloadModel model = repository.getDownload(download.getUrl());
        // The model is looked up again on each bind, replacing the one stored by addDownload.
        event.model = model;
        // The old listener is cleared first because holders are reused. A row whose model the
        // repository no longer finds returns here with no action, keeping whatever texts the
        // holder last showed.
        holder.actionButton.setOnClickListener(null);
        if (model == null) {
            return;
        }
        Context context = holder.itemView.getContext();
        holder.titleText.setText(model.getName());
        holder.statusText.setText(statusLabel(download.getStatus()));
        if (!CourseUtils.isEmptyString(model.getImageLink())) {
            CourseUtils.loadImage(context, holder.icon, model.getImageLink());
        }
        // Negative progress is shown as 0 in both the bar and the percent text.
        int progress = Math.max(download.getProgress(), 0);
        holder.progressBar.setProgress(progress);
        holder.progressText.setText(context.getString(R.string.percent_progress, progress));
        holder.speedText.setText(event.speed == -1 ? "" : CourseUtils.getDownloadSpeedString(context, event.speed));
        holder.remainingText.setText(event.eta <= 0 ? "" : CourseUtils.getETAString(context, event.eta));
        // Both views are reset before the switch because holders are reused; only the expired case
        // and the default case hide them again.
        holder.expiredText.setVisibility(View.GONE);
        holder.actionButton.setVisibility(View.VISIBLE);
        switch (download.getStatus()) {
            case QUEUED:
            case DOWNLOADING:
                holder.actionText.setText(R.string.pause);
                // Each lambda captures this bind's download, so the id acted on is the one the row
                // showed when bound.
                holder.actionButton.setOnClickListener(v -> actions.setQuality(download.getId()));
                break;
            case PAUSED:
                holder.actionText.setText(R.string.resume);
                holder.actionButton.setOnClickListener(v -> actions.setProgress(download.getId()));
                break;
            case FAILED:
                holder.actionText.setText(R.string.retry);
                holder.actionButton.setOnClickListener(v -> actions.setPlaybackSpeed(download.getId()));
                break;
            case COMPLETED:
                // A finished download is counted for its course in the screen's course selection.
                if (model.getType() != null && model.getType().contains("1") && !CourseUtils.isListEmpty(courseIds) && courseIds.contains(model.getCourseId())) {
                    actions.showSnack(true, model.getCourseId());
                } else if (!CourseUtils.isListEmpty(otherCourseIds) && otherCourseIds.contains(model.getCourseId())) {
                    actions.showSnack(false, model.getCourseId());
                }
                // A finished file under 1024 bytes is a failed download and is removed a second later.
                if (download.getDownloaded() < 1024) {
                    Toast.makeText(context, context.getString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                    // The delayed TaskRunnable holds this adapter and the event. new Handler()
                    // uses the looper of the binding thread.
                    new Handler().postDelayed(new TaskRunnable(this, event, 7), 1000);
                }
                // Only an encryption of exactly "0" passes the download to setDownloadListener;
                // null or any other value skips it.
                if ("0".equals(model.getEncryption())) {
                    repository.setDownloadListener(download);
                }
                // An expired download gets the label and no button; any other finished one gets a
                // Play button.
                if (isExpired(model)) {
                    holder.expiredText.setText(expiredLabel);
                    holder.expiredText.setVisibility(View.VISIBLE);
                    holder.actionButton.setVisibility(View.GONE);
                } else {
                    holder.actionText.setText("Play");
                    holder.actionButton.setOnClickListener(v -> play(context, model));
                }
                break;
            default:
                // Every status without a case above, such as NONE or REMOVED, shows no action
                // button.
                holder.actionButton.setVisibility(View.GONE);
                break;
        }
        // The remove text is wired for every row that has a model, whatever its status.
        holder.removeText.setOnClickListener(new ActionClickListener(this, context, event, 22));
    }

    /** Plays a downloaded video: a zip archive in the web player, anything else in ExoPlayer. */
    public final void play(Context context, NewDownloadModel model) {
        // The link is searched for ".zip" anywhere in it. A null link, or one without it, opens
        // ExoActivity.
        Intent intent = new Intent(context, model.getDownloadLink() != null && model.getDownloadLink().contains(".zip") ? VideoJsPlayer.class : ExoActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    /**
     * Labels are fixed English strings; DELETED and any other status without a case read
     * "Unknown".
     */
    private static String statusLabel(Status status) {
        switch (status) {
            case NONE:
                return "Not Queued";
            case QUEUED:
                return "Waiting in Queue";
            case DOWNLOADING:
                return "Downloading";
            case PAUSED:
                return "Paused";
            case COMPLETED:
                return "Done";
            case FAILED:
                return "Error";
            case REMOVED:
                return "Removed";
            default:
                return "Unknown";
        }
    }

    @Override
    public final int getItemCount() {
        // The count follows visibleItems, so filtered-out downloads take no positions.
        return visibleItems.size();
    }
}
