package com.tornevo.core.activity;

/**
 * An exam-special video (the record the list saved as selected), played as VideoPlayerActivity plays it.
 */
public class EPSpecialWatchActivity extends VideoPlayerActivity {

    /** The request code of the storage permission request, as onRequestPermissionsResult gets it back. */
    public final int storagePermissionRequestCode = REQUEST_CODE;
}
