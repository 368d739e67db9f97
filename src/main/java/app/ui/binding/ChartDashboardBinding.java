/*
 * Holds direct references to the views of two dashboard layouts, so screens read them as fields
 * instead of looking them up. Each constructor fills the same final fields from its own layout,
 * but the view types differ between them: the first takes bar and pie charts, a nested
 * TestAnalysisBinding and plain TextViews, while the second takes RecyclerViews, a PlayerView, a
 * NoNetworkBinding and an ImageView for the same names. No variant marker is kept. Which
 * constructor ran shows only in two mutable aliases: the first sets incorrectCountText and the
 * second sets requestAccessButton, and each leaves the other null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.binding.NoNetworkBinding;

public final class ChartDashboardBinding {

    /**
     * Typed View so the first constructor can store a TextView and the second a RelativeLayout;
     * rightPanel and footerDivider work the same way, with footerDivider taking a RecyclerView in
     * the second layout.
     */
    public final View leftPanel;
    public final View rightPanel;
    public final ImageView iconView;
    public final Button actionButton;
    public final TextView labelText;
    public final TextView valueText;
    public final CardView cardView;
    public final ImageView arrowView;
    public final LinearLayout summaryLayout;
    public final TextView minText;
    public final TextView maxText;
    public final TextView avgText;
    /**
     * In the first layout this ends up as the footerText view, so totalText and footerText share
     * one TextView there; in the second it is the totalText argument itself.
     */
    public final TextView totalText;
    // The test overview's incorrect-answers count: totalText of the first layout.
    public TextView incorrectCountText;
    public final LinearLayout chartLayout;
    public final RecyclerView historyList;
    public final LinearLayout legendLayout;
    public final View footerDivider;
    public final LinearLayout statsLayout;
    public final Button reportButton;
    public final TextView noteText;
    /**
     * Declared Object because the constructors pass unrelated types: a TextView and a
     * TestAnalysisBinding from the first, a NoNetworkBinding and an ImageView from the second, so
     * test with instanceof before casting extraBinding or sectionBinding.
     */
    public final Object extraBinding;
    public final TextView captionText;
    public final TextView headingText;
    /**
     * Typed ViewGroup so it can hold the BarChart of the first layout or the RecyclerView of the
     * second; pieChartHolder likewise holds a PieChart or a PlayerView.
     */
    public final ViewGroup barChartHolder;
    public final NestedScrollView scrollView;
    public final ViewGroup pieChartHolder;
    public final LinearLayout bottomLayout;
    public final TextView footerText;
    public final TextView signText;
    public final Object sectionBinding;
    /** The second layout's action button, as the course detail's request-access click names it. */
    public Button requestAccessButton;

    /**
     * Builds the first layout's binding. Java requires every final field to be assigned here,
     * while the non-final requestAccessButton keeps its default null, so code reading it must
     * allow for that.
     */
    public ChartDashboardBinding(
            @NonNull NestedScrollView scrollView,
            @NonNull TextView labelText,
            @NonNull ImageView iconView,
            @NonNull TextView valueText,
            @NonNull BarChart barChartHolder,
            @NonNull PieChart pieChartHolder,
            @NonNull TextView minText,
            @NonNull TextView maxText,
            @NonNull TextView avgText,
            @NonNull TextView totalText,
            @NonNull TextView captionText,
            @NonNull LinearLayout summaryLayout,
            @NonNull TextView headingText,
            @NonNull LinearLayout chartLayout,
            @NonNull TextView footerText,
            @NonNull LinearLayout legendLayout,
            @NonNull LinearLayout statsLayout,
            @NonNull RecyclerView historyList,
            @NonNull TextView signText,
            @NonNull LinearLayout bottomLayout,
            @NonNull ImageView arrowView,
            @NonNull TextView leftPanel,
            @NonNull TestAnalysisBinding sectionBinding,
            @NonNull CardView cardView,
            @NonNull TextView rightPanel,
            @NonNull TextView footerDivider,
            @NonNull TextView noteText,
            @NonNull Button actionButton,
            @NonNull Button reportButton,
            @NonNull TextView extraBinding
    ) {
        this.scrollView = scrollView;
        // The totalText argument is kept only under this alias, because the totalText field itself
        // receives footerText further down.
        this.incorrectCountText = totalText;
        this.labelText = labelText;
        this.iconView = iconView;
        this.valueText = valueText;

        this.barChartHolder = barChartHolder;
        this.pieChartHolder = pieChartHolder;

        this.minText = minText;
        this.maxText = maxText;
        this.avgText = avgText;
        // The rank that showRankInfo writes goes to the rank view, not the incorrect count's.
        this.totalText = footerText;

        this.captionText = captionText;
        this.summaryLayout = summaryLayout;
        this.headingText = headingText;

        this.chartLayout = chartLayout;
        // Same view as the totalText field, so text written through either name lands in one
        // TextView.
        this.footerText = footerText;
        this.legendLayout = legendLayout;

        this.statsLayout = statsLayout;
        this.historyList = historyList;

        this.signText = signText;
        this.bottomLayout = bottomLayout;
        this.arrowView = arrowView;

        // A TextView is stored here, so casting leftPanel to RelativeLayout, as would suit the
        // second layout, throws ClassCastException for this one.
        this.leftPanel = leftPanel;
        this.sectionBinding = sectionBinding;

        this.cardView = cardView;
        this.rightPanel = rightPanel;

        this.footerDivider = footerDivider;
        this.noteText = noteText;
        this.actionButton = actionButton;

        this.reportButton = reportButton;
        this.extraBinding = extraBinding;
    }

    /**
     * Builds the second layout's binding. incorrectCountText stays null here, so code shared by
     * both layouts can test it, or requestAccessButton, to tell which one it has.
     */
    public ChartDashboardBinding(
            @NonNull RelativeLayout leftPanel,
            @NonNull RelativeLayout rightPanel,
            @NonNull ImageView iconView,
            @NonNull Button actionButton,
            @NonNull TextView labelText,
            @NonNull TextView valueText,
            @NonNull CardView cardView,
            @NonNull ImageView arrowView,
            @NonNull LinearLayout summaryLayout,
            @NonNull TextView minText,
            @NonNull TextView maxText,
            @NonNull TextView avgText,
            @NonNull TextView totalText,
            @NonNull LinearLayout chartLayout,
            @NonNull RecyclerView historyList,
            @NonNull LinearLayout legendLayout,
            @NonNull RecyclerView footerDivider,
            @NonNull LinearLayout statsLayout,
            @NonNull Button reportButton,
            @NonNull Button noteText,
            @NonNull NoNetworkBinding extraBinding,
            @NonNull TextView captionText,
            @NonNull TextView headingText,
            @NonNull RecyclerView barChartHolder,
            @NonNull NestedScrollView scrollView,
            @NonNull PlayerView pieChartHolder,
            @NonNull LinearLayout bottomLayout,
            @NonNull TextView footerText,
            @NonNull TextView signText,
            @NonNull ImageView sectionBinding
    ) {
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.iconView = iconView;
        this.actionButton = actionButton;
        // Same Button as actionButton, so listeners or state set through either name reach one
        // view.
        this.requestAccessButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.cardView = cardView;
        this.arrowView = arrowView;
        this.summaryLayout = summaryLayout;
        this.minText = minText;
        this.maxText = maxText;
        this.avgText = avgText;
        this.totalText = totalText;
        this.chartLayout = chartLayout;
        this.historyList = historyList;
        this.legendLayout = legendLayout;
        this.footerDivider = footerDivider;
        this.statsLayout = statsLayout;
        this.reportButton = reportButton;
        // The field is declared TextView, and a Button fits because Button extends TextView.
        this.noteText = noteText;
        this.extraBinding = extraBinding;
        this.captionText = captionText;
        this.headingText = headingText;
        this.barChartHolder = barChartHolder;
        this.scrollView = scrollView;
        this.pieChartHolder = pieChartHolder;
        this.bottomLayout = bottomLayout;
        this.footerText = footerText;
        this.signText = signText;
        // An ImageView in this layout, where the first constructor stored a TestAnalysisBinding.
        this.sectionBinding = sectionBinding;
    }

}
