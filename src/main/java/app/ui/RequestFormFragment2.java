package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.adapter.ClickDispatcher3;
import base.BaseFragment;

/**
 * The entry to a course's request form: its one button opens RequestFormFragment for the course
 * (argument "courseid") in the host's content container (ClickDispatcher3 9).
 */
public class RequestFormFragment2 extends BaseFragment {

    public String courseId;
    public android.content.Context activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        courseId = getArguments() == null ? null : getArguments().getString("courseid");
        activity = requireActivity();
        Button button = new Button(inflater.getContext());
        button.setText(android.R.string.ok);
        button.setOnClickListener(new ClickDispatcher3(this, 9));
        return button;
    }
}
