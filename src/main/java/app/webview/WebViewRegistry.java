package app.webview;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WebViewRegistry {
    private static final WebViewRegistry instance = new WebViewRegistry();
    /**
     * References are weak, so registered views can still be collected; get() on an entry may then
     * return null.
     */
    public final List<WeakReference<View>> webViews = new ArrayList<>();

    public static WebViewRegistry getInstance() {
        return instance;
    }
}
