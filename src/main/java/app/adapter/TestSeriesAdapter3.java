/*
 * Binds test series cards and loading rows into a RecyclerView and opens a chosen series. items
 * holds models, with null as a loading marker: getItemViewType maps null to type 1, which becomes
 * a bare ProgressBar, and a series to type 0, which becomes an inflated card. onBindViewHolder
 * wires each card's taps to listener objects built from this adapter, the holder and the item.
 * openTestSeries records the selection, hands the series to seriesView, then starts the titles
 * screen from the messageView activity.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.model.TestSeriesModel;

import java.util.ArrayList;
import java.util.List;

import app.course.util.CourseUtils;
import app.listeners.MultiActionClickListener;
import app.listeners.TestResultClickListener;
import app.ui.view.DynamicLinkView;
import app.ui.view.MessageView;
import app.ui.view.StringResultView;
import app.ui.view.TestSeriesView;
import app.ui2.AppConfig;

/**
 * The test series list: a card a series with its logo, title and price, a buy button for a series
 * not yet bought, a demo button and a share row. A null item is the loading row at the end of a
 * page.
 */
public final class TestSeriesAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** What a screen that lists test series does when a card's buttons are tapped. */
    public interface TestSeriesItemListener {
        void onBuyNowClicked(TestSeriesModel series);

        void onViewDemo(String seriesId);
    }

    /**
     * A null entry is a loading row; onBindViewHolder skips it because its holder is not a
     * TestSeriesViewHolder.
     */
    public final ArrayList<TestSeriesModel> items = new ArrayList<>();
    public final TestSeriesItemListener listener;
    public final MessageView messageView;
    public final TestSeriesView seriesView;
    public final StringResultView resultView;
    /** The host's share-link handler, when the host activity has one. */
    public final DynamicLinkView dynamicLinkView;
    /**
     * Read once when the adapter is built, so this instance does not see a later change in login
     * state.
     */
    public final boolean isLoggedIn = AppConfig.isLoggedIn();
    /** A bought series tapped on its card opens its test at once instead of its detail. */
    public boolean directAttempt;
    /**
     * The last series passed to markSelected; null until then.
     */
    public TestSeriesModel selected;

    public TestSeriesAdapter3(TestSeriesItemListener listener, MessageView messageView, TestSeriesView seriesView, StringResultView resultView) {
        this.listener = listener;
        this.messageView = messageView;
        this.seriesView = seriesView;
        this.resultView = resultView;
        // messageView serves as the share handler only when the same object implements
        // DynamicLinkView. Otherwise this is null, and every share row is hidden in
        // onBindViewHolder.
        this.dynamicLinkView = messageView instanceof DynamicLinkView ? (DynamicLinkView) messageView : null;
    }

    public TestSeriesAdapter3(List<TestSeriesModel> list, TestSeriesItemListener listener, MessageView messageView, TestSeriesView seriesView, StringResultView resultView) {
        this(listener, messageView, seriesView, resultView);
        this.items.addAll(list);
    }

    /**
     * Looks up the card's views once for each holder. The inflated root must be a LinearLayout, or
     * the cast fails.
     */
    public static final class ItemBinding {
        public final LinearLayout root;
        public final ImageView image;
        public final TextView name;
        public final TextView price;
        public final Button attemptButton;
        public final Button viewDemo;
        public final LinearLayout shareLayout;

        public ItemBinding(View view) {
            root = (LinearLayout) view;
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            price = view.findViewById(R.id.price);
            attemptButton = view.findViewById(R.id.buy);
            viewDemo = view.findViewById(R.id.view_demo);
            shareLayout = view.findViewById(R.id.share_layout);
        }

        public LinearLayout getRoot() {
            return root;
        }
    }

    public final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public TestSeriesViewHolder(View view) {
            super(view);
            this.binding = new ItemBinding(view);
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for a null (loading) entry and 0 for a series. onCreateViewHolder depends on
        // exactly these two values.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // The loading row is a ProgressBar built in code, with no layout inflated.
            return new LoadingViewHolder(new ProgressBar(parent.getContext()));
        }
        return new TestSeriesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows have nothing to bind.
        if (!(viewHolder instanceof TestSeriesViewHolder)) {
            return;
        }
        TestSeriesViewHolder holder = (TestSeriesViewHolder) viewHolder;
        TestSeriesModel item = items.get(position);
        ItemBinding binding = holder.binding;
        // Only the exact string "1" counts as bought. Any other value, including null, shows the
        // price, the buy button and the demo button.
        boolean bought = "1".equals(item.isPaid());
        CourseUtils.loadImage(binding.root.getContext(), binding.image, item.getLogo());
        binding.name.setText(item.getTitle());
        binding.price.setText(CourseUtils.prefixRupee(item.getOfferPrice()));
        binding.price.setVisibility(bought ? View.GONE : View.VISIBLE);
        binding.attemptButton.setVisibility(bought ? View.GONE : View.VISIBLE);
        binding.viewDemo.setVisibility(bought ? View.GONE : View.VISIBLE); // the layout hides it for TestSeriesAdapter2's rows
        // The share row is shown only when the host implements DynamicLinkView.
        binding.shareLayout.setVisibility(dynamicLinkView != null ? View.VISIBLE : View.GONE);
        // Listeners are made again on every bind, so a recycled holder captures its current item
        // and not an earlier one.
        binding.root.setOnClickListener(new TestResultClickListener(this, bought, holder, item));
        binding.attemptButton.setOnClickListener(new MultiActionClickListener(holder, item, listener, 25));
        binding.viewDemo.setOnClickListener(new MultiActionClickListener(this, listener, item, 24));
        binding.shareLayout.setOnClickListener(new ClickDispatcher(this, item, 5));
    }

    /** Opens the series: the screen keeps it as the selected one, and its titles open. */
    public final void openTestSeries(TestSeriesModel series) {
        markSelected(series);
        // markSelected runs before the series goes to seriesView, and the activity starts last.
        // messageView must be an Activity, or both casts fail.
        seriesView.showSeries(series);
        ((Activity) messageView).startActivity(new Intent((Activity) messageView, NewTestTitleActivity.class));
    }

    public final void markSelected(TestSeriesModel series) {
        this.selected = series;
    }

    public final void clear() {
        items.clear();
        // Refreshes the whole list, because no per-row removal is tracked.
        notifyDataSetChanged();
    }
}
