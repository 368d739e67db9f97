/*
 * Exposes ApiKeyStore.key under another name, copied once when this class initializes.
 */
package app.course.util;

import app.store.ApiKeyStore;

public final class LabelConstants {
    public static final String label = ApiKeyStore.key;
}
