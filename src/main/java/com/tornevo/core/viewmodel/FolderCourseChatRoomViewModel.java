/*
 * Reads a course's chat rooms and a room's messages from the realtime database and writes new
 * messages there, while the chosen room and course go through the saved store. getChatRooms and
 * getChatRoom each read chat_rooms/<course id> once. getMessages keeps the room's reference and a
 * live child listener in fields, which sendMessage writes through and onCleared detaches, so
 * getMessages must run before sendMessage. Every database error is logged through handleFailure.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.Log;

import app.ui.view.FolderChatView;
import app.ui.view.FolderRoomView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat rooms of a course (folder or normal), read from the realtime database under
 * chat_rooms/<course id>; the room the user opens is kept under SELECTED_CHAT_ROOM. A room's
 * messages are under chat_messages/<course id>/<room id>.
 */
public class FolderCourseChatRoomViewModel extends ApiViewModel {
    /**
     * False until init runs; chooses which saved course getSelectedCourseModel reads.
     */
    private boolean isFolder;
    /**
     * Reference to chat_messages/<course id>/<room id> from the last getMessages call; null before
     * it.
     */
    private DatabaseReference messages;
    /**
     * Kept only so onCleared can detach it.
     */
    private ChildEventListener messageListener;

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
                // One read, not a live listener, so rooms added later appear only after another
                // call.
                List<FolderCourseChatRoomModel> rooms = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    FolderCourseChatRoomModel room = child.getValue(FolderCourseChatRoomModel.class);
                    // Children that deserialize to null are skipped.
                    if (room != null) {
                        rooms.add(room);
                    }
                }
                view.showFolderRooms(rooms);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // After the error is logged, the view still receives an empty list.
                handleFailure(error.toException());
                view.showFolderRooms(new ArrayList<>());
            }
        });
    }

    /** The course whose rooms are listed: the folder course or the course the screens picked. */
    public CourseModel getSelectedCourseModel() {
        // Before init, isFolder is false and SELECTED_COURSE is read.
        return load(isFolder ? "SELECTED_FOLDER_COURSE" : "SELECTED_COURSE", CourseModel.class);
    }

    public void setChatRoom(FolderCourseChatRoomModel chatRoom) {
        save("SELECTED_CHAT_ROOM", chatRoom);
    }

    public FolderCourseChatRoomModel getSelectedChatRoom() {
        return load("SELECTED_CHAT_ROOM", FolderCourseChatRoomModel.class);
    }

    /** Shows the course's room roomId; the chat is enabled only when the room exists. */
    public void getChatRoom(final FolderChatView view, String courseId, final String roomId) {
        FirebaseDatabase.getInstance().getReference("chat_rooms").child(courseId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    FolderCourseChatRoomModel room = child.getValue(FolderCourseChatRoomModel.class);
                    // The first room whose room_id equals roomId wins: with rooms "a" and "b",
                    // roomId "b" shows "b" and enables chat, while roomId "c" only disables chat.
                    // roomId must not be null.
                    if (room != null && roomId.equals(room.getRoom_id())) {
                        view.showFolderRoom(room);
                        view.setChatEnabled(true);
                        return;
                    }
                }
                view.setChatEnabled(false);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                handleFailure(error.toException());
                // On failure the chat stays disabled and no room is shown.
                view.setChatEnabled(false);
            }
        });
    }

    /** Listens to the room's messages, oldest first; each one (those sent later too) is added to the view. */
    public void getMessages(final FolderChatView view, String courseId, String roomId) {
        // A second call replaces both fields, so onCleared then detaches only the newest listener.
        messages = FirebaseDatabase.getInstance().getReference("chat_messages").child(courseId).child(roomId);
        // Existing messages arrive first in postedAt order, then each new one as it is added.
        messageListener = messages.orderByChild("postedAt").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                FolderCourseChatModel message = snapshot.getValue(FolderCourseChatModel.class);
                if (message != null) {
                    view.addFolderMessage(message);
                }
            }

            // Edits, deletions and moves are ignored, so the view is only ever added to.
            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled listener is only logged; the view is not told.
                handleFailure(error.toException());
            }
        });
    }

    public void sendMessage(FolderCourseChatModel message) {
        // push makes a new child with a generated key under the room set by getMessages.
        messages.push().setValue(message);
    }

    @Override
    protected void onCleared() {
        // Skips removal when getMessages never ran.
        if (messageListener != null) {
            messages.removeEventListener(messageListener);
        }
    }

    /**
     * Shared error sink of all three database callbacks; it logs and does not rethrow.
     */
    public static void handleFailure(Exception e) {
        Log.e("FolderCourseChatRoom", "Chat room error", e);
    }
}
