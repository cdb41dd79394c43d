/*
 * Stand-in for the Unity engine's player (Unity is the host and is not served): a plain view, the
 * activity it runs in, and messages to the game's objects, logged under the tag "Unity" where the
 * game would receive them.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer {
    public static Activity currentActivity;

    private final FrameLayout view;

    public UnityPlayer(Activity activity) {
        currentActivity = activity;
        view = new FrameLayout(activity);
    }

    public View getView() {
        return view;
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", gameObject + "." + methodName + ": " + message);
    }
}
