/*
 * HomeActivity is driven through whole rides against trips written into the stub Firestore. After
 * every tap the test checks both the stored status and the address shown, and it also checks the
 * dial intents. Reopening with a null id exercises the Prefs fallback, proving the trip id
 * survives between openings and is cleared once a ride is over.
 */
package com.garsatix.garsatix_driver.activities;

import static com.garsatix.garsatix_driver.activities.DriverLoginTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pixplicity.easyprefs.library.Prefs;
import com.garsatix.garsatix_driver.R;
import com.garsatix.garsatix_driver.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static DocumentReference request(String id) {
        DocumentReference trip = FirebaseFirestore.getInstance().collection("trips").document(id);
        // Every ride starts as requested, with pickup "Park St", drop "Central" and rider phone
        // "+15550300", which the checks below expect.
        trip.set(new HashMap<>(Map.of("pickup", "Park St", "drop", "Central", "phone", "+15550300", "status", "requested")));
        return trip;
    }

    // With a null id, Home opens as from the landing; with an id, as from the ride's notification.
    private static HomeActivity open(String tripId) {
        // putExtra with a null String still adds the key, but getStringExtra then returns null, so
        // Home falls back to Prefs.
        Intent intent = new Intent().putExtra(Constants.TRIP_ID, tripId);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Idling lets the trip read's success listener draw the screen before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    // Taps a button, which must show, then checks the status written and the address shown.
    private static void tap(HomeActivity home, View button, DocumentReference trip, String status, String address) {
        // performClick also fires on hidden views, so checking visibility first is what makes a
        // tap on a hidden button fail the test.
        assertEquals(View.VISIBLE, button.getVisibility());
        click(button);
        assertEquals(status, trip.get().getResult().getString("status"));
        assertEquals(address, home.txtAddress.getText().toString());
    }

    @Test
    public void rideGoesFromRequestToEnd() {
        DocumentReference trip = request("trip-1");
        HomeActivity home = open("trip-1");
        tap(home, home.btnAcceptRide, trip, "accepted", "Park St");
        // Reopening without an id picks up the accepted ride from Prefs, and Accept stays hidden.
        home = open(null);
        assertEquals(View.GONE, home.btnAcceptRide.getVisibility());
        tap(home, home.btnArrived, trip, "arrived", "Park St");
        // Once the trip has started, the address switches to the drop and Cancel disappears.
        tap(home, home.btnStartTrip, trip, "started", "Central");
        assertEquals(home.getString(R.string.drop), home.lblAddress.getText().toString());
        assertEquals(View.GONE, home.btnCancel.getVisibility());
        tap(home, home.btnEndTrip, trip, "ended", "");
        assertEquals(home.getString(R.string.no_ride), home.lblAddress.getText().toString());
        assertFalse(Prefs.contains(Constants.TRIP_ID));
    }

    @Test
    public void rejectedAndCancelledRidesAreOver() {
        DocumentReference trip = request("trip-2");
        HomeActivity home = open("trip-2");
        // Rejecting straight from requested ends the ride and blanks the address.
        tap(home, home.btnRejectRide, trip, "rejected", "");
        trip = request("trip-3");
        home = open("trip-3");
        tap(home, home.btnAcceptRide, trip, "accepted", "Park St");
        tap(home, home.btnCancel, trip, "cancelled", "");
        assertEquals(View.GONE, home.findViewById(R.id.btnCallUser).getVisibility());
        // A later open with no id shows no ride, because cancelling removed the saved trip id.
        assertEquals(home.getString(R.string.no_ride), open(null).lblAddress.getText().toString());
    }

    @Test
    public void callsDialTheRiderAndUs() {
        DocumentReference trip = request("trip-4");
        HomeActivity home = open("trip-4");
        tap(home, home.btnAcceptRide, trip, "accepted", "Park St");
        click(home.findViewById(R.id.btnCallUser));
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number comes from the trip's phone field, captured by the read when Home opened.
        assertEquals("tel:+15550300", call.getDataString());
        click(home.btnCallUs);
        assertEquals("tel:" + home.getString(R.string.support_number), shadowOf(home).getNextStartedActivity().getDataString());
    }
}
