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
 * Holds every view of the payments dialog layout. A binding returned by inflate has all of its
 * fields non-null, because inflate throws rather than return a partly filled binding. The
 * constructor itself checks nothing.
 */
public final class PaymentsDialogBinding {
    public final TextView addressText;
    public final LinearLayout bharatxLayout;
    public final TextView applyCouponText;
    public final TextView couponMessage;
    public final RecyclerView offersList;
    public final ImageView couponIcon;
    public final NestedScrollView rootView;
    public final EditText couponText;
    public final LinearLayout currencyConvertLayout;
    public final TextView currencyConvertText;
    public final TextView currencyConvertTotal;
    public final ImageView logoImage;
    public final TextView kickerText;
    public final LinearLayout kickerLayout;
    public final LinearLayout discountLayout;
    public final TextView kickerValue;
    public final TextView discountText;
    public final TextView discountedGst;
    public final ProgressBar loadingBar;
    public final TextView discountedPrice;
    public final LinearLayout physicalBookLayout;
    public final LinearLayout playBillingLayout;
    public final TextView priceText;
    public final LinearLayout gstLayout;
    public final TextView gstText;
    public final TextView priceValue;
    public final LinearLayout priceValueLayout;
    public final TextView gstTag;
    public final LinearLayout razorpayLayout;
    public final LinearLayout scanQrLayout;
    public final TextView gstValue;
    public final LinearLayout submitCouponLayout;
    public final LinearLayout testpassLayout;
    public final TextView titleText;
    public final LinearLayout couponLayout;
    public final TextView testpassValue;
    public final LinearLayout couponMessageLayout;
    public final LinearLayout totalLayout;
    public final TextView discountValue;
    public final TextView totalText;
    public final LinearLayout priceLayout;
    public final CheckBox referralCheckBox;
    public final TextView total;

