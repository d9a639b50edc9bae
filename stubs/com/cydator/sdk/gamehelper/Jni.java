package com.cydator.sdk.gamehelper;

/** Stand-in for the native game helper: the hook type is 0 unless a caller sets it. */
public class Jni {
    private static final Jni instance = new Jni();
    public int hookType;

    public static Jni getInstance() {
        return instance;
    }

    public int getHookType() {
        return hookType;
    }
}
