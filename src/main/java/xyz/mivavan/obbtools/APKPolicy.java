/*
 * Exposes Google Play licensing and expansion-file details to Unity through static calls.
 * InitPolicy builds an APKExpansionPolicy for the current activity, clears its cached data and
 * starts a license check whose result ObbCallback writes into PolicyStatus and PolicyReason. The
 * getters return -1 or an error string until InitPolicy has created the policy. SetPublicApiKey
 * only affects the checker if it is called before InitPolicy.
 */
package xyz.mivavan.obbtools;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.APKExpansionPolicy;
import com.google.android.vending.licensing.LicenseChecker;
import com.unity3d.player.UnityPlayer;

public class APKPolicy {
	private static String BASE64_PUBLIC_KEY = "REPLACE THIS WITH YOUR PUBLIC KEY";
	private static LicenseChecker licChecker;
	private static ObbCallback licCheckerCallback;
	// Placeholder salt, replace with your own random bytes
	private static byte[] SALT = new byte[] {
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	};
	private static APKExpansionPolicy policy;
	/**
	 * Stays 0 until the callback runs, then becomes 1 for allow or 2 for dontAllow;
	 * applicationError leaves it unchanged.
	 */
	public static int PolicyStatus = 0;
	public static int PolicyReason = 0;
	/**
	 * Makes InitPolicy run once, so later calls return without starting another check.
	 */
	private static Boolean IsInitialized = false;

	public static void SetPublicApiKey(String key)
	{
		BASE64_PUBLIC_KEY = key;
	}

	public static String getExpansionLink(int index)
	{
		if(policy == null)
			return "ERROR: First run InitPolicy";
		
		return policy.getExpansionURL(index);
	}
	
	public static long getExpansionSize(int index)
	{
		if(policy == null)
			return -1;
		
		return policy.getExpansionFileSize(index);
	}
	
	public static int getExpansionLinkCount()
	{
		if(policy == null)
			return -1;
		
		return policy.getExpansionURLCount();
	}

    public static void InitPolicy() {
        if(IsInitialized)
            return;

        Activity act = UnityPlayer.currentActivity;
        ContentResolver cr = act.getContentResolver();
        String packageName = act.getPackageName();
        String androidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);

        // Ties the policy's stored data to this package and this device's ANDROID_ID.
        AESObfuscator aesob = new AESObfuscator(SALT, packageName, androidId);

        policy = new APKExpansionPolicy(
                UnityPlayer.currentActivity, aesob);

        // Clear any cached license data before checking again
        policy.resetPolicy();
        licChecker = new LicenseChecker(
                act, policy,
                BASE64_PUBLIC_KEY);
        licCheckerCallback = new ObbCallback();
        // The check is asynchronous, so PolicyStatus is filled in later by the callback.
        licChecker.checkAccess(licCheckerCallback);
        IsInitialized = true;
    }
}