    /**
     * Inflates with no parent and without attaching, so the view returned is the layout's own
     * root. The required views are then looked up one after another in alphabetical order of their
     * id names. The first lookup that yields null ends the chain, and the method throws naming
     * that view. Keep new lookups in that order so the argument list below stays easy to check.
     */
    public static PaymentsDialogBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_payments, null, false);
        // id always holds the id of the lookup in progress, so the exception at the end names the
        // view that came back null. It is set to the first id before any lookup, so it never holds
        // a stale value when reached.
        int id = R.ViewIds.address;
        // Each result is cast to the widget type the binding expects. A view of another type under
        // that id throws ClassCastException here, before the null check is reached.
        TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.address);
        if (addressText != null) {
            id = R.ViewIds.apply_coupon;
            TextView applyCouponText = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.apply_coupon);
            if (applyCouponText != null) {
                id = R.ViewIds.bharatx_layout;
                LinearLayout bharatxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.bharatx_layout);
                if (bharatxLayout != null) {
                    id = R.ViewIds.coupon_icon;
                    ImageView couponIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.coupon_icon);
                    if (couponIcon != null) {
                        id = R.ViewIds.coupon_layout;
                        LinearLayout couponLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.coupon_layout);
                        if (couponLayout != null) {
                            id = R.ViewIds.coupon_message;
                            TextView couponMessage = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.coupon_message);
                            if (couponMessage != null) {
                                id = R.ViewIds.coupon_message_layout;
                                LinearLayout couponMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.coupon_message_layout);
                                if (couponMessageLayout != null) {
                                    id = R.ViewIds.coupon_text;
                                    EditText couponText = (EditText) ViewBindings.findChildViewById(rootView, R.ViewIds.coupon_text);
                                    if (couponText != null) {
                                        id = R.ViewIds.currency_convert_layout;
                                        LinearLayout currencyConvertLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.currency_convert_layout);
                                        if (currencyConvertLayout != null) {
                                            id = R.ViewIds.currency_convert_text;
                                            TextView currencyConvertText = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.currency_convert_text);
                                            if (currencyConvertText != null) {
                                                id = R.ViewIds.currency_convert_total;
                                                TextView currencyConvertTotal = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.currency_convert_total);
                                                if (currencyConvertTotal != null) {
                                                    id = R.ViewIds.discount;
                                                    // Field names and ids cross here: discountText takes
                                                    // the discount id, while discountValue below takes
                                                    // discount_text.
                                                    TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.discount);
                                                    if (discountText != null) {
                                                        id = R.ViewIds.discount_layout;
                                                        LinearLayout discountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.discount_layout);
                                                        if (discountLayout != null) {
                                                            id = R.ViewIds.discount_text;
                                                            TextView discountValue = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.discount_text);
                                                            if (discountValue != null) {
                                                                id = R.ViewIds.discounted_gst;
                                                                TextView discountedGst = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.discounted_gst);
                                                                if (discountedGst != null) {
                                                                    id = R.ViewIds.discounted_price;
                                                                    TextView discountedPrice = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.discounted_price);
                                                                    if (discountedPrice != null) {
                                                                        id = R.ViewIds.gst;
                                                                        // gstText takes the gst id, while gstValue below
                                                                        // takes gst_text. Swapping them still compiles,
                                                                        // since both are TextViews.
                                                                        TextView gstText = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.gst);
                                                                        if (gstText != null) {
                                                                            id = R.ViewIds.gst_layout;
                                                                            LinearLayout gstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.gst_layout);
                                                                            if (gstLayout != null) {
                                                                                id = R.ViewIds.gst_tag;
                                                                                TextView gstTag = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.gst_tag);
                                                                                if (gstTag != null) {
                                                                                    id = R.ViewIds.gst_text;
                                                                                    TextView gstValue = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.gst_text);
                                                                                    if (gstValue != null) {
                                                                                        // This id and the title id further down come from
                                                                                        // the Razorpay library's R class, not R.ViewIds. The
                                                                                        // layout must give its views those library ids, or
                                                                                        // the lookup yields null and inflate throws.
                                                                                        id = R.id.image;
                                                                                        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
                                                                                        if (logoImage != null) {
                                                                                            id = R.ViewIds.kicker;
                                                                                            // kickerText takes the kicker id, while kickerValue
                                                                                            // below takes kicker_text.
                                                                                            TextView kickerText = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.kicker);
                                                                                            if (kickerText != null) {
                                                                                                id = R.ViewIds.kicker_layout;
                                                                                                LinearLayout kickerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.kicker_layout);
                                                                                                if (kickerLayout != null) {
                                                                                                    id = R.ViewIds.kicker_text;
                                                                                                    TextView kickerValue = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.kicker_text);
                                                                                                    if (kickerValue != null) {
                                                                                                        id = R.ViewIds.loading;
                                                                                                        ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.ViewIds.loading);
                                                                                                        if (loadingBar != null) {
                                                                                                            id = R.ViewIds.offers;
                                                                                                            RecyclerView offersList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.ViewIds.offers);
                                                                                                            if (offersList != null) {
                                                                                                                id = R.ViewIds.physical_book;
                                                                                                                LinearLayout physicalBookLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.physical_book);
                                                                                                                if (physicalBookLayout != null) {
                                                                                                                    id = R.ViewIds.play_billing;
                                                                                                                    LinearLayout playBillingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.play_billing);
                                                                                                                    if (playBillingLayout != null) {
                                                                                                                        id = R.ViewIds.price;
                                                                                                                        // priceText takes the price id, while priceValue
                                                                                                                        // below takes price_text. priceValueLayout is a
                                                                                                                        // separate LinearLayout from price_layout.
                                                                                                                        TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.price);
                                                                                                                        if (priceText != null) {
                                                                                                                            id = R.ViewIds.price_layout;
                                                                                                                            LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.price_layout);
                                                                                                                            if (priceLayout != null) {
                                                                                                                                id = R.ViewIds.price_text;
                                                                                                                                TextView priceValue = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.price_text);
                                                                                                                                if (priceValue != null) {
                                                                                                                                    id = R.ViewIds.price_value_layout;
                                                                                                                                    LinearLayout priceValueLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.price_value_layout);
                                                                                                                                    if (priceValueLayout != null) {
                                                                                                                                        id = R.ViewIds.razorpay_layout;
                                                                                                                                        LinearLayout razorpayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.razorpay_layout);
                                                                                                                                        if (razorpayLayout != null) {
                                                                                                                                            id = R.ViewIds.referral;
                                                                                                                                            CheckBox referralCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.ViewIds.referral);
                                                                                                                                            if (referralCheckBox != null) {
                                                                                                                                                id = R.ViewIds.scan_qr;
                                                                                                                                                LinearLayout scanQrLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.scan_qr);
                                                                                                                                                if (scanQrLayout != null) {
                                                                                                                                                    id = R.ViewIds.submit_coupon;
                                                                                                                                                    LinearLayout submitCouponLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.submit_coupon);
                                                                                                                                                    if (submitCouponLayout != null) {
                                                                                                                                                        id = R.ViewIds.testpass_layout;
                                                                                                                                                        LinearLayout testpassLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.testpass_layout);
                                                                                                                                                        if (testpassLayout != null) {
                                                                                                                                                            // testpass_text is still required. If it is absent,
                                                                                                                                                            // inflate throws even though no field would hold the
                                                                                                                                                            // view.
                                                                                                                                                            id = R.ViewIds.testpass_text;
                                                                                                                                                            // Only checked for presence; the binding keeps no reference to it.
                                                                                                                                                            TextView testpassText = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.testpass_text);
                                                                                                                                                            if (testpassText != null) {
                                                                                                                                                                id = R.ViewIds.testpass_value;
                                                                                                                                                                TextView testpassValue = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.testpass_value);
                                                                                                                                                                if (testpassValue != null) {
                                                                                                                                                                    id = R.id.title;
                                                                                                                                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                                                                                                                                                    if (titleText != null) {
                                                                                                                                                                        id = R.ViewIds.total;
                                                                                                                                                                        // total takes the total id, while totalText below
                                                                                                                                                                        // takes total_text.
                                                                                                                                                                        TextView total = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.total);
                                                                                                                                                                        if (total != null) {
                                                                                                                                                                            id = R.ViewIds.total_layout;
                                                                                                                                                                            LinearLayout totalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.total_layout);
                                                                                                                                                                            if (totalLayout != null) {
                                                                                                                                                                                id = R.ViewIds.total_text;
                                                                                                                                                                                TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.total_text);
                                                                                                                                                                                if (totalText != null) {
                                                                                                                                                                                    // Arguments are positional and follow the lookup
                                                                                                                                                                                    // order, not the field order. Most are TextViews or
                                                                                                                                                                                    // LinearLayouts, so a swapped pair compiles and
                                                                                                                                                                                    // binds the wrong view. The root cast throws
                                                                                                                                                                                    // ClassCastException if the layout's root is not a
                                                                                                                                                                                    // NestedScrollView.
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
        // Reached only after some lookup returned null. getResourceName gives the package:id/name
        // form. For example, if coupon_icon is missing, the message ends in id/coupon_icon, and
        // any views missing later in the order go unreported.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with absent
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Parameters follow the alphabetical lookup order in inflate, not the field declaration order.
     * Nothing is null-checked.
     */
    public PaymentsDialogBinding(NestedScrollView rootView, TextView addressText, TextView applyCouponText, LinearLayout bharatxLayout, ImageView couponIcon, LinearLayout couponLayout, TextView couponMessage, LinearLayout couponMessageLayout, EditText couponText, LinearLayout currencyConvertLayout, TextView currencyConvertText, TextView currencyConvertTotal, TextView discountText, LinearLayout discountLayout, TextView discountValue, TextView discountedGst, TextView discountedPrice, TextView gstText, LinearLayout gstLayout, TextView gstTag, TextView gstValue, ImageView logoImage, TextView kickerText, LinearLayout kickerLayout, TextView kickerValue, ProgressBar loadingBar, RecyclerView offersList, LinearLayout physicalBookLayout, LinearLayout playBillingLayout, TextView priceText, LinearLayout priceLayout, TextView priceValue, LinearLayout priceValueLayout, LinearLayout razorpayLayout, CheckBox referralCheckBox, LinearLayout scanQrLayout, LinearLayout submitCouponLayout, LinearLayout testpassLayout, TextView testpassValue, TextView titleText, TextView total, LinearLayout totalLayout, TextView totalText) {
        this.rootView = rootView;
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
