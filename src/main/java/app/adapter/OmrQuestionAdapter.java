/*
 * Renders an OMR answer sheet with one row per attempt in the test model. Each row shows "Q-" and
 * the question number above a nested grid of option letters, with the attempt's chosen letter
 * flagged. OmrViewHolder resolves the row's three child views once, and onBindViewHolder rebuilds
 * the option list and its adapter on every bind. The option count is fixed at construction and
 * sets both the grid's column count and how many letters are made.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.util.GridSpacingDecoration;
import app.course.util.TimeFormatUtils;

import app.ui.binding.NoDataBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrOptionModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class OmrQuestionAdapter extends RecyclerView.Adapter {
    public final TestOmrModel testModel;
    /**
     * Also the grid's span count, so all options of a question fit in a single grid row.
     */
    public final int optionsCount;
    public final OnAttemptClickListener listener;

    public interface OnAttemptClickListener {
        void onAttemptSelected(TestOmrAttemptModel testOmrAttemptModel);
    }

    public OmrQuestionAdapter(TestOmrModel testOmrModel, int optionsCount, OnAttemptClickListener onAttemptClickListener) {
        this.testModel = testOmrModel;
        this.optionsCount = optionsCount;
        this.listener = onAttemptClickListener;
    }

    @Override
    public final int getItemCount() {
        // The row count follows the model's attempt list, read again on each call.
        return this.testModel.getTestAttempt().size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new OmrViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.omr_full_option_item_layout, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OmrViewHolder omrViewHolder = (OmrViewHolder) viewHolder;
        TestOmrAttemptModel testOmrAttemptModel = this.testModel.getTestAttempt().get(position);
        NoDataBinding binding = omrViewHolder.binding;
        TextView textView = (TextView) binding.questionNo;
        // For example, question number 12 shows as "Q-12".
        textView.setText(new StringBuilder("Q-").append(testOmrAttemptModel.getQuestionNo()).toString());
        RecyclerView recyclerView = (RecyclerView) binding.options;
        recyclerView.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), this.optionsCount));
        RecyclerView recyclerView2 = (RecyclerView) binding.options;
        int spacingInDp = TimeFormatUtils.dpToPx(binding.getRoot().getContext(), 0);
        recyclerView2.addItemDecoration(new GridSpacingDecoration(this.optionsCount, spacingInDp));
        // The chosen option is compared as a string against each generated letter; a null or
        // unmatched value leaves every option unselected.
        String optionSelected = testOmrAttemptModel.getOptionSelected();
        int count = this.optionsCount;
        ArrayList<TestOmrOptionModel> arrayList = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            // Options are labelled A..Z, wrapping after Z
            char letter = (char) ((index % 26) + 65);
            // With four options and "C" selected, the list is A, B, C, D with only C marked; a
            // 27th option would read A again, since 26 % 26 is 0.
            arrayList.add(new TestOmrOptionModel(String.valueOf(letter), Intrinsics.areEqual(optionSelected, String.valueOf(letter))));
        }
        ((RecyclerView) binding.options).setAdapter(new OmrOptionAdapter(arrayList, null));
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, testOmrAttemptModel, 2));
        ((View) binding.clickableArea).setOnClickListener(new ClickDispatcher2(binding, 3));
    }

    /**
     * Looks up the clickable area, the options list and the question number, in that order. id
     * always holds the ID being sought, so the first missing view is named in the
     * NullPointerException. The root must be a RelativeLayout for the cast.
     */
    public final class OmrViewHolder extends RecyclerView.ViewHolder {
        public final NoDataBinding binding;

        public OmrViewHolder(View view) {
            super(view);
            int id = R.id.clickable_area;
            View clickableArea = ViewBindings.findChildViewById(view, R.id.clickable_area);
            if (clickableArea != null) {
                id = R.id.options;
                RecyclerView options = (RecyclerView) ViewBindings.findChildViewById(view, R.id.options);
                if (options != null) {
                    id = R.id.question_no;
                    TextView questionNo = (TextView) ViewBindings.findChildViewById(view, R.id.question_no);
                    if (questionNo != null) {
                        binding = new NoDataBinding((RelativeLayout) view, clickableArea, options, questionNo, 17);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
