/*
 * Holds the profile screen's views in final fields, all filled by one constructor that takes each
 * view as a parameter in field order. A second set of fields then points at some of those same
 * views under other names, so a change made through either name reaches one view. getRoot hands
 * back the outer refresh layout. Nothing here inflates or looks up views, so the caller must pass
 * views from one layout tree.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/** The profile screen: the general details, the address, the currency and the account actions. */
public final class ProfileBinding implements ViewBinding {
    /**
     * The outer pull-to-refresh layout; getRoot returns it, so it must be the top of the tree the
     * other views sit in.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout aadharLayout;
    public final ImageView currencyIcon;
    public final RelativeLayout currencyLayout;
    public final Spinner currencySpinner;
    public final TextView developerAccess;
    /**
     * Also reachable as disableAccountText, so both names act on this one view.
     */
    public final TextView disableProfile;
    public final TextView district;
    public final ImageView districtIcon;
    public final RelativeLayout districtLayout;
    public final RelativeLayout emailLayout;
    public final TextView generalEmailId;
    public final LinearLayout generalLayout;
    public final TextView generalMobileNo;
    public final TextView generalName;
    public final RelativeLayout generalNoInternet;
    /**
     * Typed as TextInputEditText, unlike the other text fields, and shared with passwordText, so
     * both names edit the same input.
     */
    public final TextInputEditText generalPassword;
    /**
     * A second refresh layout, passed on its own and never used as the root.
     */
    public final SwipeRefreshLayout swipeRefresh2;
    public final Button generalSave;
    public final TextView generalUserName;
    public final TextView infoOne;
    public final ImageView infoOneIcon;
    public final RelativeLayout infoOneLayout;
    public final TextView infoTwo;
    public final ImageView infoTwoIcon;
    public final RelativeLayout infoTwoLayout;
    public final RelativeLayout passwordLayout;
    public final TextView referEarnText;
    public final Button setupAadhar;
    /**
     * Also held as aadharStatusText, so text set under either name shows in this one view.
     */
    public final TextView statusText;
    public final TextView updatePasswordText;
    public final TextView updateProfileText;
    /**
     * Five icons kept apart, each with no second name.
     */
    public final ImageView userIcon;
    public final ImageView userIcon2;
    public final ImageView userIcon3;
    public final ImageView userIcon4;
    public final ImageView userIcon5;
    public final RelativeLayout usernameLayout;
    // The same views under the names ProfileFragment uses.
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView usernameText;
    public final TextInputEditText passwordText;
    public final TextView districtText;
    public final TextView infoOneText;
    public final TextView infoTwoText;
    public final LinearLayout contentLayout;
    public final RelativeLayout errorLayout;
    public final TextView aadharStatusText;
    public final Button saveButton;
    public final TextView developerAccessText;
    public final TextView disableAccountText;
    // The name field under the name ProfileClickListener reads.
    public final TextView nameEditText;

    /**
     * The parameters are positional and many share a type (TextView, ImageView, RelativeLayout),
     * so swapping two of the same type still compiles but wires the wrong views; the caller's
     * argument order must match this list.
     */
    public ProfileBinding(SwipeRefreshLayout swipeRefresh, LinearLayout aadharLayout, ImageView currencyIcon, RelativeLayout currencyLayout, Spinner currencySpinner, TextView developerAccess, TextView disableProfile, TextView district, ImageView districtIcon, RelativeLayout districtLayout, RelativeLayout emailLayout, TextView generalEmailId, LinearLayout generalLayout, TextView generalMobileNo, TextView generalName, RelativeLayout generalNoInternet, TextInputEditText generalPassword, SwipeRefreshLayout swipeRefresh2, Button generalSave, TextView generalUserName, TextView infoOne, ImageView infoOneIcon, RelativeLayout infoOneLayout, TextView infoTwo, ImageView infoTwoIcon, RelativeLayout infoTwoLayout, RelativeLayout passwordLayout, TextView referEarnText, Button setupAadhar, TextView statusText, TextView updatePasswordText, TextView updateProfileText, ImageView userIcon, ImageView userIcon2, ImageView userIcon3, ImageView userIcon4, ImageView userIcon5, RelativeLayout usernameLayout) {
        this.swipeRefresh = swipeRefresh;
        this.aadharLayout = aadharLayout;
        this.currencyIcon = currencyIcon;
        this.currencyLayout = currencyLayout;
        this.currencySpinner = currencySpinner;
        this.developerAccess = developerAccess;
        this.disableProfile = disableProfile;
        this.district = district;
        this.districtIcon = districtIcon;
        this.districtLayout = districtLayout;
        this.emailLayout = emailLayout;
        this.generalEmailId = generalEmailId;
        this.generalLayout = generalLayout;
        this.generalMobileNo = generalMobileNo;
        this.generalName = generalName;
        this.generalNoInternet = generalNoInternet;
        this.generalPassword = generalPassword;
        this.swipeRefresh2 = swipeRefresh2;
        this.generalSave = generalSave;
        this.generalUserName = generalUserName;
        this.infoOne = infoOne;
        this.infoOneIcon = infoOneIcon;
        this.infoOneLayout = infoOneLayout;
        this.infoTwo = infoTwo;
        this.infoTwoIcon = infoTwoIcon;
        this.infoTwoLayout = infoTwoLayout;
        this.passwordLayout = passwordLayout;
        this.referEarnText = referEarnText;
        this.setupAadhar = setupAadhar;
        this.statusText = statusText;
        this.updatePasswordText = updatePasswordText;
        this.updateProfileText = updateProfileText;
        this.userIcon = userIcon;
        this.userIcon2 = userIcon2;
        this.userIcon3 = userIcon3;
        this.userIcon4 = userIcon4;
        this.userIcon5 = userIcon5;
        this.usernameLayout = usernameLayout;
        // From here each alias takes a parameter already stored above, not a new view; nameText
        // and nameEditText both end up as generalName.
        this.nameText = generalName;
        this.phoneText = generalMobileNo;
        this.emailText = generalEmailId;
        this.usernameText = generalUserName;
        this.passwordText = generalPassword;
        this.districtText = district;
        this.infoOneText = infoOne;
        this.infoTwoText = infoTwo;
        // contentLayout and errorLayout are the general layout and the no-internet layout, so
        // showing one and hiding the other under either name acts on the same two views.
        this.contentLayout = generalLayout;
        this.errorLayout = generalNoInternet;
        this.aadharStatusText = statusText;
        this.saveButton = generalSave;
        this.developerAccessText = developerAccess;
        this.disableAccountText = disableProfile;
        // nameEditText is a TextView holding generalName, so it reads the same text that nameText
        // shows.
        this.nameEditText = generalName;
    }

    @Override
    public View getRoot() {
        // Returns the outer layout rather than swipeRefresh2, so the binding's root is always the
        // first constructor argument.
        return swipeRefresh;
    }
}
