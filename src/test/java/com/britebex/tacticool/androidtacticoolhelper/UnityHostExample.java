/*
 * Plays the game's side once under Robolectric and prints each helper result next to what the game
 * receives. Device state is prepared before the launch, because the launch starts the
 * advertising-id fetch and carries the launch data. The callbacks are registered after the launch,
 * so held data and the fetched id reach them once they register. The queries, channel cleanup and
 * licence check follow, and quitting comes last.
 */
package com.britebex.tacticool.androidtacticoolhelper;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.FutureTask;

import xyz.mivavan.obbtools.APKPolicy;

/**
 * The start: does Unity's part under Robolectric, as the game would, and prints each result and
 * what the game receives (log tag "Unity"). Run with: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void play() throws Exception {
        // Sends every log, including the "Unity" messages, to standard output, so they interleave
        // in order with the printed results.
        ShadowLog.stream = System.out;
        // What the device holds: an advertising id and 4 GiB of memory.
        Context device = RuntimeEnvironment.getApplication();
        // Without an id the advertising client would throw, and the game would get an empty id.
        Settings.Secure.putString(device.getContentResolver(), "advertising_id", "38400000-8cf0-11bd-b23e-10b96e40000d");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // 4L << 30 = 4,294,967,296 bytes, which GetSystemMemorySize is expected to print.
        memoryInfo.totalMem = 4L << 30;
        shadowOf((ActivityManager) device.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);

        // One intent carries all three launch inputs: the deep link as data, the "lineArgs" extra,
        // and "google.message_id", which marks an opened notification.
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("ricochet://match/42"))
                .putExtra("lineArgs", "-windowed")
                .putExtra("google.message_id", "0:1700000000");
        // Unlike TacticoolActivityTest, this leaves the AsyncTask executor in place, so the fetch
        // really runs in the background.
        ActivityController<TacticoolActivity> controller = Robolectric.buildActivity(TacticoolActivity.class, launch).setup();
        System.out.println("GetIntentData: " + TacticoolHelper.GetIntentData());
        System.out.println("GetLineArgs: " + TacticoolHelper.GetLineArgs());
        TacticoolHelper.SetAdvertisingIdCallback("GameManager", "OnAdvertisingId");
        TacticoolHelper.SetDeeplinksHandler("GameManager", "OnDeeplink");
        TacticoolHelper.SetNotificationHandler("GameManager", "OnNotification");

        // Waits for the advertising-id fetch, then lets the main thread deliver it.
        FutureTask<Void> fetched = new FutureTask<>(() -> null);
        // SERIAL_EXECUTOR runs tasks one at a time in submission order, so this empty task
        // completes only after those queued before it, and get() blocks until then.
        AsyncTask.SERIAL_EXECUTOR.execute(fetched);
        fetched.get();
        // The fetch's result is posted to the main thread, which Robolectric runs only when the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // This second link comes after the handler has registered, so it is sent at once.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ricochet://shop")));

        TacticoolHelper.ShowPopupMessage("Welcome back", true);
        // The toast itself only shows in ShadowToast, so its text is printed from there.
        System.out.println("ShowPopupMessage: toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        System.out.println("GetAPILevel: " + TacticoolHelper.GetAPILevel());
        System.out.println("GetWindowVisibleDisplayFrameCenterX: " + TacticoolHelper.GetWindowVisibleDisplayFrameCenterX());
        System.out.println("GetWindowVisibleDisplayFrameCenterY: " + TacticoolHelper.GetWindowVisibleDisplayFrameCenterY());
        System.out.println("GetWindowVisibleDisplayFrameWidth: " + TacticoolHelper.GetWindowVisibleDisplayFrameWidth());
        System.out.println("GetWindowVisibleDisplayFrameHeight: " + TacticoolHelper.GetWindowVisibleDisplayFrameHeight());
        System.out.println("GetSafeInsetTop: " + TacticoolHelper.GetSafeInsetTop());
        System.out.println("GetSafeInsetBottom: " + TacticoolHelper.GetSafeInsetBottom());
        System.out.println("GetSafeInsetLeft: " + TacticoolHelper.GetSafeInsetLeft());
        System.out.println("GetSafeInsetRight: " + TacticoolHelper.GetSafeInsetRight());
        System.out.println("GetStatusBarHeight: " + TacticoolHelper.GetStatusBarHeight());
        System.out.println("GetNotchHeight: " + TacticoolHelper.GetNotchHeight());
        System.out.println("GetSystemMemorySize: " + TacticoolHelper.GetSystemMemorySize());
        System.out.println("AreNotificationsEnabled: " + TacticoolHelper.AreNotificationsEnabled());
        System.out.println("GetDefaultLocale: " + TacticoolHelper.GetDefaultLocale());

        NotificationManager notificationManager = (NotificationManager) controller.get().getSystemService(Context.NOTIFICATION_SERVICE);
        // Three channels exist before the cleanup, and the list keeps two of them, so old_promo is
        // expected to be deleted.
        for (String id : new String[] {"general", "events", "old_promo"})
            notificationManager.createNotificationChannel(new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT));
        // No trailing slash here, unlike the test, so both forms of the list are exercised.
        TacticoolHelper.DeleteUnlistedNotificationChannels("general/events");
        System.out.print("DeleteUnlistedNotificationChannels(\"general/events\"): left");
        for (NotificationChannel channel : notificationManager.getNotificationChannels())
            System.out.print(" " + channel.getId());
        System.out.println();

        // LicenseChecker refuses every check with NOT_LICENSED, so this prints status 2 and reason
        // 561 (0x0231). With no licensed answer there are no expansion files: the count is 0, the
        // link is null and the size is -1.
        APKPolicy.InitPolicy();
        System.out.println("InitPolicy: PolicyStatus " + APKPolicy.PolicyStatus + ", PolicyReason " + APKPolicy.PolicyReason);
        System.out.println("getExpansionLinkCount: " + APKPolicy.getExpansionLinkCount());
        System.out.println("getExpansionLink(0): " + APKPolicy.getExpansionLink(0));
        System.out.println("getExpansionSize(0): " + APKPolicy.getExpansionSize(0));

        System.out.println("ApplicationQuit");
        // Called last, after every other result has been printed.
        TacticoolHelper.ApplicationQuit();
    }
}
