/*
 * One-method answer channel; callbacks fed by handleReturnData receive null when responseData was
 * missing or JSON null.
 */
package com.sj33333.czwfd.jsbridge;

/**
 * Carries an answer across the bridge: from native to the page's callback, or from the page to the
 * callback given to BridgeWebView.callHandler.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
