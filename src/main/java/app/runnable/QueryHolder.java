/*
 * Wraps one public, mutable Room QueryCallback delegate for passing by reference.
 */
package app.runnable;

public final class QueryHolder {

    public androidx.room.RoomDatabase.QueryCallback delegate;
}
