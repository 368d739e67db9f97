package app.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

import com.github.islamkhsh.CardSliderViewPager;

/**
 * The testimonials block, the pricing-plan sheet, and the cards and screens made of a root and
 * two children. Each child is reachable under the names the callers use for it.
 */
public final class CardBinding {
    // BEGIN-FIELDS
    public final View root;
    public final int variant;
    public Object buttonView;
    public Object firstChild;
    public Object firstView;
    public Object image;
    public Object list;
    public Object name;
    public Object pager;
    public Object recycler;
    /** The pricing-plan sheet's list, typed for the callers that use it as a list. */
    public RecyclerView recyclerView;
    public Object secondChild;
    public Object secondView;
    public Object tabLayout;
    public Object tabs;
    public Object testimonialSlider;
    /** The testimonials block's slider, typed for the callers that set its adapter. */
    public CardSliderViewPager testimonialsPager;
    public Object title;
    public Object titleView;
    public Object viewPager;

    public CardBinding(View root, Object part1, Object part2, int variant) {
        this.root = root;
        this.variant = variant;
        this.firstChild = part1;
        this.secondChild = part2;
        // Each variant is one layout; its children go to the names its callers use.
        switch (variant) {
            case 0:
                this.title = part1;
                this.testimonialSlider = part2;
                this.viewPager = part2;
                this.testimonialsPager = (CardSliderViewPager) part2;
                break;
            case 1:
                this.list = part1;
                this.recycler = part1;
                this.recyclerView = (RecyclerView) part1;
                this.title = part2;
                break;
            case 5:
                this.buttonView = part1;
                this.titleView = part2;
                break;
            case 8:
                this.firstView = part1;
                this.secondView = part2;
                break;
            case 10:
                this.pager = part1;
                this.tabs = part2;
                break;
            case 11:
                this.tabLayout = part1;
                this.viewPager = part2;
                break;
            case 12:
                this.image = part1;
                this.name = part2;
                break;
            default:
                break;
        }
    }
    // END-FIELDS

    public View getRoot() {
        return root;
    }

    /** The testimonials block: its title and the slider of testimonials. */
    public static CardBinding bind(View view) {
        int id = R.id.testimonials_title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.testimonial_slider;
            CardSliderViewPager slider = (CardSliderViewPager) ViewBindings.findChildViewById(view, id);
            if (slider != null) {
                return new CardBinding(view, title, slider, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** The pricing-plan sheet: the list of plans and its title. */
    public static CardBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.sheet_pricing_plans, null, false);
        int id = R.id.pricing_plans_recycler;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recycler != null) {
            id = R.id.pricing_plans_title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new CardBinding(view, recycler, title, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
