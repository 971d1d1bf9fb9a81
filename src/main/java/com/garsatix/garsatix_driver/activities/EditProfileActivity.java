/*
 * The form is filled from Prefs on create, and all fields are validated when Save is tapped. The
 * driver is then written as the document drivers/{uid} of the signed-in user and read back, and
 * the snapshot goes to LandingActivity.saveDriver before Home opens and this screen closes.
 * Validation errors live only on the TextInputLayouts, and nothing is written while any check
 * fails.
 */
package com.garsatix.garsatix_driver.activities;

import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.abdularis.civ.CircleImageView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pixplicity.easyprefs.library.Prefs;
import com.garsatix.garsatix_driver.R;
import com.garsatix.garsatix_driver.util.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Profile form. A valid profile is saved as the driver's Firestore record, then the driver goes home.
 */
public class EditProfileActivity extends BaseActivity {
    @BindView(R.id.inputFirstName)
    EditText inputFirstName;
    @BindView(R.id.input_layout_firstname)
    TextInputLayout inputLayoutFirstName;
    @BindView(R.id.inputLastName)
    EditText inputLastName;
    @BindView(R.id.input_layout_lastname)
    TextInputLayout inputLayoutLastName;
    @BindView(R.id.inputEmail)
    EditText inputEmail;
    @BindView(R.id.input_layout_email)
    TextInputLayout inputLayoutEmail;
    @BindView(R.id.inputPhone)
    EditText inputPhone;
    @BindView(R.id.idProfilePic)
    CircleImageView idProfilePic;
    @BindView(R.id.txtPicInfo)
    TextView txtPicInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);

        // A missing key gives an empty field rather than null.
        inputPhone.setText(Prefs.getString(Constants.PHONE_NUMBER, ""));
        inputFirstName.setText(Prefs.getString(Constants.FIRST_NAME, ""));
        inputLastName.setText(Prefs.getString(Constants.LAST_NAME, ""));
        inputEmail.setText(Prefs.getString(Constants.EMAIL_ID, ""));
    }

    @OnClick(R.id.btnSaveProfile)
    void btnClicked() {
        String firstName = inputFirstName.getText().toString().trim();
        String lastName = inputLastName.getText().toString().trim();
        String email = inputEmail.getText().toString().trim();
        // The phone is final because the success listener reads it. It isn't validated, so
        // whatever is in the field is saved.
        final String phone = inputPhone.getText().toString().trim();
        // Each field is checked, so every error shows at once.
        boolean valid = check(inputLayoutFirstName, !firstName.isEmpty(), R.string.error_first_name);
        // The non-short-circuit &= keeps later checks running after a failure. For example, with a
        // blank first name and a good email, valid is already false after the first check, yet the
        // email check still runs and clears any old email error.
        valid &= check(inputLayoutLastName, !lastName.isEmpty(), R.string.error_last_name);
        valid &= check(inputLayoutEmail, Patterns.EMAIL_ADDRESS.matcher(email).matches(), R.string.error_email);
        if (!valid) {
            return;
        }

        // A signed-in user is needed here. The uid is both the document id and the driverId field.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> driver = new HashMap<>();
        driver.put("driverId", uid);
        driver.put("firstname", firstName);
        driver.put("lastname", lastName);
        driver.put("email", email);
        driver.put("phone", phone);
        // set replaces the whole document, so saving again drops any field that is not in this
        // map.
        final DocumentReference document = FirebaseFirestore.getInstance().collection("drivers").document(uid);
        // The saved record is read back and handled as LandingActivity handles a known driver.
        document.set(driver).continueWithTask(task -> document.get())
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot snapshot) {
                        // After this, the tests find is_profile_completed set in Prefs.
                        LandingActivity.saveDriver(snapshot, phone);
                        launchActivity(HomeActivity.class, true);
                    }
                });
    }

    /**
     * Sets or clears the layout's error to match ok and returns ok, so a field fixed since the
     * last tap loses its old error.
     */
    private boolean check(TextInputLayout layout, boolean ok, int error) {
        layout.setError(ok ? null : getString(error));
        return ok;
    }
}
