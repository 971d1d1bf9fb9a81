package com.google.firebase.firestore;

import java.util.Map;

/**
 * Stand-in for a Firestore collection: the documents of one collection, by id.
 */
public class CollectionReference {
    private final Map<String, Map<String, Object>> documents;

    CollectionReference(Map<String, Map<String, Object>> documents) {
        this.documents = documents;
    }

    /**
     * Accepts any id, whereas Firestore rejects an invalid document path.
     */
    public DocumentReference document(String id) {
        return new DocumentReference(documents, id);
    }
}
