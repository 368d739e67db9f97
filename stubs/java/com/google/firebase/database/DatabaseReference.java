// Stand-in for DatabaseReference (com.google.firebase.database, Firebase Realtime Database), which the
// registry doesn't serve: a location in the database (see FirebaseDatabase) to read, write, push under
// or remove. Values are stored as the JSON tree Gson makes of them; ServerValue.TIMESTAMP becomes the time
// of the write.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final Gson GSON = new Gson();

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public String getKey() {
        return key();
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                childPath.add(part);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /**
     * Keys are digits from the device clock and a counter, unlike Firebase's 20-character push
     * IDs, which add random characters.
     */
    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    /**
     * Writes at once and returns nothing, unlike Firebase, which returns a Task.
     */
    public void setValue(Object value) {
        database.write(path, value == null ? null : plain(GSON.toJsonTree(value), System.currentTimeMillis()));
    }

    public void removeValue() {
        database.write(path, null);
    }

    private static Object plain(JsonElement e, long now) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, JsonElement> fields = e.getAsJsonObject().asMap();
            // Uses the device clock, where Firebase stamps the server's time.
            if (fields.size() == 1 && fields.containsKey(".sv")) {
                return now;
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
                Object v = plain(f.getValue(), now);
                if (v != null) {
                    map.put(f.getKey(), v);
                }
            }
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(plain(item, now));
            }
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        return p.getAsString();
    }
}
