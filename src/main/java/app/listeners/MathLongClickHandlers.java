package app.listeners;

import android.view.View;

/**
 * Long presses on the question and solution web views and math views: consumed, so no text
 * selection or copy menu opens on a test's content.
 */
public final class MathLongClickHandlers implements View.OnLongClickListener {
    public static final MathLongClickHandlers HANDLER = new MathLongClickHandlers();
    public static final MathLongClickHandlers mathHandler = HANDLER;
    public static final MathLongClickHandlers webHandler = HANDLER;
    public static final MathLongClickHandlers solutionWebHandler = HANDLER;
    public static final MathLongClickHandlers longClickListener = HANDLER;
    public static final MathLongClickHandlers WEB_VIEW_LISTENER = HANDLER;

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
