package app.adapter;

import com.tornevo.core.model.MatchedQuestion;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * areContentsTheSame passes both whole models to Intrinsics.areEqual, while areItemsTheSame passes only their question
 * ids, so areItemsTheSame ignores every other field.
 */
public final class MatchedQuestionDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        MatchedQuestion matchedQuestion = (MatchedQuestion) oldItem;
        return Intrinsics.areEqual(matchedQuestion, (MatchedQuestion) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        MatchedQuestion matchedQuestion = (MatchedQuestion) oldItem;
        MatchedQuestion matchedQuestion2 = (MatchedQuestion) newItem;
        return Intrinsics.areEqual(matchedQuestion.getQuestionId(), matchedQuestion2.getQuestionId());
    }

    public MatchedQuestionDiffCallback() {
    }
}
