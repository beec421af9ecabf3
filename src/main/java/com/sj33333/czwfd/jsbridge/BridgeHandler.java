package com.sj33333.czwfd.jsbridge;

/**
 * A native handler the page calls by name through WebViewJavascriptBridge.callHandler.
 */
public interface BridgeHandler {
    /**
     * @param data     the data the page sent, as a string (null when it sent none)
     * @param function answers the page's callback
     */
    void handler(String data, CallBackFunction function);
}
