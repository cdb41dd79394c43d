/*
 * Stores the license check outcome in APKPolicy's static fields: status 1 for allowed and 2 for
 * not allowed, each with its reason code.
 */
package xyz.mivavan.obbtools;

import com.google.android.vending.licensing.LicenseCheckerCallback;

class ObbCallback implements LicenseCheckerCallback {
    @Override
    public void allow(int reason) {
        APKPolicy.PolicyReason = reason;
        APKPolicy.PolicyStatus = 1;
    }

    @Override
    public void dontAllow(int reason) {
        APKPolicy.PolicyReason = reason;
        APKPolicy.PolicyStatus = 2;
    }

    @Override
    public void applicationError(int errorCode) {
        // do nothing
    }
}
