/*
 * Reuses all of LandingActivity and swaps only the layout, through layoutId. @BindView makes
 * bt_submit required, so activity_login must contain it.
 */
package com.garsatix.garsatix_driver.activities;

import android.view.View;

import butterknife.BindView;

import com.garsatix.garsatix_driver.R;

/**
 * Login screen. Its submit button is bound to LandingActivity's loginClicked, so it runs the same
 * phone login.
 */
public class LoginActivity extends LandingActivity {
    @BindView(R.id.bt_submit)
    View mBtSubmit;

    @Override
    protected int layoutId() {
        return R.layout.activity_login;
    }
}
