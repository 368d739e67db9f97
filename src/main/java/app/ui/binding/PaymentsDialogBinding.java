/*
 * Inflates the payments sheet layout and binds its views, checking every required child before the
 * object is built. inflate looks the views up one id at a time and keeps the id under test in a
 * local variable, so the exception can name the first one missing. On success it passes the views
 * it found to the constructor. The constructor stores each view under its own field, stores many a
 * second time under another name, and looks up two further layouts that inflate does not require.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;

/**
 * Field names do not follow the layout ids one to one. In several pairs the view with the plain id
 * sits in a field ending in Text, and the view with the _text id sits in one ending in Value.
 * Check the constructor before moving or renaming a field.
 */
public final class PaymentsDialogBinding {
    /**
     * The R.id.address view; the same TextView also sits in addressLayout.
     */
    public final TextView addressText;
    /**
     * The R.id.bharatx_layout view, also exposed as emiLayout.
     */
    public final LinearLayout bharatxLayout;
    /**
     * The R.id.apply_coupon view, also exposed as couponToggle.
     */
    public final TextView applyCouponText;
    /**
     * The R.id.coupon_message view; no alias field refers to it.
     */
    public final TextView couponMessage;
    /**
     * The R.id.offers view. inflate casts it, so a view of another class under that id throws
     * ClassCastException rather than the missing-view error.
     */
    public final RecyclerView offersList;
    /**
     * The R.id.coupon_icon view; no alias field refers to it.
     */
    public final ImageView couponIcon;
    /**
     * The inflated root. root and container hold this same object, so any of the three reaches the
     * whole sheet.
     */
    public final NestedScrollView rootView;
    public final NestedScrollView root;
    // The names bindPaymentDetails and the payment listeners use for the views above.
    public final NestedScrollView container;
    /**
     * The same ImageView as logoImage, the one inflate finds by R.id.image.
     */
    public final ImageView courseImage;
    /**
     * The same layout as priceValueLayout (R.id.price_value_layout).
     */
    public final LinearLayout courseInfoLayout;
    public final TextView courseTitle;
    /**
     * The same CheckBox as referralCheckBox (R.id.referral), so checking one checks the other.
     */
    public final CheckBox useCreditsCheckbox;
    /**
     * The same view as gstTag (R.id.gst_tag).
     */
    public final TextView gstNote;
    /**
     * The same view as priceText, found by R.id.price. It is not the R.id.price_text view, which
     * is held in priceValue.
     */
    public final TextView basePrice;
    /**
     * The same view as gstValue, found by R.id.gst_text.
     */
    public final TextView gstAmount;
    /**
     * The same view as totalText (R.id.total_text). It is not the R.id.total view, which is held
     * in total and courseTitle.
     */
    public final TextView totalPrice;
    /**
     * The same view as kickerValue (R.id.kicker_text).
     */
    public final TextView kickerAmount;
    /**
     * The same layout as testpassLayout; the two names differ only in letter case.
     */
    public final LinearLayout testPassLayout;
    /**
     * The same view as testpassValue (R.id.testpass_value). inflate also checks
     * R.id.testpass_text, but no field holds that view.
     */
    public final TextView testPassAmount;
    /**
     * currencyLayout, currencyLabel and currencyTotal are the three currency_convert views under
     * other names.
     */
    public final LinearLayout currencyLayout;
    public final TextView currencyLabel;
    public final TextView currencyTotal;
    /**
     * The same EditText as couponText (R.id.coupon_text).
     */
    public final EditText couponInput;
    public final TextView couponToggle;
    /**
     * The same layout as submitCouponLayout (R.id.submit_coupon).
     */
    public final LinearLayout applyCouponButton;
    /**
     * The same layout as razorpayLayout (R.id.razorpay_layout).
     */
    public final LinearLayout payOnlineButton;
    /**
     * The same layout as scanQrLayout (R.id.scan_qr).
     */
    public final LinearLayout scanQrButton;
    /**
     * The same layout as playBillingLayout (R.id.play_billing).
     */
    public final LinearLayout playBillingButton;
    public final LinearLayout emiLayout;
    /**
     * Typed TextView because it holds the R.id.address view, the same object as addressText.
     */
    public final TextView addressLayout;
    /**
     * The same ProgressBar as loadingBar (R.id.loading).
     */
    public final ProgressBar loadingView;
    public final EditText couponText;
    public final LinearLayout currencyConvertLayout;
    public final TextView currencyConvertText;
    public final TextView currencyConvertTotal;
    /**
     * The R.id.image view, also exposed as courseImage.
     */
    public final ImageView logoImage;
    /**
     * Holds R.id.kicker; the R.id.kicker_text view is in kickerValue.
     */
    public final TextView kickerText;
    public final LinearLayout kickerLayout;
    public final LinearLayout discountLayout;
    public final TextView kickerValue;
    /**
     * Holds R.id.discount; the R.id.discount_text view is in discountValue.
     */
    public final TextView discountText;
    public final TextView discountedGst;
    public final ProgressBar loadingBar;
    public final TextView discountedPrice;
    /**
     * The R.id.physical_book layout; no alias field refers to it.
     */
    public final LinearLayout physicalBookLayout;
    public final LinearLayout playBillingLayout;
    /**
     * Holds R.id.price; the R.id.price_text view is in priceValue.
     */
    public final TextView priceText;
    public final LinearLayout gstLayout;
    /**
     * Holds R.id.gst; the R.id.gst_text view is in gstValue.
     */
    public final TextView gstText;
    public final TextView priceValue;
    public final LinearLayout priceValueLayout;
    public final TextView gstTag;
    public final LinearLayout razorpayLayout;
    public final LinearLayout scanQrLayout;
    public final TextView gstValue;
    public final LinearLayout submitCouponLayout;
    public final LinearLayout testpassLayout;
    /**
     * The R.id.title view, which is a different view from courseTitle.
     */
    public final TextView titleText;
    /** The payment options and the no-network state of the sheet (found in the root, may be absent). */
    public LinearLayout paymentLayout;
    /**
     * inflate does not require R.id.no_network_layout, so a layout without it still binds and
     * leaves this field null; test it before calling methods on it.
     */
    public LinearLayout noNetworkLayout;
    /** paymentLayout, as the course detail's wait state names it when it hides the sheet's content. */
    public LinearLayout paymentContent;
    public final LinearLayout couponLayout;
    public final TextView testpassValue;
    public final LinearLayout couponMessageLayout;
    public final LinearLayout totalLayout;
    public final TextView discountValue;
    /**
     * Holds R.id.total_text, also exposed as totalPrice.
     */
    public final TextView totalText;
    public final LinearLayout priceLayout;
    public final CheckBox referralCheckBox;
    /**
     * Holds R.id.total, also exposed as courseTitle.
     */
    public final TextView total;

