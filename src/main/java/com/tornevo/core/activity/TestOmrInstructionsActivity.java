/*
 * Shows the selected OMR paper's instructions in a vertical layout built in code. If a paper is
 * selected, its title, questions, marks and time appear one line each, followed by a Start button.
 * The button hands this activity and a product binding to DispatchClickListener.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.DispatchClickListener;
import app.listeners.PurchaseActivity;
import app.ui.binding.PdfProductBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

/**
 * The instructions of the selected OMR test paper (TestOmrViewModel): its title, questions, marks
 * and time; Start (DispatchClickListener kind 15) prepares the answer sheet and opens
 * TestOmrMainActivity.
 */
public class TestOmrInstructionsActivity extends PurchaseActivity {

    public TestOmrViewModel testOmrViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, so a rotation still finds the selected paper.
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels and truncated; for example, a density of 2.625 gives 42px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TestPdfModel paper = testOmrViewModel.getSelectedTestPdfModel();
        // With no selected paper, the info lines are skipped and only Start shows.
        if (paper != null) {
            addLine(root, paper.getTitle());
            addLine(root, getResources().getString(R.string.questions) + ": " + paper.getQuestions());
            addLine(root, getResources().getString(R.string.marks) + ": " + paper.getMarks());
            addLine(root, getResources().getString(R.string.omr_time) + ": " + paper.getTime());
        }
        // The binding is used here only as the listener's argument. Its container is hidden so
        // that it adds nothing visible.
        PdfProductBinding productBinding = PdfProductBinding.inflate(getLayoutInflater(), root);
        productBinding.container.setVisibility(View.GONE);
        Button start = new Button(this);
        start.setText(R.string.omr_start);
        // The number 15 picks the listener's branch, which gets this activity and the binding.
        start.setOnClickListener(new DispatchClickListener(this, productBinding, 15));
        root.addView(start);
        setContentView(root);
    }

    /**
     * Appends one TextView per call, so the lines appear in the order they are added.
     */
    private void addLine(LinearLayout root, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        root.addView(line);
    }
}
