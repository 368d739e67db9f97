package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The toolbar of the first and third question layouts (variants 0 and 1): the calculator, menu,
 * pause, report and translate buttons.
 */
public final class stripBinding {
    public final LinearLayout root;
    public final int variant;
    public ImageView calculator;
    public ImageView navImage;
    public ImageView pauseImage;
    public ImageView toolbarReport;
    public ImageView translate;

    public stripBinding(LinearLayout root, ImageView calculator, ImageView navImage, ImageView pauseImage, ImageView toolbarReport, ImageView translate, int variant) {
        this.root = root;
        this.calculator = calculator;
        this.navImage = navImage;
        this.pauseImage = pauseImage;
        this.toolbarReport = toolbarReport;
        this.translate = translate;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
