// Stand-in for Query (com.google.firebase.database, Firebase Realtime Database), which the registry
// doesn't serve: the children of a location, ordered by one of their fields, from a starting value or
// only the last few, and the listeners that read them (see FirebaseDatabase).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    String orderByChild;
    Double startAt;
    Integer limitToLast;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(database, path);
        q.orderByChild = orderByChild;
        q.startAt = startAt;
        q.limitToLast = limitToLast;
        return q;
    }

    /**
     * Silently replaces an earlier order; Firebase throws IllegalArgumentException when a query is
     * ordered twice.
     */
    public Query orderByChild(String child) {
        Query q = copy();
        q.orderByChild = child;
        return q;
    }

    public Query startAt(double value) {
        Query q = copy();
        q.startAt = value;
        return q;
    }

    /**
     * Takes a zero or negative limit without a check; Firebase throws IllegalArgumentException for
     * a limit that is not positive.
     */
    public Query limitToLast(int limit) {
        Query q = copy();
        q.limitToLast = limit;
        return q;
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    boolean overlaps(List<String> written) {
        int n = Math.min(path.size(), written.size());
        return path.subList(0, n).equals(written.subList(0, n));
    }

    private Double orderValue(Object child) {
        Object v = child instanceof Map && orderByChild != null ? ((Map<?, ?>) child).get(orderByChild) : null;
        return v instanceof Number ? ((Number) v).doubleValue() : null;
    }

    /** The value at this location with the query's order, start and limit applied to its children. */
    Object filter(Object value) {
        if (!(value instanceof Map) || (orderByChild == null && startAt == null && limitToLast == null)) {
            return value;
        }
        List<Map.Entry<?, ?>> children = new ArrayList<>(((Map<?, ?>) value).entrySet());
        if (orderByChild != null) {
            // Non-numeric order values count as missing and sort first, and ties keep insertion
            // order; Firebase puts booleans before numbers and strings after them, and breaks ties
            // by key.
            Collections.sort(children, (a, b) -> {
                Double x = orderValue(a.getValue());
                Double y = orderValue(b.getValue());
                if (x == null || y == null) {
                    return x == null ? (y == null ? 0 : -1) : 1;
                }
                return Double.compare(x, y);
            });
        }
        if (startAt != null) {
            children.removeIf(e -> {
                Double v = orderValue(e.getValue());
                return v == null || v < startAt;
            });
        }
        if (limitToLast != null && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : children) {
            out.put(String.valueOf(e.getKey()), e.getValue());
        }
        return out;
    }

    DataSnapshot snapshot(Object value) {
        return new DataSnapshot(key(), filter(value));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        register(listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        register(listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        register(listener, false);
        return listener;
    }

    /**
     * Removes the listener from every query in the database, not only from this location as
     * Firebase does.
     */
    public void removeEventListener(ValueEventListener listener) {
        unregister(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        unregister(listener);
    }

    private void register(Object listener, boolean once) {
        Registration r = new Registration(this, listener, once);
        synchronized (database) {
            if (!once) {
                database.registrations.add(r);
            }
            r.changed(null);
        }
    }

    private void unregister(Object listener) {
        synchronized (database) {
            database.registrations.removeIf(r -> r.listener == listener);
        }
    }

    /** One listener on one query; it works out what changed and tells the listener on the main thread. */
    static final class Registration {
        final Query query;
        final Object listener;
        final boolean once;

        Registration(Query query, Object listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }

        /**
         * Never calls onCancelled or Firebase's onChildMoved, which Firebase calls when a read is
         * refused or a child's place in the order changes.
         */
        void changed(Object before) {
            DataSnapshot now = query.snapshot(query.database.read(query.path));
            if (listener instanceof ValueEventListener) {
                ValueEventListener l = (ValueEventListener) listener;
                query.database.mainHandler.post(() -> l.onDataChange(now));
                return;
            }
            ChildEventListener l = (ChildEventListener) listener;
            Object old = query.filter(before);
            Map<?, ?> oldChildren = old instanceof Map ? (Map<?, ?>) old : Collections.emptyMap();
            Map<?, ?> newChildren = now.getValue() instanceof Map ? (Map<?, ?>) now.getValue() : Collections.emptyMap();
            String previous = null;
            for (Map.Entry<?, ?> e : newChildren.entrySet()) {
                String k = String.valueOf(e.getKey());
                DataSnapshot child = new DataSnapshot(k, e.getValue());
                String prev = previous;
                if (!oldChildren.containsKey(k)) {
                    query.database.mainHandler.post(() -> l.onChildAdded(child, prev));
                } else if (!oldChildren.get(k).equals(e.getValue())) {
                    query.database.mainHandler.post(() -> l.onChildChanged(child, prev));
                }
                previous = k;
            }
            for (Map.Entry<?, ?> e : oldChildren.entrySet()) {
                if (!newChildren.containsKey(e.getKey())) {
                    DataSnapshot child = new DataSnapshot(String.valueOf(e.getKey()), e.getValue());
                    query.database.mainHandler.post(() -> l.onChildRemoved(child));
                }
            }
        }
    }
}
