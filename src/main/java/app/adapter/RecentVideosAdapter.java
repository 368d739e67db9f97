/*
 * Shows recently played records as horizontal cards and sends a tap either to a PDF handler or to
 * a RecordClickListener, both built with this adapter. The play and open methods here share one
 * sequence: report the record to sharingView when it is set, pass the record to the host through
 * selectRecord, then start the target activity. For media ids the host fetches HLS links and
 * answers through showHlsQualities, which plays the record held in selectedRecord.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.QualityModel;

import app.course.util.CourseUtils;
import app.listeners.ActionClickListener;
import app.listeners.RecordClickListener;
import timber.log.Timber;
import app.ui.binding.MultiLayoutBinding;
import app.ui.view.HlsQualityView;
import app.ui.view.RecordSharingView;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's recently played videos: a thumbnail and title a row. A video row plays the
 * record the way the course contents do (DRM / embed / media id / qualities / Vimeo / player
 * picker / direct); a PDF row opens the PDF.
 */
public final class RecentVideosAdapter extends RecyclerView.Adapter<RecentVideosAdapter.VideoViewHolder> implements HlsQualityView {

    /** The host screen: the screenshot rule, the selected record and the HLS lookup. */
    public interface VideoClickListener {
        boolean isScreenshotAllowed();

        void onRecordVideoSelected(AllRecordModel record);

        void fetchHlsLinks(String mediaId, HlsQualityView view);

        // The names the click handlers use, each handed to the method that does it.
        default boolean isScreenCaptureOn() {
            return isScreenshotAllowed();
        }

        default void selectRecord(AllRecordModel record) {
            onRecordVideoSelected(record);
        }

        default void playMediaId(String mediaId, RecentVideosAdapter adapter) {
            fetchHlsLinks(mediaId, adapter);
        }
    }

    /**
     * The owner fills this list; the adapter itself never adds or removes entries, so an owner
     * that edits it must notify the adapter.
     */
    public ArrayList<AllRecordModel> videoList = new ArrayList<>();
    public final VideoClickListener listener;
    /**
     * Holds the same host as listener, just as trackingListener holds the same object as
     * sharingView; the constructor sets each pair from one argument.
     */
    public final VideoClickListener contentListener;
    public final Dialog dialog;
    public final Context context;
    public final RecordSharingView sharingView;
    public final RecordSharingView trackingListener;
    public final Activity activity;
    /**
     * Must be set before the HLS lookup answers, because showHlsQualities reads it and returns
     * without playing while it is null.
     */
    public AllRecordModel selectedRecord;

    public RecentVideosAdapter(VideoClickListener listener, Dialog dialog, Context context, RecordSharingView sharingView, Activity activity) {
        this.listener = listener;
        this.contentListener = listener;
        this.dialog = dialog;
        this.context = context;
        this.sharingView = sharingView;
        this.trackingListener = sharingView;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_featured_video_item, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        AllRecordModel video = videoList.get(position);
        holder.title.setText(video.getTitle());
        if (holder.thumbnail != null) {
            CourseUtils.loadImage(context, holder.thumbnail, getImageUrl(video));
        }
        // Material type is compared ignoring case, so "pdf" and "PDF" both take the PDF branch;
        // every other type, null included, gets the record click handler with this row's binding.
        if ("PDF".equalsIgnoreCase(video.getMaterialType())) {
            holder.itemView.setOnClickListener(new PdfQuizClickListener(false, this, video, 0));
        } else {
            holder.itemView.setOnClickListener(new RecordClickListener(false, this, holder.binding, video));
        }
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /** The record's own thumbnail, else the YouTube thumbnail of its file link. */
    public final String getImageUrl(AllRecordModel video) {
        // Example: a record with an empty thumbnail and a YouTube file link gets the
        // medium-quality thumbnail built from that link's video id; a non-empty thumbnail wins
        // even when the file link is also YouTube.
        if (!CourseUtils.isEmptyString(video.getThumbnail())) {
            return video.getThumbnail();
        }
        return CourseUtils.getYoutubeMqThumb(CourseUtils.extractYoutubeId(video.getFileLink()));
    }

    public final void openPdf(AllRecordModel video) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", video.getPdfLink());
        intent.putExtra("title", video.getTitle());
        // Only the exact string "1" adds the key; any other flag value, null included, opens the
        // PDF without one.
        if ("1".equals(video.getIsPdfEncrypted())) {
            intent.putExtra("key", video.getPdfEncryptionKey());
        }
        intent.putExtra("save_flag", video.getSaveFlag());
        activity.startActivity(intent);
    }

