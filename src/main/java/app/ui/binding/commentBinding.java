/*
 * Wraps one of two unrelated layouts, chosen by which constructor is used, and records the choice
 * in variant. The fields belonging to the other layout stay null. Callers should check variant, or
 * null, before reading clearResponse through saveAndNext or question1 through question4.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Two parts of the test screen: the bottom bar of the second question layout (variant 17), and
 * the holder of the four question layouts (variant 18).
 */
public final class commentBinding {
    public final View root;
    /**
     * Taken from the constructor argument, not derived: nothing here checks that it matches the
     * constructor that was used.
     */
    public final int variant;
    public TextView clearResponse;
    public TextView markAndNext;
    public TextView previous;
    public Button saveAndNext;
    /**
     * question1 and question3 share the webBinding type, while question2 and question4 each have
     * their own binding type.
     */
    public webBinding question1;
    public QuestionLayoutTwoBinding question2;
    public webBinding question3;
    public QuestionLayoutFourBinding question4;

    public commentBinding(LinearLayout root, TextView clearResponse, TextView markAndNext, TextView previous, Button saveAndNext, int variant) {
        this.root = root;
        this.clearResponse = clearResponse;
        this.markAndNext = markAndNext;
        this.previous = previous;
        this.saveAndNext = saveAndNext;
        this.variant = variant;
    }

    public commentBinding(RelativeLayout root, webBinding question1, QuestionLayoutTwoBinding question2, webBinding question3, QuestionLayoutFourBinding question4, int variant) {
        this.root = root;
        this.question1 = question1;
        this.question2 = question2;
        this.question3 = question3;
        this.question4 = question4;
        this.variant = variant;
    }

    public View getRoot() {
        return root;
    }
}
