// Stand-in for Firebase Realtime Database (com.google.firebase.database.FirebaseDatabase): a
// database tree kept in memory for the process. Values written with DatabaseReference.setValue are
// stored under their full path; getValues() reads them back.
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> values = new TreeMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** A reference to the root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** Every stored path (sorted) with its value. */
    public synchronized Map<String, Object> getValues() {
        return new TreeMap<>(values);
    }

    synchronized void set(String path, Object value) {
        // A write replaces everything stored under the path, as in the real database.
        values.keySet().removeIf(key -> key.equals(path) || path.isEmpty() || key.startsWith(path + "/"));
        if (value != null) values.put(path, value);
    }
}
