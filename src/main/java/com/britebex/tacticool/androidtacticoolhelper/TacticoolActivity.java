/*
 * Unity player activity that forwards deep links, opened-notification message ids and the
 * advertising id to Unity objects via UnitySendMessage. Each value is cached when it arrives.
 * Registering a receiver object and method replays the cached value, so a value that arrives
 * before registration is still delivered. Intents come from onCreate and onNewIntent, and the
 * advertising id comes from a background task started in onCreate. The cache-and-send methods are
 * synchronized, so a registration and an arriving value cannot interleave and miss each other.
 */
package com.britebex.tacticool.androidtacticoolhelper;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.IOException;

public class TacticoolActivity extends UnityPlayerActivity {

    private final static String EXTRA_FROM = "google.message_id";
    private final static String NOTIFICATION_OPEN = "notification.open";

    private final static String EXTRA_MESSAGE_ID_KEY = "google.message_id";
    private final static String EXTRA_MESSAGE_ID_KEY_SERVER = "message_id";

    /**
     * Unity receiver (object name and method) for deep links, plus the last link seen; both
     * handler fields must be non-null before anything is sent.
     */
    protected String mDeeplinksHandlerObject = null;
    protected String mDeeplinksHandlerMethod = null;
    protected String mDeeplink = null;

    /**
     * Same receiver-plus-cache pattern, for notification message ids.
     */
    protected String mNotificationHandlerObject = null;
    protected String mNotificationHandlerMethod = null;
    protected String mNotification = null;

    /**
     * Same receiver-plus-cache pattern, for the advertising id.
     */
    private String _advertisingIdCallbackObject = null;
    private String _advertisingIdCallbackMethod = null;
    private String _advertisingId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before content is added, so this precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The cutout mode field only exists from API 28; short-edges lets content extend into a
        // cutout on the screen's short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        }

        super.onCreate(savedInstanceState);

        // Handles the launch intent; intents sent to an already running activity arrive through
        // onNewIntent instead.
        HandleIntent(getIntent());

        // Looks up the advertising id off the main thread; onPostExecute hands the result to
        // OnGetAdvertisingId.
        new GetGAIDTask().execute();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        HandleIntent(intent);
    }

    /**
     * A data URI is a deep link; a message id in the extras is an opened notification.
     */
    private void HandleIntent(Intent intent)
    {
        // getDataString is null when there is no data URI, and OnDeeplink ignores null, so a plain
        // launch keeps any previously cached deep link.
        OnDeeplink(intent.getDataString());

        String messageId = intent.getStringExtra(EXTRA_MESSAGE_ID_KEY);
        // The first key wins and the second is read only when the first is absent; for example,
        // extras holding only message_id "abc" deliver "abc".
        OnNotification(messageId != null ? messageId : intent.getStringExtra(EXTRA_MESSAGE_ID_KEY_SERVER));
    }

    /**
     * Exposes the protected Unity player so TacticoolHelper can reach its view.
     */
    public UnityPlayer GetUnityPlayer()
    {
        return mUnityPlayer;
    }

    public synchronized void SetDeeplinksHandler(String objectName, String methodName)
    {
        mDeeplinksHandlerObject = objectName;
        mDeeplinksHandlerMethod = methodName;

        // Replays the cached link to the new receiver, or does nothing if none is cached; the
        // cache is never cleared, so registering again resends the same link.
        OnDeeplink(mDeeplink);
    }

    private synchronized void OnDeeplink(String deeplink)
    {
        if(deeplink == null)
            return;

        // Cached before sending so that a later registration can replay it; each new non-null link
        // replaces the previous one.
        mDeeplink = deeplink;

        if(mDeeplinksHandlerObject != null && mDeeplinksHandlerMethod != null)
            UnityPlayer.UnitySendMessage(mDeeplinksHandlerObject, mDeeplinksHandlerMethod, deeplink);
    }

    public synchronized void SetNotificationHandler(String objectName, String methodName)
    {
        mNotificationHandlerObject = objectName;
        mNotificationHandlerMethod = methodName;

        // Replays the cached message id, exactly as SetDeeplinksHandler does for links.
        OnNotification(mNotification);
    }

    private synchronized void OnNotification(String notification)
    {
        if(notification == null)
            return;

        mNotification = notification;

        if(mNotificationHandlerObject != null && mNotificationHandlerMethod != null)
            UnityPlayer.UnitySendMessage(mNotificationHandlerObject, mNotificationHandlerMethod, notification);
    }

    public synchronized void SetAdvertisingIdCallback(String objectName, String methodName)
    {
        _advertisingIdCallbackObject = objectName;
        _advertisingIdCallbackMethod = methodName;

        OnGetAdvertisingId(_advertisingId);
    }

    /**
     * Public so GetGAIDTask can call it; "" is not null, so a failed or ad-tracking-limited lookup
     * is still cached and delivered as an empty string.
     */
    public synchronized void OnGetAdvertisingId(String advertisingId)
    {
        if(advertisingId == null)
            return;

        _advertisingId = advertisingId;

        if(_advertisingIdCallbackObject != null && _advertisingIdCallbackMethod != null)
            UnityPlayer.UnitySendMessage(_advertisingIdCallbackObject, _advertisingIdCallbackMethod, advertisingId);
    }

    /**
     * Inner (non-static) class, so it can use the activity's application context and its
     * OnGetAdvertisingId.
     */
    public class GetGAIDTask extends AsyncTask<String, Integer, String>
    {
        @Override
        protected String doInBackground(String... strings) {

            try
            {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());

                // A null info or limited ad tracking yields "" rather than an id.
                return adInfo != null && !adInfo.isLimitAdTrackingEnabled() ? adInfo.getId() : "";
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            catch (GooglePlayServicesNotAvailableException e)
            {
                e.printStackTrace();
            }
            catch (GooglePlayServicesRepairableException e)
            {
                e.printStackTrace();
            }
            // Reached after any of the three caught failures, which also yields "".
            return  "";
        }

        @Override
        protected void onPostExecute(String gaid) {
            // onPostExecute runs on the main thread and feeds the synchronized cache-and-send
            // path.
            OnGetAdvertisingId(gaid);
        }
    }
}
