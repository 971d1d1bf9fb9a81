/*
 * Robolectric tests of the login flow against the stubbed Firebase and phone-number screen. They
 * cover start-up routing by sign-in and profile state, phone login of a known and of a new driver,
 * a cancelled login, validation and saving in the profile form, and TLog's visibility switch. Each
 * test uses its own phone number, so it gets its own uid and driver document in the stub store.
 */
package com.garsatix.garsatix_driver.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.phonenumberui.PhoneNumberActivity;
import com.pixplicity.easyprefs.library.Prefs;
import com.garsatix.garsatix_driver.R;
import com.sylaria.sdk.core.TLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DriverLoginTest {

    /**
     * After the click, the main looper is drained, so listeners posted by it, such as Task success
     * callbacks, run before the next assertion.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The screen started last, or null when that was the permission request.
    static String lastScreen(Activity activity) {
        // getNextStartedActivity pops from a queue, so each call consumes one start. The short
        // class name is relative to the app package, hence the leading dot in the expected values.
        Intent last = shadowOf(activity).getNextStartedActivity();
        return last == null || last.getComponent() == null ? null : last.getComponent().getShortClassName();
    }

    private static boolean logged(String tag, String message) {
        // Only whole, exactly equal messages count, searched across every entry logged under the
        // tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    private static DocumentReference driver() {
        // A signed-in stub user is needed; the uid is the one derived from that user's phone
        // number.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        return FirebaseFirestore.getInstance().collection("drivers").document(uid);
    }

    // Logs in through the phone-number screen; a given driver document is stored before it returns.
    private static void login(LandingActivity screen, int button, String number, Map<String, Object> driver) {
        click(screen.findViewById(button));
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        PhoneNumberActivity phone = Robolectric.buildActivity(PhoneNumberActivity.class, request).setup().get();
        assertEquals("GarsaTix Driver", phone.getTitle());
        ((EditText) phone.findViewById(android.R.id.edit)).setText(number);
        click(phone.findViewById(android.R.id.button1));
        if (driver != null) {
            driver().set(driver);
        }
        shadowOf(screen).receiveResult(request, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
    }

    private static LandingActivity start() {
        return Robolectric.buildActivity(LandingActivity.class).setup().get();
    }

    @Test
    public void startRoutesBySignInAndProfile() {
        // With nobody signed in, the landing starts no screen. Robolectric creates the Application
        // first, so GarsaTixApplication's Sylaria log is already there.
        assertNull(lastScreen(start()));
        assertTrue(logged("GarsaTix", "Sylaria initialised"));
        FirebaseAuth.getInstance().signInWithPhoneNumber("+15550100");
        // Signed in but without the completed-profile flag, the landing routes to the profile
        // form.
        assertEquals(".activities.EditProfileActivity", lastScreen(start()));
        Prefs.putBoolean("is_profile_completed", true);
        // Setting the flag directly in Prefs is enough to route to Home.
        assertEquals(".activities.HomeActivity", lastScreen(start()));
    }

    @Test
    public void loginOfKnownDriverStoresItAndGoesHome() {
        LandingActivity landing = start();
        login(landing, R.id.bt_login, "+15550101",
                Map.of("driverId", "s-7", "firstname", "Asha", "lastname", "Rao", "email", "a@b.co"));
        // Before the looper runs, the landing's progress dialog is showing. Idling lets the driver
        // lookup finish and dismiss it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(".activities.HomeActivity", lastScreen(landing));
        // The Sylaria id comes from the document's driverId, "s-7", not from the auth uid.
        assertEquals("s-7", Prefs.getString("driver_sylaria_id", null));
        assertTrue(Prefs.getBoolean("is_profile_completed", false));
        // The name is firstname, a space, then lastname ("Asha Rao"), and the phone is the number
        // typed at login.
        assertTrue(logged("SYLARIA::", "identifyUser {\"userId\":\"s-7\",\"userType\":\"OPERATOR\","
                + "\"name\":\"Asha Rao\",\"email\":\"a@b.co\",\"phone\":\"+15550101\",\"push\":true}"));
    }

    @Test
    public void loginOfNewDriverOpensProfileEditing() {
        // LoginActivity runs the same flow through bt_submit. No driver document is stored, so the
        // driver counts as new.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(login, R.id.bt_submit, "+15550102", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(".activities.EditProfileActivity", lastScreen(login));
        assertEquals("+15550102", Prefs.getString("phone_number", null));
        // The flag is never written, not even as false.
        assertFalse(Prefs.contains("is_profile_completed"));
    }

    @Test
    public void loginWithoutNumberShowsVerificationFailed() {
        LandingActivity landing = start();
        click(landing.findViewById(R.id.bt_login));
        Intent request = shadowOf(landing).getNextStartedActivityForResult().intent;
        // RESULT_CANCELED with no data stands for a failed verification.
        shadowOf(landing).receiveResult(request, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        TextView snack = landing.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(landing.getString(R.string.verification_failed), snack.getText().toString());
        // The phone screen's start is still queued because nothing consumed it. The full class
        // name comes back because PhoneNumberActivity lies outside the app package.
        assertEquals(PhoneNumberActivity.class.getName(), lastScreen(landing));
    }

    /**
     * Signs in and stores the phone as a login would, then fills only the three validated fields
     * and taps Save. The phone field is filled from Prefs in onCreate.
     */
    private static EditProfileActivity saveProfile(String number, String firstName, String lastName, String email) {
        FirebaseAuth.getInstance().signInWithPhoneNumber(number);
        Prefs.putString("phone_number", number);
        EditProfileActivity form = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        form.inputFirstName.setText(firstName);
        form.inputLastName.setText(lastName);
        form.inputEmail.setText(email);
        click(form.findViewById(R.id.btnSaveProfile));
        return form;
    }

    @Test
    public void validProfileIsSavedAndOpensHome() {
        EditProfileActivity form = saveProfile("+15550200", "Ravi", "Kumar", "ravi@example.com");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The stored map must match field for field, including the phone taken from Prefs.
        assertEquals(Map.of("driverId", uid, "firstname", "Ravi", "lastname", "Kumar",
                "email", "ravi@example.com", "phone", "+15550200"), driver().get().getResult().getData());
        assertTrue(Prefs.getBoolean("is_profile_completed", false));
        assertEquals(".activities.HomeActivity", lastScreen(form));
    }

    @Test
    public void invalidProfileFieldsAreMarkedAndNothingIsSaved() {
        // A first name that is blank after trim and an empty last name both fail. The valid email
        // shows no error, which proves every field was checked.
        EditProfileActivity form = saveProfile("+15550201", " ", "", "ravi@example.com");
        assertEquals(form.getString(R.string.error_first_name), form.inputLayoutFirstName.getError());
        assertEquals(form.getString(R.string.error_last_name), form.inputLayoutLastName.getError());
        assertNull(form.inputLayoutEmail.getError());
        // A second form signs in with the same number, so the uid is the same. Neither save got
        // past validation, so no document exists under that uid.
        form = saveProfile("+15550201", "Ravi", "Kumar", "ravi.example.com");
        assertNull(form.inputLayoutFirstName.getError());
        assertEquals(form.getString(R.string.error_email), form.inputLayoutEmail.getError());
        assertFalse(driver().get().getResult().exists());
        assertNull(lastScreen(form));
    }

    @Test
    public void hiddenTLogWritesNothing() {
        TLog.setVisible(false);
        TLog.log("hidden");
        // Visibility is switched back on before "shown" is logged, which also leaves TLog visible
        // for later tests.
        TLog.setVisible(true);
        TLog.log("shown");
        assertFalse(logged("SYLARIA::", "hidden"));
        assertTrue(logged("SYLARIA::", "shown"));
    }
}
