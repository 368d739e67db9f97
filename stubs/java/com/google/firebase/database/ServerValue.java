// Stand-in for ServerValue (com.google.firebase.database, Firebase Realtime Database), which the registry
// doesn't serve: the placeholder that the database replaces with its own time when it stores a value.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
