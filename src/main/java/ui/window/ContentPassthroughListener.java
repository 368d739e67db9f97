/*
 * Content receiver that returns every payload unchanged, consuming nothing; INSTANCE is a shared,
 * stateless instance.
 */
package ui.window;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

public final class ContentPassthroughListener implements OnReceiveContentViewBehavior {

    public static final ContentPassthroughListener INSTANCE = new ContentPassthroughListener();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        return payload;
    }
}
