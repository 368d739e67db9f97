/*
 * Captures QuizTitleModel as a Gson type token, for deserializing JSON into that model.
 */
package app.listeners;

import com.tornevo.core.model.QuizTitleModel;
import com.google.gson.reflect.TypeToken;

public final class QuizTitleTypeToken extends TypeToken<QuizTitleModel> {}
