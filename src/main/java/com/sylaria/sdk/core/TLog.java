/*
 * Writes verbose-level messages to the Android log under one fixed tag, behind a process-wide
 * switch that setVisible flips; logging is on until switched off.
 */
package com.sylaria.sdk.core;

import android.text.TextUtils;
import android.util.Log;

public class TLog {
    private static final String TAG = "SYLARIA::";
    private static boolean isVisible = true;

    public static void setVisible(boolean flag) {
        isVisible = flag;
    }

    public static void log(String msg) {
        // Null or empty messages are dropped even while logging is on.
        if (isVisible && !TextUtils.isEmpty(msg))
            Log.v(TAG, msg);
    }
}