    /** The record's second PDF. */
    public final void openRecord(AllRecordModel video) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", video.getPdfLink2());
        intent.putExtra("title", video.getTitle());
        if ("1".equals(video.getIsPdf2Encrypted())) {
            intent.putExtra("key", video.getPdf2EncryptionKey());
        }
        intent.putExtra("save_flag", video.getSaveFlag());
        activity.startActivity(intent);
    }

    /** Plays the quality the user prefers among these. */
    public final void playQualities(List<QualityModel> qualities, AllRecordModel video) {
        // All qualities are stored first, then one path is chosen from the same list and played
        // with no secondary URL and the in-player quality choice off.
        CourseUtils.saveVideoQualities(CourseUtils.toQualityCustomQualities(qualities));
        QualityModel quality = CourseUtils.selectQuality(qualities);
        playDirect(video, quality.getPath(), "", false);
    }

    /** True when neither download link is usable, so the Vimeo page is the way to play. */
    public final boolean canPlayVimeo(AllRecordModel video) {
        return isMissing(video.getDownloadLink()) && isMissing(video.getDownloadLink2());
    }

    /**
     * A link counts as missing when it is empty, equals "0", or contains a single quote. For
     * example, a record whose two download links are "0" and an empty string plays through its
     * Vimeo page.
     */
    private static boolean isMissing(String link) {
        return CourseUtils.isEmptyString(link) || link.equalsIgnoreCase("0") || link.contains("'");
    }

    public final void playVimeo(AllRecordModel video) {
        if (sharingView != null) {
            sharingView.showSharedResult(video.getId(), video.getYtFlag());
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", video.getFileLink());
        intent.putExtra("is_notification", false);
        intent.putExtra("rotate", true);
        activity.startActivity(intent);
    }

    /** Lets the user pick the player: the app's own, YouTube, or the direct stream. */
    public final void playPopup(AllRecordModel video) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button internal = dialog.findViewById(R.id.player1);
        Button youtube = dialog.findViewById(R.id.player2);
        Button others = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);
        // The third button plays the download links, so it is hidden when both of them are
        // missing.
        if (canPlayVimeo(video)) {
            others.setVisibility(View.GONE);
        }
        internal.setOnClickListener(v -> {
            if (sharingView != null) {
                sharingView.showSharedResult(video.getId(), video.getYtFlag());
            }
            listener.selectRecord(video);
            // Clicking close runs the DialogCloseListener set further down; that listener is
            // already in place, because taps can only come after dialog.show().
            close.callOnClick();
            activity.startActivity(new Intent(activity, VideoDownloadActivity.class));
        });
        youtube.setOnClickListener(new ActionClickListener(this, video, close, 25));
        others.setOnClickListener(v -> {
            close.callOnClick();
            playDirect(video, video.getDownloadLink(), video.getDownloadLink2(), true);
        });
        close.setOnClickListener(new DialogCloseListener(this, 0));
        dialog.show();
    }

    /** Hands the record, with the URLs to play, to the streaming player. */
    public final void playDirect(AllRecordModel video, String url, String secondaryUrl, boolean showQualities) {
        if (sharingView != null) {
            sharingView.showSharedResult(video.getId(), video.getYtFlag());
        }
        // The passed model is changed in place, so any list holding the same object keeps these
        // URLs. Within this class, showQualities is true only on the download-link fallbacks: the
        // third player button and the last branch of showHlsQualities.
        video.setShowQualities(showQualities);
        video.setCurrentUrl(url);
        video.setSecondaryUrl(secondaryUrl);
        video.setImageUrl(getImageUrl(video));
        Timber.d(video.toString());
        listener.selectRecord(video);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /** The HLS links of a media id: the preferred one, else the record's own qualities. */
    @Override
    public void showHlsQualities(List<HlsQualityModel> hlsQualities) {
        AllRecordModel video = selectedRecord;
        if (video == null) {
            return;
        }
        // Order: a non-empty HLS list wins and is played from its preferred link. Otherwise the
        // record's own download_links go through playQualities; otherwise both download links play
        // with the quality choice on. Example: an empty HLS answer for a record with two
        // download_links plays the quality CourseUtils picks from those two.
        if (!CourseUtils.isListEmpty(hlsQualities)) {
            CourseUtils.saveVideoQualities(CourseUtils.toCustomQualitiesFromHls(hlsQualities));
            playDirect(video, CourseUtils.selectHlsQuality(hlsQualities), "", false);
        } else if (!CourseUtils.isListEmpty(video.getDownload_links())) {
            playQualities(video.getDownload_links(), video);
        } else {
            playDirect(video, video.getDownloadLink(), video.getDownloadLink2(), true);
        }
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;
        public final MultiLayoutBinding binding;

        /**
         * The thumbnail's parent is cast to LinearLayout for the binding. The layout must keep
         * that parent a LinearLayout, or creating a row throws ClassCastException, and the
         * thumbnail must exist because getParent is called on it.
         */
        public VideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            title = view.findViewById(R.id.title);
            // The row is a card (horizontal_home_featured_video_item) around its LinearLayout.
            binding = new MultiLayoutBinding((LinearLayout) thumbnail.getParent(), null, null, thumbnail, null, null, null, null, title, null, null);
        }
    }
}
