/*
 * Stand-in for Google Play licensing's callback (the library is not served): the answers that a
 * licence check gives.
 */
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
