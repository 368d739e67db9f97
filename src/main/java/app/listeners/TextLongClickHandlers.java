package app.listeners;

import android.view.View;

/**
 * Long presses on a test's question texts and solution math views: consumed, so no text
 * selection or copy menu opens on a test's content.
 */
public final class TextLongClickHandlers implements View.OnLongClickListener {
    public static final TextLongClickHandlers HANDLER = new TextLongClickHandlers();
    public static final TextLongClickHandlers textHandler = HANDLER;
    public static final TextLongClickHandlers solutionMathHandler = HANDLER;
    public static final TextLongClickHandlers longClickListener = HANDLER;
    public static final TextLongClickHandlers MATH_VIEW_LISTENER = HANDLER;

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
