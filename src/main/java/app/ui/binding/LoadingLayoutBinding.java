package app.ui.binding;

import android.view.View;

/**
 * The loading row over a video's PDF or download: the spinner layout shown while loading, and the
 * left and right icons shown once loading completes.
 */
public final class LoadingLayoutBinding {
    public final View loadingLayout;
    public final View leftIcon;
    public final View rightIcon;

    public LoadingLayoutBinding(View loadingLayout, View leftIcon, View rightIcon) {
        this.loadingLayout = loadingLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
