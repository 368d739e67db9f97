package app.ui.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;

import java.util.List;

/**
 * Takes an audio list or one AllRecordModel to show as audio.
 */
public interface AudioView extends BaseAppView {
    void showAudioList(List<AudioModel> audioModels);
    void showAudio(AllRecordModel model);

    // The audio tapped in the list, handed on as the record to show before the player opens.
    default void onRecordSelected(AllRecordModel model) {
        showAudio(model);
    }
}
