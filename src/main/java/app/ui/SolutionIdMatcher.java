/*
 * Matches a solution to a question as a one-argument Kotlin function, returning true when the
 * solution's id equals the question's question id. Objects.equals means two null ids also match.
 */
package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SolutionIdMatcher extends Lambda<Boolean> implements Function1<TestQuestionSolutionModel, Boolean> {
    public final TestQuestionModel questionModel;

    public SolutionIdMatcher(TestQuestionModel testQuestionModel) {
        // 1 is the function's arity.
        super(1);
        questionModel = testQuestionModel;
    }

    @Override
    public Boolean invoke(TestQuestionSolutionModel testQuestionSolutionModel) {
        return Objects.equals(testQuestionSolutionModel.getId(), questionModel.getQuestionId());
    }
}
