/*
 * Builds, in code, the view groups that the player's dialogs show. Each holder's constructor makes
 * a padded vertical column through the static helpers and adds its children to it. Public final
 * fields expose the children, and several fields point to the same view, so listeners using either
 * name act on one view. The holders share no state, and each constructor builds fresh views from
 * the Context it is given.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the players' dialogs and sheets that the player listeners reach (settings, speed,
 * quality, report, comment, rating and option lists): each group is a plain column, made
 * in code, that its dialog shows.
 */
public final class PlayerViews {

    /**
     * Only static helpers and nested holders, so it is never instantiated.
     */
    private PlayerViews() {
    }

    static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels for the padding, with the cast truncating: density 2.0 gives 32
        // px, and 1.5 gives 24.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad, pad, pad);
        return column;
    }

    /**
     * The generic return hands back the view with its own type, so callers can keep it as a Button
     * or TextView without a cast.
     */
    static <T extends View> T add(LinearLayout column, T view) {
        column.addView(view);
        return view;
    }

    static RecyclerView list(Context context) {
        RecyclerView list = new RecyclerView(context);
        // A RecyclerView lays out nothing without a layout manager; this one gives a vertical
        // list.
        list.setLayoutManager(new LinearLayoutManager(context));
        return list;
    }

    /** The player's settings sheet: the quality and speed rows. */
    public static final class SettingsViews {
        public final LinearLayout root;
        public final View qualityLayout;
        public final View qualityOption;
        public final TextView qualityText;
        public final View speedLayout;
        public final View speedOption;
        public final TextView speedText;
        public final TextView speedValue;

        public SettingsViews(Context context) {
            root = column(context);
            // The row is a default LinearLayout, which is horizontal, holding only qualityText.
            qualityLayout = add(root, new LinearLayout(context));
            qualityText = new TextView(context);
            ((LinearLayout) qualityLayout).addView(qualityText);
            // qualityOption is the same row as qualityLayout, so a listener set through either
            // name is set on one view.
            qualityOption = qualityLayout;
            speedLayout = add(root, new LinearLayout(context));
            speedText = new TextView(context);
            // speedValue and speedText are one TextView, so text set through either replaces the
            // other's.
            speedValue = speedText;
            ((LinearLayout) speedLayout).addView(speedText);
            speedOption = speedLayout;
        }
    }

    /** A list of choices (speeds, qualities, options) with the one chosen. */
    public static final class ListViews {
        public final LinearLayout root;
        public final View selectedText;
        public final View selectedOptionText;
        public final View recyclerView;
        public final View optionsRecyclerView;

        public ListViews(Context context) {
            root = column(context);
            selectedText = add(root, new TextView(context));
            // selectedOptionText and selectedText are one view, and so are optionsRecyclerView and
            // recyclerView below.
            selectedOptionText = selectedText;
            recyclerView = add(root, list(context));
            optionsRecyclerView = recyclerView;
        }
    }

    /** The two reasons of a report. */
    public static final class ChoiceViews {
        public final LinearLayout root;
        public final View optionOne;
        public final View optionTwo;

        public ChoiceViews(Context context) {
            root = column(context);
            // Both reasons are empty TextViews here; their text is set by whoever shows the
            // dialog.
            optionOne = add(root, new TextView(context));
            optionTwo = add(root, new TextView(context));
        }
    }

    /** A comment box with its send button. */
    public static final class CommentViews {
        public final LinearLayout root;
        public final View commentInput;
        public final View commentEditText;
        public final View inputField;
        public final View sendButton;

        public CommentViews(Context context) {
            root = column(context);
            commentInput = add(root, new EditText(context));
            // commentInput, commentEditText and inputField all name the same EditText.
            commentEditText = commentInput;
            inputField = commentInput;
            sendButton = add(root, new android.widget.ImageButton(context));
        }
    }

    /** The teacher's rating. */
    public static final class RatingViews {
        public final LinearLayout root;
        public final View titleText;
        public final View ratingBar;
        public final View submitButton;

        public RatingViews(Context context) {
            root = column(context);
            titleText = add(root, new TextView(context));
            ratingBar = add(root, new RatingBar(context));
            Button submit = add(root, new Button(context));
            // android.R.string.ok is the platform's own localised OK label.
            submit.setText(android.R.string.ok);
            submitButton = submit;
        }
    }
}
