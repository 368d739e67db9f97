package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.TestSubmitDetailsModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The item callback of TestSectionAdapter's differ (made by SectionModelFactory): a row is the same
 * item when it names the same section, and the same content when all its counts match too.
 */
public final class PaymentFragment2 extends DiffUtil.ItemCallback<TestSubmitDetailsModel> {
    @Override
    public boolean areItemsTheSame(TestSubmitDetailsModel oldItem, TestSubmitDetailsModel newItem) {
        return Intrinsics.areEqual(oldItem.getSectionName(), newItem.getSectionName());
    }

    @Override
    public boolean areContentsTheSame(TestSubmitDetailsModel oldItem, TestSubmitDetailsModel newItem) {
        return Intrinsics.areEqual(oldItem.getSectionName(), newItem.getSectionName())
                && Intrinsics.areEqual(oldItem.getNoOfQuestions(), newItem.getNoOfQuestions())
                && Intrinsics.areEqual(oldItem.getAnswered(), newItem.getAnswered())
                && Intrinsics.areEqual(oldItem.getMarkedForReview(), newItem.getMarkedForReview())
                && Intrinsics.areEqual(oldItem.getNotVisited(), newItem.getNotVisited());
    }
}
