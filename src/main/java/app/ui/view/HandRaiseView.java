/*
 * Shows a HandRaiseModel with a raw id, or a titled message tied to a course id.
 */
package app.ui.view;

import com.tornevo.core.model.HandRaiseModel;

public interface HandRaiseView extends BaseAppView {
    void showHandRaise(HandRaiseModel handRaise, String rawId);

    void showHandRaiseMessage(String currentCourseId, String title);
}
