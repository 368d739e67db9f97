// Stand-in for ViewCompat (android.support.v4.view, the old Android Support Library, support-v4), which
// the registry doesn't serve. The served GraphView (com.jjoe64:graphview) calls it.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
