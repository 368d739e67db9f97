/*
 * Binds a question row made of an options list, a question text, a timer text and an image.
 * inflate does not inflate anything: it looks up the four children inside a given LinearLayout and
 * throws NullPointerException naming the first one missing. Each view is also reachable by other
 * names that refer to the same objects: options as optionsList and expandableLayout, view as
 * viewIcon and arrowIcon, and timer as timerText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;

public final class QuizQuestionBinding {
    public final int variant;
    public final LinearLayout root;
    public final RecyclerView options;
    public final TextView questionText;
    public final TextView timer;
    public final TextView timerText;
    public final ImageView view;
    /** The poll's names for options and view (the expand arrow). */
    public final RecyclerView optionsList;
    public final ImageView viewIcon;
    /** The names the poll's header click uses: the options list it opens and closes, and the arrow. */
    public final RecyclerView expandableLayout;
    public final ImageView arrowIcon;

    /**
     * rootView must be a LinearLayout, or the cast fails after all four lookups succeed; the
     * result is always variant 1.
     */
    public static QuizQuestionBinding inflate(View rootView) {
        int id = R.id.options;
        RecyclerView options = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.options);
        if (options != null) {
            id = R.id.question_text;
            TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.question_text);
            if (questionText != null) {
                id = R.id.timer;
                TextView timer = (TextView) ViewBindings.findChildViewById(rootView, R.id.timer);
                if (timer != null) {
                    id = R.id.view;
                    ImageView view = (ImageView) ViewBindings.findChildViewById(rootView, R.id.view);
                    if (view != null) {
                        return new QuizQuestionBinding((LinearLayout) rootView, options, questionText, timer, view, 1);
                    }
                }
            }
        }
        // Example: if options and question_text are found but timer is not, id is R.id.timer and
        // the message names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both branches return root.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    /**
     * variant comes from the caller; inflate passes 1.
     */
    public QuizQuestionBinding(LinearLayout root, RecyclerView options, TextView questionText, TextView timer,
            ImageView view, int variant) {
        this.variant = variant;
        this.root = root;
        this.options = options;
        this.questionText = questionText;
        this.timer = timer;
        this.timerText = this.timer;
        this.view = view;
        this.optionsList = options;
        this.viewIcon = view;
        this.expandableLayout = options;
        this.arrowIcon = view;
    }
}
