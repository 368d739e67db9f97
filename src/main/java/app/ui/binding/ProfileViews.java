/*
 * Holds the profile screen's thirty view references in final fields, filled once by a constructor
 * that takes them in declaration order. It does no lookup and no null check, so any null argument
 * stays null in its field and cannot be replaced later. Spinners, buttons, player and image views
 * sit side by side with the nested binding objects, and callers read every one of them directly
 * from these fields.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the profile screen views, three nested bindings (headerViews, toolbarViews, listViews) and
 * navToolbar, typed as an included-layout binding (ToolbarBinding).
 */
public final class ProfileViews {
    /**
     * Outer LinearLayout. No getRoot method is declared, so callers read this field directly.
     */
    public final LinearLayout rootLayout;
    public final Button saveButton;
    /**
     * A RelativeLayout, separate from headerViews, which holds a binding object rather than a
     * view.
     */
    public final RelativeLayout headerLayout;
    public final EditText nameInput;
    public final LinearLayout formLayout;
    public final ChatBinding2 headerViews;
    public final CircleImageView avatarImage;
    public final TextView nameText;
    public final MaterialSpinner countrySpinner;
    public final Button editButton;
    public final Button cancelButton;
    public final LinearLayout actionsLayout;
    public final Button logoutButton;
    public final TextView emailText;
    public final PdfViewBinding toolbarViews;
    public final LinearLayout contentLayout;
    public final MaterialSpinner stateSpinner;
    public final Button uploadButton;
    public final Button deleteButton;
    public final RelativeLayout bannerLayout;
    public final MaterialSpinner citySpinner;
    public final TextView phoneText;
    public final LinearLayout bottomLayout;
    /**
     * The same ToolbarBinding type that LiveClassActivityBinding fills through ToolbarBinding.bind
     * on the toolbar view.
     */
    public final ToolbarBinding navToolbar;
    public final RelativeLayout playerLayout;
    public final PlayerView playerView;
    public final Button shareButton;
    public final ImageView thumbnailImage;
    public final Button payButton;
    public final MaxTestAttemptBinding listViews;

    /**
     * Parameter order matches field order. Eight parameters are Buttons and three are
     * MaterialSpinners, so swapping two of the same type, for example saveButton and editButton,
     * compiles but binds the wrong view.
     */
    public ProfileViews(LinearLayout rootLayout, Button saveButton, RelativeLayout headerLayout, EditText nameInput, LinearLayout formLayout, ChatBinding2 headerViews, CircleImageView avatarImage, TextView nameText, MaterialSpinner countrySpinner, Button editButton, Button cancelButton, LinearLayout actionsLayout, Button logoutButton, TextView emailText, PdfViewBinding toolbarViews, LinearLayout contentLayout, MaterialSpinner stateSpinner, Button uploadButton, Button deleteButton, RelativeLayout bannerLayout, MaterialSpinner citySpinner, TextView phoneText, LinearLayout bottomLayout, ToolbarBinding navToolbar, RelativeLayout playerLayout, PlayerView playerView, Button shareButton, ImageView thumbnailImage, Button payButton, MaxTestAttemptBinding listViews) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.headerLayout = headerLayout;
        this.nameInput = nameInput;
        this.formLayout = formLayout;
        this.headerViews = headerViews;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.countrySpinner = countrySpinner;
        this.editButton = editButton;
        this.cancelButton = cancelButton;
        this.actionsLayout = actionsLayout;
        this.logoutButton = logoutButton;
        this.emailText = emailText;
        this.toolbarViews = toolbarViews;
        this.contentLayout = contentLayout;
        this.stateSpinner = stateSpinner;
        this.uploadButton = uploadButton;
        this.deleteButton = deleteButton;
        this.bannerLayout = bannerLayout;
        this.citySpinner = citySpinner;
        this.phoneText = phoneText;
        this.bottomLayout = bottomLayout;
        this.navToolbar = navToolbar;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.shareButton = shareButton;
        this.thumbnailImage = thumbnailImage;
        this.payButton = payButton;
        this.listViews = listViews;
    }
}
