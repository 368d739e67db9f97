/*
 * Shows a timetable of class videos, split into live rows and upcoming rows. getItemViewType reads
 * each model's live status, onCreateViewHolder inflates the matching row layout, and
 * onBindViewHolder casts the holder by that same type and fills it. Both kinds of row get a title,
 * a thumbnail scaled for tablet or phone, and alternating background colours. Upcoming rows add a
 * live-at time and a video button; live rows add wrapped video and row taps and up to two PDF
 * buttons. Each holder finds its child views once and fails at once, naming the missing view's id.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.TimetableLiveRowBinding;
import bindings.UpcomingTimetableRowBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.LiveVideoModel;

import app.course.util.CourseUtils;

import java.util.List;

import app.util.InputUtils;

import app.ui.view.BaseAppView;
import app.ui.view.ClickDebouncer;
import app.ui.view.LiveVideoView;
import app.ui.view.RecordActionView;
import androidx.viewbinding.ViewBindings;

public final class LiveVideoAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Source of the live-at string and the row colours, and the context for the tablet check.
     */
    public final Activity activity;
    /**
     * Used as given, so the owner must notify the adapter after changing it.
     */
    public final List<LiveVideoModel> videos;
    public final LiveVideoView liveVideoView;
    public final LiveVideoListener listener;
    public final RecordActionView recordActionView;

    public LiveVideoAdapter2(Activity activity, LiveVideoView liveVideoView, List<LiveVideoModel> videos,
            LiveVideoListener listener, RecordActionView recordActionView) {
        this.activity = activity;
        this.videos = videos;
        this.liveVideoView = liveVideoView;
        this.listener = listener;
        this.recordActionView = recordActionView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the model, so the cast below matches the layout
        // onCreateViewHolder chose for the same position.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            UpcomingViewHolder upcomingHolder = (UpcomingViewHolder) holder;
            LiveVideoModel model = videos.get(position);
            upcomingHolder.binding.title.setText(model.getTitle());
            // Tablets use CENTER_INSIDE, which keeps the thumbnail's proportions; phones use
            // FIT_XY to fill the frame.
            if (CourseUtils.isTablet(activity)) {
                upcomingHolder.binding.thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                upcomingHolder.binding.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            // With no thumbnail URL, the thumbnail is taken from the video file link instead.
            if (!CourseUtils.isEmptyString(model.getThumbnail())) {
                CourseUtils.loadImage(upcomingHolder.binding.getRoot().getContext(),
                        upcomingHolder.binding.thumbnail, model.getThumbnail());
            } else {
                CourseUtils.loadVideoThumbnail(upcomingHolder.binding.getRoot().getContext(),
                        upcomingHolder.binding.thumbnail, model.getFileLink());
            }
            // The label is the live_at string, one space, then the model's date-and-time text.
            upcomingHolder.binding.liveAtText
                    .setText(activity.getResources().getString(R.string.live_at) + " " + model.getDateAndTime());
            upcomingHolder.binding.videoButton
                    .setOnClickListener(new UpcomingVideoClickListener(upcomingHolder));
            // alternate row colours
            if (position % 2 == 0) {
                // Example: position 0 is white, 1 grey, 2 white. Both branches set a colour, so a
                // recycled row never keeps its old one.
                upcomingHolder.binding.mainLayout
                        .setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else {
                upcomingHolder.binding.mainLayout
                        .setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }
        } else if (viewType == 1) {
            LiveViewHolder liveHolder = (LiveViewHolder) holder;
            LiveVideoModel model = videos.get(position);
            liveHolder.binding.title.setText(model.getTitle());
            // Selecting the title lets it scroll as a marquee if the layout turns one on.
            liveHolder.binding.title.setSelected(true);
            if (CourseUtils.isTablet(activity)) {
                liveHolder.binding.thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                liveHolder.binding.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            if (!CourseUtils.isEmptyString(model.getThumbnail())) {
                CourseUtils.loadImage(liveHolder.binding.getRoot().getContext(),
                        liveHolder.binding.thumbnail, model.getThumbnail());
            } else {
                CourseUtils.loadVideoThumbnail(liveHolder.binding.getRoot().getContext(),
                        liveHolder.binding.thumbnail, model.getFileLink());
            }
            // New listeners are built on each bind, so taps act on this row's current model and
            // not on one a recycled holder showed before.
            liveHolder.binding.videoButton
                    .setOnClickListener(new ClickDebouncer(new DeferredAction(liveHolder, model, 2)));
            liveHolder.binding.mainLayout
                    .setOnClickListener(new ClickDebouncer(new androidx.activity.e_2(liveHolder, 2)));
            // show one button per available pdf link
            if (CourseUtils.isEmptyString(model.getPdfLink()) && CourseUtils.isEmptyString(model.getPdfLink2())) {
                // No links: both buttons are hidden. A hidden button keeps whatever listener an
                // earlier bind set, because only the buttons shown get a new one.
                liveHolder.binding.pdfButton.setVisibility(View.GONE);
                liveHolder.binding.pdfButton2.setVisibility(View.GONE);
            } else if (CourseUtils.isEmptyString(model.getPdfLink())
                    && !CourseUtils.isEmptyString(model.getPdfLink2())) {
                // Only the second link: the first button shows, with mode 1, the same mode
                // pdfButton2 gets when both links exist, so a single link always appears on the
                // first button.
                liveHolder.binding.pdfButton.setVisibility(View.VISIBLE);
                liveHolder.binding.pdfButton2.setVisibility(View.GONE);
                liveHolder.binding.pdfButton.setOnClickListener(new PdfLinkClickListener(liveHolder, model, 1));
            } else if (!CourseUtils.isEmptyString(model.getPdfLink())
                    && CourseUtils.isEmptyString(model.getPdfLink2())) {
                liveHolder.binding.pdfButton.setVisibility(View.VISIBLE);
                liveHolder.binding.pdfButton2.setVisibility(View.GONE);
                liveHolder.binding.pdfButton
                        .setOnClickListener(new PdfLinkClickListener(liveHolder, model, 0));
            } else if (!CourseUtils.isEmptyString(model.getPdfLink())
                    && !CourseUtils.isEmptyString(model.getPdfLink2())) {
                // Both links: pdfButton gets mode 0 and pdfButton2 gets mode 1.
                liveHolder.binding.pdfButton.setVisibility(View.VISIBLE);
                liveHolder.binding.pdfButton2.setVisibility(View.VISIBLE);
                liveHolder.binding.pdfButton.setOnClickListener(new PdfLinkClickListener(liveHolder, model, 0));
                liveHolder.binding.pdfButton2
                        .setOnClickListener(new PdfLinkClickListener(liveHolder, model, 1));
            }
            // The same position-based stripes as upcoming rows, so colours alternate evenly across
            // a mix of both kinds.
            if (position % 2 == 0) {
                liveHolder.binding.mainLayout
                        .setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else {
                liveHolder.binding.mainLayout
                        .setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Every type other than 0 gets the live row layout; getItemViewType returns only 0 or 1.
        if (viewType == 0) {
            return new UpcomingViewHolder(InputUtils.inflate(group, R.layout.upcomingrow_timetable, group, false));
        }
        return new LiveViewHolder(InputUtils.inflate(group, R.layout.timetableliverow, group, false));
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    // 1 for a class that is live now, 0 for an upcoming one
    @Override
    public final int getItemViewType(int position) {
        // A case-insensitive match on "1" only: a null, "0" or any other status counts as
        // upcoming, because equalsIgnoreCase(null) returns false.
        if ("1".equalsIgnoreCase(videos.get(position).getLiveStatus())) {
            return 1;
        }
        return 0;
    }

    /**
     * Adds no members to BaseAppView; it is the type the constructor takes for listener.
     */
    public interface LiveVideoListener extends BaseAppView {}

    /**
     * Binds the children of upcomingrow_timetable. Its root must be a LinearLayout and is passed
     * to the binding twice.
     */
    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final UpcomingTimetableRowBinding binding;

        public UpcomingViewHolder(View view) {
            super(view);
            // missingId is set before each lookup, so the exception names the first absent child.
            // For example, a layout without viewpdfbutton fails with that id's resource name.
            int missingId = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (icon != null) {
                LinearLayout root = (LinearLayout) view;
                missingId = R.id.upcomingtext;
                TextView upcomingText = (TextView) ViewBindings.findChildViewById(view, R.id.upcomingtext);
                if (upcomingText != null) {
                    missingId = R.id.viewpdfbutton;
                    TextView pdfButton = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton);
                    if (pdfButton != null) {
                        missingId = R.id.youtubelive_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.youtubelive_title);
                        if (title != null) {
                            missingId = R.id.youtubevideobutton;
                            LinearLayout videoButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.youtubevideobutton);
                            if (videoButton != null) {
                                // Reached only when all five child lookups succeed; the return
                                // skips the exception.
                                binding = new UpcomingTimetableRowBinding(root, icon, root, upcomingText, pdfButton,
                                        title, videoButton);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Binds the nine children of timetableliverow, and its root, which must be a LinearLayout.
     */
    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only this holder a reference to the enclosing adapter.
         */
        public final LiveVideoAdapter2 adapter = LiveVideoAdapter2.this;
        public final TimetableLiveRowBinding binding;

        public LiveViewHolder(View view) {
            super(view);
            // The same chain as the upcoming row, checked in this order: data_layout, icon, lock,
            // mainlayout, time, both PDF buttons, the title, then the video button. The first one
            // missing ends the chain.
            int missingId = R.id.data_layout;
            LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data_layout);
            if (dataLayout != null) {
                missingId = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                if (icon != null) {
                    missingId = R.id.lock;
                    ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                    if (lock != null) {
                        missingId = R.id.mainlayout;
                        LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mainlayout);
                        if (mainLayout != null) {
                            missingId = R.id.time;
                            TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                            if (time != null) {
                                missingId = R.id.viewpdfbutton;
                                TextView pdfButton = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton);
                                if (pdfButton != null) {
                                    missingId = R.id.viewpdfbutton2;
                                    TextView pdfButton2 = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton2);
                                    if (pdfButton2 != null) {
                                        missingId = R.id.youtubeliveTitle;
                                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.youtubeliveTitle);
                                        if (title != null) {
                                            missingId = R.id.youtubevideobutton;
                                            LinearLayout videoButton = (LinearLayout) ViewBindings.findChildViewById(view,
                                                    R.id.youtubevideobutton);
                                            if (videoButton != null) {
                                                // Built only once all nine lookups succeed; the
                                                // return skips the exception.
                                                binding = new TimetableLiveRowBinding((LinearLayout) view, dataLayout,
                                                        icon, lock, mainLayout, time, pdfButton, pdfButton2, title,
                                                        videoButton);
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
            // The message carries the full resource name of the first missing id.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
