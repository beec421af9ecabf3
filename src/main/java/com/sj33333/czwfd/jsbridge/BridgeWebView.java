package com.sj33333.czwfd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a message bridge to the page's script (assets/WebViewJavascriptBridge.js).
 * <p>
 * Page to native: the script queues a message {handlerName, data, callbackId} and navigates a
 * hidden frame to "yy://__QUEUE_MESSAGE__/"; BridgeWebViewClient hands that to
 * {@link #flushMessageQueue()}, which asks the script for its queue; the script answers with
 * "yy://return/_fetchQueue/" + the URI-encoded JSON array of messages, and
 * {@link #handleReturnData(String)} runs the registered handler of each one. A handler's answer goes
 * back as {responseId, responseData}.
 * <p>
 * Native to page: {@link #callHandler(String, String, CallBackFunction)} sends {handlerName, data,
 * callbackId}; the page's answer arrives in the queue as {responseId, responseData}.
 * <p>
 * Every message to the page is loaded as
 * "javascript:WebViewJavascriptBridge._handleMessageFromNative(&lt;JSON object&gt;);".
 */
public class BridgeWebView extends WebView {
    private static final String TAG = "BridgeWebView";
    /**
     * All bridge URLs share this prefix, and RETURN_FETCH_QUEUE extends it, so any check for the
     * fetch-queue URL must come before the bare SCHEME check.
     */
    static final String SCHEME = "yy://";
    static final String RETURN_FETCH_QUEUE = SCHEME + "return/_fetchQueue/";
    static final String JS_FETCH_QUEUE = "javascript:WebViewJavascriptBridge._fetchQueue();";
    /**
     * Left open on purpose: sendToPage appends the JSON object and the closing ");".
     */
    static final String JS_HANDLE_MESSAGE = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
    static final String BRIDGE_SCRIPT = "WebViewJavascriptBridge.js";

    /**
     * Holds one handler per name for calls from the page; registering the same name again replaces
     * the earlier handler.
     */
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    /**
     * Holds native callbacks keyed by the callbackId sent in callHandler; each entry stays until a
     * message carrying that id as responseId arrives.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counter used in callback ids; it is pre-incremented, so the first id uses 1.
     */
    private long uniqueId = 0;
    /**
     * Last vertical offset reported to onScrollChanged; it stays 0 until the page first scrolls.
     */
    private int scrollTop = 0;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The whole bridge runs through javascript: URLs, so script must be enabled.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * The vertical scroll offset of the page, 0 at its top.
     */
    public int getScrollTop() {
        return scrollTop;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        this.scrollTop = t;
    }

    /**
     * A null handler is ignored, so passing null never removes a name that is already registered.
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Calls the handler the page registered under handlerName; callBack (may be null) receives
     * its answer.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            // JSONObject.put with a null value removes the key, so the page then sees no data
            // field.
            message.put("data", data);
            if (callBack != null) {
                // The id joins the counter and the uptime: the third call at uptime 5000 ms gives
                // "JAVA_CB_3_5000". Without a callback no id is sent, and the page is told no
                // answer is awaited.
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + SystemClock.uptimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            Log.e(TAG, "callHandler", e);
            return;
        }
        sendToPage(message);
    }

    /**
     * Asks the page's script to hand over its queued messages.
     */
    void flushMessageQueue() {
        load(JS_FETCH_QUEUE);
    }

    /**
     * Dispatches the messages in "yy://return/_fetchQueue/&lt;URI-encoded JSON array&gt;".
     */
    void handleReturnData(String url) {
        // Everything after the prefix is the URI-encoded array; an empty array dispatches nothing.
        String json = Uri.decode(url.substring(RETURN_FETCH_QUEUE.length()));
        JSONArray messages;
        try {
            messages = new JSONArray(json);
        } catch (JSONException e) {
            Log.e(TAG, "bad message queue: " + json, e);
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            // Entries that are not JSON objects are skipped.
            JSONObject message = messages.optJSONObject(i);
            if (message == null) {
                continue;
            }
            String responseId = value(message, "responseId");
            if (responseId != null) {
                // The page answers an earlier callHandler.
                CallBackFunction function = responseCallbacks.remove(responseId);
                if (function != null) {
                    function.onCallBack(value(message, "responseData"));
                }
                continue;
            }
            String handlerName = value(message, "handlerName");
            // A message without a handlerName, or one naming an unregistered handler, is logged
            // and skipped.
            BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
            if (handler == null) {
                Log.w(TAG, "no handler registered for " + handlerName);
                continue;
            }
            // A message without a callbackId gets a responder that discards the handler's answer.
            handler.handler(value(message, "data"), responder(value(message, "callbackId")));
        }
    }

    /**
     * Loads the page side of the bridge. Its whole-line // comments are dropped and its lines
     * joined, because a javascript: URL loses its line breaks.
     */
    void loadBridgeScript() {
        // Lines are trimmed and joined with single spaces, so the whole script becomes one
        // javascript: URL. When the asset cannot be read, nothing is loaded and the page has no
        // bridge.
        StringBuilder script = new StringBuilder("javascript:");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getContext().getAssets().open(BRIDGE_SCRIPT), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().startsWith("//")) {
                    script.append(line.trim()).append(' ');
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + BRIDGE_SCRIPT, e);
            return;
        }
        load(script.toString());
    }

    /**
     * Binds the page's callbackId so that the handler's answer returns as {responseId,
     * responseData}.
     */
    private CallBackFunction responder(final String callbackId) {
        return new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) {
                    // The page asked for no answer.
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    Log.e(TAG, "onCallBack", e);
                    return;
                }
                sendToPage(response);
            }
        };
    }

    /**
     * U+2028 and U+2029 are legal inside JSON strings but end a line in older JavaScript string
     * literals, so they are escaped as well.
     */
    private void sendToPage(JSONObject message) {
        // A javascript: URL is percent-decoded before it runs, so '%' travels as a JSON escape.
        String json = message.toString()
                .replace("%", "\\u0025")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
        load(JS_HANDLE_MESSAGE + json + ");");
    }

    private void load(final String javascriptUrl) {
        // WebView calls must run on the main thread. From any other thread the load is posted, and
        // posted loads run in the order they were posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(javascriptUrl);
        } else {
            mainHandler.post(() -> loadUrl(javascriptUrl));
        }
    }

    private static String value(JSONObject message, String key) {
        // isNull is true both for a missing key and for JSON null, and both give null. Other
        // values come back through optString, so the number 5 becomes "5".
        return message.isNull(key) ? null : message.optString(key);
    }
}
