// Stand-in for DatabaseError (com.google.firebase.database, Firebase Realtime Database), which the registry
// doesn't serve: why a read was cancelled.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return "";
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
