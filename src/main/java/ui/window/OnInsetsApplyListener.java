/*
 * Callback that takes a view and its window insets and returns the insets to apply.
 */
package ui.window;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface OnInsetsApplyListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat);
}
