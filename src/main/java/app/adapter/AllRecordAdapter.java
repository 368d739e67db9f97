/*
 * Binds a course's mixed list of records into a RecyclerView and turns a tap on a record into the
 * right viewer or player. getItemViewType sorts each entry into a loading, PDF, quiz, test,
 * playable-record or upcoming row. onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it and attaches click handlers. onRecordAction stores the tapped model in
 * selectedModel and either streams a live link or hands off to playRecord, which chooses among web
 * players, quality pickers, a media-id lookup, Vimeo, a player chooser and direct streaming. The
 * pickers share one Dialog and the dialogBinding inflated while record rows bind, and the HLS and
 * live-stream callbacks read selectedModel, so onRecordAction has to run before them.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AppConfig;
import app.listeners.ActionClickListener;
import app.listeners.DispatchClickListener2;
import timber.log.Timber;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.OverviewScoreBinding;
import app.ui.binding.PickerDialogBinding;
import app.ui.binding.YoutubeBinding;
import app.ui.view.AllRecordActionView;
import app.ui.view.ClickDebouncer;
import app.ui.view.HlsQualityView;
import app.ui.view.ProgressView2;
import app.ui.view.RecordActionView;
import app.ui.view.RecordSharingView;

import co.april2019.sank.R;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;
import androidx.viewbinding.ViewBindings;

/**
 * Acts as its own listener for the quality, HLS-quality and live-stream pickers it opens, and as
 * the HlsQualityView handed to loadMediaId, so every picker result comes back into this instance.
 */
