/*
 * Bundles the question screen's bottom bar views behind a LinearLayout root. Only root is final;
 * the button and navigation fields are plain public fields, so any holder can replace them after
 * construction and later readers see the new view. The class does not implement ViewBinding, so
 * getRoot is an ordinary accessor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bottom bar of the fourth question layout: previous and next, clear, mark and next, save and
 * next, and the submit buttons.
 */
public final class TestBottomBinding {
    public final LinearLayout root;
    public Button submitSection;
    public Button submitTest;
    public TextView clearResponse;
    public TextView markAndNext;
    public FrameLayout navigationLayout;
    public ImageView next;
    public ImageView previous;
    public Button saveAndNext;

    /**
     * Arguments bind by position: both submit buttons come first, and next comes before previous.
     */
    public TestBottomBinding(LinearLayout root, Button submitSection, Button submitTest, TextView clearResponse, TextView markAndNext, FrameLayout navigationLayout, ImageView next, ImageView previous, Button saveAndNext) {
        this.root = root;
        this.submitSection = submitSection;
        this.submitTest = submitTest;
        this.clearResponse = clearResponse;
        this.markAndNext = markAndNext;
        this.navigationLayout = navigationLayout;
        this.next = next;
        this.previous = previous;
        this.saveAndNext = saveAndNext;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
