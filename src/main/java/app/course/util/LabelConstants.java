package app.course.util;

import shared.ApiKeyStore;

public final class LabelConstants {
    public static final String label = ApiKeyStore.key;
}
