package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.Log;

import app.ui.view.FolderRoomView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat rooms of a course (folder or normal), read from the realtime database under
 * chat_rooms/<course id>; the room the user opens is kept under SELECTED_CHAT_ROOM.
 */
public class FolderCourseChatRoomViewModel extends ApiViewModel {
    private boolean isFolder;

    public FolderCourseChatRoomViewModel(Application application) {
        super(application);
    }

    public void init(boolean isFolder) {
        this.isFolder = isFolder;
    }

    public void getChatRooms(final FolderRoomView view, String courseId) {
        FirebaseDatabase.getInstance().getReference("chat_rooms").child(courseId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<FolderCourseChatRoomModel> rooms = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    FolderCourseChatRoomModel room = child.getValue(FolderCourseChatRoomModel.class);
                    if (room != null) {
                        rooms.add(room);
                    }
                }
                view.showFolderRooms(rooms);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                handleFailure(error.toException());
                view.showFolderRooms(new ArrayList<>());
            }
        });
    }

    /** The course whose rooms are listed: the folder course or the course the screens picked. */
    public CourseModel getSelectedCourseModel() {
        return load(isFolder ? "SELECTED_FOLDER_COURSE" : "SELECTED_COURSE", CourseModel.class);
    }

    public void setChatRoom(FolderCourseChatRoomModel chatRoom) {
        save("SELECTED_CHAT_ROOM", chatRoom);
    }

    public static void handleFailure(Exception e) {
        Log.e("FolderCourseChatRoom", "Chat room error", e);
    }
}
