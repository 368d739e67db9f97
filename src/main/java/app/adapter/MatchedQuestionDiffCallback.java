package app.adapter;

import com.tornevo.core.model.MatchedQuestion;

/**
 * Method a passes both whole models to o5.d_2.c, while b passes only their question ids, so b
 * ignores every other field.
 */
public final class MatchedQuestionDiffCallback extends androidx.recyclerview.widget.n_2.e_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        MatchedQuestion matchedQuestion = (MatchedQuestion) obj;
        return o5.d_2.c(matchedQuestion, (MatchedQuestion) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        MatchedQuestion matchedQuestion = (MatchedQuestion) obj;
        MatchedQuestion matchedQuestion2 = (MatchedQuestion) obj2;
        return o5.d_2.c(matchedQuestion.getQuestionId(), matchedQuestion2.getQuestionId());
    }

    public MatchedQuestionDiffCallback() {
    }
}
