/*
 * Holds the test toolbar's views behind a LinearLayout root: the title and timer texts, the
 * CircularProgressBar and its layout, the menu containers and the action icons. Only root is
 * final; the other fields are public and reassignable, so code that reads them sees whatever view
 * was last stored. With no bind or inflate method, every view comes from the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * The toolbar of the second question layout: title, timer and progress, and the calculator,
 * pause, report and translate buttons.
 */
public final class TestToolbarBinding {
    public final LinearLayout root;
    public ImageView calculator;
    public LinearLayout menus;
    public LinearLayout rightMenus;
    public LinearLayout testTimerLayout;
    public RelativeLayout toolbarLayout;
    public ImageView navImage;
    public ImageView pauseImage;
    public CircularProgressBar progress;
    public RelativeLayout progressLayout;
    public ImageView toolbarReport;
    public TextView timer;
    public TextView title;
    public ImageView translate;

    /**
     * Thirteen views follow the root by position only; five are ImageView and five are
     * LinearLayout or RelativeLayout, so a swapped pair of the same type still compiles.
     */
    public TestToolbarBinding(LinearLayout root, ImageView calculator, LinearLayout menus, LinearLayout rightMenus, LinearLayout testTimerLayout, RelativeLayout toolbarLayout, ImageView navImage, ImageView pauseImage, CircularProgressBar progress, RelativeLayout progressLayout, ImageView toolbarReport, TextView timer, TextView title, ImageView translate) {
        this.root = root;
        this.calculator = calculator;
        this.menus = menus;
        this.rightMenus = rightMenus;
        this.testTimerLayout = testTimerLayout;
        this.toolbarLayout = toolbarLayout;
        this.navImage = navImage;
        this.pauseImage = pauseImage;
        this.progress = progress;
        this.progressLayout = progressLayout;
        this.toolbarReport = toolbarReport;
        this.timer = timer;
        this.title = title;
        this.translate = translate;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
