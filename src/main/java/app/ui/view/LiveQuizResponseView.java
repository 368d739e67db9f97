/*
 * Shows a LiveQuizResponseModel or a no-responses state.
 */
package app.ui.view;

import com.tornevo.core.model.LiveQuizResponseModel;

public interface LiveQuizResponseView extends BaseAppView {
    void showQuizResponse(LiveQuizResponseModel quizResponse);

    void showNoResponses();
}
