package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Cloud Firestore, whose server can't be had here: an in-memory store that keeps
 * documents by collection and id for as long as the process runs, and answers with play-services
 * Tasks.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /**
     * Any path is accepted, whereas Firestore rejects a path with an even number of segments.
     */
    public CollectionReference collection(String path) {
        return new CollectionReference(collections.computeIfAbsent(path, name -> new HashMap<>()));
    }
}
