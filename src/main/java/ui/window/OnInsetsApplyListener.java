package ui.window;

import android.view.View;

public interface OnInsetsApplyListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat);
}
