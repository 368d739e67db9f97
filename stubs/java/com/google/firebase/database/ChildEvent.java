// Stand-in for ChildEvent (com.google.firebase.database, Firebase Realtime Database), which the registry
// doesn't serve: a change to one child of a location.
package com.google.firebase.database;

public abstract class ChildEvent {
    private ChildEvent() {
    }

    public static final class Removed extends ChildEvent {
        private final DataSnapshot snapshot;

        public Removed(DataSnapshot snapshot) {
            this.snapshot = snapshot;
        }

        public DataSnapshot getSnapshot() {
            return snapshot;
        }
    }
}
