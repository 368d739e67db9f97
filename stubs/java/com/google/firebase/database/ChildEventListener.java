// Stand-in for ChildEventListener (com.google.firebase.database, Firebase Realtime Database), which the
// registry doesn't serve: told of each child of a location that is added, changed, moved or removed.
package com.google.firebase.database;

public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