public final class AllRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements QualityAdapter.QualityListener, HlsQualityView, HlsQualityAdapter.HlsQualityListener,
        RecordActionView, LiveStreamAdapter2.LiveStreamListener {

    /**
     * Appends a page of records to the list and refreshes every row. The list is the one passed to
     * the constructor, so the caller's list grows too.
     */
    public final void addRecords(List<AllRecordModel> newList) {
        records.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Callbacks into the hosting screen: saving the chosen record before a player opens,
     * screenshot and quiz state, media-id lookups and test papers.
     */
    public interface RecordActionListener {
        /**
         * Each launch of StreamingActivity, WebViewPlayerActivity or WebViewPlayerActivityNew from
         * this adapter is preceded by this call.
         */
        void saveSelectedRecord(AllRecordModel model);

        // The player menu's name for saving the record before it opens.
        default void selectRecord(AllRecordModel model) {
            saveSelectedRecord(model);
        }

        /**
         * When true, onRecordAction only shows a toast and plays nothing.
         */
        boolean isScreenshotBlocked();

        /**
         * Test rows call this to decide whether the secondary text shows and which label the main
         * button gets.
         */
        boolean isQuizAttempted(String quizTitleId);

        void onQuizOpened(String quizTitleId);

        /**
         * The adapter passes itself as hlsQualityView, so a lookup result arrives in
         * showHlsQualities, which works on selectedModel.
         */
        void loadMediaId(String mediaId, HlsQualityView hlsQualityView);

        void setQualitySelection(String quality, boolean selected);

        /**
         * Queried only after isQuizAttempted returns true for the same id; the paper's isCompleted
         * flag selects the view-results label.
         */
        TestPaperModel getTestPaper(String quizTitleId);

        // A test row's attempt button: the screen fetches the test by its title id, as
        // setQualitySelection does.
        default void openTest(String testTitleId, boolean flag) {
            setQualitySelection(testTitleId, flag);
        }
    }

    /**
     * Holder for null entries, which mark the pagination loading row; it binds nothing.
     */
    public static final class LoadingRowHolder extends RecyclerView.ViewHolder {
        public LoadingRowHolder(View view) {
            super(view);
        }
    }

    /**
     * Keeps the given list by reference, so later edits through addRecords or removeLoadingRow
     * change it in place.
     */
    public AllRecordAdapter(Activity activity, List<AllRecordModel> records, Dialog dialog, String courseId,
            final RecordSharingView courseListener, ProgressView2 paginationHandler, RecordActionListener actionListener, Boolean isFolder) {
        this.records = records;
        // RecyclerView throws if stable ids change while observers are registered; the constructor
        // runs before the adapter is attached, so setting it here is allowed.
        setHasStableIds(true);
        this.activity = activity;
        this.dialog = dialog;
        this.courseId = courseId;
        this.courseListener = courseListener;
        this.paginationHandler = paginationHandler;
        this.callback = paginationHandler;
        this.actionListener = actionListener;
        this.isFolder = isFolder;
    }

    /**
     * Used to inflate rows, load images, launch viewers and read preferences; playVimeo also casts
     * it to AllRecordActionView.
     */
    public final Activity activity;

    /**
     * Only a null or "0" value lets isLocked lock rows; any other course id leaves every row
     * unlocked.
     */
    public final String courseId;

    /**
     * May be null; every call on it is guarded by a null check.
     */
    public final RecordSharingView courseListener;

    /**
     * Null entries render as loading rows.
     */
    public final List<AllRecordModel> records;

    /**
     * One dialog reused by the quality, HLS, live-stream and player pickers; each of them replaces
     * its content view before showing it.
     */
    public final Dialog dialog;

    public final ProgressView2 paginationHandler;
    // The same handler under the name the row click handlers use.
    public final ProgressView2 callback;

    public final RecordActionListener actionListener;

    /**
     * Replaced by a fresh inflation each time a playable-record row binds; the pickers show
     * whichever instance is current and close through its thirdView.
     */
    public PickerDialogBinding dialogBinding;

    /**
     * Written to preferences under IS_FOLDER on each record action that is not stopped by the
     * screenshot check.
     */
    public boolean isFolder;

    /**
     * This and the flags below are read from AppConfig once, when the adapter is built, so a later
     * config change shows only in a new adapter.
     */
    public boolean lockEnabled = app.ui2.AppConfig.isLockEnabled();

    public boolean showDates = app.ui2.AppConfig.isShowDates();

    public boolean showPlayedStatus = app.ui2.AppConfig.isShowPlayedStatus();

    public boolean showStudyMaterial = app.ui2.AppConfig.isShowStudyMaterial();

    public boolean preferInline = app.ui2.AppConfig.isPreferInline();

    public boolean isLiveMode = app.ui2.AppConfig.isLiveModeEnabled();

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Set by onRecordAction and read by showHlsQualities, the HLS quality callback and the
     * live-stream callback; it stays null until the first non-null action.
     */
    public AllRecordModel selectedModel;

    @Override
    public long getItemId(int position) {
        // Each row's id is its position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The null check comes first so a loading placeholder never reaches getMaterialType. Type
        // numbers: -1 loading, 0 PDF, 2 quiz, 4 test, 1 playable record, 3 upcoming.
        if (records.get(position) == null) {
            return -1;
        }
        if (records.get(position).getMaterialType().equalsIgnoreCase("PDF")) {
            return 0;
        }
        if (records.get(position).getMaterialType().equalsIgnoreCase("QUIZ")) {
            return 2;
        }
        if (records.get(position).getMaterialType().equalsIgnoreCase("TEST")) {
            return 4;
        }
        // Any other material is a playable record (1) when it has no date or its dd-MM-yyyy hh:mm
        // aa date has passed, unless live status is "2"; otherwise it is upcoming (3). For
        // example, a past date with status "0" gives 1, while the same date with status "2" gives
        // 3.
        if ((AppConfig.isEmptyString(records.get(position).getDateAndTime())
                || AppConfig.isExpiredWithFormat(records.get(position).getDateAndTime(), "dd-MM-yyyy hh:mm aa"))
                && !records.get(position).getLiveStatus().equals("2")) {
            return 1;
        }
        return 3;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder castHolder, int position) {
        // Recomputes the type so the cast below matches the holder onCreateViewHolder made for
        // this position.
        int type = getItemViewType(position);
        if (type == -1) {
            // Loading row has nothing to bind
        } else if (type == 0) {
            PdfRowHolder holder = (PdfRowHolder) castHolder;
            AllRecordModel model = records.get(position);

            // Both branches set alpha and lock visibility because holders are recycled and a
            // locked row's look would otherwise carry over.
            if (isLocked(model)) {
                holder.binding.listView.setAlpha((float) 0.8);
                ((ImageView) holder.binding.extraView).setVisibility(View.VISIBLE);
            } else {
                holder.binding.listView.setAlpha(1);
                ((ImageView) holder.binding.extraView).setVisibility(View.GONE);
            }

            ((TextView) holder.binding.titleText).setText(model.getTitle());

            // Same accessibility rule as getItemViewType, but checked through isDateExpired
            // without an explicit format.
            if ((AppConfig.isEmptyString(model.getDateAndTime()) || AppConfig.isDateExpired(model.getDateAndTime()))
                    && !model.getLiveStatus().equals("2")) {
                // Accessible: restores the footer colour captured in the holder, since a recycled
                // row may still be red from the branch below.
                holder.binding.cardLayout.setVisibility(View.VISIBLE);
                ((TextView) holder.binding.footerView).setTextColor(holder.footerColors);
                // With showDates off the footer goes back to the layout's own text, saved when the
                // holder was built.
                if (showDates)
                    ((TextView) holder.binding.footerView).setText(model.getDateAndTime());
                else
                    ((TextView) holder.binding.footerView).setText(holder.footerText);
                // The card and the whole row get separate handlers; the row handler gets code 1
                // here and 0 in the not-yet-accessible branch.
                holder.binding.cardLayout.setOnClickListener(new ClickActionListener(holder, model, 19));
                holder.binding.getContainer().setOnClickListener(new PdfRowClickListener(holder, 1));
            } else {
                // Not yet accessible: the card is hidden and the footer states the opening date in
                // red.
                holder.binding.cardLayout.setVisibility(View.GONE);
                ((TextView) holder.binding.footerView).setText(String.format("Accessible on : %s", model.getDateAndTime()));
                ((TextView) holder.binding.footerView).setTextColor(ContextCompat.getColor(holder.binding.getContainer().getContext(), R.color.red));
                holder.binding.getContainer().setOnClickListener(new PdfRowClickListener(holder, 0));
            }
        } else if (type == 1) {
            RecordRowHolder holder = (RecordRowHolder) castHolder;

            AllRecordModel model = records.get(position);

            // Mirrors the PDF row: dimmed to 0.8 with a lock badge when isLocked holds, fully
            // opaque without it otherwise.
            if (isLocked(model)) {
                holder.binding.container.setAlpha((float) 0.8);
                holder.binding.badgeView.setVisibility(View.VISIBLE);
            } else {
                holder.binding.container.setAlpha(1);
                holder.binding.badgeView.setVisibility(View.GONE);
            }

            // The played marker needs the config flag and an is_played value of "1"; "0", empty or
            // null hide it.
            if (showPlayedStatus && !AppConfig.isEmptyString(model.getIs_played())
                    && model.getIs_played().equalsIgnoreCase("1")) {
                holder.binding.progressView.setVisibility(View.VISIBLE);
            } else {
                holder.binding.progressView.setVisibility(View.GONE);
            }

            // Inflates a new picker layout into the adapter-wide field on every bind, so the
            // record row bound last supplies the layout later shown in the dialog.
            dialogBinding = PickerDialogBinding.inflateQualitySelector(LayoutInflater.from(activity));

            holder.binding.tagHolder.setText(model.getTitle());
            if (showDates)
                holder.binding.separatorView.setText(model.getDateAndTime());

            String imageUrl;

            // Prefers the record's own thumbnail and otherwise derives one from the file link, as
            // getThumbnailUrl does.
            if (!AppConfig.isEmptyString(model.getThumbnail())) {
                imageUrl = model.getThumbnail();
            } else {
                imageUrl = AppConfig.getYoutubeMqThumb(model.getFileLink());
            }

            AppConfig.loadImage(activity, holder.binding.iconImage, imageUrl);

            // Tablets keep the image's aspect ratio inside the view; phones stretch it to fill.
            if (AppConfig.isTablet(activity)) {
                holder.binding.iconImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                holder.binding.iconImage.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            // The container and bottom view wrap their actions in ClickDebouncer; the title view's
            // listener is not wrapped.
            holder.binding.container.setOnClickListener(new ClickDebouncer(new DeferredAction(holder, model, 1)));
            holder.binding.bottomView.setOnClickListener(new ClickDebouncer(new RecordOpenAction(holder, model)));

            holder.binding.titleText.setOnClickListener(new RecordRowClickListener(holder, model, 0));

            // The two PDF links choose which buttons show: neither hides both, only one of them
            // shows dividerView alone with a handler for that link, and both show dividerView and
            // toolbarView. Each case sets visibility explicitly so recycled rows are reset.
            if (AppConfig.isEmptyString(model.getPdfLink()) && AppConfig.isEmptyString(model.getPdfLink2())) {
                holder.binding.dividerView.setVisibility(View.GONE);
                holder.binding.toolbarView.setVisibility(View.GONE);
            } else if (!AppConfig.isEmptyString(model.getPdfLink()) && AppConfig.isEmptyString(model.getPdfLink2())) {
                holder.binding.dividerView.setVisibility(View.VISIBLE);
                holder.binding.toolbarView.setVisibility(View.GONE);
                holder.binding.dividerView.setOnClickListener(new PdfClickListener(holder, model, 0));
            } else if (AppConfig.isEmptyString(model.getPdfLink()) && !AppConfig.isEmptyString(model.getPdfLink2())) {
                holder.binding.dividerView.setVisibility(View.VISIBLE);
                holder.binding.toolbarView.setVisibility(View.GONE);
                holder.binding.dividerView.setOnClickListener(new RecordRowClickListener(holder, model, 1));
            } else if (!AppConfig.isEmptyString(model.getPdfLink()) && !AppConfig.isEmptyString(model.getPdfLink2())) {
                holder.binding.dividerView.setVisibility(View.VISIBLE);
                holder.binding.toolbarView.setVisibility(View.VISIBLE);
                // With both links present dividerView switches to PdfClickListener code 1 and
                // toolbarView takes RecordRowClickListener code 2.
                holder.binding.dividerView.setOnClickListener(new PdfClickListener(holder, model, 1));
                holder.binding.toolbarView.setOnClickListener(new RecordRowClickListener(holder, model, 2));
            }

            // titleText shows only when study material is enabled and the quiz title id parses
            // above zero; for example "12" shows it and "0" hides it.
            if (showStudyMaterial) {
                if (Integer.parseInt(model.getQuizTitleId()) > 0) {
                    holder.binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.titleText.setVisibility(View.GONE);
                }
            } else {
                holder.binding.titleText.setVisibility(View.GONE);
            }

            // Any exception here is logged and swallowed so the rest of the row still binds; the
            // subtitle shows only when a study-material link exists.
            try {
                boolean hasStudyMaterial = !AppConfig.isEmptyString(model.getStudyMaterialLink());
                if(holder.binding.subtitleText != null)
                    holder.binding.subtitleText.setVisibility(hasStudyMaterial ? View.VISIBLE : View.GONE);
                PdfClickListener listener = new PdfClickListener(holder, model, 2);
                if(holder.binding.subtitleText != null)
                    holder.binding.subtitleText.setOnClickListener(listener);
            } catch (Exception e) {
                Timber.e("Study Material exception");
                e.printStackTrace();
            }

            // Tighter layout on small screens
            if (AppConfig.getScreenDiagonalInches(activity) <= 4.5) {
                // At 4.5 inches or less the container fills the width with weight 7, the panel
                // takes weight 4 at zero width, and padding drops to 5 pixels per side; a 4-inch
                // screen gets this, a 5.5-inch one keeps the layout file's values.
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        (float) 7.0);
                holder.binding.container.setLayoutParams(params1);

                LinearLayout.LayoutParams paramsNew = new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        (float) 4.0);
                holder.binding.panelLayout.setLayoutParams(paramsNew);

                holder.binding.container.setPadding(5, 5, 5, 5);
            }
        } else if (type == 2) {
            QuizRowHolder holder = (QuizRowHolder) castHolder;

            AllRecordModel model = records.get(position);

            holder.titleText.setText(model.getTitle());

            // For quizzes the attempt button's background alone signals the lock; there is no
            // alpha change.
            if (isLocked(model)) {
                holder.attemptButton.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_lock_white));
            } else {
                holder.attemptButton.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_icons8_right_arrow));
            }

            // Clearing the Glide target when there is no thumbnail stops a recycled row from
            // keeping the previous quiz's image.
            if (!AppConfig.isEmptyString(model.getThumbnail())) {
                Glide.with(holder.thumbnailImage)
                        .load(model.getThumbnail())
                        .into(holder.thumbnailImage);
            } else {
                Glide.with(holder.thumbnailImage).clear(holder.thumbnailImage);
            }

            // The whole row opens the quiz through code 20.
            holder.itemView.setOnClickListener(new ClickActionListener(holder, model, 20));
        } else if (type == 4) {
            TestRowHolder holder = (TestRowHolder) castHolder;

            // Sets the title and lock-or-arrow icon, then two click targets: the main layout with
            // ClickHandler2 code 17 and the secondary text with ClickActionListener code 21.
            AllRecordModel model = records.get(position);

            ((TextView) holder.binding.scaleFloats).setText(model.getTitle());

            ((ImageView) holder.binding.boundsMatrix).setBackground(isLocked(model) ? activity.getResources().getDrawable(R.drawable.ic_lock_white) : activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));

            ((LinearLayout) holder.binding.tempMatrix).setOnClickListener(new ClickHandler2(holder, model, 17));
            ((TextView) holder.binding.transformSet).setOnClickListener(new ClickActionListener(holder, model, 21));

            // The secondary text shows only after an attempt.
            if (actionListener.isQuizAttempted(model.getQuizTitleId())) {
                ((TextView) holder.binding.transformSet).setVisibility(View.VISIBLE);
            } else {
                ((TextView) holder.binding.transformSet).setVisibility(View.GONE);
            }

            // Label choice: attempted and completed gives view results, attempted only gives
            // resume test, not attempted gives attempt.
            if (actionListener.isQuizAttempted(model.getQuizTitleId()) && actionListener.getTestPaper(model.getQuizTitleId()).isCompleted()) {
                ((TextView) holder.binding.baseMatrix).setText(activity.getResources().getString(R.string.view_results));
            } else if (actionListener.isQuizAttempted(model.getQuizTitleId())) {
                ((TextView) holder.binding.baseMatrix).setText(activity.getResources().getString(R.string.resume_test));
            } else {
                ((TextView) holder.binding.baseMatrix).setText(activity.getResources().getString(R.string.attempt));
            }
        } else if (type == 3) {
            UpcomingRowHolder holder = (UpcomingRowHolder) castHolder;

            AllRecordModel model = records.get(position);

            holder.titleText.setText(model.getTitle());

            String imageUrl;

            if (!AppConfig.isEmptyString(model.getThumbnail())) {
                imageUrl = model.getThumbnail();
            } else {
                imageUrl = AppConfig.getYoutubeMqThumb(model.getFileLink());
            }

            AppConfig.loadImage(activity, holder.iconImage, imageUrl);

            // The upcoming label is the localized prefix followed by the raw date string.
            holder.upcomingText.setText(String.format("%s %s", AppConfig.getString2(R.string.upcoming_video_text), model.getDateAndTime()));

            // The play button's handler receives the holder and code 27.
            holder.playButton.setOnClickListener(new DispatchClickListener2(holder, 27));

            // Alternates backgrounds by position: even positions white, odd grey, so 0 is white, 1
            // grey, 2 white.
            if (position % 2 == 0) {
                holder.mainLayout.setBackgroundColor(ContextCompat.getColor(holder.mainLayout.getContext(), R.color.white));
            } else {
                holder.mainLayout.setBackgroundColor(ContextCompat.getColor(holder.mainLayout.getContext(), R.color.background_list_grey));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Types 0, 2, 4, 3 and -1 get their own layouts; type 1 and any other value fall through
        // to the playable-record row.
        if (viewType == 0) {
            return new PdfRowHolder(LayoutInflater.from(activity).inflate(R.layout.pdf_row, parent, false));
        } else if (viewType == 2) {
            return new QuizRowHolder(LayoutInflater.from(activity).inflate(R.layout.quiz_list_content, parent, false));
        } else if (viewType == 4) {
            return new TestRowHolder(LayoutInflater.from(activity).inflate(R.layout.test_list_content, parent, false));
        } else if (viewType == 3) {
            return new UpcomingRowHolder(
                    LayoutInflater.from(activity).inflate(R.layout.upcomingrow_timetable, parent, false));
        } else if (viewType == -1) {
            return new LoadingRowHolder(LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false));
        }

        return new RecordRowHolder(LayoutInflater.from(activity).inflate(R.layout.allrecordsrow, parent, false));
    }

    /**
     * Holder for PDF rows; it builds its binding by hand and remembers the footer's original
     * colours and text for use during binding.
     */
    public final class PdfRowHolder extends RecyclerView.ViewHolder {

        public final OverviewScoreBinding binding;
        public final AllRecordAdapter adapter = AllRecordAdapter.this;
        public ColorStateList footerColors;
        public CharSequence footerText;

        public PdfRowHolder(View view) {
            super(view);

            // Resolve every required child view; the id of the first missing one is reported
            int id = R.id.icon;
            // Each id is assigned just before its lookup, so when a view is missing the nested
            // checks fall through with id naming that view; with icon and info_button found but
            // layout absent, the message names layout.
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (icon != null) {
                id = R.id.info_button;
                LinearLayout infoButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_button);
                if (infoButton != null) {
                    id = R.id.layout;
                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
                    if (layout != null) {
                        id = R.id.lock;
                        ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                        if (lock != null) {
                            id = R.id.name;
                            TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                            if (name != null) {
                                id = R.id.study_item_view_Btn;
                                TextView viewButton = (TextView) ViewBindings.findChildViewById(view, R.id.study_item_view_Btn);
                                if (viewButton != null) {
                                    id = R.id.time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                                    if (time != null) {
                                        this.binding = new OverviewScoreBinding((LinearLayout) view, icon, infoButton,
                                                layout, lock, name, viewButton, time);
                                        // Captured once from the freshly inflated layout, before
                                        // any bind changes the footer, so binding can restore
                                        // them.
                                        footerColors = ((TextView) binding.footerView).getTextColors();
                                        footerText = ((TextView) binding.footerView).getText();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed; getResourceName turns the id into its resource
            // name for the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Looks up views with findViewById and no null checks; a missing view leaves its field null.
     */
    public final class QuizRowHolder extends RecyclerView.ViewHolder {
        public final AllRecordAdapter adapter = AllRecordAdapter.this;
        public ImageView thumbnailImage, attemptButton;

        public TextView titleText;

        public QuizRowHolder(View view) {
            super(view);
            thumbnailImage = view.findViewById(R.id.quiz_image);
            attemptButton = view.findViewById(R.id.quiz_attempt2);
            titleText = view.findViewById(R.id.quiz_title);
            TextView questionCountText = view.findViewById(R.id.quiz_question_count);
            TextView attemptText = view.findViewById(R.id.quiz_attempt);
            TextView attemptCountText = view.findViewById(R.id.attempt_count);
        }
    }

    /**
     * Holder for test rows, bound through MultiLayoutBinding.bind.
     */
    public final class TestRowHolder extends RecyclerView.ViewHolder {
        public final AllRecordAdapter adapter = AllRecordAdapter.this;

        public MultiLayoutBinding binding;

        public TestRowHolder(View view) {
            super(view);

            binding = MultiLayoutBinding.bind(view);
        }
    }

    /**
     * Holder for playable-record rows; builds a YoutubeBinding with the same first-missing-id
     * check as PdfRowHolder.
     */
    public final class RecordRowHolder extends RecyclerView.ViewHolder {

        public final YoutubeBinding binding;
        public final AllRecordAdapter adapter = AllRecordAdapter.this;

        public RecordRowHolder(View view) {
            super(view);

            // Resolve every required child view; the id of the first missing one is reported
            int id = R.id.attemptQuiz;
            TextView attemptQuiz = (TextView) ViewBindings.findChildViewById(view, R.id.attemptQuiz);
            if (attemptQuiz != null) {
                id = R.id.data_layout;
                LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data_layout);
                if (dataLayout != null) {
                    id = R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                    if (icon != null) {
                        id = R.id.layout;
                        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
                        if (layout != null) {
                            id = R.id.lock;
                            ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                            if (lock != null) {
                                id = R.id.play;
                                ImageView play = (ImageView) ViewBindings.findChildViewById(view, R.id.play);
                                if (play != null) {
                                    id = R.id.study_material;
                                    TextView studyMaterial = (TextView) ViewBindings.findChildViewById(view, R.id.study_material);
                                    if (studyMaterial != null) {
                                        id = R.id.videoplayed;
                                        ImageView videoPlayed = (ImageView) ViewBindings.findChildViewById(view, R.id.videoplayed);
                                        if (videoPlayed != null) {
                                            id = R.id.viewpdfbutton;
                                            TextView viewPdfButton = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.viewpdfbutton);
                                            if (viewPdfButton != null) {
                                                id = R.id.viewpdfbutton2;
                                                TextView viewPdfButton2 = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.viewpdfbutton2);
                                                if (viewPdfButton2 != null) {
                                                    id = R.id.youtubelive_time;
                                                    TextView liveTime = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.youtubelive_time);
                                                    if (liveTime != null) {
                                                        id = R.id.youtubelive_title;
                                                        TextView liveTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.youtubelive_title);
                                                        if (liveTitle != null) {
                                                            id = R.id.youtubevideobutton;
                                                            LinearLayout videoButton = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.youtubevideobutton);
                                                            if (videoButton != null) {
                                                                binding = new YoutubeBinding((LinearLayout) view, attemptQuiz,
                                                                        dataLayout, icon, layout, lock, play, studyMaterial,
                                                                        videoPlayed, viewPdfButton, viewPdfButton2, liveTime,
                                                                        liveTitle, videoButton);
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
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for upcoming rows; plain findViewById lookups without null checks.
     */
    public final class UpcomingRowHolder extends RecyclerView.ViewHolder {

        public final AllRecordAdapter adapter = AllRecordAdapter.this;

        public TextView titleText, upcomingText;

        public ImageView iconImage;

        public LinearLayout playButton, mainLayout;

        public UpcomingRowHolder(View view) {
            super(view);

            titleText = view.findViewById(R.id.youtubelive_title);

            upcomingText = view.findViewById(R.id.upcomingtext);

            iconImage = view.findViewById(R.id.icon);

            playButton = view.findViewById(R.id.youtubevideobutton);

            mainLayout = view.findViewById(R.id.mainlayout);
        }
    }

    /**
     * Returns the record's thumbnail when set, otherwise the thumbnail AppConfig derives from the
     * file link; used to fill the model's image URL before a player opens.
     */
    public final String getThumbnailUrl(AllRecordModel model) {
        if (!AppConfig.isEmptyString(model.getThumbnail())) {
            return model.getThumbnail();
        }
        return AppConfig.getYoutubeMqThumb(model.getFileLink());
    }

    /**
     * A row is locked only when locking is on, the adapter's course id is null or "0", and the
     * record's free flag is exactly "0". With courseId "7" nothing locks; with courseId null, a
     * free flag of "1" or null stays unlocked.
     */
    public final boolean isLocked(AllRecordModel model) {
        return lockEnabled && (courseId == null || "0".equals(courseId)) && "0".equals(model.getFreeFlag());
    }

    /**
     * Drops the last entry, expected to be the loading row. After removal getItemCount equals the
     * removed index: with 11 rows, index 10 goes, the count becomes 10 and position 10 is
     * reported. An empty list makes remove(-1) throw.
     */
    public final void removeLoadingRow() {
        records.remove(getItemCount() - 1);
        notifyItemRemoved(getItemCount());
    }

    /**
     * Remembers the chosen quality, plays it for the record the picker passed, then clicks the
     * picker's close view to run its handler.
     */
    @Override
    public void onRecordQualitySelected(QualityModel model, AllRecordModel record) {
        AppConfig.saveUserQuality(model.getQuality());
        playWithQuality(model, record);
        ((ImageView) dialogBinding.thirdView).callOnClick();
    }

    /**
     * Stores the chosen QualityModel as JSON under CURRENT_QUALITY, then streams its path with no
     * secondary URL and the in-player quality list off.
     */
    public final void playWithQuality(QualityModel model, AllRecordModel record) {
        AppConfig.getPrefs(activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(model)).apply();
        openStreaming(record, model.getPath(), "", false);
    }

    /**
     * Tries sources in a fixed order and takes the first that applies: a video player token,
     * recording type "3" with download links, an embed URL, a media id, download links alone,
     * ytFlag 2 with a vimeo.com link and no usable download link, ytFlag 1, and finally direct
     * streaming. Reordering changes which player a record with several sources gets.
     */
    public final void playRecord(AllRecordModel model) {
        List<QualityModel> qualities = model.getDownload_links();

        if (!AppConfig.isEmptyString(model.getVideo_player_token())) {
            Timber.d("Playing Webview");
            if (courseListener != null) {
                courseListener.showSharedResult(model.getId(), model.getYtFlag());
            }
            model.setImageUrl(getThumbnailUrl(model));
            actionListener.saveSelectedRecord(model);
            // Token path: the Intent carries no extras; the image URL is filled and the record
            // saved through actionListener before the launch.
            activity.startActivity(new Intent(activity, WebViewPlayerActivityNew.class));
        } else if (!AppConfig.isEmptyString(model.getRecordingType())
                && model.getRecordingType().equals("3")
                && !AppConfig.isListEmpty(qualities)) {
            // Play DRM
            Timber.d("Playing DRM");
            // The converted list is saved first; then AppConfig picks one quality immediately when
            // preferInline is set, or else the picker dialog opens.
            AppConfig.saveVideoQualities(AppConfig.toQualityCustomQualities(qualities));
            if (preferInline) {
                QualityModel model2 = AppConfig.selectQuality(qualities);
                playWithQuality(model2, model);
            } else {
                showQualityPicker(qualities, model);
            }
        } else if (!AppConfig.isEmptyString(model.getEmbedUrl())) {
            // Embed URL
            Timber.d("Playing Webview");
            if (courseListener != null) {
                courseListener.showSharedResult(model.getId(), model.getYtFlag());
            }
            model.setImageUrl(getThumbnailUrl(model));
            actionListener.saveSelectedRecord(model);
            activity.startActivity(new Intent(activity, WebViewPlayerActivity.class));
        } else if (!AppConfig.isEmptyString(model.getMediaId())) {
            // Media ID
            Timber.d("Playing Media ID");
            // Hands off to the screen; playback continues when it calls showHlsQualities on this
            // adapter.
            actionListener.loadMediaId(model.getMediaId(), this);
        } else if (!AppConfig.isListEmpty(qualities)) {
            // Multiple qualities
            Timber.d("Playing Qualities");
            // Same save-then-choose sequence as the recording-type "3" branch.
            AppConfig.saveVideoQualities(AppConfig.toQualityCustomQualities(qualities));
            if (preferInline) {
                QualityModel model2 = AppConfig.selectQuality(qualities);
                playWithQuality(model2, model);
            } else {
                showQualityPicker(qualities, model);
            }
        } else if (model.getYtFlag() == 2 && model.getFileLink().contains("vimeo.com")
                && hasNoDownloadLink(model)) {
            // Vimeo
            Timber.d("Playing Vimeo");
            // Reached only for ytFlag 2 with a vimeo.com link and neither download link usable per
            // hasNoDownloadLink.
            playVimeo(model);
        } else if (model.getYtFlag() == 1) {
            Timber.d("Playing Popup");
            // ytFlag 1 lets the user pick a player in the shared dialog.
            showPlayerPicker(model);
        } else {
            // Other
            Timber.d("Playing direct");
            // Fallback streams the first download link with the second as the secondary URL and
            // the in-player quality list enabled.
            openStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
        }
    }

    /**
     * Shared launch step for StreamingActivity: notifies courseListener if present, writes the
     * URLs, quality flag and image onto the model, saves it through actionListener, then starts
     * the activity with no extras.
     */
    public final void openStreaming(AllRecordModel model, String url, String url2, boolean showQualities) {
        if (courseListener != null) {
            courseListener.showSharedResult(model.getId(), model.getYtFlag());
        }
        model.setShowQualities(showQualities);
        model.setCurrentUrl(url);
        model.setSecondaryUrl(url2);
        model.setImageUrl(getThumbnailUrl(model));
        actionListener.saveSelectedRecord(model);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    @Override
    public void onRecordAction(AllRecordModel model) {
        // A null model is ignored and leaves selectedModel unchanged.
        if (model != null) {
            // Set before the screenshot check, so selectedModel moves to this record even when
            // playback is then refused.
            selectedModel = model;
            if (actionListener.isScreenshotBlocked()) {
                // Show message
                Toast.makeText(activity, AppConfig.getString2(R.string.please_disable_screenshot),
                        Toast.LENGTH_SHORT).show();
            } else {
                // Stores the folder flag in preferences before any playback path runs.
                AppConfig.getPrefs(activity).edit().putBoolean("IS_FOLDER", isFolder).apply();
                // Live mode with live status "0" uses the live links; any other status, or live
                // mode off, goes through playRecord.
                if (isLiveMode) {
                    if ("0".equals(model.getLiveStatus())) {
                        List<LiveStreamModel> liveStreamLinks = model.getLiveStreamLinks();

                        // Neither a file link nor live links means the video is still processing,
                        // so only a toast shows.
                        if (AppConfig.isEmptyString(model.getFileLink()) && AppConfig.isListEmpty(liveStreamLinks)) {
                            Toast.makeText(activity, AppConfig.getString2(R.string.processing_video_message),
                                    Toast.LENGTH_SHORT).show();
                        } else if (!AppConfig.isEmptyString(model.getFileLink()) && model.getFileLink().contains(".m3u8")
                                && !AppConfig.isListEmpty(liveStreamLinks)) {
                            // Both M3U8 and stream link
                            Timber.d("m3u8 and LiveStream");
                            // Both an .m3u8 file link and live links: the links are saved as
                            // qualities, then either one is picked at once and stored as
                            // CURRENT_QUALITY, or the shared dialog lists them.
                            AppConfig.saveVideoQualities(AppConfig.toLiveCustomQualities(liveStreamLinks));

                            if (preferInline) {
                                LiveStreamModel model2 = AppConfig.selectLiveStream(liveStreamLinks);
                                AppConfig.getPrefs(activity).edit().putString("CURRENT_QUALITY",
                                        new Gson().toJson(model2)).apply();
                                openStreaming(model, model2.getPath(), "", false);
                            } else {
                                // Skipped while the activity is finishing, so no dialog is
                                // attached to a closing window and nothing plays.
                                if (!activity.isFinishing()) {
                                    dialog.setContentView(dialogBinding.getRootLayout());
                                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    // The stream list adapter reports back through
                                    // onLiveStreamSelected; the close view gets
                                    // DialogDismissListener code 2.
                                    LiveStreamAdapter2 adapter = new LiveStreamAdapter2(liveStreamLinks, model, this);
                                    ((RecyclerView) dialogBinding.fourthView).setLayoutManager(new LinearLayoutManager(activity));
                                    ((RecyclerView) dialogBinding.fourthView).setAdapter(adapter);
                                    ((ImageView) dialogBinding.thirdView).setOnClickListener(new DialogDismissListener(this, 2));
                                    dialog.show();
                                }
                            }
                        } else {
                            // Every remaining combination streams the file link as is, with no
                            // secondary URL and the in-player quality list off.
                            Timber.d("Only m3u8");
                            openStreaming(model, model.getFileLink(), "", false);
                        }
                    } else {
                        playRecord(model);
                    }
                } else {
                    playRecord(model);
                }
            }
        }
    }

    /**
     * Links containing "event" open in WebViewActivity with url, is_notification false and rotate
     * true; others go to the hosting activity, which must implement AllRecordActionView or the
     * cast throws ClassCastException.
     */
    public final void playVimeo(AllRecordModel model) {
        if (courseListener != null) {
            courseListener.showSharedResult(model.getId(), model.getYtFlag());
        }
        if (model.getFileLink().contains("event")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", model.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        } else {
            ((AllRecordActionView) activity).onRecordSelected(model);
        }
    }

    /**
     * Fills the shared dialog with the player-choice layout; the third button hides when neither
     * download link is usable, and the close view gets DialogDismissListener code 1.
     */
    public final void showPlayerPicker(AllRecordModel model) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button internal = dialog.findViewById(R.id.player1);
        Button android = dialog.findViewById(R.id.player2);
        Button others = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);

        if (hasNoDownloadLink(model)) {
            others.setVisibility(View.GONE);
        }

        // The first and third buttons use VideoDownloadClickListener with codes 0 and 1, the
        // second ActionClickListener with code 23; each also receives the close view.
        internal.setOnClickListener(new VideoDownloadClickListener(this, model, close, 0));
        android.setOnClickListener(new ActionClickListener(this, model, close, 23));
        others.setOnClickListener(new VideoDownloadClickListener(this, model, close, 1));
        close.setOnClickListener(new DialogDismissListener(this, 1));
        dialog.show();
    }

    /**
     * True only when both download links are unusable, a link counting as unusable when null,
     * empty, "0" or containing an apostrophe. For example "0" and null give true, while "0" and a
     * real URL give false.
     */
    public final boolean hasNoDownloadLink(AllRecordModel model) {
        return (model.getDownloadLink() == null || model.getDownloadLink().isEmpty()
                || model.getDownloadLink().equalsIgnoreCase("0") || model.getDownloadLink().contains("'"))
                && (model.getDownloadLink2() == null || model.getDownloadLink2().isEmpty()
                || model.getDownloadLink2().equalsIgnoreCase("0") || model.getDownloadLink2().contains("'"));
    }

    /**
     * Result of loadMediaId, applied to selectedModel. A non-empty HLS list wins; otherwise it
     * falls back through the download links, Vimeo, the player chooser and direct streaming, the
     * same tail as playRecord.
     */
    @Override
    public void showHlsQualities(List<HlsQualityModel> list) {
        List<QualityModel> qualities = selectedModel.getDownload_links();
        if (!AppConfig.isListEmpty(list)) {
            AppConfig.saveVideoQualities(AppConfig.toCustomQualities(list));

            if (preferInline) {
                // preferInline lets AppConfig choose a URL from the list and stream it without a
                // dialog.
                String url = AppConfig.selectHlsQuality(list);
                openStreaming(selectedModel, url, "", false);
            } else if (!activity.isFinishing()) {
                dialog.setContentView(dialogBinding.getRootLayout());
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // The HLS picker reports through onQualitySelected(HlsQualityModel); its close
                // view gets DialogDismissListener code 0.
                HlsQualityAdapter adapter = new HlsQualityAdapter(list, this);
                ((RecyclerView) dialogBinding.fourthView).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) dialogBinding.fourthView).setAdapter(adapter);
                ((ImageView) dialogBinding.thirdView).setOnClickListener(new DialogDismissListener(this, 0));
                dialog.show();
            }
        } else if (!AppConfig.isListEmpty(qualities)) {
            AppConfig.saveVideoQualities(AppConfig.toQualityCustomQualities(qualities));

            if (preferInline) {
                QualityModel model = AppConfig.selectQuality(qualities);
                playWithQuality(model, selectedModel);
            } else {
                showQualityPicker(qualities, selectedModel);
            }
        } else if (selectedModel.getYtFlag() == 2 && selectedModel.getFileLink().contains("vimeo.com")
                && hasNoDownloadLink(selectedModel)) {
            // Vimeo
            playVimeo(selectedModel);
        } else if (selectedModel.getYtFlag() == 1) {
            showPlayerPicker(selectedModel);
        } else {
            // Other
            openStreaming(selectedModel, selectedModel.getDownloadLink(), selectedModel.getDownloadLink2(), true);
        }
    }

    /**
     * Shows one record's download-link qualities in the shared dialog and does nothing while the
     * activity is finishing. QualityAdapter reports through onRecordQualitySelected, and the close
     * view's handler gets code 26.
     */
    public final void showQualityPicker(List<QualityModel> qualities, AllRecordModel model) {
        if (!activity.isFinishing()) {
            dialog.setContentView(dialogBinding.getRootLayout());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            QualityAdapter adapter = new QualityAdapter(qualities, model, this);
            ((RecyclerView) dialogBinding.fourthView).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) dialogBinding.fourthView).setAdapter(adapter);
            ((ImageView) dialogBinding.thirdView).setOnClickListener(new DispatchClickListener2(this, 26));
            dialog.show();
        }
    }

    @Override
    public void onQualitySelected(HlsQualityModel model) {
        // Streams the chosen HLS URL for selectedModel, then clicks the close view so its handler
        // runs.
        openStreaming(selectedModel, model.getUrl(), "", false);
        ((ImageView) dialogBinding.thirdView).callOnClick();
    }

    @Override
    public void onQualitySelected(QualityModel model, LiveVideoModel model2) {
    }

    @Override
    public void onLiveStreamSelected(LiveStreamModel model, AllRecordModel model2) {
        // Streams the chosen live link's path for selectedModel, then closes the picker through
        // its close view.
        openStreaming(selectedModel, model.getPath(), "", false);
        ((ImageView) dialogBinding.thirdView).callOnClick();
    }

    /**
     * Opens the record's first PDF in PdfViewerActivity with url, title and save_flag extras; the
     * key extra is added only when the encryption flag is exactly "1".
     */
    public static void openPdf(AllRecordAdapter adapter, AllRecordModel model) {
        Intent i = new Intent(adapter.activity, PdfViewerActivity.class);
        i.putExtra("url", model.getPdfLink());
        i.putExtra("title", model.getTitle());
        if ("1".equals(model.getIsPdfEncrypted())) {
            i.putExtra("key", model.getPdfEncryptionKey());
        }
        i.putExtra("save_flag", model.getSaveFlag());
        adapter.activity.startActivity(i);
    }

    /**
     * Same as openPdf, but for the second PDF link with its own encryption flag and key.
     */
    public static void openPdf2(AllRecordAdapter adapter, AllRecordModel model) {
        Intent i = new Intent(adapter.activity, PdfViewerActivity.class);
        i.putExtra("url", model.getPdfLink2());
        i.putExtra("title", model.getTitle());
        if ("1".equals(model.getIsPdf2Encrypted())) {
            i.putExtra("key", model.getPdf2EncryptionKey());
        }
        i.putExtra("save_flag", model.getSaveFlag());
        adapter.activity.startActivity(i);
    }

    /**
     * Passes the adapter, the record's course id, ytFlag as a string and the record id to
     * courseListener; does nothing when there is no listener.
     */
    public static void openCourseItem(AllRecordAdapter adapter, AllRecordModel model) {
        if (adapter.courseListener != null) {
            adapter.courseListener.shareRecord(adapter, model.getCourseId(), String.valueOf(model.getYtFlag()), model.getId());
        }
    }
}
