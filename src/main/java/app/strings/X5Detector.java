package app.strings;

import android.view.View;

/**
 * Both lookups return the same answer on every call; nothing is cached here.
 */
public class X5Detector {

    public static boolean isClassPresent(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    public static boolean isX5WebView(View view) {
        return view instanceof com.tencent.smtt.sdk.WebView;
    }
}
