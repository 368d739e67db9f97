package com.journeyapps.barcodescanner;

/**
 * Reaches CaptureManager's protected closeAndFinish (stop the camera, then finish the scanner),
 * which the scanner's own error dialog runs when it is confirmed.
 */
public final class CaptureManagerAccess {
    private CaptureManagerAccess() {
    }

    public static void closeAndFinish(CaptureManager manager) {
        manager.closeAndFinish();
    }
}
