/*
 * Exercises TacticoolActivity under Robolectric and checks what reached the game by reading the
 * "Unity" log tag that UnityPlayer.UnitySendMessage writes. Before each test the AsyncTask
 * executor is swapped for a list, so the advertising-id fetch that a launch starts stays queued
 * until finishFetch runs it and then drains the main looper. A test can therefore register a
 * callback before or after the result arrives. The launch and sent helpers are also used by the
 * other test classes.
 */
package com.britebex.tacticool.androidtacticoolhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TacticoolActivityTest {
    /**
     * AsyncTask work held in submission order; JUnit builds a new instance per test, so each test
     * starts with an empty list.
     */
    private final List<Runnable> background = new ArrayList<>();

    @Before
    public void holdBackgroundWork() {
        // Must run before any launch, or the fetch that setup starts would go to the real executor
        // instead of this list.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    static ActivityController<TacticoolActivity> launch(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its window and
        // player view exist on return.
        return Robolectric.buildActivity(TacticoolActivity.class, intent).setup();
    }

    /** What the game received through UnityPlayer.UnitySendMessage. */
    static List<String> sent() {
        // UnitySendMessage logs each message as "object.method: message" under the tag "Unity", so
        // this list is what the game received, in the order it was sent.
        return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private void finishFetch() {
        // Runs queued tasks first in, first out, and checks for emptiness each turn, so a task
        // that queues another is run too; idling the main looper then runs whatever those tasks
        // posted back to the main thread.
        while (!background.isEmpty())
            background.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * AdvertisingIdClient reads these two settings: a missing id makes it throw
     * GooglePlayServicesNotAvailableException, and a limit_ad_tracking of 1 marks tracking as
     * limited.
     */
    private static void holdAdvertisingId(String id, int limitAdTracking) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putString(resolver, "advertising_id", id);
        Settings.Secure.putInt(resolver, "limit_ad_tracking", limitAdTracking);
    }

    @Test
    public void launchShowsThePlayerInAWindowWithoutTitleThatDrawsIntoTheCutout() {
        TacticoolActivity activity = launch(new Intent()).get();

        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertTrue(activity.GetUnityPlayer().getView().isShown());
        // Exactly one task is expected, the fetch, and it stays held because the executor was
        // replaced.
        assertEquals("the advertising-id fetch started", 1, background.size());
    }

    @Test
    public void advertisingIdReachesTheCallback() {
        holdAdvertisingId("ad-id", 0);
        launch(new Intent());
        // Registered while the fetch is still held, so delivery depends on the callback being kept
        // until the result arrives.
        TacticoolHelper.SetAdvertisingIdCallback("Game", "OnId");
        finishFetch();

        assertEquals(List.of("Game.OnId: ad-id"), sent());
    }

    @Test
    public void advertisingIdIsEmptyWithoutPlayServicesOrWhenTrackingIsLimited() {
        // The first launch holds no id, so the client throws as if Play services were absent; the
        // second holds an id with tracking limited. Each case is expected to send one empty
        // message.
        launch(new Intent());
        TacticoolHelper.SetAdvertisingIdCallback("Game", "OnId");
        finishFetch();
        holdAdvertisingId("ad-id", 1);
        launch(new Intent());
        TacticoolHelper.SetAdvertisingIdCallback("Game", "OnId");
        finishFetch();

        assertEquals(List.of("Game.OnId: ", "Game.OnId: "), sent());
    }

    @Test
    public void aLaterRegistrationGetsTheFetchedIdAndNullIsIgnored() {
        holdAdvertisingId("ad-id", 0);
        TacticoolActivity activity = launch(new Intent()).get();
        finishFetch();
        // The first null arrives before any callback and the second after one, and the test
        // expects neither to send anything; registering after the fetch finished must still
        // deliver the stored id exactly once.
        activity.OnGetAdvertisingId(null);
        activity.SetAdvertisingIdCallback("Game", "OnId");
        activity.OnGetAdvertisingId(null);

        assertEquals(List.of("Game.OnId: ad-id"), sent());
    }

    @Test
    public void deepLinksReachTheHandlerBeforeAndAfterItRegisters() {
        // The first link arrives at launch, before a handler exists, and is expected once the
        // handler registers; the final intent carries no data and must send nothing.
        ActivityController<TacticoolActivity> controller = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("game://first")));
        TacticoolHelper.SetDeeplinksHandler("Game", "OnLink");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("game://second")));
        controller.newIntent(new Intent());

        assertEquals(List.of("Game.OnLink: game://first", "Game.OnLink: game://second"), sent());
    }

    @Test
    public void openedNotificationsReachTheHandlerBeforeAndAfterItRegisters() {
        // The launch marks the notification with "google.message_id" and the new intent with
        // "message_id"; both keys count, and an intent with neither sends nothing.
        ActivityController<TacticoolActivity> controller = launch(new Intent().putExtra("google.message_id", "m1"));
        TacticoolHelper.SetNotificationHandler("Game", "OnNotification");
        controller.newIntent(new Intent().putExtra("message_id", "m2"));
        controller.newIntent(new Intent());

        assertEquals(List.of("Game.OnNotification: m1", "Game.OnNotification: m2"), sent());
    }
}
