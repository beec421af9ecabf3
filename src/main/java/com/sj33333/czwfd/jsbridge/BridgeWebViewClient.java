package com.sj33333.czwfd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Routes the bridge's "yy://" URLs to the BridgeWebView and loads the page side of the bridge
 * (assets/WebViewJavascriptBridge.js) once a page has finished loading. Subclasses call super for
 * both methods.
 */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(BridgeWebView.RETURN_FETCH_QUEUE)) {
            // The page hands over its queued messages.
            webView.handleReturnData(url);
            // Returning true keeps the WebView from navigating to the bridge URL.
            return true;
        }
        if (url.startsWith(BridgeWebView.SCHEME)) {
            // "yy://__QUEUE_MESSAGE__/": the page has messages waiting.
            webView.flushMessageQueue();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.loadBridgeScript();
    }
}
