/*
 * Builds a form entirely in code, one scrolling column of views. The constructor makes a
 * ScrollView root holding a single vertical LinearLayout. Each factory method creates its view
 * with the stored context, sets it up, and appends it through add, so views appear in the order
 * they are requested. The caller keeps the returned views to read them or attach listeners, and
 * must attach root to a parent itself, as InstructorSearchActivity does with form.root.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

/**
 * A plain scrolling column of form views for the sign-in, sign-up and payment screens that have
 * no layout of their own: each method adds one view and returns it.
 */
public final class FormLayout {

    public final Context context;
    public final ScrollView root;
    public final LinearLayout column;

    public FormLayout(Context context) {
        this.context = context;
        root = new ScrollView(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels, and the cast truncates: at density 2.0 this is 32 px, at 2.625
        // it is 42 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad, pad, pad);
        // A ScrollView takes only one direct child, so every form view goes into column and root
        // is what the caller attaches.
        root.addView(column);
    }

    /**
     * Returns the view with its own type (EditText, Spinner and so on), so callers can chain off a
     * factory without casting.
     */
    public <T extends View> T add(T view) {
        column.addView(view);
        return view;
    }

    public TextView text(CharSequence text) {
        TextView view = new TextView(context);
        view.setText(text);
        return add(view);
    }

    public EditText input(CharSequence hint) {
        // Falls back to plain single-class text input when the caller gives no type.
        return input(hint, InputType.TYPE_CLASS_TEXT);
    }

    /**
     * inputType takes InputType flags, for example TYPE_CLASS_NUMBER for a numeric field.
     */
    public EditText input(CharSequence hint, int inputType) {
        EditText view = new EditText(context);
        view.setHint(hint);
        view.setInputType(inputType);
        return add(view);
    }

    public Spinner spinner(List<String> items) {
        Spinner view = new Spinner(context);
        // Uses the platform's stock spinner row and dropdown row layouts, so the items need no
        // custom layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(adapter);
        return add(view);
    }

    public CheckBox check(CharSequence text) {
        CheckBox view = new CheckBox(context);
        view.setText(text);
        return add(view);
    }

    public Button button(CharSequence text) {
        Button view = new Button(context);
        view.setText(text);
        return add(view);
    }

    public ProgressBar progress() {
        ProgressBar view = new ProgressBar(context);
        // Starts as GONE, so it takes no space until the caller makes it visible while work runs.
        view.setVisibility(View.GONE);
        return add(view);
    }

    /** A row that holds views added to it later; shown or hidden as one. */
    public LinearLayout group() {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        return add(view);
    }
}
