package app.ui;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.QuizQuestionsModel;
import java.util.List;

/**
 * Gson type token for the questions of the quiz just attempted.
 */
public final class QuizListTypeToken extends TypeToken<List<QuizQuestionsModel>> {
}
