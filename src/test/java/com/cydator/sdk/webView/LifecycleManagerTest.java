package com.cydator.sdk.webView;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.cydator.sdk.api.GameSpeedZhipianSdk;
import com.cydator.sdk.api.GameSpeederSdk;
import com.cydator.sdk.gamehelper.Jni;
import com.qyhj.qcfx.micro.Example;
import com.qyhj.qcfx.micro.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.webview.WebViewClientWrapper;
import app.webview.WebViewRegistry;
import app.webview.X5ClientWrapper;

/**
 * Example.GameApp runs LifecycleManager.init with the test Application before every test here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Example.GameApp.class)
public class LifecycleManagerTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh WebView and client.
     */
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());
    private String finished;
    private final WebViewClient original = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            finished = url;
        }
    };

    /**
     * Wraps view in a FrameLayout as content and takes the activity through create and start; the
     * controller is returned for later lifecycle steps.
     */
    private static ActivityController<Activity> start(View view) {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        FrameLayout content = new FrameLayout(controller.get());
        content.addView(view);
        controller.get().setContentView(content);
        return controller.start();
    }

    private static boolean registered(View view) {
        // Compares by identity; cleared weak entries give null and never match.
        return WebViewRegistry.getInstance().webViews.stream().anyMatch(ref -> ref.get() == view);
    }

    @Test
    public void initHandsAppToEngineAndOnlyMainActivityStartsItOnce() {
        assertSame(RuntimeEnvironment.getApplication(), GameSpeederSdk.app);
        // A plain Activity must not start the engine; only MainActivity does.
        Robolectric.buildActivity(Activity.class).create();
        assertEquals(0, GameSpeedZhipianSdk.starts);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        // A second MainActivity must neither start it again nor replace the recorded activity.
        Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(1, GameSpeedZhipianSdk.starts);
        assertSame(main, GameSpeedZhipianSdk.activity);
    }

    @Test
    public void webViewAtStartIsWrappedByItsKindAndRegistered() {
        webView.setWebViewClient(original);
        start(webView);
        assertTrue(webView.getWebViewClient() instanceof WebViewClientWrapper);
        // Called through the wrapper to show it reaches the original client.
        webView.getWebViewClient().onPageFinished(webView, "https://game/");
        assertEquals("https://game/", finished);
        assertTrue(registered(webView));

        com.tencent.smtt.sdk.WebView x5 = new com.tencent.smtt.sdk.WebView(RuntimeEnvironment.getApplication());
        start(x5);
        assertTrue(x5.getWebViewClient() instanceof X5ClientWrapper);
        assertTrue(registered(x5));
    }

    @Test
    public void webViewShownLaterIsInjectedOnceAtFirstLayout() {
        FrameLayout later = new FrameLayout(RuntimeEnvironment.getApplication());
        ActivityController<Activity> controller = start(later);
        // Added after start, so only the global-layout pass can find it.
        later.addView(webView);
        View decorView = controller.get().getWindow().getDecorView();
        decorView.getViewTreeObserver().dispatchOnGlobalLayout();
        WebViewClient wrapper = webView.getWebViewClient();
        assertTrue(wrapper instanceof WebViewClientWrapper);

        // A second layout and a stop/restart must keep the same wrapper rather than wrap it again.
        decorView.getViewTreeObserver().dispatchOnGlobalLayout();
        controller.stop().restart();
        assertSame(wrapper, webView.getWebViewClient());
    }

    @Test
    public void otherHookTypeLeavesClientAlone() {
        // Jni is a shared singleton, so the hook type is reset in finally to keep other tests at
        // 0.
        Jni.getInstance().hookType = 1;
        try {
            start(webView);
        } finally {
            Jni.getInstance().hookType = 0;
        }
        assertFalse(webView.getWebViewClient() instanceof WebViewClientWrapper);
        assertFalse(registered(webView));
    }
}
