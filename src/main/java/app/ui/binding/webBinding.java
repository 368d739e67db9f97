/*
 * Groups one question layout of the test screen: its own widgets, four nested bindings for the
 * header, section strip, bottom bar and toolbar (markingBinding, rowBinding, singleBinding and
 * stripBinding), and an IncludedViewBinding for the question text. The question can be shown
 * through a web view, a MathView or the text binding, alongside three image views and the option
 * list. This class only holds these views. commentBinding keeps two instances of it as question1
 * and question3.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * The first and third question layouts of the test screen (variants 1 and 2): toolbar, marking
 * header, section strip, question (text, web, maths, images), options and bottom bar.
 */
public final class webBinding {
    /**
     * Only root and variant are final; every other field can be replaced after construction.
     */
    public final ConstraintLayout root;
    /**
     * Stored as given and never read inside this class.
     */
    public final int variant;
    public LinearLayout bottomButtons;
    public View lowerDivider;
    public markingBinding marking;
    public NestedScrollView nestedScroll;
    public rowBinding section;
    public LinearLayout showQuestion;
    public RelativeLayout activityLayout;
    public singleBinding bottom;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public RecyclerView optionList;
    public AdvancedWebView questionWeb;
    public MathView questionMaths;
    public IncludedViewBinding questionText;
    public stripBinding toolbar;

    /**
     * Eighteen arguments are mapped in order to the same-named fields, with variant last.
     * firstImage, secondImage and thirdImage share a type, so their order at a call site is not
     * checked.
     */
    public webBinding(ConstraintLayout root, LinearLayout bottomButtons, View lowerDivider, markingBinding marking, NestedScrollView nestedScroll, rowBinding section, LinearLayout showQuestion, RelativeLayout activityLayout, singleBinding bottom, ImageView firstImage, ImageView secondImage, ImageView thirdImage, RecyclerView optionList, AdvancedWebView questionWeb, MathView questionMaths, IncludedViewBinding questionText, stripBinding toolbar, int variant) {
        this.root = root;
        this.bottomButtons = bottomButtons;
        this.lowerDivider = lowerDivider;
        this.marking = marking;
        this.nestedScroll = nestedScroll;
        this.section = section;
        this.showQuestion = showQuestion;
        this.activityLayout = activityLayout;
        this.bottom = bottom;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.optionList = optionList;
        this.questionWeb = questionWeb;
        this.questionMaths = questionMaths;
        this.questionText = questionText;
        this.toolbar = toolbar;
        this.variant = variant;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
