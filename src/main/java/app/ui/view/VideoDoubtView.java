/*
 * Passes a screen the VideoDoubtUserDataModel list to show.
 */
package app.ui.view;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import java.util.List;

public interface VideoDoubtView extends BaseAppView {
    void showVideoDoubts(List<VideoDoubtUserDataModel> videoDoubts);
}
