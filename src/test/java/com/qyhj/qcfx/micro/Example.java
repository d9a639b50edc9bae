package com.qyhj.qcfx.micro;

import android.app.Application;
import android.webkit.WebView;

import com.cydator.sdk.api.GameSpeedZhipianSdk;
import com.cydator.sdk.webView.LifecycleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.view.ViewFinder;
import app.webview.WebViewRegistry;

/**
 * Stands for the game: its Application starts the SDK, then it opens its main activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Example.GameApp.class)
public class Example {

    public static class GameApp extends Application {
        @Override
        public void onCreate() {
            super.onCreate();
            LifecycleManager.inst().init(this);
        }
    }

    @Test
    public void run() {
        // setup() runs create, start, resume and visible, so the WebView is attached and laid out.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast holds only because MainActivity shows a system WebView; an X5 view would fail
        // it.
        WebView webView = (WebView) ViewFinder.findWebView(activity.getWindow().getDecorView());
        System.out.printf("WebView client: %s%nWebViews registered: %d%nEngine starts: %d%n",
                webView.getWebViewClient().getClass().getName(), WebViewRegistry.getInstance().webViews.size(), GameSpeedZhipianSdk.starts);
    }
}
