package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Firestore document reference. Reads and writes copies, so a snapshot does not
 * change after it is taken.
 */
public class DocumentReference {
    private final Map<String, Map<String, Object>> documents;
    private final String id;

    DocumentReference(Map<String, Map<String, Object>> documents, String id) {
        this.documents = documents;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> data = documents.get(id);
        return Tasks.forResult(new DocumentSnapshot(id, data == null ? null : new HashMap<>(data)));
    }

    public Task<Void> set(Map<String, Object> data) {
        documents.put(id, new HashMap<>(data));
        return Tasks.forResult(null);
    }

    /**
     * A missing document throws here, where Firestore fails the task instead. The stub's tasks are
     * already complete.
     */
    public Task<Void> update(String field, Object value) {
        documents.get(id).put(field, value);
        return Tasks.forResult(null);
    }
}
