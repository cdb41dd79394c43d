/*
 * Checks each TacticoolHelper query against what Robolectric's default device reports, with a
 * TacticoolActivity launched before every test through TacticoolActivityTest.launch. The expected
 * numbers come from that emulated device: SDK 35, a 320 by 470 frame and a 24-pixel status bar.
 * Tests that need other device state set it through Robolectric shadows, a qualifier config or the
 * static field of HwNotchSizeUtil. The Huawei notch is reset in a finally block so that later
 * tests see no notch.
 */
package com.britebex.tacticool.androidtacticoolhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.huawei.android.util.HwNotchSizeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TacticoolHelperTest {
    private TacticoolActivity activity;

    @Before
    public void launch() {
        // Gives the static helper calls below a running activity with a window and player view.
        activity = TacticoolActivityTest.launch(new Intent()).get();
    }

    @Test
    public void popupIsAShortOrLongToast() {
        // ShadowToast records the last toast shown: false is expected to give LENGTH_SHORT and
        // true LENGTH_LONG, with the text passed through unchanged.
        TacticoolHelper.ShowPopupMessage("short", false);
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        TacticoolHelper.ShowPopupMessage("long", true);
        assertEquals("long", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void apiLevelIsTheDevicesSdk() {
        assertEquals(35, TacticoolHelper.GetAPILevel());
    }

    @Test
    public void visibleFrameIsThePlayerViewsFrameOnTheDisplay() {
        // The default screen is 320 by 470 and the frame fills it, so the center is half of each:
        // 320 / 2 = 160 and 470 / 2 = 235.
        assertEquals(160, TacticoolHelper.GetWindowVisibleDisplayFrameCenterX());
        assertEquals(235, TacticoolHelper.GetWindowVisibleDisplayFrameCenterY());
        assertEquals(320, TacticoolHelper.GetWindowVisibleDisplayFrameWidth());
        assertEquals(470, TacticoolHelper.GetWindowVisibleDisplayFrameHeight());
    }

    @Test
    public void safeInsetsAreZeroWithoutACutout() {
        // The default device has no display cutout, so all four insets are expected to be zero.
        assertEquals(0, TacticoolHelper.GetSafeInsetTop());
        assertEquals(0, TacticoolHelper.GetSafeInsetBottom());
        assertEquals(0, TacticoolHelper.GetSafeInsetLeft());
        assertEquals(0, TacticoolHelper.GetSafeInsetRight());
    }

    @Test
    public void statusBarHeightIsTheFrameworkDimen() {
        // The framework's status-bar dimension is 24dp; at the default density one dp is one
        // pixel, which gives 24.
        assertEquals(24, TacticoolHelper.GetStatusBarHeight());
    }

    @Test
    public void notchHeightComesFromTheVendorThatReportsANotch() {
        // At first no vendor reports a notch, so 0 is expected. Setting ro.miui.notch to "1" turns
        // XiaomiCutout.HasNotch on. The Huawei notch is then set to (width 100, height 80), and
        // the expected 80 is its height.
        assertEquals(0, TacticoolHelper.GetNotchHeight());
        assertFalse(new XiaomiCutout(activity).HasNotch());
        ShadowSystemProperties.override("ro.miui.notch", "1");
        assertTrue(new XiaomiCutout(activity).HasNotch());
        HwNotchSizeUtil.notchSize = new int[] {100, 80};
        try {
            assertEquals(80, TacticoolHelper.GetNotchHeight());
        } finally {
            HwNotchSizeUtil.notchSize = null;
        }
    }

    @Test
    public void systemMemoryIsTheDevicesTotal() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // 3L << 30 = 3 × 1,073,741,824 = 3,221,225,472 bytes; the helper is expected to return the
        // total in bytes, unscaled.
        memoryInfo.totalMem = 3L << 30;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);

        assertEquals(3L << 30, TacticoolHelper.GetSystemMemorySize());
    }

    @Test
    public void notificationsCanBeTurnedOff() {
        // Turns notifications off for the app through the shadow, which the helper is expected to
        // report as false.
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        assertFalse(TacticoolHelper.AreNotificationsEnabled());
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    public void defaultLocaleIsTheDevicesLanguageAndRegion() {
        assertEquals("fr_CA", TacticoolHelper.GetDefaultLocale());
    }

    @Test
    public void unlistedNotificationChannelsAreDeleted() {
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (String id : new String[] {"a", "b", "c"})
            notificationManager.createNotificationChannel(new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT));

        // The ids are slash-separated and the trailing slash adds no kept id, so only "c" is
        // expected to go.
        TacticoolHelper.DeleteUnlistedNotificationChannels("a/b/");

        // Sorted so the check does not depend on the order getNotificationChannels returns.
        List<String> left = notificationManager.getNotificationChannels().stream().map(NotificationChannel::getId).sorted().collect(Collectors.toList());
        assertEquals(List.of("a", "b"), left);
    }

    @Test
    public void launchDataIsTheIntentsDataAndLineArgsOrNull() {
        // A plain launch has no data and no "lineArgs" extra, so both are null.
        assertNull(TacticoolHelper.GetIntentData());
        assertNull(TacticoolHelper.GetLineArgs());
        // After a second launch the helper is expected to report the newer intent's data and
        // extra.
        TacticoolActivityTest.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("game://level/2")).putExtra("lineArgs", "-fast"));

        assertEquals("game://level/2", TacticoolHelper.GetIntentData());
        assertEquals("-fast", TacticoolHelper.GetLineArgs());
    }
}
