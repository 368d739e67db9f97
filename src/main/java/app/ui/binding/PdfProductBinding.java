/*
 * Binds several product and list layouts through one class. Each constructor sets a different
 * layoutVariant and spreads its views over the same shared fields, whose names often differ from
 * the view stored. inflate is the only factory here: it inflates element_pdf_product, finds its
 * children by id in a fixed order, throws on the first missing one and builds a variant 3
 * instance. Because field types vary by variant, viewButton and buyButton are plain Object and
 * several others plain View, so callers cast according to layoutVariant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.NoDataBinding;
import androidx.viewbinding.ViewBindings;

public final class PdfProductBinding {
    // Tells which of the merged layouts this instance holds
    public final int layoutVariant;
    public final LinearLayout container;
    public final View coverView;
    public final View cardView;
    public final View demoButton;
    public final TextView expiresOnText;
    public final View thumbnailView;
    public final TextView mrpText;
    /**
     * Object because variants 0 and 1 store an included CardSliderLayoutBinding here rather than a
     * view.
     */
    public final Object viewButton;
    public final TextView priceText;
    public final TextView shareText;
    public final View shareLayout;
    /**
     * Object because variant 0 stores a NoDataBinding here; the other variants hold a view, a
     * WebView in variant 1.
     */
    public final Object buyButton;
    /** The view button of the e-book card (variant 3), under the name StudyClickListener2 uses. */
    public View openButton;

    /**
     * Variant 4 constructor: every field takes the parameter of the same name, all of them
     * TextViews except the LinearLayout container and demoButton.
     */
    public PdfProductBinding(LinearLayout container,
                             TextView expiresOnText,
                             TextView mrpText,
                             TextView priceText,
                             TextView shareText,
                             LinearLayout demoButton,
                             TextView cardView,
                             TextView thumbnailView,
                             TextView coverView,
                             TextView shareLayout,
                             TextView buyButton,
                             TextView viewButton) {
        // Every constructor sets layoutVariant first, and it is the only way callers can tell
        // which widget types the shared fields hold.
        this.layoutVariant = 4;
        this.container = container;
        this.expiresOnText = expiresOnText;
        this.mrpText = mrpText;
        this.priceText = priceText;
        this.shareText = shareText;
        this.demoButton = demoButton;
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.coverView = coverView;
        this.shareLayout = shareLayout;
        this.buyButton = buyButton;
        this.viewButton = viewButton;
    }

    /**
     * Inflates with the given parent for layout params but does not attach, so the caller must add
     * the root itself. Each lookup sets id first, so if, for example, the demo button is missing,
     * the exception names that id.
     */
    public static PdfProductBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.element_pdf_product, parent, false);
        int id = R.id.buy;
        Button buyButton = (Button) ViewBindings.findChildViewById(root, R.id.buy);
        if (buyButton != null) {
            id = R.id.demo;
            Button demoButton = (Button) ViewBindings.findChildViewById(root, R.id.demo);
            if (demoButton != null) {
                id = R.id.expires_on;
                MaterialTextView expiresOnText = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.expires_on);
                if (expiresOnText != null) {
                    id = R.id.image;
                    ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(root, R.id.image);
                    if (thumbnailView != null) {
                        // The root is cast to CardView only after four lookups succeed; a root of
                        // another type throws ClassCastException here.
                        CardView container = (CardView) root;
                        id = R.id.mrp;
                        TextView mrpText = (TextView) ViewBindings.findChildViewById(root, R.id.mrp);
                        if (mrpText != null) {
                            id = R.id.price;
                            TextView priceText = (TextView) ViewBindings.findChildViewById(root, R.id.price);
                            if (priceText != null) {
                                id = R.id.price_layout;
                                LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.price_layout);
                                if (priceLayout != null) {
                                    id = R.id.share_layout;
                                    LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.share_layout);
                                    if (shareLayout != null) {
                                        id = R.id.title;
                                        TextView shareText = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                                        if (shareText != null) {
                                            id = R.id.view;
                                            Button viewButton = (Button) ViewBindings.findChildViewById(root, R.id.view);
                                            if (viewButton != null) {
                                                // The argument types select the variant 3
                                                // constructor, where the CardView passed sixth is
                                                // not stored. buyButton takes the coverView
                                                // argument, so coverView and buyButton both hold the
                                                // buy button. The rest land as follows: demo in
                                                // thumbnailView, expires_on in shareText, image in
                                                // shareLayout, mrp in expiresOnText, price in
                                                // mrpText, price_layout in container, share_layout
                                                // in demoButton, title in priceText, and view in
                                                // both viewButton and openButton.
                                                return new PdfProductBinding(container, buyButton, demoButton, expiresOnText, thumbnailView, container, mrpText, priceText, priceLayout, shareLayout, shareText, viewButton);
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
        // Reached on any null lookup; the message carries the full resource name of the last
        // recorded id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Variant 2 constructor: its first CardView argument goes to cardView, where getCardView reads
     * it, and the LinearLayout argument fills container.
     */
    public PdfProductBinding(CardView thumbnailView,
                             ImageView shareLayout,
                             ImageView demoButton,
                             ImageView coverView,
                             CardView cardView,
                             ImageView expiresOnText,
                             TextView mrpText,
                             LinearLayout priceText,
                             TextView shareText,
                             CardView thumbnailLayout,
                             TextView coverLayout,
                             TextView title) {
        this.layoutVariant = 2;
        this.cardView = thumbnailView;
        this.thumbnailView = shareLayout;
        this.coverView = demoButton;
        this.shareLayout = coverView;
        this.demoButton = cardView;
        this.buyButton = expiresOnText;
        this.expiresOnText = mrpText;
        this.container = priceText;
        this.mrpText = shareText;
        // viewButton gets a second CardView here, so in this variant it holds a view rather than
        // an included binding.
        this.viewButton = thumbnailLayout;
        this.priceText = coverLayout;
        this.shareText = title;
    }

    /**
     * Variant 1 constructor: viewButton holds the included CardSliderLayoutBinding, buyButton a
     * WebView, and cardView a CheckBox.
     */
    public PdfProductBinding(LinearLayout container,
                             Button thumbnailView,
                             CheckBox demoButton,
                             LinearLayout coverView,
                             TextView shareLayout,
                             LinearLayout cardView,
                             TextView expiresOnText,
                             CardSliderLayoutBinding mrpText,
                             TextView priceText,
                             TextView shareText,
                             TextView faqQuestion,
                             WebView faqAnswer) {
        this.layoutVariant = 1;
        this.container = container;
        this.coverView = thumbnailView;
        this.cardView = demoButton;
        this.demoButton = coverView;
        this.expiresOnText = shareLayout;
        this.thumbnailView = cardView;
        this.mrpText = expiresOnText;
        this.viewButton = mrpText;
        this.priceText = priceText;
        this.shareText = shareText;
        this.shareLayout = faqQuestion;
        this.buyButton = faqAnswer;
    }

    /**
     * Both branches read cardView. Only variants 2 and 3 store a CardView there, so for the others
     * the cast throws ClassCastException.
     */
    public final CardView getCardView() {
        switch (this.layoutVariant) {
            case 2:
                return (CardView) this.cardView;
            default:
                return (CardView) this.cardView;
        }
    }

    /**
     * Variant 0 constructor: the RelativeLayout named container goes to cardView and a
     * LinearLayout to container, and two fields hold included bindings, NoDataBinding in buyButton
     * and CardSliderLayoutBinding in viewButton.
     */
    public PdfProductBinding(RelativeLayout container,
                             TextView firstName,
                             RelativeLayout image,
                             Button icon,
                             RecyclerView title,
                             LinearLayout expiresOnText,
                             LinearLayout mrpText,
                             NoDataBinding priceText,
                             TextView shareText,
                             CardSliderLayoutBinding faqQuestion,
                             TextView faqAnswer,
                             TextView layout) {
        this.layoutVariant = 0;
        this.cardView = container;
        this.expiresOnText = firstName;
        this.thumbnailView = image;
        this.coverView = icon;
        this.shareLayout = title;
        this.container = expiresOnText;
        this.demoButton = mrpText;
        this.buyButton = priceText;
        this.mrpText = shareText;
        this.viewButton = faqQuestion;
        this.priceText = faqAnswer;
        this.shareText = layout;
    }

    /**
     * Variant 6 constructor: parameter names match fields, so the RelativeLayout argument becomes
     * cardView and the three CardView arguments fill thumbnailView, coverView and shareLayout.
     */
    public PdfProductBinding(CardView thumbnailView,
                             TextView expiresOnText,
                             CardView coverView,
                             CardView shareLayout,
                             RelativeLayout cardView,
                             TextView mrpText,
                             ImageView demoButton,
                             TextView priceText,
                             ImageView buyButton,
                             LinearLayout container,
                             TextView shareText,
                             TextView viewButton) {
        this.layoutVariant = 6;
        this.thumbnailView = thumbnailView;
        this.expiresOnText = expiresOnText;
        this.coverView = coverView;
        this.shareLayout = shareLayout;
        this.cardView = cardView;
        this.mrpText = mrpText;
        this.demoButton = demoButton;
        this.priceText = priceText;
        this.buyButton = buyButton;
        this.container = container;
        this.shareText = shareText;
        this.viewButton = viewButton;
    }

    public PdfProductBinding(CardView cardView,
                             Button coverView,
                             Button thumbnailView,
                             MaterialTextView shareText,
                             ImageView shareLayout,
                             CardView buyButton,
                             TextView expiresOnText,
                             TextView mrpText,
                             LinearLayout container,
                             LinearLayout demoButton,
                             TextView priceText,
                             Button viewButton) {
        this.layoutVariant = 3;
        this.cardView = cardView;
        this.coverView = coverView;
        this.thumbnailView = thumbnailView;
        this.shareText = shareText;
        this.shareLayout = shareLayout;
        this.buyButton = coverView;
        this.expiresOnText = expiresOnText;
        this.mrpText = mrpText;
        this.container = container;
        this.demoButton = demoButton;
        this.priceText = priceText;
        this.viewButton = viewButton;
        // openButton is assigned only here, so it is null in every other variant.
        this.openButton = viewButton;
    }

    /**
     * Variant 5 constructor: cardView and demoButton each take a SwipeRefreshLayout, and
     * shareLayout, coverView and buyButton each take a RecyclerView.
     */
    public PdfProductBinding(SwipeRefreshLayout cardView,
                             TextView expiresOnText,
                             RecyclerView shareLayout,
                             ImageView thumbnailView,
                             TextView mrpText,
                             LinearLayout container,
                             TextView priceText,
                             RecyclerView coverView,
                             SwipeRefreshLayout demoButton,
                             TextView shareText,
                             RecyclerView buyButton,
                             TextView viewButton) {
        this.layoutVariant = 5;
        this.cardView = cardView;
        this.expiresOnText = expiresOnText;
        this.shareLayout = shareLayout;
        this.thumbnailView = thumbnailView;
        this.mrpText = mrpText;
        this.container = container;
        this.priceText = priceText;
        this.coverView = coverView;
        this.demoButton = demoButton;
        this.shareText = shareText;
        this.buyButton = buyButton;
        this.viewButton = viewButton;
    }
}
