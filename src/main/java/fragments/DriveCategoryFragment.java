package fragments;

import adapter.DriveCategoryAdapter;
import app.ui.CourseCategoryFragment;

/**
 * The Google Drive course categories (CourseCategoryFragment's list); a tapped category opens its
 * courses over this screen.
 */
public class DriveCategoryFragment extends CourseCategoryFragment implements DriveCategoryAdapter.CategoryListener {
}
