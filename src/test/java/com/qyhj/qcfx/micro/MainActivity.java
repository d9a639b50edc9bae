package com.qyhj.qcfx.micro;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stands for the game's main activity: a WebView with the game's own client.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // The game's own non-null client, so a wrapper has an origin to forward to.
        webView.setWebViewClient(new WebViewClient() {
        });
        setContentView(webView);
    }
}
