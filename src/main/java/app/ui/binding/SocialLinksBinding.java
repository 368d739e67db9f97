/*
 * Holds the child views of six different layouts in one class. Each constructor stamps its own
 * variant number from 0 to 5 and fills the shared generic fields; variants 1, 3 and 5 also fill
 * some role-named fields. bind reads thirteen children of an existing view by id, throws a
 * NullPointerException naming the first one missing, and yields variant 5. middleItem is typed
 * Object because variant 1 stores a PdfViewHolder there while the other variants store views.
 * getLinearRoot and getRelativeRoot cast the stored view, so each succeeds only for variants whose
 * layout has the matching type.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputEditText;

import pl.droidsonroids.gif.GifImageView;
import androidx.viewbinding.ViewBindings;

public final class SocialLinksBinding {
    // Which of the layouts this holder was built for; the fields below hold different views per layout
    public final int variant;
    /**
     * A LinearLayout in variants 2 and 5, and a RelativeLayout in variants 0, 1, 3 and 4.
     */
    public final ViewGroup rootLayout;
    /**
     * Returned by getLinearRoot in variant 4, where it is a LinearLayout. Variant 5 stores the
     * facebook icon here and variant 0 a CheckBox.
     */
    public final View leadingView;
    /**
     * Holds follow_us_text in variant 5.
     */
    public final TextView titleText;
    public final View subtitleView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    /**
     * In variant 5 this is the root layout again, because bind passes root for it.
     */
    public final View fifthView;
    /**
     * The socials RecyclerView in variant 5; cast it to the layout's type before use.
     */
    public final Object middleItem;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;
    public final View ninthView;
    /**
     * A ProgressBar in variants 0, 1 and 2, the whatsapp icon in variant 5 and a LinearLayout in
     * variant 3.
     */
    public final View progressView;
    public final View trailingView;

    // Variant 5 only: the views of the social links block under their own names and types.
    public ImageView facebookIcon;
    /**
     * Typed View because variant 3 stores a TextView here and variant 5 an ImageView; the same
     * holds for telegramIcon and twitterIcon.
     */
    public View instagramIcon;
    public ImageView linkedinIcon;
    public ImageView emailIcon;
    public LinearLayout socialLayout;
    public RecyclerView socialRecycler;
    public View telegramIcon;
    /**
     * Variant 5 puts the telephone icon here; telephoneIcon itself is set only in variant 3.
     */
    public View extraView;
    public View twitterIcon;
    public ImageView webIcon;
    public ImageView whatsappIcon;
    public ImageView youtubeIcon;
    // The test paper row (variant 3) and the OMR screen (variant 1) under the names their callers use.
    public TextView followUsText;
    /**
     * Set only by variant 3 and typed View, so callers cast to that layout's types: telephoneIcon,
     * mrpText and upcomingTextView are TextViews, upcomingLayout is a LinearLayout and cardView is
     * a CardView.
     */
    public View telephoneIcon, mrpText, upcomingLayout, upcomingTextView, cardView;
    /**
     * Set only by variant 1, to the same ProgressBar as progressView.
     */
    public ProgressBar progressBar;

    /**
     * Variant 5, which bind builds. The role-named fields repeat the generic ones, so both names
     * reach one view.
     */
    public SocialLinksBinding(LinearLayout rootLayout, ImageView leadingView, TextView titleText, ImageView subtitleView, ImageView secondView, ImageView thirdView, LinearLayout fourthView,
            LinearLayout fifthView, RecyclerView middleItem, ImageView sixthView, ImageView seventhView, ImageView eighthView, ImageView ninthView, ImageView progressView,
            ImageView trailingView) {
        variant = 5;
        this.rootLayout = rootLayout;
        this.leadingView = leadingView;
        this.titleText = titleText;
        this.subtitleView = subtitleView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.middleItem = middleItem;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.progressView = progressView;
        this.trailingView = trailingView;
        this.facebookIcon = leadingView;
        this.instagramIcon = subtitleView;
        this.linkedinIcon = secondView;
        this.emailIcon = thirdView;
        this.socialLayout = fourthView;
        this.socialRecycler = middleItem;
        this.telegramIcon = sixthView;
        this.extraView = seventhView;
        this.twitterIcon = eighthView;
        this.webIcon = ninthView;
        this.whatsappIcon = progressView;
        this.youtubeIcon = trailingView;
    }

    /**
     * Lookups run in a fixed order and id is set before each one. A layout without telegram
     * therefore fails with telegram's resource name even if later ids are also absent.
     */
    public static SocialLinksBinding bind(View view) {
        int id = R.id.facebook;
        ImageView facebook = (ImageView) ViewBindings.findChildViewById(view, R.id.facebook);
        if (facebook != null) {
            id = R.id.follow_us_text;
            TextView followUsText = (TextView) ViewBindings.findChildViewById(view, R.id.follow_us_text);
            if (followUsText != null) {
                id = R.id.instagram;
                ImageView instagram = (ImageView) ViewBindings.findChildViewById(view, R.id.instagram);
                if (instagram != null) {
                    id = R.id.linkedin;
                    ImageView linkedin = (ImageView) ViewBindings.findChildViewById(view, R.id.linkedin);
                    if (linkedin != null) {
                        id = R.id.socialEmail;
                        ImageView socialEmail = (ImageView) ViewBindings.findChildViewById(view, R.id.socialEmail);
                        if (socialEmail != null) {
                            id = R.id.social_layout;
                            LinearLayout socialLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.social_layout);
                            if (socialLayout != null) {
                                // The cast requires view itself to be a LinearLayout. Otherwise a
                                // ClassCastException is thrown before socials_recycler is looked
                                // up.
                                LinearLayout root = (LinearLayout) view;
                                id = R.id.socials_recycler;
                                RecyclerView socialsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.socials_recycler);
                                if (socialsRecycler != null) {
                                    id = R.id.telegram;
                                    ImageView telegram = (ImageView) ViewBindings.findChildViewById(view, R.id.telegram);
                                    if (telegram != null) {
                                        id = R.id.telephone;
                                        ImageView telephone = (ImageView) ViewBindings.findChildViewById(view, R.id.telephone);
                                        if (telephone != null) {
                                            id = R.id.twitter;
                                            ImageView twitter = (ImageView) ViewBindings.findChildViewById(view, R.id.twitter);
                                            if (twitter != null) {
                                                id = R.id.web;
                                                ImageView web = (ImageView) ViewBindings.findChildViewById(view, R.id.web);
                                                if (web != null) {
                                                    id = R.id.whatsapp;
                                                    ImageView whatsapp = (ImageView) ViewBindings.findChildViewById(view,
                                                            R.id.whatsapp);
                                                    if (whatsapp != null) {
                                                        id = R.id.youtube;
                                                        ImageView youtube = (ImageView) ViewBindings.findChildViewById(view,
                                                                R.id.youtube);
                                                        if (youtube != null) {
                                                            // The argument types select the variant 5
                                                            // constructor. root is passed twice, as rootLayout
                                                            // and fifthView, and telephone lands in seventhView
                                                            // and extraView. twitter, web, whatsapp and youtube
                                                            // fill eighthView through trailingView.
                                                            return new SocialLinksBinding(root, facebook, followUsText, instagram, linkedin, socialEmail,
                                                                    socialLayout, root, socialsRecycler, telegram, telephone, twitter, web,
                                                                    whatsapp, youtube);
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
        }
        // Reached only after a null lookup, with id still naming that child.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Variant 4 returns leadingView because its rootLayout is a RelativeLayout. Variants 2 and 5
     * cast rootLayout successfully, while 0, 1 and 3 reach the default branch and throw
     * ClassCastException on their RelativeLayout root.
     */
    public final LinearLayout getLinearRoot() {
        switch (variant) {
            case 2:
                return (LinearLayout) rootLayout;
            case 4:
                return (LinearLayout) leadingView;
            default:
                return (LinearLayout) rootLayout;
        }
    }

    /**
     * Every branch casts rootLayout, so it works for variants 0, 1, 3 and 4 and throws
     * ClassCastException for 2 and 5, whose root is a LinearLayout.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 0:
                return (RelativeLayout) rootLayout;
            case 1:
                return (RelativeLayout) rootLayout;
            default:
                return (RelativeLayout) rootLayout;
        }
    }

    /**
     * Variant 4 sets none of the role-named fields; progressView and trailingView are plain Views
     * here.
     */
    public SocialLinksBinding(LinearLayout leadingView, LinearLayout secondView, LinearLayout thirdView, ImageView fourthView, TextView titleText, TextView subtitleView, TextView fifthView,
            TextView middleItem, TextView sixthView, TextView seventhView, TextView eighthView, ImageView ninthView, RelativeLayout rootLayout, View progressView, View trailingView) {
        variant = 4;
        this.leadingView = leadingView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.titleText = titleText;
        this.subtitleView = subtitleView;
        this.fifthView = fifthView;
        this.middleItem = middleItem;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.trailingView = trailingView;
    }

    /**
     * Variant 3 fills the role-named fields from its arguments. secondView and middleItem get no
     * alias, and socialLayout here is the LinearLayout passed as progressView.
     */
    public SocialLinksBinding(RelativeLayout rootLayout, ImageView leadingView, ImageView secondView, CardView thirdView, TextView titleText, TextView subtitleView, TextView fourthView, TextView fifthView,
            LinearLayout middleItem, TextView sixthView, TextView seventhView, LinearLayout eighthView, TextView ninthView, LinearLayout progressView, TextView trailingView) {
        variant = 3;
        this.facebookIcon = leadingView;
        this.cardView = thirdView;
        this.followUsText = titleText;
        this.instagramIcon = subtitleView;
        this.telegramIcon = fourthView;
        this.telephoneIcon = fifthView;
        this.twitterIcon = sixthView;
        this.mrpText = seventhView;
        this.upcomingLayout = eighthView;
        this.upcomingTextView = ninthView;
        this.socialLayout = progressView;
        this.extraView = trailingView;
        this.rootLayout = rootLayout;
        this.leadingView = leadingView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.titleText = titleText;
        this.subtitleView = subtitleView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.middleItem = middleItem;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.progressView = progressView;
        this.trailingView = trailingView;
    }

    /**
     * Variant 2: fifthView is a GifImageView and progressView a ProgressBar. progressBar stays
     * null even though a ProgressBar is passed.
     */
    public SocialLinksBinding(LinearLayout rootLayout, LinearLayout leadingView, TextView titleText, LinearLayout secondView, TextView subtitleView, TextView thirdView, ImageView fourthView,
            GifImageView fifthView, LinearLayout middleItem, TextView sixthView, ProgressBar progressView, TextView seventhView, TextView eighthView, TextView ninthView, TextView trailingView) {
        variant = 2;
        this.rootLayout = rootLayout;
        this.leadingView = leadingView;
        this.titleText = titleText;
        this.secondView = secondView;
        this.subtitleView = subtitleView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.middleItem = middleItem;
        this.sixthView = sixthView;
        this.progressView = progressView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.trailingView = trailingView;
    }

    /**
     * Variant 0: parameter order differs from field order. The seventh parameter is eighthView, a
     * Spinner, and the last is seventhView. No role-named fields are set.
     */
    public SocialLinksBinding(RelativeLayout rootLayout, CheckBox leadingView, TextView titleText, EditText secondView, EditText thirdView, EditText fourthView, Spinner eighthView, EditText fifthView,
            TextView subtitleView, EditText middleItem, TextInputEditText ninthView, EditText sixthView, ProgressBar progressView, Button trailingView, EditText seventhView) {
        variant = 0;
        this.rootLayout = rootLayout;
        this.leadingView = leadingView;
        this.titleText = titleText;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.eighthView = eighthView;
        this.fifthView = fifthView;
        this.subtitleView = subtitleView;
        this.middleItem = middleItem;
        this.ninthView = ninthView;
        this.sixthView = sixthView;
        this.progressView = progressView;
        this.trailingView = trailingView;
        this.seventhView = seventhView;
    }

    /**
     * Variant 1 stores a PdfViewHolder in middleItem, and progressBar and progressView share the
     * same ProgressBar.
     */
    public SocialLinksBinding(RelativeLayout rootLayout, LinearLayout leadingView, ImageView secondView, RelativeLayout thirdView, ImageView fourthView, LinearLayout fifthView, PdfViewHolder middleItem,
            RecyclerView sixthView, RelativeLayout seventhView, PDFView eighthView, LinearLayout ninthView, ProgressBar progressView, TextView titleText, TextView subtitleView,
            TextView trailingView) {
        variant = 1;
        this.progressBar = progressView;
        this.rootLayout = rootLayout;
        this.leadingView = leadingView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.middleItem = middleItem;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.progressView = progressView;
        this.titleText = titleText;
        this.subtitleView = subtitleView;
        this.trailingView = trailingView;
    }
}
