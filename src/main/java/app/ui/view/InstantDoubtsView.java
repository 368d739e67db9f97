/*
 * Receives instant doubt data, one answer model, and an answer status given as a flag, a message
 * and an OTP string.
 */
package app.ui.view;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;

public interface InstantDoubtsView extends BaseAppView {
    void showInstantDoubts(InstantDoubtsData data);
    void showAnswerStatus(boolean status, String msg, String leaderOtp);
    void showAnswer(InstantDoubtsAnswerModel answer);
}
