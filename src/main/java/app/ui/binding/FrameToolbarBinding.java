/*
 * Holds the toolbar views passed to its constructor and does no lookup; it implements no
 * interface, and getRoot returns the FrameLayout. Only root is final, so the other nine view
 * references can be reassigned after construction, and anyone holding the binding sees the new
 * value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * The toolbar of the fourth question layout: title, timer and progress, and the calculator, pause
 * and translate buttons.
 */
public final class FrameToolbarBinding {
    public final FrameLayout root;
    public ImageView calculator;
    public RelativeLayout toolbarLayout;
    public ImageView navImage;
    public ImageView pauseImage;
    public CircularProgressBar progress;
    public RelativeLayout progressLayout;
    public TextView timer;
    public TextView title;
    public ImageView translate;

    /**
     * Parameters follow the field order; toolbarLayout and progressLayout, the third and seventh,
     * are both RelativeLayouts and would compile if swapped.
     */
    public FrameToolbarBinding(FrameLayout root, ImageView calculator, RelativeLayout toolbarLayout, ImageView navImage, ImageView pauseImage, CircularProgressBar progress, RelativeLayout progressLayout, TextView timer, TextView title, ImageView translate) {
        this.root = root;
        this.calculator = calculator;
        this.toolbarLayout = toolbarLayout;
        this.navImage = navImage;
        this.pauseImage = pauseImage;
        this.progress = progress;
        this.progressLayout = progressLayout;
        this.timer = timer;
        this.title = title;
        this.translate = translate;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
