/*
 * Gives every screen three helpers: a phone-call permission request, a way to open another screen
 * and optionally close this one, and a long snackbar on the window's content view.
 */
package com.garsatix.garsatix_driver.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shared helpers of the app's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final int REQUEST_CALL_PHONE = 1081;

    protected final Activity mActivity = this;

    /**
     * The request is made only when CALL_PHONE isn't granted yet. This class doesn't override
     * onRequestPermissionsResult, so nothing here acts on the answer.
     */
    protected void checkPhonePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        }
    }

    protected void launchActivity(Class<? extends Activity> cls, boolean finish) {
        startActivity(new Intent(this, cls));
        // Finishing removes this screen from the back stack, so Back can't return to it.
        if (finish) {
            finish();
        }
    }

    protected void showSnackBar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
