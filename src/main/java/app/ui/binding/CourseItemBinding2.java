/*
 * Holds the views of three layouts in generic slots, told apart by layoutId: a purchasable item
 * row (0), a form with a ScrollView (1), and a screen of lists, a slider and nested bindings (2).
 * bind looks up the row's children by resource id and builds layout 0; the other two come from
 * direct construction. Layouts 0 and 1 also copy views into the named non-final fields. Layout 2
 * sets none of them, so they stay null there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import app.ui.card.CardBinding;

import co.april2019.sank.R;

import com.google.android.material.textview.MaterialTextView;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

public final class CourseItemBinding2 {
    /**
     * 0 for the row built by bind, 1 for the form, 2 for the list screen; getRootLayout switches
     * on it but answers rootLayout in every case.
     */
    public final int layoutId;
    /**
     * In layouts 0 and 2 this is the root passed first; in layout 1 it is the LinearLayout passed
     * eleventh, while the ScrollView passed first goes to firstView.
     */
    public final LinearLayout rootLayout;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final LinearLayout firstLayout;
    public final TextView textView;
    public final View fourthView;
    public final View fifthView;
    public final LinearLayout secondLayout;
    public final View sixthView;
    public final LinearLayout thirdLayout;
    /**
     * Object-typed so layouts can put non-view values here: firstItem is the share_tv TextView in
     * layout 0, a CircleImageView in layout 1 and an IncludedBinding in layout 2.
     */
    public final Object firstItem;
    public final Object secondItem;
    public final Object thirdItem;

    // The test-series row's names (layout 0): the row layout, logo, title, subtitle and share layout.
    public View nameLayout;
    public View imageView;
    public TextView nameText;
    public View subtitleText;
    public View shareLayout;
    // The help form (layoutId 1) under the names the help screen uses.
    public View shareText, expiresOnText, priceLayout, offerPriceText, priceView, viewDemoButton;

    /**
     * bind passes the root LinearLayout both as linearLayout and as linearLayout2, so rootLayout,
     * firstLayout and nameLayout all end up as the same view.
     */
    public CourseItemBinding2(LinearLayout linearLayout, Button button, MaterialTextView materialTextView, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout3, ImageButton imageButton, LinearLayout linearLayout4, TextView textView4, TextView textView5, Button button2) {
        this.layoutId = 0;
        this.rootLayout = linearLayout;
        this.nameLayout = linearLayout2;
        this.imageView = imageView;
        this.nameText = textView;
        // subtitleText and secondItem both hold the subtitle view, textView5.
        this.subtitleText = textView5;
        this.shareLayout = linearLayout4;
        this.firstView = button;
        this.secondView = materialTextView;
        this.thirdView = imageView;
        this.firstLayout = linearLayout2;
        this.textView = textView;
        this.fourthView = textView2;
        this.fifthView = textView3;
        this.secondLayout = linearLayout3;
        this.sixthView = imageButton;
        this.thirdLayout = linearLayout4;
        this.firstItem = textView4;
        this.secondItem = textView5;
        this.thirdItem = button2;
    }

    /**
     * Looks up buy, expires_on, image, name, offer_price, price, price_layout, share,
     * share_layout, share_tv, subtitle and view_demo in that order. id always holds the id being
     * tried, so on the first null the exception names that view and no binding is returned.
     */
    public static CourseItemBinding2 bind(View view) {
        int id = R.id.buy;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.expires_on;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (materialTextView != null) {
                id = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    // The row root doubles as the name layout; a root that is not a LinearLayout
                    // fails here with ClassCastException, not with the missing-view error.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.offer_price;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.price;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.price_layout;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout2 != null) {
                                    id = R.id.share;
                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                    if (imageButton != null) {
                                        id = R.id.share_layout;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout3 != null) {
                                            id = R.id.share_tv;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                id = R.id.subtitle;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView5 != null) {
                                                    id = R.id.view_demo;
                                                    Button button2 = (Button) ViewBindings.findChildViewById(view, id);
                                                    if (button2 != null) {
                                                        return new CourseItemBinding2(linearLayout, button, materialTextView, imageView, linearLayout, textView, textView2, textView3, linearLayout2, imageButton, linearLayout3, textView4, textView5, button2);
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
        // Reached only after a lookup returned null; getResourceName turns the last id tried into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * For layout 1 this answers the LinearLayout passed eleventh, not the ScrollView kept in
     * firstView.
     */
    public final LinearLayout getRootLayout() {
        switch (this.layoutId) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /**
     * Layout 1 maps the form's widgets onto the row's names: the Spinner becomes expiresOnText,
     * the CircleImageView shareText, and EditTexts become priceView, subtitleText and
     * viewDemoButton. Readers get View and must cast. editText4 has only its slot, sixthView.
     */
    public CourseItemBinding2(ScrollView scrollView, TextView textView, TextView textView2, EditText editText, ImageView imageView, Spinner spinner, EditText editText2, CircleImageView circleImageView, EditText editText3, EditText editText4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        this.layoutId = 1;
        this.firstView = scrollView;
        this.textView = textView;
        this.fourthView = textView2;
        this.thirdItem = editText;
        this.thirdView = imageView;
        this.secondView = spinner;
        this.fifthView = editText2;
        this.firstItem = circleImageView;
        this.secondItem = editText3;
        this.sixthView = editText4;
        this.rootLayout = linearLayout;
        this.firstLayout = linearLayout2;
        this.secondLayout = linearLayout3;
        this.thirdLayout = linearLayout4;
        this.nameText = textView;
        this.offerPriceText = textView2;
        this.priceView = editText;
        this.imageView = imageView;
        this.expiresOnText = spinner;
        this.subtitleText = editText2;
        this.shareText = circleImageView;
        this.viewDemoButton = editText3;
        this.nameLayout = linearLayout2;
        this.priceLayout = linearLayout3;
        this.shareLayout = linearLayout4;
    }

    /**
     * Layout 2 fills slots only: a ToolbarBinding in thirdItem, an IncludedBinding in firstItem, a
     * CardBinding in secondItem, and RecyclerViews in secondView, fourthView and sixthView. Every
     * named field stays null.
     */
    public CourseItemBinding2(LinearLayout linearLayout, ToolbarBinding toolbarBinding, LinearLayout linearLayout2, RecyclerView recyclerView, Button button, RelativeLayout relativeLayout, LinearLayout linearLayout3, RecyclerView recyclerView2, SliderView sliderView, IncludedBinding includedBinding, CardBinding cardBinding, RecyclerView recyclerView3, TextView textView, LinearLayout linearLayout4) {
        this.layoutId = 2;
        this.rootLayout = linearLayout;
        this.thirdItem = toolbarBinding;
        this.firstLayout = linearLayout2;
        this.secondView = recyclerView;
        this.firstView = button;
        this.thirdView = relativeLayout;
        this.secondLayout = linearLayout3;
        this.fourthView = recyclerView2;
        this.fifthView = sliderView;
        this.firstItem = includedBinding;
        this.secondItem = cardBinding;
        this.sixthView = recyclerView3;
        this.textView = textView;
        this.thirdLayout = linearLayout4;
    }
}
