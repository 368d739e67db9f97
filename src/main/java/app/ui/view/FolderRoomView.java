/*
 * Receives the list of folder course chat rooms to display on the screen.
 */
package app.ui.view;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface FolderRoomView extends BaseAppView {
    void showFolderRooms(List<? extends FolderCourseChatRoomModel> folderCourseChatRoomModels);
}
