/*
 * Bundles the views of a social-links block: a root layout, one ImageView per network, a caption,
 * an inner layout and a RecyclerView for further links. There is no bind or inflate method, so
 * whoever constructs it must find each view and pass them in constructor order. getRoot hands
 * socialsRoot to the ViewBinding machinery.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The home screen's social-links block (the socials include): one icon a network and the list of further links; the root also as rootLayout. */
public final class SocialsBinding implements ViewBinding {
    public final LinearLayout socialsRoot;
    public final ImageView facebook;
    public final TextView followUsText;
    public final ImageView instagram;
    public final ImageView linkedin;
    public final ImageView socialEmail;
    public final LinearLayout socialLayout;
    /**
     * rootLayout is stored apart from socialsRoot and getRoot never returns it, so code that
     * attaches or removes the block as a whole goes through socialsRoot.
     */
    public final LinearLayout rootLayout;
    public final RecyclerView socialsRecycler;
    public final ImageView telegram;
    public final ImageView telephone;
    public final ImageView twitter;
    public final ImageView web;
    public final ImageView whatsapp;
    public final ImageView youtube;

    /**
     * Arguments bind by position and ten of them are ImageView, so two network icons passed in the
     * wrong order still compile and the mix-up surfaces only at run time.
     */
    public SocialsBinding(LinearLayout socialsRoot, ImageView facebook, TextView followUsText, ImageView instagram, ImageView linkedin, ImageView socialEmail, LinearLayout socialLayout, LinearLayout rootLayout, RecyclerView socialsRecycler, ImageView telegram, ImageView telephone, ImageView twitter, ImageView web, ImageView whatsapp, ImageView youtube) {
        this.socialsRoot = socialsRoot;
        this.facebook = facebook;
        this.followUsText = followUsText;
        this.instagram = instagram;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.rootLayout = rootLayout;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
    }

    @Override
    public View getRoot() {
        return socialsRoot;
    }
}
