package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.CardSliderLayoutBinding;
import app.ui.binding.SocialsBinding;
import app.ui.card.CardBinding;
import com.smarteist.autoimageslider.SliderView;

/** The views of HomeFragment2's layout, under the names the screen uses. */
public final class SliderItemAdapter implements ViewBinding {
    public final LinearLayout rootLayout;
    /** The card slider (card_slider_layout). */
    public final CardSliderLayoutBinding viewDemoButton;
    /** The courses' layout and list (course_layout, course_recycler). */
    public final LinearLayout nameLayout;
    public final RecyclerView expiresOnText;
    /** The help button (get_help). */
    public final Button buyButton;
    /** The language picker (language_holder). */
    public final RelativeLayout imageView;
    /** The recent videos' layout and list. */
    public final LinearLayout priceLayout;
    public final RecyclerView offerPriceText;
    /** The plain slider. */
    public final SliderView priceView;
    public final SocialsBinding socials;
    /** The testimonials (an included CardBinding). */
    public final CardBinding subtitleText;
    /** The tiles grid (tiles_recycler). */
    public final RecyclerView shareButton;
    /** The greeting with the user's name (usernamemain). */
    public final TextView nameText;
    public final LinearLayout watermarkLayout;

    public SliderItemAdapter(LinearLayout rootLayout, CardSliderLayoutBinding viewDemoButton, LinearLayout nameLayout, RecyclerView expiresOnText, Button buyButton, RelativeLayout imageView, LinearLayout priceLayout, RecyclerView offerPriceText, SliderView priceView, SocialsBinding socials, CardBinding subtitleText, RecyclerView shareButton, TextView nameText, LinearLayout watermarkLayout) {
        this.rootLayout = rootLayout;
        this.viewDemoButton = viewDemoButton;
        this.nameLayout = nameLayout;
        this.expiresOnText = expiresOnText;
        this.buyButton = buyButton;
        this.imageView = imageView;
        this.priceLayout = priceLayout;
        this.offerPriceText = offerPriceText;
        this.priceView = priceView;
        this.socials = socials;
        this.subtitleText = subtitleText;
        this.shareButton = shareButton;
        this.nameText = nameText;
        this.watermarkLayout = watermarkLayout;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
