/*
 * At most one progress dialog is kept app-wide, in a static field. Showing a new one first
 * dismisses the previous one, whichever activity opened it.
 */
package com.garsatix.garsatix_driver.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Helpers shared by the screens.
 */
public class Utils {

    /**
     * The dialog keeps its activity reachable from this static field until hideProgressDialog
     * runs.
     */
    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Activity activity, String message, boolean cancelable) {
        hideProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    /**
     * Dismisses the progress dialog. Calling it again, or with none showing, does nothing.
     */
    public static void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
