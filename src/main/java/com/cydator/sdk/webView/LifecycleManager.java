package com.cydator.sdk.webView;

import app.view.ViewFinder;
import app.webview.WebViewClientWrapper;
import app.webview.WebViewRegistry;
import app.webview.X5ClientWrapper;
import app.strings.X5Detector;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.cydator.sdk.api.GameSpeedZhipianSdk;
import com.cydator.sdk.api.GameSpeederSdk;
import com.cydator.sdk.gamehelper.Jni;

import java.lang.ref.WeakReference;

public class LifecycleManager implements Application.ActivityLifecycleCallbacks {
    /**
     * volatile is needed for the double-checked lock below, so other threads never see a
     * half-built instance.
     */
    private static volatile LifecycleManager _inst = null;
    /**
     * Read and written only in onActivityCreated, so the sdk starts at most once per manager.
     */
    private boolean isNotInitSdk = true;

    private LifecycleManager() {
    }

    public static LifecycleManager inst() {
        if (null == _inst) {
            synchronized (LifecycleManager.class) { // 加锁保证线程安全
                if (null == _inst) { // 二次检查锁防止并发重复创建对象
                    _inst = new LifecycleManager(); // 创建instance对象
                }
            }
        }

        return _inst;
    }

    private static void handleInject(final View injectView) {
        // getWebViewClient on android.webkit.WebView exists only from API 26 (O), so older devices
        // skip injection.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            // The class is checked first so the X5 cast only runs when the X5 library is present.
            if (X5Detector.isClassPresent("com.tencent.smtt.sdk.WebView") && X5Detector.isX5WebView(injectView)) {
                Log.d("dqs", ">>>>>>>>>>>>>>>>>>>> is x5WebView");
                X5ClientWrapper x5WebViewClientWrapper = new X5ClientWrapper(((com.tencent.smtt.sdk.WebView) injectView).getWebViewClient());
                ((com.tencent.smtt.sdk.WebView) injectView).setWebViewClient(x5WebViewClientWrapper);
                // Weak reference, so the registry does not keep the view or its activity alive.
                WebViewRegistry.getInstance().webViews.add(new WeakReference<>(injectView));
            } else if (injectView instanceof android.webkit.WebView) {
                // 原生Webview
                WebViewClientWrapper webViewClientWrapper = new WebViewClientWrapper(((android.webkit.WebView) injectView).getWebViewClient());
                ((android.webkit.WebView) injectView).setWebViewClient(webViewClientWrapper);
                WebViewRegistry.getInstance().webViews.add(new WeakReference<>(injectView));
            }
        } catch (Exception exc) {
            Log.d("dqs", String.format(">>>>>>>>>>>>>>>>>>> inject WebViewClient Error %s", Log.getStackTraceString(exc)));
        }
    }

    /**
     * Each call registers this singleton again, so calling it twice doubles every lifecycle
     * callback.
     */
    public void init(Application context) {
        // 游戏加速sdk
        GameSpeederSdk.initApp(context);
        // 注册生命周期
        context.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        final String mainActivityLocalClassName = "com.qyhj.qcfx.micro.MainActivity";
        if (isNotInitSdk &&  (activity.getLocalClassName().equals(mainActivityLocalClassName))) {
            isNotInitSdk = false;
            Log.d("dqs", "start init sdk");
            GameSpeedZhipianSdk.start(activity);
        }
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        // Client injection here applies only to hook type 0.
        if (Jni.getInstance().getHookType() != 0) 
            return;
        
        final View decorView = activity.getWindow().getDecorView();
        // The decor view tag marks this activity as already handled, so a restart neither injects
        // again nor adds another listener.
        if (activity.getLocalClassName().equals(decorView.getTag())) {
            Log.d("dqs", ">>>>>>>>>>>>>> already handler");
            return;
        }
        View injectView = ViewFinder.findWebView(decorView);
        Log.d("dqs", String.format(">>>>>>>>>>>>>>>>>>>>>>>> injectView: %s  activity: %s", injectView, activity.getLocalClassName()));
        if (null != injectView) {
            handleInject(injectView);
        } else if (decorView instanceof ViewGroup) {
            ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    View view = ViewFinder.findWebView(decorView);
                    if (null != view) {
                        // Removed before injecting, so later layouts cannot inject a second time.
                        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        handleInject(view);
                    }
                }
            };
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        // Tagged even while the listener is still pending, so later starts rely on that listener.
        decorView.setTag(activity.getLocalClassName());
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
