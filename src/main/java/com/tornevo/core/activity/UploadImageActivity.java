package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.ImageCropFragment;

/**
 * Picks and crops an image (profile or doubt); the result is saved as SAVED_IMAGE_BASE64.
 */
public class UploadImageActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new ImageCropFragment();
    }
}
