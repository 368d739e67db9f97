/*
 * Binds the social-links layout by ID. bind looks up each required child under the given root and
 * fails fast with a NullPointerException naming the first ID it cannot find. Otherwise it builds a
 * binding that holds the root LinearLayout, ten network icons, iconsLayout and linksRecycler, so
 * callers use typed fields rather than repeated lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.april2019.sank.R;

/** The social links block: a row of network icons, or a grid of links. */
public final class SocialsLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView callIcon;
    public final ImageView discordIcon;
    public final ImageView emailIcon;
    public final ImageView facebookIcon;
    public final LinearLayout iconsLayout;
    public final ImageView instagramIcon;
    public final ImageView linkedinIcon;
    public final RecyclerView linksRecycler;
    public final ImageView telegramIcon;
    public final ImageView twitterIcon;
    public final ImageView whatsappIcon;
    public final ImageView youtubeIcon;

    /**
     * Ten parameters share the ImageView type and are matched only by position; bind passes them
     * in the order the fields are declared, so change the field list, this signature and the call
     * in bind together.
     */
    public SocialsLayoutBinding(LinearLayout root, ImageView callIcon, ImageView discordIcon, ImageView emailIcon, ImageView facebookIcon, LinearLayout iconsLayout, ImageView instagramIcon, ImageView linkedinIcon, RecyclerView linksRecycler, ImageView telegramIcon, ImageView twitterIcon, ImageView whatsappIcon, ImageView youtubeIcon) {
        this.root = root;
        this.callIcon = callIcon;
        this.discordIcon = discordIcon;
        this.emailIcon = emailIcon;
        this.facebookIcon = facebookIcon;
        this.iconsLayout = iconsLayout;
        this.instagramIcon = instagramIcon;
        this.linkedinIcon = linkedinIcon;
        this.linksRecycler = linksRecycler;
        this.telegramIcon = telegramIcon;
        this.twitterIcon = twitterIcon;
        this.whatsappIcon = whatsappIcon;
        this.youtubeIcon = youtubeIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in a fixed order, call_icon first and youtube_icon last, and stop at the first
     * miss; if both discord_icon and email_icon are absent, the exception names only discord_icon.
     * The cast of view to LinearLayout happens only after all twelve lookups succeed, so a root of
     * another type fails with ClassCastException rather than the missing-view message.
     */
    public static SocialsLayoutBinding bind(View view) {
        // id is reassigned before every lookup so that the throw always reports the resource being
        // searched for; getResourceName turns the integer into a readable package:type/entry name
        // for the message.
        int id = R.id.call_icon;
        // findChildViewById searches the views beneath view, not view itself; the cast throws
        // ClassCastException if the view found under this ID is not an ImageView.
        ImageView callIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (callIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.discord_icon;
        ImageView discordIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (discordIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.email_icon;
        ImageView emailIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (emailIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.facebook_icon;
        ImageView facebookIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (facebookIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The icon container is required just like the icons, so a layout without it fails here
        // even when every icon is present.
        id = R.id.icons_layout;
        LinearLayout iconsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (iconsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.instagram_icon;
        ImageView instagramIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (instagramIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.linkedin_icon;
        ImageView linkedinIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (linkedinIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Only the RecyclerView itself is found here; its adapter and layout manager are left for
        // the holder of the binding to set.
        id = R.id.links_recycler;
        RecyclerView linksRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (linksRecycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.telegram_icon;
        ImageView telegramIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (telegramIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.twitter_icon;
        ImageView twitterIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (twitterIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.whatsapp_icon;
        ImageView whatsappIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (whatsappIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.youtube_icon;
        ImageView youtubeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (youtubeIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Reached only when all twelve lookups returned non-null; the root is cast rather than
        // searched, so it must be the LinearLayout at the top of the layout.
        return new SocialsLayoutBinding((LinearLayout) view, callIcon, discordIcon, emailIcon, facebookIcon, iconsLayout, instagramIcon, linkedinIcon, linksRecycler, telegramIcon, twitterIcon, whatsappIcon, youtubeIcon);
    }
}
