/*
 * Groups the views of a checkout form, filled by one of two constructors whose arguments differ in
 * type at most positions. Each field has a type broad enough for both: TextView covers EditText
 * and Button, View or ViewGroup covers places where layouts meet widgets, and Object covers places
 * where a view meets a nested binding. Code that reads a field has to know which constructor built
 * the instance before it casts the field to a narrower type.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;


import com.tornevo.core.youtube.YTubePlayerView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

public final class CheckoutFormBinding {
    public final LinearLayout actionLayout;
    public final TextView actionButton;
    public final ImageView avatar;
    public final LinearLayout bodyLayout;
    public final TextView cancelButton;
    /**
     * A LinearLayout from the first constructor and an ImageView from the second.
     */
    public final View divider;
    /**
     * An EditText from the first constructor and a PdfViewBinding from the second.
     */
    public final Object fbLogin;
    public final LinearLayout footerLayout;
    public final LinearLayout formLayout;
    public final LinearLayout header;
    public final TextView label;
    public final EditText input;
    public final TextView okButton;
    /**
     * A ProgressBar from the first constructor and a MaxTestAttemptBinding from the second.
     */
    public final Object player;
    public final TextView titleText;
    /**
     * A LinearLayout when built by the first constructor.
     */
    public final Object loginInfo;
    public final RelativeLayout rootLayout;
    public final TextView subtitle;
    /**
     * A Spinner from the first constructor and a YTubePlayerView from the second; ViewGroup is the
     * type both share.
     */
    public final ViewGroup playerContainer;
    /**
     * A LinearLayout or a ScrollView, depending on the constructor.
     */
    public final ViewGroup scrollContainer;
    public final Button submitButton;
    /**
     * A LoginButton when built by the first constructor.
     */
    public final Object navRef;
    /**
     * A TextInputEditText from the first constructor and an ImageView from the second.
     */
    public final View icon;

    /**
     * Parameters follow neither the field order nor the second constructor's order. Many
     * neighbouring parameters share a type, so swapped arguments still compile and bind the wrong
     * view.
     */
    public CheckoutFormBinding(RelativeLayout root, LinearLayout header, TextView label, EditText input, LinearLayout formLayout, EditText fbLogin, LinearLayout bodyLayout,
            LinearLayout footerLayout, LoginButton navRef, LinearLayout actionLayout, ImageView avatar, TextView titleText, EditText cancelButton, EditText okButton,
            TextView subtitle, TextInputEditText icon, LinearLayout divider, LinearLayout scrollContainer, ProgressBar player, Button submitButton, LinearLayout loginInfo,
            Spinner playerContainer, TextView actionButton) {
        // The parameter named root is stored in rootLayout.
        this.rootLayout = root;
        this.header = header;
        this.label = label;
        this.input = input;
        this.formLayout = formLayout;
        this.fbLogin = fbLogin;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.navRef = navRef;
        this.actionLayout = actionLayout;
        this.avatar = avatar;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.subtitle = subtitle;
        this.icon = icon;
        this.divider = divider;
        this.scrollContainer = scrollContainer;
        this.player = player;
        this.submitButton = submitButton;
        this.loginInfo = loginInfo;
        this.playerContainer = playerContainer;
        this.actionButton = actionButton;
    }

    /**
     * Here navRef holds an included-layout binding rather than a LoginButton, and loginInfo a ChatBinding2 rather than
     * a LinearLayout. A cast written for the first constructor's types throws ClassCastException
     * on an instance built here.
     */
    public CheckoutFormBinding(LinearLayout header, Button submitButton, LinearLayout formLayout, ImageView avatar, ImageView divider, LinearLayout bodyLayout,
            ScrollView scrollContainer, EditText input, ChatBinding2 loginInfo, Button titleText, Button subtitle, LinearLayout footerLayout, LinearLayout actionLayout,
            RelativeLayout rootLayout, Button actionButton, TextView label, PdfViewBinding fbLogin, Button cancelButton, Button okButton, ToolbarBinding navRef, ImageView icon,
            MaxTestAttemptBinding player, YTubePlayerView playerContainer) {
        this.header = header;
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.avatar = avatar;
        this.divider = divider;
        this.bodyLayout = bodyLayout;
        this.scrollContainer = scrollContainer;
        this.input = input;
        this.loginInfo = loginInfo;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.label = label;
        this.fbLogin = fbLogin;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.navRef = navRef;
        this.icon = icon;
        this.player = player;
        this.playerContainer = playerContainer;
    }
}
