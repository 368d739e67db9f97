/*
 * Puts two parcelable values under their keys into a new Bundle, and each create call returns a
 * fresh one.
 */
package app.util;

import android.os.Bundle;
import android.os.Parcelable;

/** Builds the two-entry bundles handed to the image cropper. */
public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle create(String firstKey, Parcelable firstValue, String secondKey, Parcelable secondValue) {
        // Sized for exactly the two entries put below.
        Bundle bundle = new Bundle(2);
        bundle.putParcelable(firstKey, firstValue);
        bundle.putParcelable(secondKey, secondValue);
        return bundle;
    }
}
