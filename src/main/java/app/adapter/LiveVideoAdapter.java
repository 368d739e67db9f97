/*
 * Lists live-video entries. Each row shows a title and a thumbnail, with optional lock styling and
 * up to two PDF buttons. onCreateViewHolder checks each required child view and builds a
 * BrokerDialogBinding by hand. onBindViewHolder sets lock state, scale type, image source,
 * alternating background and click handlers. Clicks on the watch area go through ClickDebouncer
 * wrappers. The PDF buttons are wired to listener objects built with this adapter and the model,
 * and openPdf and openSecondPdf start PdfViewerActivity with the url, title and save_flag extras.
 * onVideoAction passes a video to the display listener and then reports it to liveListener.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.ui.binding.BrokerDialogBinding;
import app.ui2.AppConfig;
import timber.log.Timber;
import app.ui.view.BaseAppView;
import app.ui.view.ClickDebouncer;
import app.ui.view.LiveVideoView;
import app.ui.view.RecordActionView;
import app.course.util.CourseUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class LiveVideoAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final LiveVideoView listener;
    public final LiveVideoListener liveListener;
    /**
     * The caller's list is kept, not copied. Changes to it reach the screen only after a
     * RecyclerView notify call.
     */
    public final List<LiveVideoModel> videos;
    /**
     * An adapter-wide flag that isLocked combines with each video's own flag.
     */
    public final String freeFlag;
    public final RecordActionView batch;
    /**
     * Read once when the adapter is created. When it is false, onBindViewHolder never touches the
     * lock styling.
     */
    public boolean showLock = AppConfig.isLockEnabled();

    public interface LiveVideoListener extends BaseAppView {
        void onLiveAction(RecordActionView batch, String courseId, String ytFlag, String id);
    }

    public LiveVideoAdapter(Activity activity, LiveVideoView listener, List<LiveVideoModel> videos, String freeFlag, LiveVideoListener liveListener, RecordActionView batch) {
        this.activity = activity;
        this.videos = videos;
        this.freeFlag = freeFlag;
        this.listener = listener;
        this.liveListener = liveListener;
        this.batch = batch;
    }

    /**
     * Uses the activity as the context, so the viewer opens on the activity's own task. The title
     * and save_flag come from the same model as the link.
     */
    public final void openPdf(LiveVideoModel liveVideoModel) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", liveVideoModel.getPdfLink());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
        activity.startActivity(intent);
    }

    /**
     * Same as openPdf except that it uses the second PDF link.
     */
    public final void openSecondPdf(LiveVideoModel liveVideoModel) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", liveVideoModel.getPdfLink2());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
        activity.startActivity(intent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets layout params, and attachToRoot is false because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.element_course_live, parent, false);
        // id follows each lookup, so the exception below names the first child view that is
        // missing.
        int id = R.id.data_layout;
        LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data_layout);
        if (dataLayout != null) {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                id = R.id.layout;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
                if (layout != null) {
                    id = R.id.lock;
                    ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                    if (lock != null) {
                        id = R.id.time;
                        TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                        if (time != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                id = R.id.view_pdf;
                                TextView viewPdf = (TextView) ViewBindings.findChildViewById(view, R.id.view_pdf);
                                if (viewPdf != null) {
                                    id = R.id.view_pdf_2;
                                    TextView viewPdf2 = (TextView) ViewBindings.findChildViewById(view, R.id.view_pdf_2);
                                    if (viewPdf2 != null) {
                                        id = R.id.watch;
                                        LinearLayout watch = (LinearLayout) ViewBindings.findChildViewById(view, R.id.watch);
                                        if (watch != null) {
                                            // The layout's root must be a LinearLayout, or this
                                            // cast throws.
                                            LinearLayout root = (LinearLayout) view;
                                            BrokerDialogBinding binding = new BrokerDialogBinding(root, dataLayout, image, layout, lock, time, title,
                                                    viewPdf, viewPdf2, watch);
                                            return new LiveVideoViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveVideoViewHolder liveVideoViewHolder = (LiveVideoViewHolder) holder;
        LiveVideoModel liveVideoModel = videos.get(position);
        // Logs the whole model on every bind.
        Timber.d(liveVideoModel.toString());
        if (showLock) {
            // Both branches set the alpha, the lock icon and the background, so a reused holder
            // never keeps the other state.
            if (isLocked(liveVideoModel)) {
                liveVideoViewHolder.binding.secondaryLayout.setAlpha(0.8f);
                ((ImageView) liveVideoViewHolder.binding.descriptionView).setVisibility(View.VISIBLE);
                ((LinearLayout) liveVideoViewHolder.binding.stateView).setBackground(new ColorDrawable(ContextCompat.getColor(activity, R.color.grey)));
            } else {
                // Restores the watch-area drawable the holder saved when it was created, replacing
                // any grey ColorDrawable set for a locked row.
                liveVideoViewHolder.binding.secondaryLayout.setAlpha(1.0f);
                ((ImageView) liveVideoViewHolder.binding.descriptionView).setVisibility(View.GONE);
                ((LinearLayout) liveVideoViewHolder.binding.stateView).setBackground(liveVideoViewHolder.watchBackground);
            }
        }
        ((TextView) liveVideoViewHolder.binding.badgeView).setText(liveVideoModel.getTitle());

        // Tablets keep the thumbnail's aspect ratio with CENTER_INSIDE. Other devices stretch it
        // with FIT_XY.
        if (CourseUtils.isTablet(activity)) {
            ((ImageView) liveVideoViewHolder.binding.content).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            ((ImageView) liveVideoViewHolder.binding.content).setScaleType(ImageView.ScaleType.FIT_XY);
        }

        // When there is no thumbnail URL, CourseUtils loads an image from the video's file link
        // instead.
        if (!CourseUtils.isEmptyString(liveVideoModel.getThumbnail())) {
            CourseUtils.loadImage(activity, (ImageView) liveVideoViewHolder.binding.content, liveVideoModel.getThumbnail());
        } else {
            CourseUtils.loadYoutubeThumbnail(activity, (ImageView) liveVideoViewHolder.binding.content, liveVideoModel.getFileLink());
        }

        // Alternating row background colours
        switch (position % 2) {
            // Position is never negative, so only 0 and 1 occur. For example, position 3 gives 1
            // and the darker #F5F5F5, while position 4 gives #FCFCFC.
            case 0:
                liveVideoViewHolder.binding.secondaryLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                liveVideoViewHolder.binding.secondaryLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
            default:
                break;
        }

        // Both click handlers are wrapped in ClickDebouncer. The watch area runs
        // LiveVideoWatchAction built with this adapter and the model.
        liveVideoViewHolder.binding.secondaryLayout.setOnClickListener(new ClickDebouncer(new androidx.activity.e_2(liveVideoViewHolder, 1)));
        ((LinearLayout) liveVideoViewHolder.binding.stateView).setOnClickListener(new ClickDebouncer(new LiveVideoWatchAction(this, liveVideoModel, 0)));

        // The four branches cover every combination of empty and non-empty links. With one link
        // only extraView shows. With two links both views show, each with its own listener.
        if (CourseUtils.isEmptyString(liveVideoModel.getPdfLink()) && CourseUtils.isEmptyString(liveVideoModel.getPdfLink2())) {
            ((TextView) liveVideoViewHolder.binding.extraView).setVisibility(View.GONE);
            ((TextView) liveVideoViewHolder.binding.footerView).setVisibility(View.GONE);
        } else if (CourseUtils.isEmptyString(liveVideoModel.getPdfLink()) && !CourseUtils.isEmptyString(liveVideoModel.getPdfLink2())) {
            ((TextView) liveVideoViewHolder.binding.extraView).setVisibility(View.VISIBLE);
            ((TextView) liveVideoViewHolder.binding.footerView).setVisibility(View.GONE);
            ((TextView) liveVideoViewHolder.binding.extraView).setOnClickListener(new ViewPdfClickListener(this, liveVideoModel, 0));
        } else if (!CourseUtils.isEmptyString(liveVideoModel.getPdfLink()) && CourseUtils.isEmptyString(liveVideoModel.getPdfLink2())) {
            ((TextView) liveVideoViewHolder.binding.extraView).setVisibility(View.VISIBLE);
            ((TextView) liveVideoViewHolder.binding.footerView).setVisibility(View.GONE);
            ((TextView) liveVideoViewHolder.binding.extraView).setOnClickListener(new OpenPdfClickListener(this, liveVideoModel, 0));
        } else if (!CourseUtils.isEmptyString(liveVideoModel.getPdfLink()) && !CourseUtils.isEmptyString(liveVideoModel.getPdfLink2())) {
            ((TextView) liveVideoViewHolder.binding.footerView).setVisibility(View.VISIBLE);
            ((TextView) liveVideoViewHolder.binding.extraView).setVisibility(View.VISIBLE);
            ((TextView) liveVideoViewHolder.binding.extraView).setOnClickListener(new ViewPdfClickListener(this, liveVideoModel, 1));
            ((TextView) liveVideoViewHolder.binding.footerView).setOnClickListener(new OpenPdfClickListener(this, liveVideoModel, 1));
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * The video is handed to the display listener first, then reported with the adapter's batch.
     * String.valueOf turns the YouTube flag into text whatever its type.
     */
    public final void onVideoAction(LiveVideoModel video) {
        listener.showLiveVideo(video);
        liveListener.onLiveAction(batch, video.getCourseId(), String.valueOf(video.getYtFlag()), video.getId());
    }

    /**
     * A row is locked only when both flags are "0". For example, adapter flag "0" with video flag
     * "1" is unlocked. "0".equals returns false for a null flag.
     */
    public final boolean isLocked(LiveVideoModel video) {
        return "0".equals(freeFlag) && "0".equals(video.getFreeFlag());
    }

    public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public final BrokerDialogBinding binding;
        private final Drawable watchBackground;

        public LiveVideoViewHolder(BrokerDialogBinding binding) {
            super(binding.getLinearRoot());
            this.binding = binding;
            // Saves the inflated background before any bind replaces it with a grey ColorDrawable,
            // so unlocked rows can put it back.
            this.watchBackground = ((LinearLayout) binding.stateView).getBackground();
        }
    }
}
