/*
 * Lists live-class videos in a RecyclerView with two row kinds, picked from each item's live
 * status. Status "1" or "3" rows use the live layout with play and PDF buttons, and all others use
 * the upcoming layout, which shows the scheduled time. Holders read the adapter's fullWidth flag
 * when they are built and then size each row from the screen width; otherwise bind alternates the
 * row colours. The adapter also serves as the quality and live-stream callback: a chosen quality
 * becomes an AllRecordModel that goes to the UpcomingLiveView, and StreamingActivity is started.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.InputUtils;

import app.course.util.CourseUtils;
import app.ui.view.UpcomingLiveView;

import co.april2019.sank.R;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import java.util.List;

public final class LiveStreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityAdapter.QualityListener, LiveStreamAdapter2.LiveStreamListener {
    /**
     * Same object as context, cast once in the constructor; holders use it for the window manager
     * and bind uses it for resources and image loading.
     */
    public Activity activity;
    public Context context;
    public Dialog dialog;
    /**
     * Read by each holder when it is created and on every bind, for row sizing, colours and the
     * compact layout.
     */
    public boolean fullWidth;
    public List<LiveVideoModel> items;
    /**
     * Clicked programmatically after a quality or stream is chosen, so it must be assigned before
     * either callback runs.
     */
    public ImageView placeholder;
    /**
     * Written by every holder built in full-width mode, so it holds the most recently measured
     * display width in pixels.
     */
    public int screenWidth;
    public UpcomingLiveView streamListener;

    /**
     * Holder shared by view types 1 and 2; it caches each child view that the live branch of
     * onBindViewHolder touches.
     */
    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        public final LiveStreamAdapter adapter = LiveStreamAdapter.this;
        public LinearLayout button;
        public LinearLayout dataLayout;
        public LinearLayout imageLayout;
        public LinearLayout mainLayout;
        public TextView pdfButton;
        public TextView pdfButton2;
        public ImageView play;
        public ImageView thumbnail;
        public TextView title;

        public LiveViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.icon);
            this.title = (TextView) itemView.findViewById(R.id.youtubelive_title);
            this.button = (LinearLayout) itemView.findViewById(R.id.youtubevideobutton);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.mainlayout);
            this.pdfButton = (TextView) itemView.findViewById(R.id.viewpdfbutton);
            this.pdfButton2 = (TextView) itemView.findViewById(R.id.viewpdfbutton2);
            this.play = (ImageView) itemView.findViewById(R.id.play);
            this.dataLayout = (LinearLayout) itemView.findViewById(R.id.data_layout);
            this.imageLayout = (LinearLayout) itemView.findViewById(R.id.image_layout);
            if (LiveStreamAdapter.this.fullWidth) {
                // In full-width mode each item takes the screen width divided by 1.45
                DisplayMetrics displayMetrics = new DisplayMetrics();
                LiveStreamAdapter.this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int widthPixels = displayMetrics.widthPixels;
                LiveStreamAdapter.this.screenWidth = widthPixels;
                double width = (double) widthPixels;
                // For example, a 1080 px wide display gives 1080 / 1.45 = 744.8, which the int
                // cast below truncates to 744 px.
                double itemWidth = width / 1.45d;
                // The row's params must be RecyclerView.LayoutParams here, otherwise the cast
                // throws ClassCastException.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) this.mainLayout.getLayoutParams();
                double height = (double) layoutParams.height;
                // The height is written back exactly as it was read, so only the width changes.
                layoutParams.height = (int) height;
                layoutParams.width = (int) itemWidth;
                this.mainLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Holder for view type 0, the rows for videos that are not live.
     */
    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final LiveStreamAdapter adapter = LiveStreamAdapter.this;
        public LinearLayout button;
        public TextView dateText;
        public LinearLayout mainLayout;
        public ImageView thumbnail;
        public TextView title;

        public UpcomingViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.youtubelive_title);
            this.dateText = (TextView) view.findViewById(R.id.upcomingtext);
            this.thumbnail = (ImageView) view.findViewById(R.id.icon);
            this.button = (LinearLayout) view.findViewById(R.id.youtubevideobutton);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.mainlayout);
            // Full-width mode in this holder needs the host activity to be a MainActivity and the
            // row's params to be FrameLayout.LayoutParams; a mismatch in either throws
            // ClassCastException.
            if (LiveStreamAdapter.this.fullWidth) {
                // In full-width mode each item takes the screen width divided by 1.45
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((MainActivity) LiveStreamAdapter.this.activity).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int widthPixels = displayMetrics.widthPixels;
                LiveStreamAdapter.this.screenWidth = widthPixels;
                double width = (double) widthPixels;
                double itemWidth = width / 1.45d;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.mainLayout.getLayoutParams();
                double height = (double) layoutParams.height;
                layoutParams.height = (int) height;
                layoutParams.width = (int) itemWidth;
                this.mainLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * The context must be an Activity because it is cast. upcomingLiveView receives the record
     * that onQualitySelected builds.
     */
    public LiveStreamAdapter(Context context, List<LiveVideoModel> list, Dialog dialog, boolean fullWidth, UpcomingLiveView upcomingLiveView) {
        this.context = context;
        this.items = list;
        this.activity = (Activity) context;
        this.dialog = dialog;
        this.fullWidth = fullWidth;
        this.streamListener = upcomingLiveView;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Status strings compare case-insensitively: "1" gives type 1, "3" gives type 2, and
        // anything else, such as "0" or "2", gives type 0. Types 1 and 2 share one layout and one
        // holder.
        if (this.items.get(position).getLiveStatus().equalsIgnoreCase("1")) {
            return 1;
        }
        if (this.items.get(position).getLiveStatus().equalsIgnoreCase("3")) {
            return 2;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 0 binds the upcoming holder, and the else branch handles both live types, matching
        // the holder choice in onCreateViewHolder.
        if (getItemViewType(position) == 0) {
            UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) holder;
            LiveVideoModel liveVideoModel = this.items.get(position);
            upcomingViewHolder.title.setText(liveVideoModel.getTitle());
            // A thumbnail set on the item wins; otherwise a YouTube thumbnail is loaded from the
            // file link.
            if (!CourseUtils.isEmptyString(liveVideoModel.getThumbnail())) {
                CourseUtils.loadImage(this.context, upcomingViewHolder.thumbnail, liveVideoModel.getThumbnail());
            } else {
                CourseUtils.loadYoutubeThumbnail(this.context, upcomingViewHolder.thumbnail, liveVideoModel.getFileLink());
            }
            // The time is shown as the localized "live at" text, a space, and the raw date string.
            upcomingViewHolder.dateText.setText(this.activity.getResources().getString(R.string.live_at) + " " + liveVideoModel.getDateAndTime());
            upcomingViewHolder.button.setOnClickListener(new NotLiveClickListener(upcomingViewHolder));
            // Colours are set on every bind so recycled rows get the right shade: positions 0 and
            // 2 are white, position 1 is grey. Full-width rows keep the layout's own background.
            if (!this.fullWidth) {
                if (position % 2 == 0) {
                    upcomingViewHolder.mainLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
                } else {
                    upcomingViewHolder.mainLayout.setBackgroundColor(this.context.getResources().getColor(R.color.background_list_grey));
                }
            }
        } else {
            LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            LiveVideoModel liveVideoModel2 = this.items.get(position);
            liveViewHolder.title.setText(liveVideoModel2.getTitle());
            if (!CourseUtils.isEmptyString(liveVideoModel2.getThumbnail())) {
                CourseUtils.loadImage(this.activity, liveViewHolder.thumbnail, liveVideoModel2.getThumbnail());
            } else {
                CourseUtils.loadYoutubeThumbnail(this.activity, liveViewHolder.thumbnail, liveVideoModel2.getFileLink());
            }
            liveViewHolder.button.setOnClickListener(new LiveVideoClickListener4(liveViewHolder, liveVideoModel2, 0));
            liveViewHolder.mainLayout.setOnClickListener(new ClickDispatcher2(liveViewHolder, 1));
            // PDF buttons follow which links exist. With neither link both buttons are hidden.
            // With exactly one link only pdfButton shows, wired to a different listener depending
            // on which link is present. With both links both buttons show, so pdfButton2 is used
            // only in that case.
            if (CourseUtils.isEmptyString(liveVideoModel2.getPdfLink()) && CourseUtils.isEmptyString(liveVideoModel2.getPdfLink2())) {
                liveViewHolder.pdfButton.setVisibility(View.GONE);
                liveViewHolder.pdfButton2.setVisibility(View.GONE);
            } else if (CourseUtils.isEmptyString(liveVideoModel2.getPdfLink()) && !CourseUtils.isEmptyString(liveVideoModel2.getPdfLink2())) {
                liveViewHolder.pdfButton.setVisibility(View.VISIBLE);
                liveViewHolder.pdfButton2.setVisibility(View.GONE);
                liveViewHolder.pdfButton.setOnClickListener(new LiveVideoClickListener4(liveViewHolder, liveVideoModel2, 1));
            } else if (!CourseUtils.isEmptyString(liveVideoModel2.getPdfLink()) && CourseUtils.isEmptyString(liveVideoModel2.getPdfLink2())) {
                liveViewHolder.pdfButton.setVisibility(View.VISIBLE);
                liveViewHolder.pdfButton2.setVisibility(View.GONE);
                liveViewHolder.pdfButton.setOnClickListener(new LiveVideoClickListener3(liveViewHolder, liveVideoModel2, 0));
            } else if (!CourseUtils.isEmptyString(liveVideoModel2.getPdfLink()) && !CourseUtils.isEmptyString(liveVideoModel2.getPdfLink2())) {
                liveViewHolder.pdfButton2.setVisibility(View.VISIBLE);
                liveViewHolder.pdfButton.setVisibility(View.VISIBLE);
                liveViewHolder.pdfButton.setOnClickListener(new LiveVideoClickListener4(liveViewHolder, liveVideoModel2, 2));
                liveViewHolder.pdfButton2.setOnClickListener(new LiveVideoClickListener3(liveViewHolder, liveVideoModel2, 1));
            }
            if (!this.fullWidth) {
                if (position % 2 == 0) {
                    liveViewHolder.mainLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
                } else {
                    liveViewHolder.mainLayout.setBackgroundColor(this.context.getResources().getColor(R.color.background_list_grey));
                }
            }
            // Compact layout for small screens
            if (!this.fullWidth && CourseUtils.getScreenDiagonalInches(this.activity) <= 4.5d) {
                // This layout applies only outside full-width mode, on screens of 4.5 inches
                // diagonal or less. The row gets weight 7, and the image and data blocks split the
                // width 2:4 by weight, each with a 10 px left margin; -1 and -2 are MATCH_PARENT
                // and WRAP_CONTENT.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2, 7.0f);
                liveViewHolder.mainLayout.setLayoutParams(layoutParams);
                ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(0, -1, 2.0f);
                marginLayoutParams.setMargins(10, 0, 0, 0);
                liveViewHolder.imageLayout.setLayoutParams(marginLayoutParams);
                ViewGroup.MarginLayoutParams marginLayoutParams2 = new LinearLayout.LayoutParams(0, -2, 4.0f);
                marginLayoutParams2.setMargins(10, 0, 0, 0);
                liveViewHolder.dataLayout.setLayoutParams(marginLayoutParams2);
                liveViewHolder.mainLayout.setPadding(5, 5, 5, 5);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only type 0 gets the upcoming layout; types 1 and 2 both inflate the live row.
        if (viewType == 0) {
            return new UpcomingViewHolder(InputUtils.inflate(viewGroup, R.layout.upcomingrow_timetable, viewGroup, false));
        }
        return new LiveViewHolder(InputUtils.inflate(viewGroup, R.layout.timetableliverow, viewGroup, false));
    }

    @Override
    public final void onLiveStreamSelected(LiveStreamModel liveStreamModel, AllRecordModel allRecordModel) {
        // Only a non-null record triggers the placeholder click; a null record is ignored.
        if (allRecordModel != null) {
            this.placeholder.callOnClick();
        }
    }

    @Override
    public final void onQualitySelected(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
        // The record reuses the video's chat status, quiz title ID, ID and title, and takes the
        // chosen quality's path. When the video has no thumbnail of its own, one is derived from
        // its file link.
        AllRecordModel allRecordModel = new AllRecordModel(liveVideoModel.getChatStatus(), liveVideoModel.getQuizTitleId(), "", liveVideoModel.getId(), liveVideoModel.getTitle(), "", qualityModel.getPath(), !CourseUtils.isEmptyString(liveVideoModel.getThumbnail()) ? liveVideoModel.getThumbnail() : CourseUtils.getYoutubeMqThumb(liveVideoModel.getFileLink()));
        allRecordModel.setCourseId(liveVideoModel.getCourseId());
        allRecordModel.setYtFlag(liveVideoModel.getYtFlag());
        // A quality has already been chosen at this point, so the record is marked not to show
        // qualities.
        allRecordModel.setShowQualities(false);
        // The record reaches the upcoming-live view before StreamingActivity starts, and the
        // placeholder click comes last.
        this.streamListener.showUpcomingRecord(allRecordModel);
        Intent intent = new Intent(this.context, StreamingActivity.class);
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
        this.context.startActivity(intent);
        this.placeholder.callOnClick();
    }

    @Override
    public final void onRecordQualitySelected(QualityModel qualityModel, AllRecordModel allRecordModel) {
    }
}
