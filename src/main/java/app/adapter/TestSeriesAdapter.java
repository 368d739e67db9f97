/*
 * Shows a test series as a list of test cards, with null entries in the title list drawn as
 * loading rows. Each bind fills a card from its TestTitleModel and the series logo. It then
 * decides in order whether the test is open, not yet started, ended, completed, in progress or
 * upcoming, comparing start and end times with the adapter's creation time and asking the attempt
 * helper about saved attempts. The shared showingResults flag is reset at the start of each bind
 * and read by the later steps of that same bind. Last, it wires click listeners and locks
 * free-flag-0 tests when no usable access key was given.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.course.util.CourseUtils;
import app.listeners.MultiActionClickListener;
import app.ui.binding.ProductCardBinding;
import app.ui.view.BaseAppView;
import app.ui.view.TestSeriesView2;
import app.ui2.AppConfig;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class TestSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null or "0" locks tests whose free flag is "0"; any other value unlocks them.
     */
    public final String accessKey;
    /**
     * Asked whether a test has a saved attempt and for that saved attempt's completion state.
     */
    public final TestSeriesView2 attemptHelper;
    public final Context context;
    /**
     * Set once at construction; every start and end window check compares against this instant,
     * not the clock at bind time, so a long-lived adapter judges windows by its creation time.
     */
    public Long createdAt = System.currentTimeMillis();
    /**
     * Start, end and upcoming times must use this pattern. The end-time check further down uses the
     * same 24-hour hour field.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    /**
     * Used only to show upcoming times, in a 12-hour clock with AM/PM, so 18:30 in dateTimeFormat
     * appears as 06:30 PM.
     */
    public final SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy , hh:mm a z");
    /**
     * The context is cast here, so constructing the adapter with a context that is not a
     * BaseAppView throws ClassCastException.
     */
    public final BaseAppView host;
    /**
     * When true, locked tests also hide their PDF, header and info buttons.
     */
    public boolean hideButtonsOnLock;
    /**
     * Null entries are loading placeholders; getItemViewType gives them type 1 and they bind to a
     * plain loading row.
     */
    public List<TestTitleModel> titles;

    public interface OnRetryListener {
        void onRetry();
    }

    /** A screen that lists the tests: retries, and gets its saved state back. */
    public interface Listener extends OnRetryListener {
        void onInstanceRestored(android.os.Bundle instanceState);
    }

    /**
     * Holds the item_loading view and binds nothing.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public static final class TestTitleViewHolder extends RecyclerView.ViewHolder {
        public final ProductCardBinding binding;

        public TestTitleViewHolder(View view) {
            super(view);
            // As in the other holders, i tracks the id being looked up so the exception names the
            // first missing child.
            int i = R.id.attempt;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.attempt);
            if (linearLayout != null) {
                i = R.id.attempt_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.attempt_text);
                if (textView != null) {
                    i = R.id.attmepts;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.attmepts);
                    if (textView2 != null) {
                        i = R.id.image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                        if (imageView != null) {
                            i = R.id.lock;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                            if (imageView2 != null) {
                                // The root is cast to CardView and passed to the binding twice, as
                                // its root and again as another of its card fields.
                                CardView cardView = (CardView) view;
                                i = R.id.marks;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.marks);
                                if (textView3 != null) {
                                    i = R.id.minutes;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.minutes);
                                    if (textView4 != null) {
                                        i = R.id.name;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                        if (textView5 != null) {
                                            i = R.id.questions;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.questions);
                                            if (textView6 != null) {
                                                i = R.id.reattempt;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.reattempt);
                                                if (linearLayout2 != null) {
                                                    i = R.id.report;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.report);
                                                    if (linearLayout3 != null) {
                                                        i = R.id.solution;
                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.solution);
                                                        if (linearLayout4 != null) {
                                                            i = R.id.space;
                                                            View view2 = ViewBindings.findChildViewById(view, R.id.space);
                                                            if (view2 != null) {
                                                                i = R.id.subtitle;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                                                                if (textView7 != null) {
                                                                    i = R.id.test_status;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.test_status);
                                                                    if (textView8 != null) {
                                                                        i = R.id.upcoming_layout;
                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.upcoming_layout);
                                                                        if (linearLayout5 != null) {
                                                                            i = R.id.upcoming_text;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.upcoming_text);
                                                                            if (textView9 != null) {
                                                                                i = R.id.view_pdf;
                                                                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_pdf);
                                                                                if (linearLayout6 != null) {
                                                                                    this.binding = new ProductCardBinding(cardView, linearLayout, textView, textView2, imageView, imageView2, cardView, textView3, textView4, textView5, textView6, linearLayout2, linearLayout3, linearLayout4, view2, textView7, textView8, linearLayout5, textView9, linearLayout6);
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
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
    /**
     * Kept from the constructor for retry requests.
     */
    public final OnRetryListener retryListener;
    public TestSeriesModel series;
    /**
     * Instance state shared by all binds: reset to false near the start of each onBindViewHolder
     * and set true when that row switches to its results state, so only the current bind's later
     * steps should read it.
     */
    public boolean showingResults = false;

    /**
     * AppConfig.init runs before the config is read; the buttons are hidden on lock only when a
     * config exists and its HIDE_TEST_BUTTONS_ON_LOCK value is exactly "1".
     */
    public TestSeriesAdapter(Context context, TestSeriesView2 testSeriesView2, TestSeriesModel testSeriesModel, OnRetryListener onRetryListener, String str) {
        AppConfig appConfig = AppConfig.INSTANCE;
        AppConfig.init();
        boolean z = appConfig.hasConfig() ? "1".equals(appConfig.getConfig().getTest().getHIDE_TEST_BUTTONS_ON_LOCK()) : false;
        this.hideButtonsOnLock = z;
        this.host = (BaseAppView) context;
        this.titles = new ArrayList<>();
        this.context = context;
        this.attemptHelper = testSeriesView2;
        this.series = testSeriesModel;
        this.retryListener = onRetryListener;
        this.accessKey = str;
    }

    /** Starts the list empty, before the first titles arrive. */
    public final void setUp() {
        this.titles.clear();
        notifyDataSetChanged();
    }

    public final List<TestTitleModel> getTestTitles() {
        return this.titles;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller has to trigger a refresh
     * itself.
     */
    public final void setTestTitles(List<TestTitleModel> list) {
        this.titles = list;
    }

    /**
     * Adds to whichever list is current, including one given to setTestTitles, then refreshes
     * every row rather than only the appended range.
     */
    public final void appendTests(List<TestTitleModel> list) {
        this.titles.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.titles.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Null titles map to type 1 (loading) and real ones to type 0 (test card), matching the
        // choice in onCreateViewHolder.
        return this.titles.get(i) == null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Loading rows fall through this check and are left as inflated.
        if (holder instanceof TestTitleViewHolder) {
            TestTitleViewHolder testTitleViewHolder = (TestTitleViewHolder) holder;
            TestTitleModel testTitleModel = this.titles.get(i);
            if (this.series != null) {
                // The logo is loaded only when a series is set, cached on disk by Glide.
                Glide.with(this.context).load(this.series.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(testTitleViewHolder.binding.iconLeft);
            }
            ((TextView) testTitleViewHolder.binding.dateText).setText(testTitleModel.getTitle());
            ((TextView) testTitleViewHolder.binding.labelText).setText(testTitleModel.getTitle());
            ((TextView) testTitleViewHolder.binding.labelText).setVisibility(View.GONE);
            ((TextView) testTitleViewHolder.binding.statusText).setText(String.format("%s %s", new Object[]{testTitleModel.getQuestions(), this.context.getResources().getString(R.string.questions)}));
            ((TextView) testTitleViewHolder.binding.detailText).setText(String.format("%s %s", new Object[]{testTitleModel.getMarks(), this.context.getResources().getString(R.string.marks)}));
            // The current time is only a fallback; the fixed reference date below replaces it
            // whenever it parses.
            Date time = Calendar.getInstance().getTime();
            try {
                time = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The shown attempt count grows with the days elapsed since 01/06/2020.
            long daysBetween = CourseUtils.daysBetween(time, Calendar.getInstance().getTime()) * (i % 2 == 0 ? 2245L : 2276L);
            // The day count is multiplied by 2245 on even rows and 2276 on odd rows and added to
            // the numeric test id. For example 40 days on an even row gives 89800, so id "15"
            // shows 89815. Long.parseLong throws NumberFormatException on a non-numeric id.
            long parseLong = Long.parseLong(testTitleModel.getId()) + daysBetween;
            // From 100000 on, about 45 days after the reference date for an even row, the capped
            // text is used; either way the subtitle is hidden just after.
            if (daysBetween >= 100000) {
                ((TextView) testTitleViewHolder.binding.subtitle).setText(String.format("%d %s", new Object[]{Integer.valueOf(R.string.view_cap), this.context.getResources().getString(R.string.attempts)}));
            } else {
                ((TextView) testTitleViewHolder.binding.subtitle).setText(String.format("%s %s", new Object[]{Long.valueOf(parseLong), this.context.getResources().getString(R.string.attempts)}));
            }
            ((TextView) testTitleViewHolder.binding.subtitle).setVisibility(View.GONE);
            // Reset per row, because the field is shared and would otherwise keep the previous
            // row's result state.
            this.showingResults = false;
            testTitleViewHolder.binding.header.setVisibility(View.VISIBLE);
            // The PDF action and its divider are shown only when the test has a non-empty PDF url.
            if (testTitleModel.getPdfUrl() == null || testTitleModel.getPdfUrl().length() <= 0) {
                testTitleViewHolder.binding.divider.setVisibility(View.GONE);
                ((LinearLayout) testTitleViewHolder.binding.bottomLayout).setVisibility(View.GONE);
            } else {
                testTitleViewHolder.binding.divider.setVisibility(View.VISIBLE);
                ((LinearLayout) testTitleViewHolder.binding.bottomLayout).setVisibility(View.VISIBLE);
            }
            // Times made of parts are summed: "30+45" shows 75 minutes and "20,10" shows 30. A "+"
            // is checked first, so a mix such as "30+20,10" fails in parseInt with
            // NumberFormatException, as does any non-numeric part.
            if (testTitleModel.getTime().contains("+")) {
                int totalMinutes = 0;
                for (String minutes : testTitleModel.getTime().split("\\+")) {
                    totalMinutes += Integer.parseInt(minutes);
                }
                ((TextView) testTitleViewHolder.binding.priceText).setText(String.format("%d %s", new Object[]{Integer.valueOf(totalMinutes), this.context.getResources().getString(R.string.minutes)}));
            } else if (testTitleModel.getTime().contains(",")) {
                int totalMinutes = 0;
                for (String minutes : testTitleModel.getTime().split(",")) {
                    totalMinutes += Integer.parseInt(minutes);
                }
                ((TextView) testTitleViewHolder.binding.priceText).setText(String.format("%d %s", new Object[]{Integer.valueOf(totalMinutes), this.context.getResources().getString(R.string.minutes)}));
            } else {
                ((TextView) testTitleViewHolder.binding.priceText).setText(String.format("%s %s", new Object[]{testTitleModel.getTime(), this.context.getResources().getString(R.string.minutes)}));
            }
            // The info action appears only for a test with a saved attempt or marked completed,
            // and with attempts enabled ("1").
            if ((this.attemptHelper.hasSavedTest(testTitleModel) || testTitleModel.isCompleted()) && "1".equals(testTitleModel.getAttemptEnabled())) {
                testTitleViewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
            } else {
                testTitleViewHolder.binding.infoLayout.setVisibility(View.GONE);
            }
            SimpleDateFormat simpleDateFormat = this.dateTimeFormat;
            // Start and end are parsed with the same "yyyy-MM-dd HH:mm:ss z" pattern as the shared
            // dateTimeFormat.
            long parseTimeMillis = CourseUtils.parseTimeMillis(testTitleModel.getDateTime(), simpleDateFormat);
            long parseTimeMillis2 = CourseUtils.parseTimeMillis(testTitleModel.getEndDateTime(), simpleDateFormat);
            long j = this.createdAt.longValue();
            // The card is enabled when the creation time lies within start and end, when start
            // equals end, or when start is after end and the creation time is past the start. For
            // example start 10:00, end 12:00 and creation at 11:00 takes this branch.
            if ((j >= parseTimeMillis && j <= parseTimeMillis2) || parseTimeMillis == parseTimeMillis2 || (j >= parseTimeMillis && parseTimeMillis > parseTimeMillis2)) {
                ((TextView) testTitleViewHolder.binding.valueText).setVisibility(View.GONE);
                ((CardView) testTitleViewHolder.binding.rootView).setEnabled(true);
                testTitleViewHolder.binding.header.setVisibility(View.VISIBLE);
            } else if (CourseUtils.isExpiredWithZone(testTitleModel.getDateTime())) {
                ((TextView) testTitleViewHolder.binding.valueText).setVisibility(View.VISIBLE);
                ((TextView) testTitleViewHolder.binding.valueText).setText(this.context.getResources().getString(R.string.test_hasnt_started_yet));
                ((CardView) testTitleViewHolder.binding.rootView).setEnabled(false);
                // Not-started case, chosen when isExpiredWithZone reports true for the start time:
                // the card is disabled and both the attempt header and the info action are hidden.
                testTitleViewHolder.binding.header.setVisibility(View.GONE);
                testTitleViewHolder.binding.infoLayout.setVisibility(View.GONE);
            } else if (CourseUtils.isExpiredWithFormat(testTitleModel.getEndDateTime(), "yyyy-MM-dd HH:mm:ss z") && parseTimeMillis <= parseTimeMillis2) {
                ((TextView) testTitleViewHolder.binding.valueText).setVisibility(View.VISIBLE);
                // Ended case, chosen when isExpiredWithFormat reports true for the end time and
                // start is not after end: the header reads "view results" and showingResults is
                // set for the rest of this bind.
                testTitleViewHolder.binding.title.setText(this.context.getResources().getString(R.string.view_results));
                testTitleViewHolder.binding.header.setBackgroundColor(ContextCompat.getColor(((CardView) testTitleViewHolder.binding.rootView).getContext(), R.color.test_title_view_result_color));
                this.showingResults = true;
                ((TextView) testTitleViewHolder.binding.valueText).setText(this.context.getResources().getString(R.string.test_has_ended));
                ((CardView) testTitleViewHolder.binding.rootView).setEnabled(true);
                testTitleViewHolder.binding.header.setVisibility(View.VISIBLE);
                testTitleViewHolder.binding.infoLayout.setVisibility(View.GONE);
            }
            // Sets the attempt colour before the attempt-state branches, replacing any colour set
            // in the window checks above; only the completed branch below sets the result colour
            // afterwards.
            testTitleViewHolder.binding.header.setBackgroundColor(ContextCompat.getColor(((CardView) testTitleViewHolder.binding.rootView).getContext(), R.color.test_title_attempt_color));
            // A test counts as completed when its saved attempt is completed, or when the model is
            // both attempted and completed; the header is then activated only if showResult is
            // "1".
            if ((this.attemptHelper.hasSavedTest(testTitleModel) && this.attemptHelper.getSavedTest(testTitleModel).isCompleted()) || (testTitleModel.isAttempted() && testTitleModel.isCompleted())) {
                testTitleViewHolder.binding.title.setText(this.context.getResources().getString(R.string.view_results));
                testTitleViewHolder.binding.header.setBackgroundColor(ContextCompat.getColor(((CardView) testTitleViewHolder.binding.rootView).getContext(), R.color.test_title_view_result_color));
                this.showingResults = true;
                testTitleViewHolder.binding.header.setActivated("1".equals(testTitleModel.getShowResult()));
            } else if (this.attemptHelper.hasSavedTest(testTitleModel) || testTitleModel.isAttempted()) {
                // In-progress case, from a saved attempt or an attempted flag: the header offers
                // resume and is activated only when attempts are enabled.
                testTitleViewHolder.binding.title.setText(this.context.getResources().getString(R.string.resume_test));
                testTitleViewHolder.binding.header.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
            } else {
                // Fresh test: the header offers an attempt, but it is hidden and the footer card
                // enabled when the ended branch above set showingResults in this bind.
                testTitleViewHolder.binding.title.setText(this.context.getResources().getString(R.string.attempt));
                testTitleViewHolder.binding.header.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
                testTitleViewHolder.binding.header.setVisibility(this.showingResults ? View.GONE : View.VISIBLE);
                ((CardView) testTitleViewHolder.binding.footer).setEnabled(this.showingResults);
            }
            // The upcoming label is used only when an upcoming time is present.
            if (!CourseUtils.isEmptyString(testTitleModel.getUpcomingDateTime())) {
                // When isExpiredWithFormat reports true for the upcoming time the upcoming block
                // is hidden; otherwise the attempt header is hidden and the block shows the time.
                if (CourseUtils.isExpiredWithFormat(testTitleModel.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z")) {
                    ((LinearLayout) testTitleViewHolder.binding.footerLayout).setVisibility(View.GONE);
                } else {
                    // The time is parsed with dateTimeFormat and re-shown with displayFormat after
                    // the live_on text.
                    testTitleViewHolder.binding.header.setVisibility(View.GONE);
                    ((LinearLayout) testTitleViewHolder.binding.footerLayout).setVisibility(View.VISIBLE);
                    // A string that does not match dateTimeFormat clears the text.
                    try {
                        ((TextView) testTitleViewHolder.binding.noteText).setText(String.format("%s %s", new Object[]{this.context.getResources().getString(R.string.live_on), this.displayFormat.format(this.dateTimeFormat.parse(testTitleModel.getUpcomingDateTime()))}));
                    } catch (ParseException e2) {
                        ((TextView) testTitleViewHolder.binding.noteText).setText("");
                        // After a parse failure the label is left empty and the card is otherwise
                        // bound as usual.
                        e2.printStackTrace();
                    }
                }
            }
            // New listeners are created on every bind, each holding the current model, so a
            // recycled holder never acts on the test it showed before; the numbers passed select
            // which action each listener runs.
            testTitleViewHolder.binding.header.setOnClickListener(new MultiActionClickListener(this, testTitleModel, testTitleViewHolder, 26));
            // The footer card gets the dim alpha below and is the view most of the lock handling
            // works on.
            CardView cardView5 = (CardView) testTitleViewHolder.binding.footer;
            cardView5.setOnClickListener(new ClickDispatcher(this, testTitleModel, 7));
            testTitleViewHolder.binding.infoLayout.setOnClickListener(new TestTitleClickListener(this, testTitleModel, 0));
            ((LinearLayout) testTitleViewHolder.binding.bottomLayout).setOnClickListener(new ItemActionClickListener(this, testTitleModel, 7));
            ((LinearLayout) testTitleViewHolder.binding.contentLayout).setOnClickListener(new TestTitleClickListener(this, testTitleModel, 1));
            // Paid tests are shown locked unless an access key other than "0" is present.
            if ("0".equals(testTitleModel.getFreeFlag())) {
                String str = this.accessKey;
                boolean z = str == null;
                // Locked when no key was given or the key is "0".
                if (z || "0".equals(str)) {
                    testTitleViewHolder.binding.iconRight.setVisibility(View.VISIBLE);
                    // With the config flag on, locked cards also drop their PDF, attempt and info
                    // buttons.
                    if (this.hideButtonsOnLock) {
                        ((LinearLayout) testTitleViewHolder.binding.bottomLayout).setVisibility(View.GONE);
                        testTitleViewHolder.binding.header.setVisibility(View.GONE);
                        testTitleViewHolder.binding.infoLayout.setVisibility(View.GONE);
                    }
                    // Locked cards are dimmed to 0.8 alpha, lose the series logo, and get a gray
                    // header.
                    cardView5.setAlpha(0.8f);
                    testTitleViewHolder.binding.iconLeft.setVisibility(View.GONE);
                    testTitleViewHolder.binding.header.setBackgroundColor(this.context.getResources().getColor(R.color.gray));
                } else {
                    // Unlocked cards have their alpha, logo and lock icon restored, since a
                    // recycled holder may carry a locked row's state.
                    testTitleViewHolder.binding.iconRight.setVisibility(View.GONE);
                    cardView5.setAlpha(1.0f);
                    testTitleViewHolder.binding.iconLeft.setVisibility(View.VISIBLE);
                    // The attempt colour is reapplied only when this row is not showing results,
                    // so the result colour set above is kept.
                    if (!this.showingResults) {
                        testTitleViewHolder.binding.header.setBackgroundColor(ContextCompat.getColor(((CardView) testTitleViewHolder.binding.rootView).getContext(), R.color.test_title_attempt_color));
                    }
                }
            } else {
                // Tests whose free flag is not "0" are never locked and get the same restoring
                // steps as unlocked ones.
                testTitleViewHolder.binding.iconRight.setVisibility(View.GONE);
                cardView5.setAlpha(1.0f);
                testTitleViewHolder.binding.iconLeft.setVisibility(View.VISIBLE);
                if (!this.showingResults) {
                    testTitleViewHolder.binding.header.setBackgroundColor(ContextCompat.getColor(((CardView) testTitleViewHolder.binding.rootView).getContext(), R.color.test_title_attempt_color));
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 inflates a test card; every other type falls back to the loading layout.
        int layoutId = R.layout.item_loading;
        if (viewType == 0) {
            layoutId = R.layout.element_test_title;
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
            return new TestTitleViewHolder(view);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new LoadingViewHolder(view);
    }
}