    /**
     * Inflates R.layout.dialog_payments and checks the required ids in a fixed order. It returns a
     * binding only when every lookup found its view; the first null ends the chain and skips the
     * lookups after it.
     */
    public static PaymentsDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left unattached, so the caller owns the returned root and
        // must place it in a dialog or container. The root's layout parameters are not resolved
        // here.
        View rootView = inflater.inflate(R.layout.dialog_payments, null, false);
        // Holds the id under test. Each step overwrites it before its lookup, so after a failure
        // it still names that id. Example: if R.id.coupon_text is absent, id equals
        // R.id.coupon_text when the chain falls through, and the lookups from
        // R.id.currency_convert_layout onward never run.
        int id = R.id.address;
        // findChildViewById searches below rootView and returns null for an id it cannot find. The
        // cast throws ClassCastException when the id belongs to a view of another class.
        TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, R.id.address);
        if (addressText != null) {
            id = R.id.apply_coupon;
            TextView applyCouponText = (TextView) ViewBindings.findChildViewById(rootView, R.id.apply_coupon);
            if (applyCouponText != null) {
                id = R.id.bharatx_layout;
                LinearLayout bharatxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bharatx_layout);
                if (bharatxLayout != null) {
                    id = R.id.coupon_icon;
                    ImageView couponIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.coupon_icon);
                    if (couponIcon != null) {
                        id = R.id.coupon_layout;
                        LinearLayout couponLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.coupon_layout);
                        if (couponLayout != null) {
                            id = R.id.coupon_message;
                            TextView couponMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.coupon_message);
                            if (couponMessage != null) {
                                id = R.id.coupon_message_layout;
                                LinearLayout couponMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.coupon_message_layout);
                                if (couponMessageLayout != null) {
                                    id = R.id.coupon_text;
                                    EditText couponText = (EditText) ViewBindings.findChildViewById(rootView, R.id.coupon_text);
                                    if (couponText != null) {
                                        id = R.id.currency_convert_layout;
                                        LinearLayout currencyConvertLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.currency_convert_layout);
                                        if (currencyConvertLayout != null) {
                                            id = R.id.currency_convert_text;
                                            TextView currencyConvertText = (TextView) ViewBindings.findChildViewById(rootView, R.id.currency_convert_text);
                                            if (currencyConvertText != null) {
                                                id = R.id.currency_convert_total;
                                                TextView currencyConvertTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.currency_convert_total);
                                                if (currencyConvertTotal != null) {
                                                    id = R.id.discount;
                                                    TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.discount);
                                                    if (discountText != null) {
                                                        id = R.id.discount_layout;
                                                        LinearLayout discountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.discount_layout);
                                                        if (discountLayout != null) {
                                                            id = R.id.discount_text;
                                                            TextView discountValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.discount_text);
                                                            if (discountValue != null) {
                                                                id = R.id.discounted_gst;
                                                                TextView discountedGst = (TextView) ViewBindings.findChildViewById(rootView, R.id.discounted_gst);
                                                                if (discountedGst != null) {
                                                                    id = R.id.discounted_price;
                                                                    TextView discountedPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.discounted_price);
                                                                    if (discountedPrice != null) {
                                                                        id = R.id.gst;
                                                                        TextView gstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.gst);
                                                                        if (gstText != null) {
                                                                            id = R.id.gst_layout;
                                                                            LinearLayout gstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.gst_layout);
                                                                            if (gstLayout != null) {
                                                                                id = R.id.gst_tag;
                                                                                TextView gstTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.gst_tag);
                                                                                if (gstTag != null) {
                                                                                    id = R.id.gst_text;
                                                                                    TextView gstValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.gst_text);
                                                                                    if (gstValue != null) {
                                                                                        // This id and the title id further down come from
                                                                                        // the Razorpay library's R class, not R.id. The
                                                                                        // layout must give its views those library ids, or
                                                                                        // the lookup yields null and inflate throws.
                                                                                        id = R.id.image;
                                                                                        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
                                                                                        if (logoImage != null) {
                                                                                            id = R.id.kicker;
                                                                                            TextView kickerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.kicker);
                                                                                            if (kickerText != null) {
                                                                                                id = R.id.kicker_layout;
                                                                                                LinearLayout kickerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.kicker_layout);
                                                                                                if (kickerLayout != null) {
                                                                                                    id = R.id.kicker_text;
                                                                                                    TextView kickerValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.kicker_text);
                                                                                                    if (kickerValue != null) {
                                                                                                        id = R.id.loading;
                                                                                                        ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading);
                                                                                                        if (loadingBar != null) {
                                                                                                            id = R.id.offers;
                                                                                                            // Cast to the androidx RecyclerView, so any other
                                                                                                            // class under R.id.offers fails here.
                                                                                                            RecyclerView offersList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.offers);
                                                                                                            if (offersList != null) {
                                                                                                                id = R.id.physical_book;
                                                                                                                LinearLayout physicalBookLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.physical_book);
                                                                                                                if (physicalBookLayout != null) {
                                                                                                                    id = R.id.play_billing;
                                                                                                                    LinearLayout playBillingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.play_billing);
                                                                                                                    if (playBillingLayout != null) {
                                                                                                                        id = R.id.price;
                                                                                                                        TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.price);
                                                                                                                        if (priceText != null) {
                                                                                                                            id = R.id.price_layout;
                                                                                                                            LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.price_layout);
                                                                                                                            if (priceLayout != null) {
                                                                                                                                id = R.id.price_text;
                                                                                                                                TextView priceValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_text);
                                                                                                                                if (priceValue != null) {
                                                                                                                                    id = R.id.price_value_layout;
                                                                                                                                    LinearLayout priceValueLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.price_value_layout);
                                                                                                                                    if (priceValueLayout != null) {
                                                                                                                                        id = R.id.razorpay_layout;
                                                                                                                                        LinearLayout razorpayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.razorpay_layout);
                                                                                                                                        if (razorpayLayout != null) {
                                                                                                                                            id = R.id.referral;
                                                                                                                                            CheckBox referralCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.referral);
                                                                                                                                            if (referralCheckBox != null) {
                                                                                                                                                id = R.id.scan_qr;
                                                                                                                                                LinearLayout scanQrLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.scan_qr);
                                                                                                                                                if (scanQrLayout != null) {
                                                                                                                                                    id = R.id.submit_coupon;
                                                                                                                                                    LinearLayout submitCouponLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.submit_coupon);
                                                                                                                                                    if (submitCouponLayout != null) {
                                                                                                                                                        id = R.id.testpass_layout;
                                                                                                                                                        LinearLayout testpassLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.testpass_layout);
                                                                                                                                                        if (testpassLayout != null) {
                                                                                                                                                            id = R.id.testpass_text;
                                                                                                                                                            // Only checked for presence; the binding keeps no reference to it.
                                                                                                                                                            TextView testpassText = (TextView) ViewBindings.findChildViewById(rootView, R.id.testpass_text);
                                                                                                                                                            // A missing R.id.testpass_text still stops inflate,
                                                                                                                                                            // even though no field keeps the view.
                                                                                                                                                            if (testpassText != null) {
                                                                                                                                                                id = R.id.testpass_value;
                                                                                                                                                                TextView testpassValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.testpass_value);
                                                                                                                                                                if (testpassValue != null) {
                                                                                                                                                                    id = R.id.title;
                                                                                                                                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                                                                                                                                                    if (titleText != null) {
                                                                                                                                                                        id = R.id.total;
                                                                                                                                                                        TextView total = (TextView) ViewBindings.findChildViewById(rootView, R.id.total);
                                                                                                                                                                        if (total != null) {
                                                                                                                                                                            id = R.id.total_layout;
                                                                                                                                                                            LinearLayout totalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.total_layout);
                                                                                                                                                                            if (totalLayout != null) {
                                                                                                                                                                                id = R.id.total_text;
                                                                                                                                                                                TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_text);
                                                                                                                                                                                if (totalText != null) {
                                                                                                                                                                                    // Reached only after every lookup succeeded. The
                                                                                                                                                                                    // root is cast to NestedScrollView, so the layout's
                                                                                                                                                                                    // root must be one. Arguments must match the
                                                                                                                                                                                    // constructor's parameters position by position;
                                                                                                                                                                                    // neighbours often share a type, so a swap compiles
                                                                                                                                                                                    // but binds the wrong view.
                                                                                                                                                                                    return new PaymentsDialogBinding((NestedScrollView) rootView, addressText, applyCouponText, bharatxLayout, couponIcon, couponLayout, couponMessage, couponMessageLayout, couponText, currencyConvertLayout, currencyConvertText, currencyConvertTotal, discountText, discountLayout, discountValue, discountedGst, discountedPrice, gstText, gstLayout, gstTag, gstValue, logoImage, kickerText, kickerLayout, kickerValue, loadingBar, offersList, physicalBookLayout, playBillingLayout, priceText, priceLayout, priceValue, priceValueLayout, razorpayLayout, referralCheckBox, scanQrLayout, submitCouponLayout, testpassLayout, testpassValue, titleText, total, totalLayout, totalText);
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
                    }
                }
            }
        }
        // Reached when any lookup returned null. The message carries the resource name of the id
        // that failed, such as the coupon_text entry in the example above.
        final String missingId = rootView.getResources().getResourceName(id);
        // Thrown after inflation, so no binding refers to the tree that was inflated.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Takes the views inflate found, in inflate's lookup order, without testpassText. It first
     * looks up the two layouts that inflate does not require, then fills the alias fields, and
     * finally fills the fields named after the parameters.
     */
    public PaymentsDialogBinding(NestedScrollView rootView, TextView addressText, TextView applyCouponText, LinearLayout bharatxLayout, ImageView couponIcon, LinearLayout couponLayout, TextView couponMessage, LinearLayout couponMessageLayout, EditText couponText, LinearLayout currencyConvertLayout, TextView currencyConvertText, TextView currencyConvertTotal, TextView discountText, LinearLayout discountLayout, TextView discountValue, TextView discountedGst, TextView discountedPrice, TextView gstText, LinearLayout gstLayout, TextView gstTag, TextView gstValue, ImageView logoImage, TextView kickerText, LinearLayout kickerLayout, TextView kickerValue, ProgressBar loadingBar, RecyclerView offersList, LinearLayout physicalBookLayout, LinearLayout playBillingLayout, TextView priceText, LinearLayout priceLayout, TextView priceValue, LinearLayout priceValueLayout, LinearLayout razorpayLayout, CheckBox referralCheckBox, LinearLayout scanQrLayout, LinearLayout submitCouponLayout, LinearLayout testpassLayout, TextView testpassValue, TextView titleText, TextView total, LinearLayout totalLayout, TextView totalText) {
        // The generic lookup result is cast to LinearLayout by the assignment. It is null when the
        // id is absent and throws ClassCastException if the view with that id has another class.
        this.paymentLayout = ViewBindings.findChildViewById(rootView, R.id.payment_layout);
        // Must follow the paymentLayout lookup; run before it, this line would copy null.
        this.paymentContent = this.paymentLayout;
        this.noNetworkLayout = ViewBindings.findChildViewById(rootView, R.id.no_network_layout);
        // rootView, root and container all refer to the NestedScrollView passed in.
        this.rootView = rootView;
        this.root = rootView;
        this.container = rootView;
        // From here to loadingView, each alias receives a view that also has its own field below.
        // Each pair is one object, not two copies.
        this.courseImage = logoImage;
        this.courseInfoLayout = priceValueLayout;
        // The course's name has its own view: the code writes the sheet's total into titleText.
        this.courseTitle = total;
        this.useCreditsCheckbox = referralCheckBox;
        this.gstNote = gstTag;
        this.basePrice = priceText;
        this.gstAmount = gstValue;
        this.totalPrice = totalText;
        this.kickerAmount = kickerValue;
        this.testPassLayout = testpassLayout;
        this.testPassAmount = testpassValue;
        this.currencyLayout = currencyConvertLayout;
        this.currencyLabel = currencyConvertText;
        this.currencyTotal = currencyConvertTotal;
        this.couponInput = couponText;
        this.couponToggle = applyCouponText;
        this.applyCouponButton = submitCouponLayout;
        this.payOnlineButton = razorpayLayout;
        this.scanQrButton = scanQrLayout;
        this.playBillingButton = playBillingLayout;
        this.emiLayout = bharatxLayout;
        // addressLayout receives the TextView addressText, not a layout.
        this.addressLayout = addressText;
        this.loadingView = loadingBar;
        // From here on, each field receives the parameter of the same name.
        this.addressText = addressText;
        this.applyCouponText = applyCouponText;
        this.bharatxLayout = bharatxLayout;
        this.couponIcon = couponIcon;
        this.couponLayout = couponLayout;
        this.couponMessage = couponMessage;
        this.couponMessageLayout = couponMessageLayout;
        this.couponText = couponText;
        this.currencyConvertLayout = currencyConvertLayout;
        this.currencyConvertText = currencyConvertText;
        this.currencyConvertTotal = currencyConvertTotal;
        this.discountText = discountText;
        this.discountLayout = discountLayout;
        this.discountValue = discountValue;
        this.discountedGst = discountedGst;
        this.discountedPrice = discountedPrice;
        this.gstText = gstText;
        this.gstLayout = gstLayout;
        this.gstTag = gstTag;
        this.gstValue = gstValue;
        this.logoImage = logoImage;
        this.kickerText = kickerText;
        this.kickerLayout = kickerLayout;
        this.kickerValue = kickerValue;
        this.loadingBar = loadingBar;
        this.offersList = offersList;
        this.physicalBookLayout = physicalBookLayout;
        this.playBillingLayout = playBillingLayout;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.priceValue = priceValue;
        this.priceValueLayout = priceValueLayout;
        this.razorpayLayout = razorpayLayout;
        this.referralCheckBox = referralCheckBox;
        this.scanQrLayout = scanQrLayout;
        this.submitCouponLayout = submitCouponLayout;
        this.testpassLayout = testpassLayout;
        this.testpassValue = testpassValue;
        this.titleText = titleText;
        this.total = total;
        this.totalLayout = totalLayout;
        this.totalText = totalText;
    }
}
