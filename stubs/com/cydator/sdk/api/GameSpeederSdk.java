package com.cydator.sdk.api;

import android.app.Application;

/** Stand-in for the native game-speed engine's init: keeps the Application it was given. */
public class GameSpeederSdk {
    public static Application app;

    public static void initApp(Application context) {
        app = context;
    }
}
