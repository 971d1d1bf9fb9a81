/*
 * Declares a two-outcome callback for an initialization result: success carries no data, and
 * failure carries an error string.
 */
package com.sylaria.sdk.core;

public interface InitStatusListener {

    void onSuccess();

    void OnFailure(String error);
}
