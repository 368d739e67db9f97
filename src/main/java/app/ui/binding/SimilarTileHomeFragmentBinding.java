package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.CardSliderLayoutBinding;
import com.smarteist.autoimageslider.SliderView;

/** The dashboard home (tiles) screen: the card slider or the plain slider, the tiles grid, the language picker and the greeting. */
public final class SimilarTileHomeFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    /** The card slider (an included CardSliderLayoutBinding). */
    public final CardSliderLayoutBinding extraView;
    /** The tiles grid. */
    public final RecyclerView listView;
    /** The language picker. */
    public final RelativeLayout backgroundLayout;
    /** The plain slider's layout and the slider in it. */
    public final LinearLayout cardLayout;
    public final SliderView footerView;
    public final TextView title;
    /** The greeting with the user's name. */
    public final TextView scoreText;

    public SimilarTileHomeFragmentBinding(LinearLayout rootView, CardSliderLayoutBinding extraView, RecyclerView listView, RelativeLayout backgroundLayout, LinearLayout cardLayout, SliderView footerView, TextView title, TextView scoreText) {
        this.rootView = rootView;
        this.extraView = extraView;
        this.listView = listView;
        this.backgroundLayout = backgroundLayout;
        this.cardLayout = cardLayout;
        this.footerView = footerView;
        this.title = title;
        this.scoreText = scoreText;
    }

    public LinearLayout getContainer() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
