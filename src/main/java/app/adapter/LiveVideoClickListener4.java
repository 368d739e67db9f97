/*
 * Handles taps on a live-class row, choosing by kind between opening one of two PDF links and
 * starting the class itself. For kind 0 it tries these cases in order: a recorded class with a
 * quality list, a recorded class without one, a live class with stream links, a meeting link, and
 * finally a plain live player. Each case starts an activity or shows a quality picker. The picker
 * reuses the adapter's shared dialog, and each time it replaces the dialog's content and re-points
 * the adapter's placeholder field to the dialog's close button.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import app.course.util.CourseUtils;
import timber.log.Timber;

import java.util.List;

public final class LiveVideoClickListener4 implements View.OnClickListener {

    public final int kind;
    public final LiveStreamAdapter.LiveViewHolder owner;
    public final LiveVideoModel liveVideo;

    public LiveVideoClickListener4(final LiveStreamAdapter.LiveViewHolder liveViewHolder, final LiveVideoModel liveVideoModel, final int kind) {
        this.kind = kind;
        this.owner = liveViewHolder;
        this.liveVideo = liveVideoModel;
    }

    @Override
    public void onClick(View v) {

        // Kind 0 starts the class; kind 1 opens the second PDF link; every other value opens the
        // first PDF link.
        if (this.kind != 0) {
            if (this.kind != 1) {
                final LiveStreamAdapter.LiveViewHolder viewHolder = owner;
                final LiveVideoModel liveVideoModel = liveVideo;
                final LiveStreamAdapter liveStreamAdapter = viewHolder.adapter;
                final Intent intent = new Intent(liveStreamAdapter.context, PdfViewerActivity.class);
                // The same three extras go to PdfViewerActivity in both PDF branches; only the
                // source of the url differs.
                intent.putExtra("url", liveVideoModel.getPdfLink());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveStreamAdapter.context.startActivity(intent);
            } else {
                final LiveStreamAdapter.LiveViewHolder liveViewHolder1 = owner;
                final LiveVideoModel liveVideoModel1 = liveVideo;
                final LiveStreamAdapter liveStreamAdapter1 = liveViewHolder1.adapter;
                final Intent intent = new Intent(liveStreamAdapter1.context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel1.getPdfLink2());
                intent.putExtra("title", liveVideoModel1.getTitle());
                intent.putExtra("save_flag", liveVideoModel1.getSaveFlag());
                liveStreamAdapter1.context.startActivity(intent);
            }
        } else {
            final LiveStreamAdapter.LiveViewHolder viewHolder = owner;
            final LiveVideoModel liveClass = liveVideo;
            final LiveStreamAdapter liveStreamAdapter = viewHolder.adapter;
            // Status "3" marks a finished class that is played from its recording.
            if ("3".equals(liveClass.getLiveStatus())) {
                final List<QualityModel> downloadLinks = liveClass.getDownloadLinks();
                // A null or empty download list skips the picker and starts the player directly.
                if (downloadLinks != null && !downloadLinks.isEmpty()) {
                    // setContentView must come first, since findViewById searches whatever content
                    // the dialog holds at that moment.
                    liveStreamAdapter.dialog.setContentView(R.layout.select_quality_layout);
                    final RecyclerView recyclerView = (RecyclerView) liveStreamAdapter.dialog.findViewById(R.id.qualityButtonRecycler);
                    liveStreamAdapter.placeholder = (ImageView) liveStreamAdapter.dialog.findViewById(R.id.close);
                    // A transparent window background leaves only the layout's own drawing
                    // visible.
                    liveStreamAdapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    final QualityAdapter recyclerViewAdapter = new QualityAdapter(downloadLinks, liveClass, liveStreamAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(liveStreamAdapter.context));
                    recyclerView.setAdapter(recyclerViewAdapter);
                    // The close button gets ClickDispatcher2 with kind 0 here, while the
                    // live-stream picker below uses ClickDispatcher3 with kind 4.
                    liveStreamAdapter.placeholder.setOnClickListener(new ClickDispatcher2(liveStreamAdapter, 0));
                    liveStreamAdapter.dialog.show();
                } else {
                    Timber.d(liveClass.toString());
                    final Intent intent = new Intent(liveStreamAdapter.context, StreamingActivity.class);
                    // getDownloadLink is passed under both "url" and "video", and the thumbnail
                    // under "youtube".
                    intent.putExtra("url", liveClass.getDownloadLink());
                    intent.putExtra("id", liveClass.getId());
                    intent.putExtra("url2", liveClass.getDownloadLink2());
                    intent.putExtra("quizTitleId", liveClass.getQuizTitleId());
                    intent.putExtra("video", liveClass.getDownloadLink());
                    intent.putExtra("title", liveClass.getTitle());
                    intent.putExtra("youtube", liveClass.getThumbnail());
                    intent.putExtra("chat_status", liveClass.getChatStatus());
                    intent.putExtra("specialClass", true);
                    intent.putExtra("specialCourseModel", liveClass.getSpecialCourse());
                    liveStreamAdapter.context.startActivity(intent);
                }
            } else if (!CourseUtils.isListEmpty(liveClass.getLiveStreamLinks()) && liveClass.getLiveStreamLinks().size() > 0) {
                liveStreamAdapter.dialog.setContentView(R.layout.select_quality_layout);
                final RecyclerView recyclerView = (RecyclerView) liveStreamAdapter.dialog.findViewById(R.id.qualityButtonRecycler);
                liveStreamAdapter.placeholder = (ImageView) liveStreamAdapter.dialog.findViewById(R.id.close);
                liveStreamAdapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                final LiveStreamAdapter2 recyclerViewAdapter = new LiveStreamAdapter2(liveClass.getLiveStreamLinks(), null, liveStreamAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(liveStreamAdapter.context));
                recyclerView.setAdapter(recyclerViewAdapter);
                liveStreamAdapter.placeholder.setOnClickListener(new ClickDispatcher3(liveStreamAdapter, 4));
                liveStreamAdapter.dialog.show();
            } else if (!CourseUtils.isEmptyString(liveClass.getMeetingId())) {
                // The meeting id is parsed as a URI and handed to the system as a view request, so
                // it must be a full link that some installed app can open; otherwise startActivity
                // throws ActivityNotFoundException.
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(liveClass.getMeetingId()));
                // Launched from the adapter's activity rather than its context, unlike the other
                // branches.
                liveStreamAdapter.activity.startActivity(intent);
            } else {
                final String fileLink = liveClass.getFileLink();
                Timber.d(liveClass.toString());
                // Fallback when nothing else matched: fileLink goes out as the url, possibly null,
                // and the player is told to allow quality selection with an empty starting
                // quality.
                final Intent intent = new Intent(liveStreamAdapter.context, ExoLiveActivity.class);
                intent.putExtra("url", fileLink);
                intent.putExtra("chatID", liveClass.getRecordingSchedule());
                intent.putExtra("isPremiere", liveClass.getIsPremiere());
                intent.putExtra("title", liveClass.getTitle());
                intent.putExtra("image", liveClass.getThumbnail());
                intent.putExtra("courseID", liveClass.getCourseId());
                intent.putExtra("liveCourseID", liveClass.getVideoId());
                intent.putExtra("ytFlag", liveClass.getYtFlag());
                intent.putExtra("specialClass", true);
                intent.putExtra("qualitySelectionEnabled", true);
                intent.putExtra("specialCourseModel", liveClass.getSpecialCourse());
                intent.putExtra("chat_status", liveClass.getChatStatus());
                intent.putExtra("live_quiz_id", liveClass.getLiveQuizId());
                // The whole model goes into the intent, so LiveVideoModel must be a type putExtra
                // accepts, such as Serializable or Parcelable.
                intent.putExtra("mainModel", liveClass);
                intent.putExtra("quality", "");
                liveStreamAdapter.context.startActivity(intent);
            }
        }
    }

}
