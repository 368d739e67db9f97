/*
 * Folder course chat contract. showFolderMessages and appendFolderMessages each take a message
 * list, addFolderMessage and showFolderMessage each take one message, and the remaining two
 * methods take the room model and a flag that enables or disables chatting.
 */
package app.ui.view;

import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface FolderChatView extends BaseAppView {
    void showFolderMessages(List<? extends FolderCourseChatModel> multiUserChatDataModels);
    void appendFolderMessages(List<? extends FolderCourseChatModel> multiUserChatDataModels);
    void addFolderMessage(FolderCourseChatModel model);
    void showFolderMessage(FolderCourseChatModel model);
    void showFolderRoom(FolderCourseChatRoomModel model);
    void setChatEnabled(boolean enabled);
}
