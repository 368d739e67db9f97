/*
 * Shows a summary for each section of a test: the section name, the question count and the
 * answered, marked-for-review and not-visited counts. Items live in an AsyncListDiffer that
 * compares them using the PaymentFragment2 supplied by SectionModelFactory. Callers submit new
 * lists to the differ, which diffs them off the main thread and posts the changes to this adapter.
 * The item count and binding both read the differ's current list.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.ui.binding.TestLayoutBinding;
import kotlin.LazyKt;

import com.tornevo.core.model.TestSubmitDetailsModel;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;

public final class TestSectionAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer<TestSubmitDetailsModel> differ;
    /**
     * Holds the lazy PaymentFragment2; the constructor reads it at once, so the value is computed
     * when the adapter is built.
     */
    public final Lazy sectionsFactory;

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TestLayoutBinding binding;

        public SectionViewHolder(View view) {
            super(view);
            // id follows the lookup in progress, so the exception names the first missing child.
            int id = R.id.answered;
            TextView answered = (TextView) ViewBindings.findChildViewById(view, R.id.answered);
            if (answered != null) {
                id = R.id.marked_for_review;
                TextView markedForReview = (TextView) ViewBindings.findChildViewById(view, R.id.marked_for_review);
                if (markedForReview != null) {
                    id = R.id.no_of_questions;
                    TextView noOfQuestions = (TextView) ViewBindings.findChildViewById(view, R.id.no_of_questions);
                    if (noOfQuestions != null) {
                        id = R.id.not_visited;
                        TextView notVisited = (TextView) ViewBindings.findChildViewById(view, R.id.not_visited);
                        if (notVisited != null) {
                            id = R.id.section_name;
                            TextView sectionName = (TextView) ViewBindings.findChildViewById(view, R.id.section_name);
                            if (sectionName != null) {
                                // The row layout's root must be a LinearLayout for this cast to
                                // succeed.
                                this.binding = new TestLayoutBinding((ViewGroup) (LinearLayout) view, (View) answered, (Object) markedForReview,
                                        (Object) noOfQuestions, (View) notVisited, (Object) sectionName, 17);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public TestSectionAdapter() {
        Lazy lazyValue = LazyKt.lazy(SectionModelFactory.INSTANCE);
        this.sectionsFactory = lazyValue;
        // AsyncListDiffer takes a DiffUtil.ItemCallback here, so the PaymentFragment2 instance
        // must serve as one for TestSubmitDetailsModel.
        this.differ = new AsyncListDiffer<>(this, (PaymentFragment2) lazyValue.getValue());
    }

    @Override
    public final int getItemCount() {
        // Until a list is submitted the current list is empty, so the count is 0.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The differ swaps its current list as a whole after each diff, so positions match what
        // the RecyclerView was last told.
        TestSubmitDetailsModel testSubmitDetailsModel = this.differ.getCurrentList().get(position);
        // String.valueOf turns each count into text, because an int passed straight to setText
        // would be read as a string resource id.
        TestLayoutBinding itemBinding = ((SectionViewHolder) viewHolder).binding;
        ((TextView) itemBinding.footer).setText(testSubmitDetailsModel.getSectionName());
        ((TextView) itemBinding.list).setText(String.valueOf(testSubmitDetailsModel.getNoOfQuestions()));
        ((TextView) itemBinding.header).setText(String.valueOf(testSubmitDetailsModel.getAnswered()));
        ((TextView) itemBinding.content).setText(String.valueOf(testSubmitDetailsModel.getMarkedForReview()));
        ((TextView) itemBinding.action).setText(String.valueOf(testSubmitDetailsModel.getNotVisited()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.test_submit_section_item_layout, viewGroup, false));
    }
}
