/*
 * Predicate that accepts a question only when its attempt type is unattempted, shared as one
 * stateless instance; the argument is cast to NewTestQuestionCombinedModel, so any other type
 * throws ClassCastException.
 */
package app.ui;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class UnattemptedQuestionFilter implements Predicate {
    public static final UnattemptedQuestionFilter INSTANCE = new UnattemptedQuestionFilter();

    @Override
    public final boolean test(Object question) {
        NewTestQuestionCombinedModel newTestQuestionCombinedModel = (NewTestQuestionCombinedModel) question;
        int position = SolutionFragment.position;
        return newTestQuestionCombinedModel.getType() == AttemptType.unattempted;
    }
}
