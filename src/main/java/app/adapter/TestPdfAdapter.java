/*
 * Shows a test series' tests in a RecyclerView, where a null entry in testPdfs is drawn as a
 * loading row. Each test row gets its title, question count, marks and minutes. Its action label
 * and visibility come from three sources: the listener (is the test started, and is its OMR model
 * completed), the start and end times compared with currentTime, and any upcoming time. initialize
 * empties the list and addTests appends a page, and each triggers a full refresh. Taps on the
 * action area and on the middle item go to ClickDispatcher and QuestionPdfClickListener, along
 * with this adapter and the row's test.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.core.content.ContextCompat;
import app.course.util.CourseUtils;
import app.util.InputUtils;
import timber.log.Timber;
import app.ui.binding.SocialLinksBinding;
import app.ui.view.BaseAppView;
import app.ui2.AppConfig;
import androidx.viewbinding.ViewBindings;

public final class TestPdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for resource strings, colors and logo loading during binding.
     */
    public final Context context;
    public final TestSeriesModel testSeries;
    public final String filterValue;
    public final TestPdfListener listener;
    /**
     * Reads the start, end and upcoming strings, which carry a zone suffix. SimpleDateFormat
     * instances are not thread-safe, so this shared one must only be used from the thread that
     * binds rows.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    public final SimpleDateFormat upcomingDateTimeFormat = new SimpleDateFormat("dd MMM yyyy , hh:mm a z");
    /**
     * Read once from AppConfig at construction. When false, the free-flag styling at the end of
     * binding is skipped entirely.
     */
    public boolean freeFlagEnabled;
    /**
     * A null element marks the loading row (view type 1). Anything else is a test row.
     */
    public List<TestPdfModel> testPdfs;
    /** The NTP server time, set in the background when the list is shown; 0 when it could not be had. */
    public long serverTime;
    /**
     * Captured once at construction. Every row's time window is checked against this field, not
     * the clock at bind time.
     */
    public Long currentTime = System.currentTimeMillis();


    /**
     * testSeries and filterValue may be null. Binding checks both before use.
     */
    public TestPdfAdapter(final Context ctx, final TestSeriesModel testSeries, final String filterValue, final TestPdfListener listener) {
        this.freeFlagEnabled = AppConfig.isFreeFlagEnabled();
        this.testPdfs = new ArrayList<>();
        this.context = ctx;
        this.testSeries = testSeries;
        this.filterValue = filterValue;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(final int position) {
        // A null entry maps to type 1 (loading), any other entry to type 0 (test).
        return testPdfs.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Picks the layout by the type from getItemViewType. Type 0 gets element_test_pdf and
        // every other type gets item_loading.
        if (viewType == 0) {
            final View view = InputUtils.inflate(parent, R.layout.element_test_pdf, parent, false);
            return new TestPdfViewHolder(view);
        } else {
            final View view = InputUtils.inflate(parent, R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Loading rows have nothing to bind, so only test holders are filled.
        if (holder instanceof TestPdfViewHolder) {
            final TestPdfViewHolder vh = (TestPdfViewHolder) holder;
            final TestPdfModel testPdf = testPdfs.get(position);
            // The series logo is loaded only when a series was given.
            if (this.testSeries != null)
                CourseUtils.loadImage(/* Context= */ this.context, /* ImageView= */ vh.binding.facebookIcon, /* String= */ this.testSeries.getLogo());
            ((TextView) vh.binding.telegramIcon).setText(testPdf.getTitle());
            ((TextView) vh.binding.twitterIcon).setText(testPdf.getTitle());
            ((TextView) vh.binding.twitterIcon).setVisibility(View.GONE);
            ((TextView) vh.binding.telephoneIcon).setText(String.format("%s Questions", testPdf.getQuestions()));
            // Counts are formatted with %s, so the value prints as returned. For example, 25 marks
            // reads "25 Marks".
            vh.binding.followUsText.setText(String.format("%s Marks", testPdf.getMarks()));
            ((TextView) vh.binding.instagramIcon).setText(String.format("%s Minutes", testPdf.getTime()));

            // Default label: "omr" in any case gives the OMR title, and any other or empty type
            // gives "View PDF". The steps below may overwrite it.
            if (!CourseUtils.isEmptyString(testPdf.getType()))
                if (testPdf.getType().equalsIgnoreCase("omr"))
                    ((TextView) vh.binding.extraView).setText(CourseUtils.getResourceString(R.string.pdf_omr_title));
                else ((TextView) vh.binding.extraView).setText("View PDF");
            else ((TextView) vh.binding.extraView).setText("View PDF");
            // The middle item shows only for a test the listener reports as started.
            if (this.listener.isTestStarted(testPdf)) {
                ((LinearLayout) vh.binding.middleItem).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) vh.binding.middleItem).setVisibility(View.GONE);
            }
            // if completed
            if (this.listener.isTestStarted(testPdf) && this.listener.getOmrModel(testPdf).getCompleted()) {
                ((TextView) vh.binding.extraView).setText(this.context.getResources().getString(R.string.view_results));
                // A completed test reads "view results". The action area is activated only when
                // showResult is "1".
                vh.binding.socialLayout.setActivated("1".equals(testPdf.getShowResult()));
            } else {
                // If the test is not completed, the label reads "resume" when started and the OMR
                // title when not (a PDF test keeps its "View PDF").
                if (this.listener.isTestStarted(testPdf))
                    ((TextView) vh.binding.extraView).setText(this.context.getResources().getString(R.string.resume_test));
                else if ("omr".equalsIgnoreCase(testPdf.getType())) ((TextView) vh.binding.extraView).setText(CourseUtils.getResourceString(R.string.pdf_omr_title));
            }

            // Both times use the same zone-aware format, so they can be compared directly with
            // currentTime.
            long startMillis = CourseUtils.parseTimeMillis(testPdf.getDateTime(), dateTimeFormat);
            long endMillis = CourseUtils.parseTimeMillis(testPdf.getEndDateTime(),dateTimeFormat);
            Timber.d("Current Time - %s", currentTime);
            // The row is open in three cases: now lies within start and end, start equals end, or
            // now is past start while end is before start. For example, start 1000, end 5000 and
            // now 3000 is open by the first test. Start 1000, end 500 and now 2000 is open by the
            // third. When no branch matches, the views keep what earlier steps or a recycled row
            // set.
            if ((currentTime >= startMillis && currentTime <= endMillis) || startMillis == endMillis || (currentTime >= startMillis && startMillis > endMillis)) {
                ((TextView) vh.binding.mrpText).setVisibility(View.GONE);
                vh.binding.getRelativeRoot().setEnabled(true);
                vh.binding.socialLayout.setVisibility(View.VISIBLE);
            } else if (CourseUtils.isExpiredWithZone(testPdf.getDateTime())) {
                // not started yet
                ((TextView) vh.binding.mrpText).setVisibility(View.VISIBLE);
                ((TextView) vh.binding.mrpText).setText(this.context.getResources().getString(R.string.test_hasnt_started_yet));
                // Disabling the root and hiding the action and middle areas keeps a not-yet-open
                // test from being started from this row.
                vh.binding.getRelativeRoot().setEnabled(false);
                vh.binding.socialLayout.setVisibility(View.GONE);
                ((LinearLayout) vh.binding.middleItem).setVisibility(View.GONE);
            } else if (CourseUtils.isExpiredWithFormat(testPdf.getEndDateTime(), "yyyy-MM-dd HH:mm:ss z") && startMillis <= endMillis) {
                // view result
                ((TextView) vh.binding.mrpText).setVisibility(View.VISIBLE);
                ((TextView) vh.binding.extraView).setText(this.context.getResources().getString(R.string.view_results));
                // This branch needs startMillis <= endMillis. It sets the result label and colour
                // but leaves the root enabled so the results can still be opened.
                vh.binding.socialLayout.setBackgroundColor(ContextCompat.getColor(vh.binding.getRelativeRoot().getContext(), R.color.test_title_view_result_color));
                ((TextView) vh.binding.mrpText).setText(this.context.getResources().getString(R.string.test_has_ended));
                vh.binding.getRelativeRoot().setEnabled(true);
                vh.binding.socialLayout.setVisibility(View.VISIBLE);
                ((LinearLayout) vh.binding.middleItem).setVisibility(View.GONE);
            }

            // An upcoming time overrides the action area's visibility decided above. Once that
            // time has passed the action shows, and before it the upcoming layout replaces the
            // action.
            if (!CourseUtils.isEmptyString(testPdf.getUpcomingDateTime())) {
                if (CourseUtils.isExpiredWithFormat(testPdf.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z")) {
                    vh.binding.socialLayout.setVisibility(View.VISIBLE);
                    ((LinearLayout) vh.binding.upcomingLayout).setVisibility(View.GONE);
                } else {
                    vh.binding.socialLayout.setVisibility(View.GONE);
                    ((LinearLayout) vh.binding.upcomingLayout).setVisibility(View.VISIBLE);
                    // If the string does not parse, the trace is printed and the upcoming text
                    // keeps whatever it held before.
                    try {
                        // The string is read with dateTimeFormat and shown with
                        // upcomingDateTimeFormat. That pattern pairs hh with a, so hour 14
                        // prints as "02:30 PM".
                        final Date date = dateTimeFormat.parse(testPdf.getUpcomingDateTime());
                        ((TextView) vh.binding.upcomingTextView).setText(String.format("%s %s", this.context.getResources().getString(R.string.live_on), upcomingDateTimeFormat.format(date)));
                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Listeners are set on every bind, so a recycled holder always acts on the current
            // test.
            vh.binding.socialLayout.setOnClickListener(new ClickDispatcher(this, testPdf, 3));
            ((LinearLayout) vh.binding.middleItem).setOnClickListener(new QuestionPdfClickListener(this, testPdf, 1));

            // Runs after the time logic, so its background colour replaces the one set in the
            // ended branch.
            if (this.freeFlagEnabled) {
                // A test counts as locked only when freeFlag is "0" and there is no filter or the
                // filter is "0". For example, freeFlag "0" with filterValue "1" takes the else
                // branch and looks normal.
                if ("0".equals(testPdf.getFreeFlag()) && (this.filterValue == null || "0".equals(this.filterValue))) {
                    vh.binding.webIcon.setVisibility(View.VISIBLE);
                    ((CardView) vh.binding.cardView).setAlpha(0.8f);
                    vh.binding.facebookIcon.setVisibility(View.GONE);
                    vh.binding.socialLayout.setBackgroundColor(context.getResources().getColor(R.color.gray));
                } else {
                    vh.binding.webIcon.setVisibility(View.GONE);
                    ((CardView) vh.binding.cardView).setAlpha(1.0f);
                    vh.binding.facebookIcon.setVisibility(View.VISIBLE);
                    vh.binding.socialLayout.setBackgroundColor(context.getResources().getColor(R.color.button_yellow));
                }
            }
        }
    }

    /** Starts the list empty, before the first tests arrive. */
    public void initialize() {
        // notifyDataSetChanged makes every visible row rebind against the empty list.
        testPdfs.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing entries, including any null loading entry already there, then
     * refreshes all rows.
     */
    public void addTests(final List<TestPdfModel> tests) {
        this.testPdfs.addAll(tests);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Loading entries count as rows too.
        return testPdfs.size();
    }

    public static final class TestPdfViewHolder extends RecyclerView.ViewHolder {
        public final SocialLinksBinding binding;

        /**
         * Looks up fourteen child views in layout order: image, lock, main_card, marks, minutes,
         * name, questions, reattempt, subtitle, test_status, upcoming_layout, upcoming_text,
         * view_pdf and view_pdf_text. id tracks the last one tried. The root must be a
         * RelativeLayout.
         */
        public TestPdfViewHolder(final View view) {
            super(view);
            int id = R.id.image;
            final ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                id = R.id.lock;
                final ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    id = R.id.main_card;
                    final CardView mainCard = (CardView) ViewBindings.findChildViewById(view, R.id.main_card);
                    if (mainCard != null) {
                        id = R.id.marks;
                        final TextView marks = (TextView) ViewBindings.findChildViewById(view, R.id.marks);
                        if (marks != null) {
                            id = R.id.minutes;
                            final TextView minutes = (TextView) ViewBindings.findChildViewById(view, R.id.minutes);
                            if (minutes != null) {
                                id = R.id.name;
                                final TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                if (name != null) {
                                    id = R.id.questions;
                                    final TextView questions = (TextView) ViewBindings.findChildViewById(view, R.id.questions);
                                    if (questions != null) {
                                        id = R.id.reattempt;
                                        final LinearLayout reattempt = (LinearLayout) ViewBindings.findChildViewById(view, R.id.reattempt);
                                        if (reattempt != null) {
                                            id = R.id.subtitle;
                                            final TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                                            if (subtitle != null) {
                                                id = R.id.test_status;
                                                final TextView testStatus = (TextView) ViewBindings.findChildViewById(view, R.id.test_status);
                                                if (testStatus != null) {
                                                    id = R.id.upcoming_layout;
                                                    final LinearLayout upcomingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.upcoming_layout);
                                                    if (upcomingLayout != null) {
                                                        id = R.id.upcoming_text;
                                                        final TextView upcomingText = (TextView) ViewBindings.findChildViewById(view, R.id.upcoming_text);
                                                        if (upcomingText != null) {
                                                            id = R.id.view_pdf;
                                                            final LinearLayout viewPdf = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_pdf);
                                                            if (viewPdf != null) {
                                                                id = R.id.view_pdf_text;
                                                                final TextView viewPdfText = (TextView) ViewBindings.findChildViewById(view, R.id.view_pdf_text);
                                                                if (viewPdfText != null) {
                                                                    this.binding = new SocialLinksBinding((RelativeLayout) view, image, lock,
                                                                            mainCard, marks, minutes, name, questions, reattempt,
                                                                            subtitle, testStatus, upcomingLayout, upcomingText, viewPdf,
                                                                            viewPdfText);
                                                                    // Returning here skips the throw below, which every
                                                                    // failed check falls through to.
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
            // id holds the first view found missing, so the message names it.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(final View view) {
            // Needs no child lookups, because loading rows are never bound.
            super(view);
        }
    }

    public interface TestPdfListener extends BaseAppView {
        void openPdf(final TestPdfModel model);
        /**
         * Called up to three times per bind for the same test. It must answer the same way each
         * time, or the label and the middle item can disagree.
         */
        boolean isTestStarted(final TestPdfModel model);
        void setTestResult(final TestPdfModel model, final boolean result);
        /**
         * Called only after isTestStarted returned true. Its result is dereferenced at once, so it
         * must not be null for a started test.
         */
        TestOmrModel getOmrModel(final TestPdfModel model);
        void onDownload(TestPdfModel model);
        void onOmrStatus(final TestOmrTestStatus status);
        void onTestAction(final TestPdfModel model, final boolean isTestCompleted, final boolean isStartTest);

        // The OMR steps of a row's tap (ClickDispatcher 3), by the methods above: an OMR test in
        // progress and completed shows its result, one in progress resumes, any other has its
        // attempts checked (then the instructions or, with none left, the result open).
        default boolean isOmrInProgress(TestPdfModel model) {
            // Every default here forwards to one abstract method of this interface.
            // isOmrInProgress calls isTestStarted, getOmrStatus calls getOmrModel, setOmrStatus
            // calls onOmrStatus, endOmrTest calls onDownload, resumeOmrTest calls openPdf, and
            // openTest calls setTestResult with started as the result.
            return isTestStarted(model);
        }

        default TestOmrModel getOmrStatus(TestPdfModel model) {
            return getOmrModel(model);
        }

        default void setOmrStatus(TestOmrTestStatus status) {
            onOmrStatus(status);
        }

        default void endOmrTest(TestPdfModel model) {
            onDownload(model);
        }

        default void resumeOmrTest(TestPdfModel model) {
            openPdf(model);
        }

        default void openTest(TestPdfModel model, boolean started) {
            setTestResult(model, started);
        }
    }
}
