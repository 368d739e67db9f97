/*
 * Keeps one child listener on the "broadcast" node, or on its part ordered by postedAt from a
 * given time, and turns each added child into a BroadcastAdapterModel appended to a LiveData list
 * that the chat screen observes. Sending pushes a new child, which the listener then hears like
 * any other. The listener is added at most once per view model and removed in onCleared. The
 * latest post time comes from a separate one-shot query.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.view.TimestampView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.BroadcastAdapterModel;
import com.tornevo.core.model.BroadcastModel;
import com.tornevo.core.model.ChatUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The admin's broadcast messages, in the realtime database under "broadcast": sending one,
 * listening to all (or to those since a time), and the time of the latest.
 */
public class BroadcastViewModel extends ApiViewModel {
    private final MutableLiveData<List<BroadcastAdapterModel>> messages = new MutableLiveData<>(new ArrayList<>());
    /**
     * Null until one of the listen methods runs; while it is set, a second call to either of them
     * adds nothing, so no message is collected twice.
     */
    private ChildEventListener listener;

    public BroadcastViewModel(Application application) {
        super(application);
    }

    private DatabaseReference broadcasts() {
        return FirebaseDatabase.getInstance().getReference("broadcast");
    }

    /** The messages heard so far, oldest first, as the chat list shows them (the sender as their author). */
    public LiveData<List<BroadcastAdapterModel>> getMessages() {
        return messages;
    }

    public void sendMessage(BroadcastModel message) {
        // push() gives the message a new unique key, so sends never overwrite each other.
        broadcasts().push().setValue(message);
    }

    /**
     * Keeps a missing field null instead of the text "null" that String.valueOf gives for a null
     * object.
     */
    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    private ChildEventListener collector() {
        return new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                Object value = snapshot.getValue();
                // A child that isn't a map is skipped, and a postedAt that isn't a number becomes
                // 0.
                if (value instanceof Map) {
                    Map<?, ?> m = (Map<?, ?>) value;
                    String userId = text(m.get("userId"));
                    String userName = text(m.get("userName"));
                    Object postedAt = m.get("postedAt");
                    // Copies the list before adding, so observers get a new list object instead of
                    // the one they already hold changed under them; setValue needs the main
                    // thread.
                    List<BroadcastAdapterModel> list = new ArrayList<>(messages.getValue());
                    list.add(new BroadcastAdapterModel(userId, userName, text(m.get("userComment")), text(m.get("userFlag")),
                            postedAt instanceof Number ? ((Number) postedAt).longValue() : 0, new ChatUser(userId, userName, ""), text(m.get("image")), "", ""));
                    messages.setValue(list);
                }
            }

            // Edits, removals and moves are not reflected, so the list only grows.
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
            }
        };
    }

    public void listenToBroadcast() {
        if (listener == null) {
            listener = collector();
            broadcasts().addChildEventListener(listener);
        }
    }

    public void listenToBroadcastByTimeStamp(long timeStamp) {
        if (listener == null) {
            listener = collector();
            // startAt is inclusive: with timeStamp 1000, posts at 1000 and later arrive, in
            // postedAt order.
            broadcasts().orderByChild("postedAt").startAt(timeStamp).addChildEventListener(listener);
        }
    }

    /** Tells the screen the time of the latest broadcast (0 when there is none). */
    public void getBroadcastCount(final TimestampView view) {
        // limitToLast(1) on postedAt order returns at most the one child with the highest
        // postedAt; a child without a numeric postedAt leaves latest at 0.
        broadcasts().orderByChild("postedAt").limitToLast(1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                long latest = 0;
                for (DataSnapshot child : snapshot.getChildren()) {
                    Object value = child.getValue();
                    Object postedAt = value instanceof Map ? ((Map<?, ?>) value).get("postedAt") : null;
                    if (postedAt instanceof Number) {
                        latest = ((Number) postedAt).longValue();
                    }
                }
                view.onTimestamp(latest);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read reports 0, as an empty node does.
                view.onTimestamp(0);
            }
        });
    }

    @Override
    protected void onCleared() {
        // Null means nothing was added, so there is nothing to remove.
        if (listener != null) {
            broadcasts().removeEventListener(listener);
        }
    }
}
