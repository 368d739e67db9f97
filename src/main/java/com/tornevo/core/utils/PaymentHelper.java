package com.tornevo.core.utils;

import android.app.Dialog;

/**
 * Holds the dialog shown while a payment is being made, so that it can be shown again later.
 */
public class PaymentHelper {
    public Dialog dialog;
}
