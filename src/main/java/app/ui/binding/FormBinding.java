/*
 * Holds view references for six different layouts in one type. Each constructor takes ten views in
 * its own order and types, stores them under shared generic field names and sets variant to a
 * number from 0 to 5. All six constructors have ten parameters, so Java picks one by the static
 * types of the arguments, and reordering a call's arguments can select another variant or fail to
 * compile. Fields typed View, ViewGroup or Object therefore hold different classes per variant,
 * and the upload-form aliases are set only by the variant 3 constructor.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.github.kexanie.library.MathView;
import app.ui.binding.NoNetworkBinding;

/**
 * One holder shared by six layouts; {@code variant} tells which constructor filled it.
 */
public final class FormBinding {

    /**
     * Set once by whichever constructor ran; it is the only record of which concrete classes sit
     * behind the generic fields.
     */
    public final int variant;

    public final LinearLayout rootView;
    /**
     * A LinearLayout in every variant except 2, where it holds a RecyclerView.
     */
    public final ViewGroup header;
    /**
     * A NoNetworkBinding in variants 0 and 2, an ImageView in 1 and 5, an EditText in 3 and a
     * MathView in 4.
     */
    public final Object centerItem;
    public final View listView;
    public final View extraLayout;
    public final View firstText;
    public final View secondText;
    public final View thirdText;
    public final View fourthText;
    /**
     * A CardSliderLayoutBinding in variants 0 to 2, a TextView in 3, a Button in 4 and a
     * LinearLayout in 5.
     */
    public final Object footerItem;
    // The subjective test upload form (variant 3) under the names its screen and click handler use.
    public View secondaryText, uploadTitle, primaryView, cameraUploadLayout, primaryLayout, secondaryLayout, uploadImageLayout, footerView;

    /**
     * variant 0
     */
    public FormBinding(
            LinearLayout rootView,
            LinearLayout header,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            NoNetworkBinding centerItem,
            RecyclerView listView,
            SwipeRefreshLayout extraLayout,
            TextView fourthText,
            CardSliderLayoutBinding footerItem
    ) {
        this.variant = 0;
        this.rootView = rootView;
        this.header = header;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.centerItem = centerItem;
        this.listView = listView;
        this.extraLayout = extraLayout;
        this.fourthText = fourthText;
        this.footerItem = footerItem;
    }

    /**
     * variant 1
     */
    public FormBinding(
            RelativeLayout firstText,
            LinearLayout rootView,
            Button secondText,
            LinearLayout header,
            ImageButton thirdText,
            RelativeLayout fourthText,
            ImageView centerItem,
            Button listView,
            ImageButton extraLayout,
            CardSliderLayoutBinding footerItem
    ) {
        // In this variant rootView is the second argument and firstText is a RelativeLayout, so
        // the generic names carry no fixed position or type across variants.
        this.variant = 1;
        this.firstText = firstText;
        this.rootView = rootView;
        this.secondText = secondText;
        this.header = header;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.centerItem = centerItem;
        this.listView = listView;
        this.extraLayout = extraLayout;
        this.footerItem = footerItem;
    }

    /**
     * variant 2
     */
    public FormBinding(
            LinearLayout rootView,
            TextView firstText,
            RecyclerView listView,
            NoNetworkBinding centerItem,
            TextView secondText,
            RecyclerView header,
            TextView thirdText,
            CardSliderLayoutBinding footerItem,
            TextView fourthText,
            RecyclerView extraLayout
    ) {
        this.variant = 2;
        this.rootView = rootView;
        this.firstText = firstText;
        this.listView = listView;
        this.centerItem = centerItem;
        this.secondText = secondText;
        this.header = header;
        this.thirdText = thirdText;
        this.footerItem = footerItem;
        this.fourthText = fourthText;
        this.extraLayout = extraLayout;
    }

    /**
     * variant 3
     */
    public FormBinding(
            LinearLayout rootView,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            EditText centerItem,
            TextView fourthText,
            LinearLayout header,
            TextView listView,
            LinearLayout extraLayout,
            TextView footerItem
    ) {
        this.variant = 3;
        // These aliases are non-final, and every other constructor leaves them null, so reading
        // them outside variant 3 yields null.
        this.secondaryText = firstText;
        this.uploadTitle = secondText;
        this.primaryView = centerItem;
        this.cameraUploadLayout = header;
        // primaryLayout receives the listView argument, which is a TextView in this variant.
        this.primaryLayout = listView;
        this.secondaryLayout = extraLayout;
        // secondaryLayout and uploadImageLayout both refer to the extraLayout argument, so the two
        // names point to one LinearLayout.
        this.uploadImageLayout = extraLayout;
        this.footerView = footerItem;
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.centerItem = centerItem;
        this.fourthText = fourthText;
        this.header = header;
        this.listView = listView;
        this.extraLayout = extraLayout;
        this.footerItem = footerItem;
    }

    /**
     * variant 4
     */
    public FormBinding(
            LinearLayout rootView,
            MathView firstText,
            ImageView secondText,
            MathView thirdText,
            ImageView fourthText,
            MathView centerItem,
            ImageView listView,
            LinearLayout header,
            MathView extraLayout,
            Button footerItem
    ) {
        // Variant 4 alternates MathViews and ImageViews across the text and item slots, and its
        // footerItem is a Button.
        this.variant = 4;
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.centerItem = centerItem;
        this.listView = listView;
        this.header = header;
        this.extraLayout = extraLayout;
        this.footerItem = footerItem;
    }

    /**
     * variant 5
     */
    public FormBinding(
            LinearLayout rootView,
            LinearLayout header,
            ImageView centerItem,
            ImageView listView,
            LinearLayout extraLayout,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText,
            LinearLayout footerItem
    ) {
        this.variant = 5;
        this.rootView = rootView;
        this.header = header;
        this.centerItem = centerItem;
        this.listView = listView;
        this.extraLayout = extraLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.footerItem = footerItem;
    }

    /**
     * Every case, including the default that variants 1 and 5 fall into, returns rootView, so the
     * root is the same LinearLayout whatever variant holds.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            case 2:
                return rootView;
            case 3:
                return rootView;
            case 4:
                return rootView;
            default:
                return rootView;
        }
    }
}
