/*
 * Starts a driver's sign-in. On launch, a user already signed in to Firebase goes straight to
 * HomeActivity or EditProfileActivity, depending on a saved profile-complete flag; otherwise the
 * login button opens the phone verification screen. When that screen returns a phone number, the
 * number is saved to prefs. The driver's Firestore document in "drivers", keyed by the current
 * user's uid, is then fetched. An existing document is copied into prefs by saveDriver and leads
 * to HomeActivity, while a missing one leads to EditProfileActivity.
 */
package com.garsatix.garsatix_driver.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.phonenumberui.PhoneNumberActivity;
import com.pixplicity.easyprefs.library.Prefs;
import com.garsatix.garsatix_driver.R;
import com.garsatix.garsatix_driver.util.Constants;
import com.garsatix.garsatix_driver.util.Utils;
import com.sylaria.sdk.core.Sylaria;
import com.sylaria.sdk.models.UserBuilder;

public class LandingActivity extends BaseActivity {
    @BindView(R.id.bt_login)
    View mBtLogin;

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to recognise
     * the verification result.
     */
    private static final int REQUEST_PHONE_VERIFICATION = 1080;

    /**
     * Read in onCreate for the redirect, then read again after verification instead of reusing the
     * earlier value, which may have been null.
     */
    FirebaseUser currentFirebaseUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutId lets a subclass supply its own layout. Binding must follow setContentView,
        // because ButterKnife looks the views up in the window.
        setContentView(layoutId());
        ButterKnife.bind(this);

        checkPhonePermission();

        currentFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // A user with an empty uid is treated like a signed-out one and stays on this screen.
        if (currentFirebaseUser != null && !TextUtils.isEmpty(currentFirebaseUser.getUid())) {
            // The flag defaults to false, so a signed-in user whose flag saveDriver never wrote is
            // sent to edit the profile.
            if (Prefs.getBoolean(Constants.IS_PROFILE_COMPLETED, false)) {
                launchActivity(HomeActivity.class, true);
            } else {
                launchActivity(EditProfileActivity.class, true);
            }
        }
    }

    /**
     * The screen's layout. LoginActivity runs the same login from its own layout.
     */
    protected int layoutId() {
        return R.layout.activity_landing;
    }

    @OnClick(R.id.bt_login)
    public void loginClicked(View view) {
        Intent phoneIntent = new Intent(this, PhoneNumberActivity.class);
        phoneIntent.putExtra("TITLE", getResources().getString(R.string.app_name));
        phoneIntent.putExtra("PHONE_NUMBER", "");
        startActivityForResult(phoneIntent, REQUEST_PHONE_VERIFICATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PHONE_VERIFICATION:
                // Only a non-null PHONE_NUMBER extra counts as success, and anything else for this
                // request shows the verification-failed message.
                if (data != null && data.hasExtra("PHONE_NUMBER") && data.getStringExtra("PHONE_NUMBER") != null) {
                    final String mobileNumber = data.getStringExtra("PHONE_NUMBER");

                    //------ Storing phone number in prefs to access anywhere
                    Prefs.putString(Constants.PHONE_NUMBER, mobileNumber);

                    final FirebaseFirestore db = FirebaseFirestore.getInstance();

                    currentFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    // The dialog is hidden in both the completion and failure listeners, so it
                    // closes whatever the outcome of the read.
                    Utils.showProgressDialog(mActivity, getString(R.string.fetch_details), false);
                    db.collection("drivers").document(currentFirebaseUser.getUid()).get()
                            .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                                @Override
                                public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                    Utils.hideProgressDialog();
                                    if (task.isSuccessful()) {
                                        DocumentSnapshot document = task.getResult();
                                        // A driver with no document is treated as new, and the
                                        // profile-complete flag stays unset.
                                        if (!document.exists()) {
                                            launchActivity(EditProfileActivity.class, true);
                                        } else {
                                            Log.d(Constants.TAG, document.getId() + " => " + document.getData());

                                            // saveDriver runs before HomeActivity starts, so the
                                            // driver's details and the profile flag are already in
                                            // prefs when it opens.
                                            saveDriver(document, mobileNumber);
                                            launchActivity(HomeActivity.class, true);
                                        }
                                    } else {
                                        // A failed read only writes a log entry. The driver stays
                                        // on this screen and can tap login again.
                                        Log.d(Constants.TAG, "Error getting documents: ", task.getException());
                                    }
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    Utils.hideProgressDialog();
                                }
                            });

                } else {
                    showSnackBar(getString(R.string.verification_failed));
                }
                break;
        }
    }

    /**
     * Stores a driver's document in prefs, identifies the driver with Sylaria and marks the
     * profile complete. EditProfileActivity runs it too once a new driver is saved.
     */
    static void saveDriver(DocumentSnapshot document, String mobileNumber) {
        // The document's driverId is the Sylaria user id. It
        // is saved with the name and email so other screens
        // can read them from prefs.
        String driverSylariaId = document.getString("driverId");
        // The two fields are joined with one space, so firstname "A" and lastname "B" give the
        // name "A B" sent to Sylaria.
        String name = document.getString("firstname") + " " + document.getString("lastname");
        String email = document.getString("email");
        Prefs.putString(Constants.DRIVER_SYLARIA_ID, driverSylariaId);
        Prefs.putString(Constants.FIRST_NAME, document.getString("firstname"));
        Prefs.putString(Constants.LAST_NAME, document.getString("lastname"));
        Prefs.putString(Constants.EMAIL_ID, email);
        // The driver is registered with Sylaria as an
        // operator, with push enabled, before the profile is
        // marked complete.
        Sylaria.identifyUser(new UserBuilder(driverSylariaId)
                .setUserType(UserBuilder.USER_TYPE.OPERATOR)
                .setName(name)
                .setEmail(email)
                .setPhone(mobileNumber)
                .registerPush()
                .build());

        // Set last, so the flag becomes true only after the prefs writes and the identifyUser call
        // above. onCreate uses it on later launches to skip straight to HomeActivity.
        Prefs.putBoolean(Constants.IS_PROFILE_COMPLETED, true);
    }
}
