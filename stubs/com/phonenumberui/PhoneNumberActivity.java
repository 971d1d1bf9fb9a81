/*
 * Builds its form in code, titled from the TITLE extra; Verify rejects a blank trimmed number with
 * a field error, otherwise it finishes with RESULT_OK.
 */
package com.phonenumberui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Stand-in for the phone-verification screen, which can't be had here; it sends no SMS code. A
 * number signs in to the FirebaseAuth stand-in and is returned as PHONE_NUMBER.
 */
public class PhoneNumberActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("TITLE"));
        final EditText number = new EditText(this);
        number.setId(android.R.id.edit);
        Button verify = new Button(this);
        verify.setId(android.R.id.button1);
        verify.setText("Verify");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(number);
        layout.addView(verify);
        setContentView(layout);

        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = number.getText().toString().trim();
                if (phone.isEmpty()) {
                    number.setError("Enter your phone number");
                    return;
                }
                FirebaseAuth.getInstance().signInWithPhoneNumber(phone);
                setResult(RESULT_OK, new Intent().putExtra("PHONE_NUMBER", phone));
                finish();
            }
        });
    }
}
