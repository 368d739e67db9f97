/*
 * Keeps typed references to the study pass screen's views, including a nested
 * CardSliderLayoutBinding, and exposes the LinearLayout root. It does not implement ViewBinding
 * and has no bind method, so getRoot is an ordinary accessor and the caller supplies every view
 * through the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

/**
 * The study pass screen (fragment_study_pass): the layout MultiLayoutBinding2 holds as variant 6,
 * with each view under its own type.
 */
public final class StudyPassBinding {
    public final LinearLayout root;
    public final CardSliderLayoutBinding imageHolder;
    public final RelativeLayout firstView;
    public final NestedScrollView actionButton;
    public final FrameLayout cardContainer;
    public final SliderView pager;
    public final RecyclerView extraView;
    public final TextView textView;
    public final TextView titleView;

    /**
     * Arguments bind to fields by position only; textView and titleView are both TextView, so
     * swapping them still compiles.
     */
    public StudyPassBinding(LinearLayout root, CardSliderLayoutBinding imageHolder, RelativeLayout firstView, NestedScrollView actionButton, FrameLayout cardContainer, SliderView pager, RecyclerView extraView, TextView textView, TextView titleView) {
        this.root = root;
        this.imageHolder = imageHolder;
        this.firstView = firstView;
        this.actionButton = actionButton;
        this.cardContainer = cardContainer;
        this.pager = pager;
        this.extraView = extraView;
        this.textView = textView;
        this.titleView = titleView;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
