package app.ui.view;

/**
 * Handed with a free book order to the payment view model: the screen and the coupon request
 * that wait for the order to be saved.
 */
public interface CouponListener {
}
