/*
 * Wraps one of several layouts in a single class: a root view plus three child objects, which the
 * constructor spreads over named fields according to an int variant. The two factories find or
 * inflate the views, check that every required child exists, and call the constructor with variant
 * 0 (bind) or 1 (inflate); other variants come from callers building it directly. The children are
 * typed Object, so callers cast them back to the view type they expect. Named fields that a
 * variant does not set stay null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

/**
 * The empty-state layout (an image and a text), the two-option report dialog, and the screens
 * that hold such a layout: a root and three children. Each child is reachable under the names
 * the callers use for it.
 */
public final class NoDataBinding {
    // BEGIN-FIELDS
    public final View root;
    /**
     * Final, so it can't change after the named fields have been filled from it; code can branch
     * on it to know which names hold views.
     */
    public final int variant;
    public Object card;
    public Object chapter;
    public Object child;
    public Object clickableArea;
    public Object confirmButton;
    public Object container;
    public Object content;
    public Object firstChild;
    public Object firstOption;
    public Object firstOptionText;
    public Object image;
    public Object label;
    public Object message;
    public Object messageText;
    public Object messageView;
    public Object noDataText;
    public Object options;
    public Object questionNo;
    public Object questionText;
    public Object secondChild;
    public Object secondOption;
    public Object secondOptionText;
    public Object subject;
    public Object submitButton;
    public Object textView;
    public Object thirdChild;
    public Object title;

    /**
     * firstChild, secondChild and thirdChild are set for every variant, including ones the switch
     * doesn't list, so these three names work whatever the variant.
     */
    public NoDataBinding(View root, Object part1, Object part2, Object part3, int variant) {
        this.root = root;
        this.variant = variant;
        this.firstChild = part1;
        this.secondChild = part2;
        this.thirdChild = part3;
        // Each variant is one layout; its children go to the names its callers use.
        switch (variant) {
            // Variant 0 comes from bind: part3 is the empty-state TextView, reachable under six
            // names that all point at the same object.
            case 0:
                this.image = part1;
                this.container = part2;
                this.textView = part3;
                this.label = part3;
                this.message = part3;
                this.messageText = part3;
                this.messageView = part3;
                this.noDataText = part3;
                break;
            // Variant 1 comes from inflate: each option is reachable as both option and
            // optionText, and the submit view as both submitButton and confirmButton.
            case 1:
                this.firstOption = part1;
                this.firstOptionText = part1;
                this.secondOption = part2;
                this.secondOptionText = part2;
                this.submitButton = part3;
                this.confirmButton = part3;
                break;
            case 10:
                this.content = part1;
                this.child = part2;
                this.title = part3;
                this.label = part3;
                break;
            case 15:
                this.chapter = part1;
                this.questionText = part2;
                this.subject = part3;
                break;
            case 17:
                this.clickableArea = part1;
                this.options = part2;
                this.questionNo = part3;
                break;
            case 19:
                this.image = part1;
                this.card = part2;
                this.title = part3;
                break;
            // Any other value, such as 2, sets none of the named fields; only the three child
            // fields then hold the parts.
            default:
                break;
        }
    }
    // END-FIELDS

    public View getRoot() {
        return root;
    }

    /**
     * getRoot, getRootView, getContainer and getRootLayout all return the same root object.
     */
    public View getRootView() {
        return root;
    }

    public View getContainer() {
        return root;
    }

    public View getRootLayout() {
        return root;
    }

    /** The empty state: its image, the block that holds both, and its text. */
    public static NoDataBinding bind(View view) {
        // id is updated before each lookup so that, when one fails, the exception names the first
        // view not found; with the image found but not the block, for example, the message names
        // no_data_content.
        int id = R.id.no_data_image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.no_data_content;
            LinearLayout block = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (block != null) {
                id = R.id.no_data_text;
                TextView text = (TextView) ViewBindings.findChildViewById(view, id);
                if (text != null) {
                    return new NoDataBinding(view, image, block, text, 0);
                }
            }
        }
        // Reached only when a required view is absent; getResourceName turns the int id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** The report dialog: two options to pick from and the button that sends the choice. */
    public static NoDataBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the returned root is not attached
        // anywhere and the caller must place it, for example as the dialog's content.
        View view = inflater.inflate(R.layout.dialog_report_options, null, false);
        int id = R.id.first_option;
        TextView first = (TextView) ViewBindings.findChildViewById(view, id);
        if (first != null) {
            id = R.id.second_option;
            TextView second = (TextView) ViewBindings.findChildViewById(view, id);
            if (second != null) {
                id = R.id.submit_button;
                // Looked up as a plain View with no cast, so any view type carrying this id is
                // accepted as the submit control.
                View submit = ViewBindings.findChildViewById(view, id);
                if (submit != null) {
                    return new NoDataBinding(view, first, second, submit, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
