/*
 * Guava predicate that matches a solution whose id equals the captured question's question id;
 * both mode branches run the same comparison, so mode does not change the result. The argument
 * must be a TestQuestionSolutionModel or the cast throws ClassCastException.
 */
package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.common.base.Predicate;

public final class TestQuestionSolutionPredicate implements Predicate {
    public final TestQuestionModel question;

    public final int mode;

    public TestQuestionSolutionPredicate(final TestQuestionModel temp, int mode) {
        this.mode = mode;
        question = temp;
    }

    @Override
    public final boolean apply(final Object s) {
        switch (mode) {
            case 0:
                final TestQuestionSolutionModel p = (TestQuestionSolutionModel) s;
                return p.getId().equals(question.getQuestionId());

            case 1:
            default:
                final TestQuestionSolutionModel pz = (TestQuestionSolutionModel) s;
                return pz.getId().equals(question.getQuestionId());
        }
    }
}
