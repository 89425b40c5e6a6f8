// Stand-in for Cloud Firestore, written for this project. It runs in memory: no network, no cache.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The one in-memory database of the app.
 *
 * <p>Initial data: on first use, the JSON file named by the system property {@code firestore.data}
 * is loaded, if the property is set and the file exists. The format is
 * <pre>
 * {
 *   "collection": {
 *     "docId": {
 *       "field": value, ...,
 *       "__collections__": { "subcollection": { "docId": { ... } } }
 *     }
 *   }
 * }
 * </pre>
 * JSON numbers without a fraction or exponent become Long, other numbers Double; true/false become
 * Boolean, objects Map, arrays List, null null. The reserved key {@code __collections__} holds the
 * subcollections of a document. A document whose only key is {@code __collections__} does not
 * exist itself (as in Firestore, where subcollections may live under a missing document).
 *
 * <p>Documents are stored by full path ("teams_matches/t1/t1/last_five"). Writes made through
 * {@link DocumentReference#set} and {@link DocumentReference#delete} notify snapshot listeners;
 * every listener event is posted to the main looper.
 */
public final class FirebaseFirestore {
    /** System property naming the JSON file loaded on first use. */
    public static final String DATA_PROPERTY = "firestore.data";
    static final String SUBCOLLECTIONS_KEY = "__collections__";

    private static FirebaseFirestore instance;

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Query.Registration> registrations = new ArrayList<>();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.load();
        }
        return instance;
    }

    /**
     * Not part of Firestore: for tests. Drops all documents and listeners of the shared instance
     * and loads the {@code firestore.data} file again.
     */
    public static void reloadForTesting() {
        FirebaseFirestore db = getInstance();
        synchronized (db) {
            db.documents.clear();
            for (Query.Registration registration : db.registrations) {
                registration.removed = true;
            }
            db.registrations.clear();
            db.load();
        }
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath, true));
    }

    /** Only stored: persistence has no meaning in memory. */
    public synchronized void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        // Accepted at any time here; Firestore throws IllegalStateException when settings are
        // changed after the instance has been used.
        this.settings = settings;
    }

    // ---- storage, used by the references and queries of this package ----

    /** Returns the stored fields of a document, or null when it does not exist. Never modify it. */
    synchronized Map<String, Object> read(String documentPath) {
        return documents.get(documentPath);
    }

    /** Returns the documents directly inside a collection, by id, in id order. */
    synchronized Map<String, Map<String, Object>> list(String collectionPath) {
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        String prefix = collectionPath + "/";
        // '0' is the character after '/', so this range holds exactly the paths under prefix.
        for (Map.Entry<String, Map<String, Object>> entry : documents.subMap(prefix, collectionPath + "0").entrySet()) {
            String id = entry.getKey().substring(prefix.length());
            if (id.indexOf('/') < 0) {
                result.put(id, entry.getValue());
            }
        }
        return result;
    }

    /** Stores (or, with null data, deletes) a document and notifies the listeners of its collection. */
    void write(String documentPath, Map<String, Object> data) {
        String collectionPath = documentPath.substring(0, documentPath.lastIndexOf('/'));
        List<Query.Registration> affected = new ArrayList<>();
        synchronized (this) {
            if (data == null) {
                documents.remove(documentPath);
            } else {
                documents.put(documentPath, data);
            }
            for (Query.Registration registration : registrations) {
                if (registration.query.path.equals(collectionPath)) {
                    affected.add(registration);
                }
            }
        }
        for (Query.Registration registration : affected) {
            post(registration::deliver);
        }
    }

    void addRegistration(Query.Registration registration) {
        synchronized (this) {
            registrations.add(registration);
        }
        post(registration::deliver);
    }

    synchronized void removeRegistration(Query.Registration registration) {
        registrations.remove(registration);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Validates a slash-separated path: collections have an odd number of segments, documents even. */
    static String checkPath(String path, boolean collection) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided path must not be null or empty.");
        }
        String[] segments = path.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
            }
        }
        if ((segments.length % 2 == 1) != collection) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document")
                    + " reference. " + (collection ? "Collection" : "Document") + " references must have an "
                    + (collection ? "odd" : "even") + " number of segments, but " + path + " has " + segments.length);
        }
        return path;
    }

    /** Deep copy with Firestore's number types: integral numbers become Long, others Double. */
    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof Collection) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (Collection<Object>) value) {
                copy.add(normalize(element));
            }
            return copy;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value;
    }

    // ---- JSON loading ----

    private void load() {
        String fileName = System.getProperty(DATA_PROPERTY);
        if (fileName == null || !new File(fileName).isFile()) {
            return;
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(new File(fileName).toPath()), StandardCharsets.UTF_8));
            for (String name : keys(root)) {
                loadCollection(name, root.getJSONObject(name));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load " + DATA_PROPERTY + " file " + fileName, e);
        }
    }

    @SuppressWarnings("unchecked")
    private void loadCollection(String collectionPath, JSONObject json) throws Exception {
        for (String id : keys(json)) {
            String documentPath = collectionPath + "/" + id;
            Map<String, Object> data = (Map<String, Object>) fromJson(json.getJSONObject(id));
            Object subcollections = data.remove(SUBCOLLECTIONS_KEY);
            if (subcollections != null) {
                JSONObject subs = json.getJSONObject(id).getJSONObject(SUBCOLLECTIONS_KEY);
                for (String name : keys(subs)) {
                    loadCollection(documentPath + "/" + name, subs.getJSONObject(name));
                }
            }
            if (subcollections == null || !data.isEmpty()) {
                documents.put(checkPath(documentPath, false), data);
            }
        }
    }

    private static List<String> keys(JSONObject json) {
        List<String> keys = new ArrayList<>();
        json.keys().forEachRemaining(keys::add);
        return keys;
    }

    private static Object fromJson(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (String key : keys(json)) {
                map.put(key, fromJson(json.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray json = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < json.length(); i++) {
                list.add(fromJson(json.get(i)));
            }
            return list;
        }
        if (value == JSONObject.NULL) {
            return null;
        }
        return normalize(value);
    }
}
