/*
 * Static wrappers over platform queries and actions: display geometry and insets, notch and status
 * bar sizes, memory, notifications, locale, launch data, process exit, and registration of message
 * receivers. Every method works on UnityPlayer.currentActivity. Those that cast it to
 * TacticoolActivity require that activity to be the current one.
 */
package com.britebex.tacticool.androidtacticoolhelper;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.os.LocaleListCompat;

import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.List;

public class TacticoolHelper
{
	public static void ShowPopupMessage(final String message, boolean isLong)
	{
		Toast.makeText(UnityPlayer.currentActivity, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static int GetAPILevel()
	{
		return Build.VERSION.SDK_INT;
	}

	public static int GetWindowVisibleDisplayFrameCenterX()
	{
		return GetWindowVisibleDisplayFrame().centerX();
	}

	public static int GetWindowVisibleDisplayFrameCenterY()
	{
		return GetWindowVisibleDisplayFrame().centerY();
	}

	public static int GetWindowVisibleDisplayFrameWidth()
	{
		return GetWindowVisibleDisplayFrame().width();
	}

	public static int GetWindowVisibleDisplayFrameHeight()
	{
		return GetWindowVisibleDisplayFrame().height();
	}

	/**
	 * Fills a new Rect with the visible display frame of the window holding the Unity player's
	 * view; each of the four getters above queries it anew, so successive calls can see different
	 * values.
	 */
	private static Rect GetWindowVisibleDisplayFrame()
	{
		Rect rect = new Rect();
		((TacticoolActivity) UnityPlayer.currentActivity).GetUnityPlayer().getView().getWindowVisibleDisplayFrame(rect);

		return rect;
	}

	public static int GetSafeInsetTop()
	{
		DisplayCutout displayCutout = GetDisplayCutout();
		// getDisplayCutout is null when the display has no cutout, which gives an inset of 0; the
		// other three inset getters follow the same rule.
		return displayCutout == null ? 0 : displayCutout.getSafeInsetTop();
	}

	public static int GetSafeInsetBottom()
	{
		DisplayCutout displayCutout = GetDisplayCutout();
		return displayCutout == null ? 0 : displayCutout.getSafeInsetBottom();
	}

	public static int GetSafeInsetLeft()
	{
		DisplayCutout displayCutout = GetDisplayCutout();
		return displayCutout == null ? 0 : displayCutout.getSafeInsetLeft();
	}

	public static int GetSafeInsetRight()
	{
		DisplayCutout displayCutout = GetDisplayCutout();
		return displayCutout == null ? 0 : displayCutout.getSafeInsetRight();
	}

	private static DisplayCutout GetDisplayCutout()
	{
		// Requires the decor view to be attached, since getRootWindowInsets has no insets before
		// then.
		return UnityPlayer.currentActivity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
	}

	public static int GetStatusBarHeight()
	{
		Resources resources = UnityPlayer.currentActivity.getResources();
		// Looks up the platform status_bar_height dimension by name; getIdentifier returns 0 when
		// it is missing, which gives a height of 0.
		int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

		return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
	}

	/**
	 * Asks each ICutout implementation in turn and returns the height from the first one that
	 * reports a notch; returns 0 when none does.
	 */
	public static int GetNotchHeight()
	{
		ICutout cutout = new HuaweiCutout(UnityPlayer.currentActivity);

		if (cutout.HasNotch())
			return cutout.GetNotchHeight();

		cutout = new XiaomiCutout(UnityPlayer.currentActivity);

		if (cutout.HasNotch())
			return cutout.GetNotchHeight();

		cutout = new HuaweiCutout(UnityPlayer.currentActivity);

		if (cutout.HasNotch())
			return cutout.GetNotchHeight();

		return 0;
	}

	/**
	 * The activity replays any cached deep link to the newly registered receiver.
	 */
	public static void SetDeeplinksHandler(String objectName, String methodName)
	{
		((TacticoolActivity)UnityPlayer.currentActivity).SetDeeplinksHandler(objectName, methodName);
	}

	public static void SetNotificationHandler(String objectName, String methodName)
	{
		((TacticoolActivity)UnityPlayer.currentActivity).SetNotificationHandler(objectName, methodName);
	}

	public static long GetSystemMemorySize()
	{
		ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
		((ActivityManager)UnityPlayer.currentActivity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memInfo);

		// totalMem is the total memory, in bytes, that the kernel can use.
		return memInfo.totalMem;
	}

	public static boolean AreNotificationsEnabled()
	{
		return NotificationManagerCompat.from(UnityPlayer.currentActivity).areNotificationsEnabled();
	}

	public static String GetDefaultLocale()
	{
		LocaleListCompat localeList =  LocaleListCompat.getAdjustedDefault();
		// getAdjustedDefault puts the default locale first, so index 0 is the primary one;
		// toString gives a form such as en_US.
		return localeList.get(0).toString();
	}

	public static void SetAdvertisingIdCallback(String objectName, String methodName)
	{
		((TacticoolActivity)UnityPlayer.currentActivity).SetAdvertisingIdCallback(objectName, methodName);
	}

	public static void ApplicationQuit()
	{
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	// Deletes every notification channel whose id is not in the '/'-separated list
	public static void DeleteUnlistedNotificationChannels(String channelIDs)
	{
		// For example, "a/b" keeps channels a and b and deletes every other channel; an empty
		// string splits to [""], so every channel with a non-empty id is deleted.
		List<String> channelIDsList = Arrays.asList(channelIDs.split("/"));
		NotificationManager notificationManager = (NotificationManager)UnityPlayer.currentActivity.getSystemService(Context.NOTIFICATION_SERVICE);
		List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();

		for (NotificationChannel notificationChannel : notificationChannels)
		{
			String channelID = notificationChannel.getId();

			if (!channelIDsList.contains(channelID))
				notificationManager.deleteNotificationChannel(channelID);
		}
	}

	public static String GetIntentData()
	{
		// Null when the intent carries no data URI.
		return UnityPlayer.currentActivity.getIntent().getDataString();
	}

	public static String GetLineArgs()
	{
		// Null when the intent has no "lineArgs" string extra.
		return UnityPlayer.currentActivity.getIntent().getStringExtra("lineArgs");
	}
}
