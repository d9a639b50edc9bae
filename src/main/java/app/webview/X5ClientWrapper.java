package app.webview;

import android.graphics.Bitmap;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Same forwarding as WebViewClientWrapper, built on the X5 WebView and client types; a null origin
 * again gives no-ops and no override.
 */
public class X5ClientWrapper extends WebViewClient {
    private final WebViewClient origin;

    public X5ClientWrapper(WebViewClient origin) {
        this.origin = origin;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return null != origin && origin.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (null != origin) origin.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (null != origin) origin.onPageFinished(view, url);
    }
}
