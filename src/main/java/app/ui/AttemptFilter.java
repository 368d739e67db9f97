/*
 * Builds reusable predicates whose test depends on an int kind. Kind 0 matches combined question
 * models with a correct attempt type, kind 1 matches those with a wrong attempt type, and every
 * other kind matches non-empty strings.
 */
package app.ui;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class AttemptFilter implements Predicate
{
    public static final AttemptFilter CORRECT = new AttemptFilter(0);
    public static final AttemptFilter WRONG = new AttemptFilter(1);
    public static final AttemptFilter NON_EMPTY = new AttemptFilter(2);
    public final int kind;

    public AttemptFilter(int kind)
    {
        this.kind = kind;
    }

    @Override
    public boolean test(Object a)
    {
        // The argument is cast according to kind, so a model must go to kinds 0 and 1 and a String
        // to any other kind; new AttemptFilter(5) behaves like NON_EMPTY.
        switch (kind)
        {
            case 0:
                return ((NewTestQuestionCombinedModel) a).getType() == AttemptType.correct;
            case 1:
                return ((NewTestQuestionCombinedModel) a).getType() == AttemptType.wrong;
            default:
                return ((String) a).length() > 0;
        }
    }
}
