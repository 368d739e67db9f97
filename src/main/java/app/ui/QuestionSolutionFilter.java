/*
 * Guava Predicate that matches a solution to a question by comparing the solution's id with the
 * question's id. Both type values run the same comparison; type only changes which constant is
 * read before it.
 */
package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.common.base.Predicate;

public final class QuestionSolutionFilter implements Predicate {

    /**
     * 0 takes the first branch and every other value the second; both return the same result.
     */
    public final int type;

    public final TestQuestionModel question;

    public QuestionSolutionFilter(TestQuestionModel question, int type) {
        this.type = type;
        this.question = question;
    }

    /**
     * solution must be a TestQuestionSolutionModel, or the cast throws. A solution with a null id
     * throws NullPointerException here.
     */
    public final boolean apply(Object solution) {
        switch (type) {
            case 0: {
                TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) solution;
                int initFlag = NewTestResultFragment.INITIAL_PAGE;
                // The solution passes only when its id equals the question's id under equals.
                return testQuestionSolutionModel.getId().equals(this.question.getQuestionId());
            }
            default: {
                TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) solution;
                int initialIndex = FullSolutionFragment.INITIAL_INDEX;
                return testQuestionSolutionModel.getId().equals(this.question.getQuestionId());
            }
        }
    }
}
