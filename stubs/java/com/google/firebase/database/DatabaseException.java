// Stand-in for DatabaseException (com.google.firebase.database, Firebase Realtime Database), which the
// registry doesn't serve.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
