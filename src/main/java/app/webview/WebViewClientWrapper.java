package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Forwards the three overridden callbacks to origin. A null origin is allowed: callbacks become
 * no-ops and URLs are not overridden.
 */
public class WebViewClientWrapper extends WebViewClient {
    private final WebViewClient origin;

    public WebViewClientWrapper(WebViewClient origin) {
        this.origin = origin;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // False without an origin lets the WebView load the URL itself.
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
