package app.ui.view;

import com.tornevo.core.model.PollLeaderboardModel;

import java.util.HashMap;
import java.util.List;

/**
 * Standalone callback; it does not extend BaseAppView. Poll data and results are untyped HashMaps,
 * and errors carry a stack trace string.
 */
public interface PollView {
    void showPollData(HashMap<String, Object> data);
    void showPollIds(List<Long> ids);
    void showPollError(String error, String stackTrace);
    void showPollResult(HashMap<String, Object> result, boolean isVoted);
    void showLeaderboard(List<PollLeaderboardModel> leaderboard);

    // A chosen poll option (its index and text). The poll manager takes it in showPollError,
    // which records the vote.
    default void onOptionSelected(String optionIndex, String optionText) {
        showPollError(optionIndex, optionText);
    }
}
