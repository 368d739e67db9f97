package ui.window;

import android.view.View;

import java.util.WeakHashMap;

public final class ContentPassthroughListener implements OnReceiveContentViewBehavior {

    public static final ContentPassthroughListener INSTANCE = new ContentPassthroughListener();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        // Reading this field forces ViewCompat's static initialisation.
        WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.sViewPropertyAnimatorMap;
        return payload;
    }
}
