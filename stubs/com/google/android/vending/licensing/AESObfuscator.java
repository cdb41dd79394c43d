/*
 * Stand-in for Google Play licensing's obfuscator (the library is not served). It would obfuscate
 * the stored policy data under the salt, package name and device id; no stored data is kept here.
 */
package com.google.android.vending.licensing;

public class AESObfuscator {
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
