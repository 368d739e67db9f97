// Stand-in for zzxr (com.google.android.gms.internal.firebase_auth_api, Firebase Authentication's
// internal immutable byte string), which the registry doesn't serve: holds a copy of the bytes.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzxr {
    private final byte[] bytes;

    private zzxr(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** Wraps a copy of the given bytes. */
    public static zzxr zza(byte[] bytes) {
        return new zzxr(bytes);
    }
}
