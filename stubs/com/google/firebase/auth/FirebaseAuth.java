package com.google.firebase.auth;

import com.pixplicity.easyprefs.library.Prefs;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for Firebase Authentication, a sign-in service that can't be had here. The signed-in
 * user is kept in the app's shared preferences, as the real service keeps its session on the device.
 */
public class FirebaseAuth {
    private static final String KEY_UID = "firebase_auth_uid";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        String uid = Prefs.getString(KEY_UID, null);
        return uid == null ? null : new FirebaseUser(uid);
    }

    /**
     * The sign-in that the phone-number screen's stand-in does. A number always gets the same uid.
     */
    public void signInWithPhoneNumber(String phoneNumber) {
        // Signs in at once with no code check, unlike Firebase, whose phone sign-in needs a
        // verification credential.
        Prefs.putString(KEY_UID, UUID.nameUUIDFromBytes(phoneNumber.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
