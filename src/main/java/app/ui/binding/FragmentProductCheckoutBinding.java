/*
 * Stores the checkout form's views in final fields, all passed in by the caller, and returns the
 * root as the view to display. Nine EditTexts and the root are kept twice, once under the
 * layout-style names and once under the names other click handlers read. Each pair holds the very
 * same view object, so a change made through one name shows through the other. The constructor
 * does no lookup and no null checks, so the caller must pass the views in the parameter order
 * shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** The product checkout form: the address fields with their icons, the pincode check and the checkout button. */
public final class FragmentProductCheckoutBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView addressIcon;
    public final RelativeLayout careOfLayout;
    public final Button checkOutBtn;
    public final ImageView cityIcon;
    public final ImageView coIcon;
    public final EditText landMarkEt;
    public final ImageView landMarkIcon;
    public final ImageView phIcon;
    public final ImageView phIcon2;
    public final ImageView pinCodeIcon;
    public final TextView pincodeStatus;
    public final ImageView postIcon;
    public final ImageView stateIcon;
    public final EditText userAddress;
    public final EditText userCareOf;
    public final EditText userCity;
    public final ImageView userIcon;
    public final EditText userNameInput;
    public final EditText userPhone;
    public final EditText userPhone2;
    public final EditText userPinCode;
    public final EditText userPost;
    public final Spinner userState;
    public final TextView verifyPincode;
    // The names ClickDispatcher3 reads.
    public final EditText pincodeInput;
    public final RelativeLayout rootView;
    // The names the checkout click (ClickDispatcher2 kind 20) reads.
    public final EditText phoneField;
    public final EditText phone2Field;
    public final EditText careOfField;
    public final EditText postField;
    public final EditText pinCodeField;
    public final EditText addressField;
    public final EditText cityField;
    public final EditText landmarkField;
    public final EditText nameField;

    /**
     * Several neighbouring parameters share a type, such as userPhone and userPhone2 or the run of
     * ImageView icons, so a swapped pair still compiles and binds the wrong view; the parameter
     * order is the only contract.
     */
    public FragmentProductCheckoutBinding(RelativeLayout root, ImageView addressIcon, RelativeLayout careOfLayout, Button checkOutBtn, ImageView cityIcon, ImageView coIcon, EditText landMarkEt, ImageView landMarkIcon, ImageView phIcon, ImageView phIcon2, ImageView pinCodeIcon, TextView pincodeStatus, ImageView postIcon, ImageView stateIcon, EditText userAddress, EditText userCareOf, EditText userCity, ImageView userIcon, EditText userNameInput, EditText userPhone, EditText userPhone2, EditText userPinCode, EditText userPost, Spinner userState, TextView verifyPincode) {
        this.root = root;
        this.addressIcon = addressIcon;
        this.careOfLayout = careOfLayout;
        this.checkOutBtn = checkOutBtn;
        this.cityIcon = cityIcon;
        this.coIcon = coIcon;
        this.landMarkEt = landMarkEt;
        this.landMarkIcon = landMarkIcon;
        this.phIcon = phIcon;
        this.phIcon2 = phIcon2;
        this.pinCodeIcon = pinCodeIcon;
        this.pincodeStatus = pincodeStatus;
        this.postIcon = postIcon;
        this.stateIcon = stateIcon;
        this.userAddress = userAddress;
        this.userCareOf = userCareOf;
        this.userCity = userCity;
        this.userIcon = userIcon;
        this.userNameInput = userNameInput;
        this.userPhone = userPhone;
        this.userPhone2 = userPhone2;
        this.userPinCode = userPinCode;
        this.userPost = userPost;
        this.userState = userState;
        this.verifyPincode = verifyPincode;
        // The second names are assigned last from the parameters, so pincodeInput and pinCodeField
        // both hold userPinCode: one view under three names.
        this.pincodeInput = userPinCode;
        this.rootView = root;
        this.phoneField = userPhone;
        this.phone2Field = userPhone2;
        this.careOfField = userCareOf;
        this.postField = userPost;
        this.pinCodeField = userPinCode;
        this.addressField = userAddress;
        this.cityField = userCity;
        // landmarkField takes landMarkEt and nameField takes userNameInput; these are the two
        // second names whose sources do not follow the user-prefix pattern.
        this.landmarkField = landMarkEt;
        this.nameField = userNameInput;
    }

    /**
     * Returns the RelativeLayout passed first, which rootView also holds.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
