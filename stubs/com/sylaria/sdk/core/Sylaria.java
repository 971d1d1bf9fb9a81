/*
 * init calls onSuccess synchronously, before it returns.
 */
package com.sylaria.sdk.core;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the rest of the Sylaria SDK, whose server and push service can't be had here.
 * init reports success to its listener; identifyUser keeps the user and logs it through TLog.
 */
public class Sylaria {
    private static JSONObject user;

    public static void init(Context context, InitStatusListener listener) {
        TLog.log("init " + context.getPackageName());
        listener.onSuccess();
    }

    public static void identifyUser(JSONObject user) {
        Sylaria.user = user;
        TLog.log("identifyUser " + user);
    }
}
