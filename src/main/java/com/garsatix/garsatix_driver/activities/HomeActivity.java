/*
 * A trip id is resolved from the launching intent, or else from Prefs, and trips/{id} is read
 * once. showRide turns the status string into the set of visible buttons and the address shown.
 * Each status button writes its status to Firestore and redraws from that value without reading
 * the document again. A finished ride clears the saved trip id, so the next open from the landing
 * shows no ride.
 */
package com.garsatix.garsatix_driver.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pixplicity.easyprefs.library.Prefs;
import com.garsatix.garsatix_driver.R;
import com.garsatix.garsatix_driver.util.Constants;

/**
 * Takes the ride trips/{tripId} from request to trip end; each button writes its next status.
 */
public class HomeActivity extends BaseActivity {
    @BindView(R.id.btnCallUs)
    View btnCallUs;
    @BindView(R.id.btnCancel)
    View btnCancel;
    @BindView(R.id.btnAcceptRide)
    Button btnAcceptRide;
    @BindView(R.id.btnRejectRide)
    Button btnRejectRide;
    @BindView(R.id.btnArrived)
    Button btnArrived;
    @BindView(R.id.btnStartTrip)
    Button btnStartTrip;
    @BindView(R.id.btnEndTrip)
    Button btnEndTrip;
    @BindView(R.id.lblAddress)
    TextView lblAddress;
    @BindView(R.id.txtAddress)
    TextView txtAddress;

    /**
     * This is null when no trip id was found; showRide(null) then hides every button that would
     * use it.
     */
    private DocumentReference trip;
    /**
     * Holds the snapshot from the single read in onCreate. It is never refreshed, so addresses and
     * the rider's phone always come from that first read, even after status changes.
     */
    private DocumentSnapshot ride;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // A ride's push notification opens this screen with the trip id. It is kept so that the
        // ride is still here when the screen opens again from the landing.
        String tripId = getIntent().getStringExtra(Constants.TRIP_ID);
        // An id from the intent wins and replaces the stored one. Without the extra, the stored id
        // is used, and a missing key gives empty text.
        if (tripId != null) {
            Prefs.putString(Constants.TRIP_ID, tripId);
        } else {
            tripId = Prefs.getString(Constants.TRIP_ID, "");
        }
        // With no intent extra and nothing stored, no read is made and the screen shows no ride.
        if (TextUtils.isEmpty(tripId)) {
            showRide(null);
            return;
        }
        trip = FirebaseFirestore.getInstance().collection("trips").document(tripId);
        // Nothing is redrawn until this read succeeds, and a failed read has no listener.
        trip.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot document) {
                ride = document;
                // A trip document that doesn't exist gives a null status, which showRide treats as
                // a finished ride, clearing the saved id.
                showRide(document.getString("status"));
            }
        });
    }

    /**
     * Each status shows only the buttons for its next steps. For example, "accepted" shows
     * Arrived, Cancel and Call user, hides Accept, Reject, Start and End, and shows the pickup
     * address. Any other string, null included, falls to the last branch.
     */
    private void showRide(String status) {
        boolean requested = "requested".equals(status);
        boolean accepted = "accepted".equals(status);
        boolean arrived = "arrived".equals(status);
        boolean started = "started".equals(status);
        show(btnAcceptRide, requested);
        show(btnRejectRide, requested);
        show(btnArrived, accepted);
        show(btnStartTrip, arrived);
        show(btnEndTrip, started);
        // Cancel is offered only between acceptance and the start of the trip.
        show(btnCancel, accepted || arrived);
        // The rider can be called from acceptance until the trip ends.
        show(findViewById(R.id.btnCallUser), accepted || arrived || started);
        if (requested || accepted || arrived) {
            lblAddress.setText(R.string.pickup);
            txtAddress.setText(ride.getString("pickup"));
        } else if (started) {
            lblAddress.setText(R.string.drop);
            txtAddress.setText(ride.getString("drop"));
        } else {
            // Rejected, cancelled or ended: the ride is over.
            lblAddress.setText(R.string.no_ride);
            txtAddress.setText("");
            // With the id removed, a later open without an intent extra finds no trip.
            Prefs.remove(Constants.TRIP_ID);
        }
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Redraws from the value just sent, without waiting for the write and without reading the
     * document again.
     */
    private void setStatus(String status) {
        trip.update("status", status);
        showRide(status);
    }

    /**
     * ACTION_CALL dials at once rather than opening the dialer.
     */
    private void call(String number) {
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }

    @OnClick(R.id.btnAcceptRide)
    void acceptRideClicked(View view) {
        setStatus("accepted");
    }

    @OnClick(R.id.btnRejectRide)
    void rejectRideClicked(View view) {
        setStatus("rejected");
    }

    @OnClick(R.id.btnArrived)
    void arrivedClicked(View view) {
        setStatus("arrived");
    }

    @OnClick(R.id.btnStartTrip)
    void startTripClicked(View view) {
        setStatus("started");
    }

    @OnClick(R.id.btnEndTrip)
    void endTripClicked(View view) {
        setStatus("ended");
    }

    @OnClick(R.id.btnCancel)
    void cancelClicked(View view) {
        setStatus("cancelled");
    }

    @OnClick(R.id.btnCallUser)
    void callUser() {
        call(ride.getString("phone"));
    }

    @OnClick(R.id.btnCallUs)
    void callUsClicked(View view) {
        call(getString(R.string.support_number));
    }
}
