/*
 * Application.onCreate runs before any screen is created, so the Prefs store on the default shared
 * preferences is ready before the first screen reads or writes it. Sylaria's start-up result only
 * reaches the log; the app carries on either way.
 */
package com.garsatix.garsatix_driver;

import android.app.Application;
import android.util.Log;

import com.pixplicity.easyprefs.library.Prefs;
import com.garsatix.garsatix_driver.util.Constants;
import com.sylaria.sdk.core.InitStatusListener;
import com.sylaria.sdk.core.Sylaria;

/**
 * Builds Prefs once for the whole app and starts the Sylaria SDK.
 */
public class GarsaTixApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before any Prefs call. The stubbed FirebaseAuth also keeps its signed-in
        // uid in Prefs.
        new Prefs.Builder().setContext(this).setUseDefaultSharedPreference(true).build();

        Sylaria.init(this, new InitStatusListener() {
            @Override
            public void onSuccess() {
                Log.d(Constants.TAG, "Sylaria initialised");
            }

            @Override
            public void OnFailure(String error) {
                Log.e(Constants.TAG, "Sylaria failed to initialise: " + error);
            }
        });
    }
}
