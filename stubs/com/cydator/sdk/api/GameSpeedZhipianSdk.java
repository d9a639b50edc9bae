package com.cydator.sdk.api;

import android.app.Activity;

/** Stand-in for the native game-speed engine's start: counts calls, keeps the last activity. */
public class GameSpeedZhipianSdk {
    public static int starts;
    public static Activity activity;

    public static void start(Activity activity) {
        starts++;
        GameSpeedZhipianSdk.activity = activity;
    }
}
