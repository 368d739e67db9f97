/*
 * Lists the subjective tests of one test series, where a null entry in items stands for a loading
 * row. Real rows inflate element_test_subjective and resolve twelve child views into a
 * ViewHolderViews. Each bind fills the title and counts, loads the series logo, attaches a
 * QuestionPdfClickListener, applies the free-lock look and shows an upcoming banner. It then picks
 * an open, not-started or ended state by comparing the row's start and end times with currentTime.
 * items is replaced through setList followed by refreshItems, extended through addItems, or
 * emptied through setup.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;

import app.ui.binding.ViewHolderViews;
import app.ui2.AppConfig;
import app.runnable.LoadingBinding;
import app.course.util.CourseUtils;
import app.ui.view.TestSeriesView2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class SubjectiveTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Compared with each item's own free flag: only when both are "0" and showFreeLock is set does
     * a row get the locked look.
     */
    public final String freeFlag;
    /**
     * May hold null entries, each shown as a loading row; setList can make this the caller's own
     * list.
     */
    public List<TestSubjectiveModel> items;
    /** The NTP server time, set in the background when the list is shown; 0 when it could not be had. */
    public long serverTime;
    /**
     * Source of the logo drawn on every row; when null the logo load is skipped.
     */
    public TestSeriesModel series;
    public final TestSeriesView2 listener;
    /**
     * One instance per adapter, reused on every bind both to parse times and to build the upcoming
     * banner. SimpleDateFormat keeps state while parsing, so it must be used from one thread at a
     * time.
     */
    public final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Output form for the upcoming banner: day, short month name, year, then 12-hour time with an
     * AM/PM marker.
     */
    public final SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy , hh:mm a");
    /**
     * Read once when the adapter is built; a later change in AppConfig has no effect on this
     * adapter.
     */
    public boolean showFreeLock = AppConfig.isShowFreeLock();
    /**
     * Captured once at construction, so every row is judged against the moment the adapter was
     * built, not the moment it is bound.
     */
    public Long currentTime = System.currentTimeMillis();
    public final Context context;

    public static final class SubjectiveViewHolder extends RecyclerView.ViewHolder {
        public final ViewHolderViews binding;

        public SubjectiveViewHolder(ViewHolderViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(LoadingBinding binding) {
            super(binding.getRoot());
        }
    }

    /** Starts the list empty, before the first tests arrive. */
    public void setup() {
        // Acts on whatever list items currently is, so after setList this empties the caller's
        // list as well.
        items.clear();
        notifyDataSetChanged();
    }

    public void setupItems() {
        setup();
    }

    /** Redraws every row after the list was replaced. */
    public void refreshItems() {
        // setList does not notify, so this call must follow it for the new rows to appear.
        notifyDataSetChanged();
    }

    public List<TestSubjectiveModel> getList() {
        return items;
    }

    public void setList(List<TestSubjectiveModel> list) {
        // Stored as given, without a copy or a notify.
        items = list;
    }

    public SubjectiveTestAdapter(Context context, TestSeriesView2 listener, TestSeriesModel testSeriesModel, String freeFlag) {
        this.freeFlag = freeFlag;
        this.items = new ArrayList();
        this.context = context;
        this.listener = listener;
        this.series = testSeriesModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Type 1, from a null item, gets the loading layout; only type 0 gets the test row.
        if (viewType != 0) {
            LoadingBinding loadingBinding = LoadingBinding.inflate(inflater, parent);
            return new LoadingViewHolder(loadingBinding);
        }
        View view = inflater.inflate(R.layout.element_test_subjective, parent, false);
        // i follows the ID being looked up, so the exception after the nested checks names the
        // first missing child view.
        int i = R.id.attempt;
        LinearLayout attemptLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.attempt);
        if (attemptLayout != null) {
            i = R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (imageView != null) {
                i = R.id.lock;
                ImageView lockView = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                if (lockView != null) {
                    i = R.id.main_card;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.main_card);
                    if (cardView != null) {
                        i = R.id.marks;
                        TextView marksView = (TextView) ViewBindings.findChildViewById(view, R.id.marks);
                        if (marksView != null) {
                            i = R.id.minutes;
                            TextView minutesView = (TextView) ViewBindings.findChildViewById(view, R.id.minutes);
                            if (minutesView != null) {
                                i = R.id.name;
                                TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                if (nameView != null) {
                                    i = R.id.questions;
                                    TextView questionsView = (TextView) ViewBindings.findChildViewById(view, R.id.questions);
                                    if (questionsView != null) {
                                        i = R.id.subtitle;
                                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                                        if (subtitleView != null) {
                                            i = R.id.test_status;
                                            TextView statusView = (TextView) ViewBindings.findChildViewById(view, R.id.test_status);
                                            if (statusView != null) {
                                                i = R.id.upcoming_layout;
                                                LinearLayout upcomingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.upcoming_layout);
                                                if (upcomingLayout != null) {
                                                    i = R.id.upcoming_text;
                                                    TextView upcomingTextView = (TextView) ViewBindings.findChildViewById(view, R.id.upcoming_text);
                                                    if (upcomingTextView != null) {
                                                        ViewHolderViews binding = new ViewHolderViews((RelativeLayout) view, attemptLayout, imageView, lockView, cardView, marksView, minutesView, nameView, questionsView, subtitleView, statusView, upcomingLayout, upcomingTextView);
                                                        return new SubjectiveViewHolder(binding);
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
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind and fall through.
        if (holder instanceof SubjectiveViewHolder) {
            SubjectiveViewHolder subjectiveViewHolder = (SubjectiveViewHolder) holder;
            TestSubjectiveModel item = this.items.get(position);
            ViewHolderViews binding = subjectiveViewHolder.binding;
            TestSeriesModel testSeriesModel = this.series;
            if (testSeriesModel != null) {
                CourseUtils.loadImage(context, binding.imageA, testSeriesModel.getLogo());
            }
            ((TextView) binding.subtitleText).setText(item.getTitle());
            ((TextView) binding.captionText).setText(item.getTitle());
            ((TextView) binding.captionText).setVisibility(View.GONE);
            ((TextView) binding.bodyText).setText(String.format("%s Questions", Arrays.copyOf(new Object[]{item.getQuestions()}, 1)));
            ((TextView) binding.headerText).setText(String.format("%s Marks", Arrays.copyOf(new Object[]{item.getMarks()}, 1)));
            ((TextView) binding.titleText).setText(String.format("%s Minutes", Arrays.copyOf(new Object[]{item.getTime()}, 1)));
            ((LinearLayout) binding.topRow).setOnClickListener(new QuestionPdfClickListener(this, item, 2));
            // With showFreeLock off none of these four properties is touched, so they keep the
            // values the layout or an earlier bind gave them.
            if (this.showFreeLock) {
                String freeFlag = this.freeFlag;
                // Both flags must be the string "0"; a null adapter flag or any other value gives
                // the normal look. Locked rows show the lock icon, fade the card to 0.8 alpha,
                // hide the logo and gray the top row.
                if ("0".equals(item.getFreeFlag()) && freeFlag != null && "0".equals(freeFlag)) {
                    ((ImageView) binding.imageB).setVisibility(View.VISIBLE);
                    ((CardView) binding.cardView).setAlpha(0.8f);
                    binding.imageA.setVisibility(View.GONE);
                    ((LinearLayout) binding.topRow).setBackgroundColor(context.getResources().getColor(R.color.gray));
                } else {
                    ((ImageView) binding.imageB).setVisibility(View.GONE);
                    ((CardView) binding.cardView).setAlpha(1.0f);
                    binding.imageA.setVisibility(View.VISIBLE);
                    ((LinearLayout) binding.topRow).setBackgroundColor(context.getResources().getColor(R.color.button_yellow));
                }
            }
            // The banner logic runs only when the item has an upcoming time; otherwise both rows
            // keep their earlier visibility.
            if (!CourseUtils.isEmptyString(item.getUpcomingDateTime())) {
                // When CourseUtils.isExpiredWithFormat returns true for the upcoming time, the top
                // row shows and the banner hides. Otherwise the banner shows the live-on text and
                // the formatted time.
                if (CourseUtils.isExpiredWithFormat(item.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss")) {
                    ((LinearLayout) binding.topRow).setVisibility(View.VISIBLE);
                    ((LinearLayout) binding.footerRow).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) binding.topRow).setVisibility(View.GONE);
                    ((LinearLayout) binding.footerRow).setVisibility(View.VISIBLE);
                    try {
                        Date upcomingDate = isoFormat.parse(item.getUpcomingDateTime());
                        TextView textView = (TextView) binding.footerText;
                        Object[] formatArgs = new Object[2];
                        formatArgs[0] = context.getResources().getString(R.string.live_on);
                        formatArgs[1] = upcomingDate != null ? displayFormat.format(upcomingDate) : null;
                        textView.setText(String.format("%s %s", Arrays.copyOf(formatArgs, 2)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Both times are parsed with the same isoFormat before being compared below.
            long startTime = CourseUtils.parseTimeMillis(item.getDateTime(), isoFormat);
            long endTime = CourseUtils.parseTimeMillis(item.getEndDateTime(), isoFormat);
            // Worked cases for the test below: start 1000, end 5000, now 3000 lies inside the
            // range and opens. Start equal to end opens whatever now is. Start 5000, end 1000
            // opens only once now reaches 5000, so that inverted range with now 4000 falls through
            // to the checks after it.
            Long now = this.currentTime;
            // Open while now lies in the start..end range, or when the range is empty or inverted
            if ((now != null && now.longValue() >= startTime && now.longValue() <= endTime) || startTime == endTime || (now != null && now.longValue() >= startTime && startTime > endTime)) {
                ((TextView) binding.captionTwoText).setVisibility(View.GONE);
                // An open row is enabled and shows its top row; the return skips the not-started
                // and ended checks.
                binding.getRoot().setEnabled(true);
                ((LinearLayout) binding.topRow).setVisibility(View.VISIBLE);
                return;
            }
            // Reached only when the row is not open. If CourseUtils.isExpiredWithZone returns true
            // for the start time, the row is marked not started, disabled, and its top row hidden.
            if (CourseUtils.isExpiredWithZone(item.getDateTime())) {
                ((TextView) binding.captionTwoText).setVisibility(View.VISIBLE);
                ((TextView) binding.captionTwoText).setText(context.getResources().getString(R.string.test_hasnt_started_yet));
                binding.getRoot().setEnabled(false);
                ((LinearLayout) binding.topRow).setVisibility(View.GONE);
                return;
            }
            // The end time is checked with a pattern that carries a zone and 12-hour hours, unlike
            // isoFormat, and only for a range that is not inverted; an ended row stays enabled
            // with its top row visible. If none of the three cases apply, caption, enabled state
            // and top row keep their current values.
            if (CourseUtils.isExpiredWithFormat(item.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") && startTime <= endTime) {
                ((TextView) binding.captionTwoText).setVisibility(View.VISIBLE);
                ((TextView) binding.captionTwoText).setText(context.getResources().getString(R.string.test_has_ended));
                binding.getRoot().setEnabled(true);
                ((LinearLayout) binding.topRow).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to type 1, the loading row.
        if (this.items.get(position) != null) {
            return 0;
        }
        return 1;
    }

    public final void addItems(List<TestSubjectiveModel> list) {
        // Appends in place and rebinds every row rather than reporting the inserted range.
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
