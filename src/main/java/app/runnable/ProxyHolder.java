/*
 * Holds one mutable Room QueryCallback reference in a public field.
 */
package app.runnable;

public final class ProxyHolder {

    public androidx.room.RoomDatabase.QueryCallback delegate;
}
