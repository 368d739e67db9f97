/*
 * Callbacks through which a screen receives a plain record, a YouTube-class record, or a
 * YouTube-class record paired with its list of Progressive entries.
 */
package app.ui.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.Progressive;

import java.util.List;

public interface AllRecordView2 extends BaseAppView {
    void showRecord(AllRecordModel record);
    void showYoutubeRecord(AllRecordYoutubeClassModel record);
    void showYoutubeRecordProgress(AllRecordYoutubeClassModel record, List<Progressive> progressive);
}
