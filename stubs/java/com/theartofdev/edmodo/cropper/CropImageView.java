// Stand-in for CropImageView (com.theartofdev.edmodo.cropper, Android Image Cropper), which the registry
// doesn't serve. The app uses only its Guidelines setting and the CropResult it hands back.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** What a crop gave: the image it started from, the cropped image, or the error. */
    public static class CropResult {
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;

        CropResult(Uri originalUri, Uri uri, Exception error) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }
}
