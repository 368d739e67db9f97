// Stand-in for ValueEventListener (com.google.firebase.database, Firebase Realtime Database), which the
// registry doesn't serve: told the value at a location, now and after each change.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
