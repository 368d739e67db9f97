package ui.window;

import android.view.View;

import androidx.core.R;

public final class ScreenReaderFocusableTag extends ViewCompat.AccessibilityViewProperty<Boolean> {
    public ScreenReaderFocusableTag() {
        super(R.id.tag_screen_reader_focusable, Boolean.class, 0, 28);
    }

    @Override
    public final Boolean frameworkGet(View view) {
        return ViewCompat.Api28Impl.isScreenReaderFocusable(view);
    }

    @Override
    public final void frameworkSet(View view, Boolean value) {
        ViewCompat.Api28Impl.setScreenReaderFocusable(view, value);
    }

    @Override
    public final boolean shouldUpdate(Boolean oldValue, Boolean newValue) {
        return !booleanNullToFalseEquals(oldValue, newValue);
    }
}
