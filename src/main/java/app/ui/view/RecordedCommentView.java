/*
 * Receives comments as a list of maps, each map holding RecordedCommentModel values under string
 * keys.
 */
package app.ui.view;

import com.tornevo.core.model.RecordedCommentModel;

import java.util.List;
import java.util.Map;

public interface RecordedCommentView extends BaseAppView {
    void showComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments);
}
