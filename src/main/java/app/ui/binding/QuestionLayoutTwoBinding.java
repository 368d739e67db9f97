/*
 * Holds the views of another question layout for the test screen, kept as references passed to the
 * constructor. marking, section, bottom, questionText and toolbar are bindings, so their child
 * views are read through them. Only root is final, so the other fields may be reassigned later. It
 * does not implement ViewBinding; getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * The second question layout of the test screen (main_layout_2): its toolbar, marking header,
 * sections, question (text, web, maths, images), options, answer box and bottom buttons.
 */
public final class QuestionLayoutTwoBinding {
    public final ConstraintLayout root;
    public LinearLayout bottomButtons;
    public EditText answer;
    public View lowerDivider;
    /**
     * Typed familyBinding rather than MarkingHeaderBinding as in the fourth layout, so code
     * written against one layout's marking field won't take the other's.
     */
    public familyBinding marking;
    public NestedScrollView nestedScroll;
    /**
     * A TestLayoutBinding, not the NoNetworkBinding used by the fourth layout, so its children are
     * reached through that type's own fields.
     */
    public TestLayoutBinding section;
    public LinearLayout showQuestion;
    public RelativeLayout activityLayout;
    public commentBinding bottom;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public RecyclerView optionList;
    public AdvancedWebView questionWeb;
    public MathView questionMaths;
    public IncludedViewBinding questionText;
    public TestToolbarBinding toolbar;

    /**
     * Stores every argument as given; it has no numberingQuestion or questionContainer, the two
     * views the fourth layout adds.
     */
    public QuestionLayoutTwoBinding(ConstraintLayout root, LinearLayout bottomButtons, EditText answer, View lowerDivider, familyBinding marking, NestedScrollView nestedScroll, TestLayoutBinding section, LinearLayout showQuestion, RelativeLayout activityLayout, commentBinding bottom, ImageView firstImage, ImageView secondImage, ImageView thirdImage, RecyclerView optionList, AdvancedWebView questionWeb, MathView questionMaths, IncludedViewBinding questionText, TestToolbarBinding toolbar) {
        this.root = root;
        this.bottomButtons = bottomButtons;
        this.answer = answer;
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
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
