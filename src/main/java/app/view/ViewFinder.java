package app.view;

import android.view.View;
import android.view.ViewGroup;

import app.strings.X5Detector;

public class ViewFinder {

    // A view before its children: an X5 WebView holds a system WebView.
    public static View findWebView(View view) {
        if (view instanceof android.webkit.WebView
                || (X5Detector.isClassPresent("com.tencent.smtt.sdk.WebView") && X5Detector.isX5WebView(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child index order; the first match wins, and null means no WebView
            // anywhere in the tree.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findWebView(group.getChildAt(i));
                if (null != found) {
                    return found;
                }
            }
        }
        return null;
    }
}
