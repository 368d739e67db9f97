/*
 * Holds the views of two form layouts in one class, told apart by layoutVariant. The first
 * constructor (variant 1) fills address-style named fields such as careOfInput and pincodeInput;
 * the second (variant 0) fills fields such as emailInput and passwordInput. Each constructor
 * stores its arguments in a shared set of positional fields, whose widget types differ by variant,
 * and copies many of them into named fields, so one view is often reachable under two or three
 * names. Named fields a constructor does not set stay null, so callers must read only the names of
 * the variant in use.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

public final class LoginFormViews {
    /**
     * 1 from the first constructor, 0 from the second; getRoot returns root either way.
     */
    public final int layoutVariant;
    public final RelativeLayout root;
    public final ImageView logoImage;
    public final Button submitButton;
    /**
     * Positional fields are typed View or ViewGroup because the two constructors pass different
     * widgets into the same slot; for example, thirdRow is a TextView in variant 1 and a
     * LinearLayout in variant 0.
     */
    public final View firstRow;
    public final View secondRow;
    public final View thirdRow;
    public final View fourthRow;
    public final View fifthRow;
    public final EditText firstInput;
    public final View sixthRow;
    public final ViewGroup formContainer;
    /**
     * Not final: only variant 1 assigns it, so it is null in variant 0.
     */
    public ImageView avatarImage;
    public final View seventhRow;
    public final View eighthRow;
    public final View ninthRow;
    public final View tenthRow;
    public final View eleventhRow;
    public final View twelfthRow;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final View thirteenthRow;
    /** The country spinner of the sign-up form (thirteenthRow there); null in the other layout. */
    public final Spinner countrySpinner;
    public final View fourteenthRow;
    public final View fifteenthRow;
    public final View sixteenthRow;
    public final View seventeenthRow;
    public final TextView actionText;
    public final EditText fourthInput;
    /**
     * A Spinner in both variants; variant 1 also stores it as countrySpinner, and variant 0 as
     * codeInput.
     */
    public final Spinner optionSpinner;
    /** The state spinner of the sign-up form (optionSpinner). */
    public final View codeInput;
    public final View footerBar;
    // The book order form's pincode input (variant 1), locked once the pincode is verified.
    public View titleText;
    // The sign-up form's views under the names its submit click reads (set by the variant 0
    // constructor; variant 1 sets nameInput and phoneInput too).
    public EditText nameInput;
    public EditText phoneInput;
    public EditText emailInput;
    public EditText passwordInput;
    public View emailLayout;
    public View passwordLayout;
    public View programLayout;
    public View collegeYearLayout;
    public View countryLayout;
    public View stateLayout;
    public View districtLayout;
    public View collegeNameLayout;
    public View batchLayout;
    /**
     * In variant 0, progressBar and signUpButton are the same objects as footerBar and
     * submitButton. Variant 1 leaves them null, as it does emailInput, passwordInput and every
     * layout field from emailLayout to batchLayout.
     */
    public ProgressBar progressBar;
    public Button signUpButton;
    // The book order form's inputs under the names its submit click reads (variant 1).
    public EditText alternatePhoneInput;
    public EditText careOfInput;
    public EditText postInput;
    public EditText pincodeInput;
    public EditText addressInput;
    public EditText cityInput;
    public EditText landmarkInput;
    public View landmarkLayout;

    /**
     * Several arguments land in two or three fields: fifteenthRow is nameInput, sixteenthRow
     * phoneInput, seventeenthRow alternatePhoneInput and codeInput, thirdInput careOfInput,
     * fourthInput postInput, actionText pincodeInput and titleText, secondInput addressInput,
     * thirteenthRow cityInput, firstInput landmarkInput, formContainer landmarkLayout, and
     * optionSpinner countrySpinner.
     */
    public LoginFormViews(RelativeLayout root, ImageView logoImage, Button submitButton, ImageView firstRow, ImageView secondRow, TextView thirdRow, TextView fourthRow, TextView fifthRow, EditText firstInput, ImageView sixthRow, RelativeLayout formContainer, ImageView avatarImage, ImageView seventhRow, ImageView eighthRow, TextView ninthRow, TextView tenthRow, ImageView eleventhRow, ImageView twelfthRow, EditText secondInput, EditText thirdInput, EditText thirteenthRow, ImageView fourteenthRow, EditText fifteenthRow, EditText sixteenthRow, EditText seventeenthRow, EditText actionText, EditText fourthInput, Spinner optionSpinner, TextView footerBar) {
        this.layoutVariant = 1;
        this.root = root;
        this.nameInput = fifteenthRow;
        this.phoneInput = sixteenthRow;
        this.alternatePhoneInput = seventeenthRow;
        this.careOfInput = thirdInput;
        this.postInput = fourthInput;
        // pincodeInput, titleText and actionText are one EditText, so disabling or editing it
        // through any of these names affects all three.
        this.pincodeInput = actionText;
        this.addressInput = secondInput;
        this.cityInput = thirteenthRow;
        this.landmarkInput = firstInput;
        this.landmarkLayout = formContainer;
        this.titleText = actionText;
        this.logoImage = logoImage;
        this.submitButton = submitButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.firstInput = firstInput;
        this.sixthRow = sixthRow;
        this.formContainer = formContainer;
        this.avatarImage = avatarImage;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.eleventhRow = eleventhRow;
        this.twelfthRow = twelfthRow;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.thirteenthRow = thirteenthRow;
        // The book order form's state spinner, and its second phone input (phone filter).
        this.countrySpinner = optionSpinner;
        this.fourteenthRow = fourteenthRow;
        this.fifteenthRow = fifteenthRow;
        this.sixteenthRow = sixteenthRow;
        this.seventeenthRow = seventeenthRow;
        this.actionText = actionText;
        this.fourthInput = fourthInput;
        this.optionSpinner = optionSpinner;
        this.codeInput = seventeenthRow;
        this.footerBar = footerBar;
    }

    public final RelativeLayout getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * Variant 0: actionText holds a LoginButton and footerBar a ProgressBar, and every Spinner
     * argument goes into a row or spinner field.
     */
    public LoginFormViews(RelativeLayout root, LinearLayout firstRow, LinearLayout secondRow, Spinner optionSpinner, LinearLayout thirdRow, Spinner twelfthRow, LinearLayout fourthRow, Spinner thirteenthRow, LinearLayout fifthRow, Spinner fourteenthRow, EditText firstInput, LinearLayout sixthRow, LinearLayout formContainer, LoginButton actionText, ImageView logoImage, LinearLayout seventhRow, Spinner fifteenthRow, EditText secondInput, EditText thirdInput, TextInputEditText fourthInput, LinearLayout eighthRow, LinearLayout ninthRow, LinearLayout tenthRow, Spinner sixteenthRow, ProgressBar footerBar, Button submitButton, LinearLayout eleventhRow, Spinner seventeenthRow) {
        this.layoutVariant = 0;
        this.root = root;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.optionSpinner = optionSpinner;
        // codeInput and optionSpinner refer to the same Spinner in this variant.
        this.codeInput = this.optionSpinner;
        this.thirdRow = thirdRow;
        this.twelfthRow = twelfthRow;
        this.fourthRow = fourthRow;
        this.thirteenthRow = thirteenthRow;
        // instanceof is false for null, so a null argument leaves countrySpinner null; otherwise
        // it is the same Spinner as thirteenthRow.
        this.countrySpinner = this.thirteenthRow instanceof Spinner ? (Spinner) this.thirteenthRow : null;
        this.fifthRow = fifthRow;
        this.fourteenthRow = fourteenthRow;
        this.firstInput = firstInput;
        this.sixthRow = sixthRow;
        this.formContainer = formContainer;
        this.actionText = actionText;
        this.logoImage = logoImage;
        this.seventhRow = seventhRow;
        this.fifteenthRow = fifteenthRow;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.sixteenthRow = sixteenthRow;
        this.footerBar = footerBar;
        this.submitButton = submitButton;
        this.eleventhRow = eleventhRow;
        this.seventeenthRow = seventeenthRow;
        // Named aliases: firstInput to fourthInput become the name, phone, email and password
        // inputs.
        this.nameInput = firstInput;
        this.phoneInput = secondInput;
        this.emailInput = thirdInput;
        this.passwordInput = fourthInput;
        // Row aliases: secondRow state, thirdRow program, fourthRow country, fifthRow district,
        // seventhRow college year, eighthRow email, ninthRow password, tenthRow batch, eleventhRow
        // college name. firstRow and sixthRow get no alias.
        this.stateLayout = secondRow;
        this.programLayout = thirdRow;
        this.countryLayout = fourthRow;
        this.districtLayout = fifthRow;
        this.collegeYearLayout = seventhRow;
        this.emailLayout = eighthRow;
        this.passwordLayout = ninthRow;
        this.batchLayout = tenthRow;
        this.collegeNameLayout = eleventhRow;
        this.progressBar = footerBar;
        this.signUpButton = submitButton;
    }
}
