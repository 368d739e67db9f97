/*
 * Lists test series as cards with a logo, a title and a subtitle counting free and premium tests.
 * items starts empty and is public, so callers fill it and notify the adapter. Each bind attaches
 * a row listener and a share listener that receive this adapter and the row's model.
 * onTestSeriesClicked forwards to the TestSeriesListener, and openDynamicLink and showLink forward
 * to the DynamicLinkView. freeTestEnabled and useDynamicLink are both read from AppConfig once per
 * adapter.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener;
import app.listeners.MultiClickListener;
import app.ui.binding.CourseItemBinding2;
import app.ui.view.DynamicLinkView;
import app.ui2.AppConfig;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseTestSeriesDataModel;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

public final class TestSeriesAdapter2 extends RecyclerView.Adapter {
    public TestSeriesListener adapterListener;
    public final boolean freeTestEnabled;
    public final ArrayList<CourseTestSeriesDataModel> items;
    public DynamicLinkView linkListener;

    public interface TestSeriesListener {
        void onSeriesSelected(CourseTestSeriesDataModel model);
    }

    // The row clicks (MultiClickListener 25, DispatchClickListener 23) report here: a tap selects
    // the series, the share button shares it as a dynamic link when sharing is on, else as text.
    public final TestSeriesAdapter2 listener = this;
    /**
     * Field initializers run before the constructor body, so this value is fixed when the adapter
     * is created.
     */
    public final boolean useDynamicLink = AppConfig.isShareEnabled();

    /**
     * Forwards to the listener passed to the constructor; the constructor rejects a null listener.
     */
    public void onTestSeriesClicked(CourseTestSeriesDataModel model) {
        adapterListener.onSeriesSelected(model);
    }

    /**
     * Forwards to the DynamicLinkView passed to the constructor.
     */
    public void openDynamicLink(com.tornevo.core.model.DynamicLinkModel linkModel) {
        linkListener.openDynamicLink(linkModel);
    }

    public void showLink(String title) {
        linkListener.showLink(title);
    }

    public final class TestSeriesViewHolder extends RecyclerView.ViewHolder {

        public final CourseItemBinding2 binding;

        public TestSeriesViewHolder(View view) {
            super(view);
            this.binding = CourseItemBinding2.bind(view);
        }
    }

    public TestSeriesAdapter2(DynamicLinkView dynamicLinkView, TestSeriesListener testSeriesListener) {
        Intrinsics.checkNotNullParameter(dynamicLinkView, "dynamicLinkListener");
        Intrinsics.checkNotNullParameter(testSeriesListener, "adapterListener");
        this.linkListener = dynamicLinkView;
        this.adapterListener = testSeriesListener;
        this.items = new ArrayList<>();
        this.freeTestEnabled = AppConfig.isFreeTestEnabled();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TestSeriesViewHolder testSeriesViewHolder = (TestSeriesViewHolder) viewHolder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) obj;
        CourseItemBinding2 courseItemBinding2 = testSeriesViewHolder.binding;
        if (position % 2 == 0) {
            courseItemBinding2.nameLayout.setBackgroundColor(ContextCompat.getColor(courseItemBinding2.getRootLayout().getContext(), R.color.white));
        } else {
            courseItemBinding2.nameLayout.setBackgroundColor(ContextCompat.getColor(courseItemBinding2.getRootLayout().getContext(), R.color.white));
        }
        CourseUtils.loadImage(courseItemBinding2.getRootLayout().getContext(), (ImageView) courseItemBinding2.imageView, courseTestSeriesDataModel.getLogo());
        courseItemBinding2.nameText.setText(courseTestSeriesDataModel.getTitle());
        // Counts are shown only when all four strings are non-empty; otherwise the subtitle is
        // cleared. A non-numeric value throws NumberFormatException.
        if (!CourseUtils.isEmptyString(courseTestSeriesDataModel.getFreetest()) && !CourseUtils.isEmptyString(courseTestSeriesDataModel.getTotaltesttitle()) && !CourseUtils.isEmptyString(courseTestSeriesDataModel.getFreetestpdf()) && !CourseUtils.isEmptyString(courseTestSeriesDataModel.getPaidtestpdf())) {
            // Free count is free tests plus free PDFs; premium count is the rest
            int freeCount = Integer.parseInt(courseTestSeriesDataModel.getFreetest()) + Integer.parseInt(courseTestSeriesDataModel.getFreetestpdf());
            int totalCount = Integer.parseInt(courseTestSeriesDataModel.getTotaltesttitle()) + Integer.parseInt(courseTestSeriesDataModel.getPaidtestpdf());
            // Example: freetest "2", freetestpdf "1", totaltesttitle "10" and paidtestpdf "3" give
            // free 3, total 13 and premium 13 - 3 = 10.
            int premiumCount = totalCount - (Integer.parseInt(courseTestSeriesDataModel.getFreetest()) + Integer.parseInt(courseTestSeriesDataModel.getFreetestpdf()));
            // With the numbers above, both counts are non-zero, so the subtitle reads "3
            // <free_test_plus> 10 <premium_tests>". If only one count is non-zero, that count is
            // shown with its own label; if both are zero, the subtitle is empty.
            if (freeCount == 0 && premiumCount == 0) {
                ((TextView) courseItemBinding2.subtitleText).setText("");
            } else if (freeCount == 0) {
                ((TextView) courseItemBinding2.subtitleText).setText(String.format("%s %s", Arrays.copyOf(new Object[]{String.valueOf(premiumCount), courseItemBinding2.getRootLayout().getContext().getResources().getString(R.string.premium_tests)}, 2)));
            } else if (premiumCount == 0) {
                ((TextView) courseItemBinding2.subtitleText).setText(String.format("%s %s", Arrays.copyOf(new Object[]{String.valueOf(freeCount), courseItemBinding2.getRootLayout().getContext().getResources().getString(R.string.free_test)}, 2)));
            } else {
                Object[] objArr = {String.valueOf(freeCount), courseItemBinding2.getRootLayout().getContext().getResources().getString(R.string.free_test_plus), String.valueOf(premiumCount), courseItemBinding2.getRootLayout().getContext().getResources().getString(R.string.premium_tests)};
                ((TextView) courseItemBinding2.subtitleText).setText(String.format("%s %s %s %s", Arrays.copyOf(objArr, 4)));
            }
        } else {
            ((TextView) courseItemBinding2.subtitleText).setText("");
        }
        // Hidden on every bind; the share listener below is still attached to it.
        courseItemBinding2.shareLayout.setVisibility(View.GONE);
        // New listeners on each bind carry this row's model, so recycled rows act on the right
        // series.
        courseItemBinding2.nameLayout.setOnClickListener(new MultiClickListener(this, courseTestSeriesDataModel, 25));
        courseItemBinding2.shareLayout.setOnClickListener(new DispatchClickListener(this, courseTestSeriesDataModel, 23));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new TestSeriesViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_test_series, viewGroup, false));
    }
}
