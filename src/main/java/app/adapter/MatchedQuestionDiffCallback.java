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
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        MatchedQuestion matchedQuestion = (MatchedQuestion) obj;
        return Intrinsics.areEqual(matchedQuestion, (MatchedQuestion) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        MatchedQuestion matchedQuestion = (MatchedQuestion) obj;
        MatchedQuestion matchedQuestion2 = (MatchedQuestion) obj2;
        return Intrinsics.areEqual(matchedQuestion.getQuestionId(), matchedQuestion2.getQuestionId());
    }

    public MatchedQuestionDiffCallback() {
    }
}
