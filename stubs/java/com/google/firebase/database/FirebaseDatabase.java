// Stand-in for FirebaseDatabase (com.google.firebase.database, Firebase Realtime Database), which the
// registry doesn't serve. Firebase's servers can't be reached here, so the database lives in this process:
// a tree of maps that references write to and read from, whose listeners hear of each change on the main
// thread, as the real one tells them.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Map<String, Object> root = new LinkedHashMap<>();
    final List<Query.Registration> registrations = new ArrayList<>();
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long lastPushTime;
    private int pushCounter;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** A key that sorts after every key pushed before it. */
    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            pushCounter++;
        } else {
            lastPushTime = now;
            pushCounter = 0;
        }
        return String.format(java.util.Locale.US, "-%013d%04d", now, pushCounter);
    }

    /** A copy of the value at the path, so that later writes don't change what a listener was given. */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(e.getKey()), copy(e.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    void write(List<String> path, Object value) {
        List<Query.Registration> affected = new ArrayList<>();
        List<Object> before = new ArrayList<>();
        synchronized (this) {
            for (Query.Registration r : registrations) {
                if (r.query.overlaps(path)) {
                    affected.add(r);
                    before.add(read(r.query.path));
                }
            }
            if (path.isEmpty()) {
                root.clear();
                if (value instanceof Map) {
                    root.putAll((Map<String, Object>) value);
                }
            } else {
                Map<String, Object> node = root;
                for (int i = 0; i < path.size() - 1; i++) {
                    Object next = node.get(path.get(i));
                    if (!(next instanceof Map)) {
                        if (value == null) {
                            return;
                        }
                        next = new LinkedHashMap<String, Object>();
                        node.put(path.get(i), next);
                    }
                    node = (Map<String, Object>) next;
                }
                String last = path.get(path.size() - 1);
                if (value == null) {
                    node.remove(last);
                } else {
                    node.put(last, value);
                }
            }
        }
        for (int i = 0; i < affected.size(); i++) {
            affected.get(i).changed(before.get(i));
        }
    }
}
