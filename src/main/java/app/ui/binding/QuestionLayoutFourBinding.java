/*
 * Holds the views of one question layout for the test screen, kept as references passed to the
 * constructor. Five fields are bindings rather than views (marking, section, bottom, questionText
 * and toolbar), so their child views are read through them. Only root is final; every other field
 * may be reassigned after construction. It does not implement ViewBinding, though getRoot returns
 * the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * The fourth question layout of the test screen (main_layout_4): its toolbar, marking header,
 * sections, question (text, web, maths, images), options, answer box and bottom buttons.
 */
public final class QuestionLayoutFourBinding {
    public final ConstraintLayout root;
    public LinearLayout bottomButtons;
    public EditText answer;
    public View lowerDivider;
    /**
     * The header's own views are read through this binding, for example marking.questionTimer.
     */
    public MarkingHeaderBinding marking;
    public NestedScrollView nestedScroll;
    public TextView numberingQuestion;
    /**
     * A NoNetworkBinding, so its children are Objects whose names depend on that binding's
     * variant, and callers must cast them.
     */
    public NoNetworkBinding section;
    public LinearLayout showQuestion;
    public RelativeLayout activityLayout;
    public TestBottomBinding bottom;
    /**
     * firstImage, secondImage and thirdImage share a type, so only argument position decides which
     * one each field gets.
     */
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public RecyclerView optionList;
    public AdvancedWebView questionWeb;
    public RelativeLayout questionContainer;
    public MathView questionMaths;
    public IncludedViewBinding questionText;
    public FrameToolbarBinding toolbar;

    /**
     * Stores every argument unchecked; compared with the second question layout it adds
     * numberingQuestion and questionContainer, and its nested bindings have different types.
     */
    public QuestionLayoutFourBinding(ConstraintLayout root, LinearLayout bottomButtons, EditText answer, View lowerDivider, MarkingHeaderBinding marking, NestedScrollView nestedScroll, TextView numberingQuestion, NoNetworkBinding section, LinearLayout showQuestion, RelativeLayout activityLayout, TestBottomBinding bottom, ImageView firstImage, ImageView secondImage, ImageView thirdImage, RecyclerView optionList, AdvancedWebView questionWeb, RelativeLayout questionContainer, MathView questionMaths, IncludedViewBinding questionText, FrameToolbarBinding toolbar) {
        this.root = root;
        this.bottomButtons = bottomButtons;
        this.answer = answer;
        this.lowerDivider = lowerDivider;
        this.marking = marking;
        this.nestedScroll = nestedScroll;
        this.numberingQuestion = numberingQuestion;
        this.section = section;
        this.showQuestion = showQuestion;
        this.activityLayout = activityLayout;
        this.bottom = bottom;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.optionList = optionList;
        this.questionWeb = questionWeb;
        this.questionContainer = questionContainer;
        this.questionMaths = questionMaths;
        this.questionText = questionText;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
