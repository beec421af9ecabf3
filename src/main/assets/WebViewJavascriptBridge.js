// Page side of the app's bridge (com.sj33333.czwfd.jsbridge.BridgeWebView), loaded into every page
// when it has finished loading. The app reads this file as one line: use whole-line // comments only
// and end every statement with a semicolon.
// Page to app: a message {handlerName, data, callbackId} is queued and a hidden frame goes to
// "yy://__QUEUE_MESSAGE__/"; the app then calls _fetchQueue(), which hands the queue over as
// "yy://return/_fetchQueue/" + the URI-encoded JSON array. The app's answers and calls come back
// through _handleMessageFromNative(message).
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }
    var QUEUE_MESSAGE = 'yy://__QUEUE_MESSAGE__/';
    var RETURN_FETCH_QUEUE = 'yy://return/_fetchQueue/';
    var sendQueue = [];
    var messageHandlers = {};
    var responseCallbacks = {};
    var uniqueId = 1;
    var messagingFrame = document.createElement('iframe');
    messagingFrame.style.display = 'none';
    document.documentElement.appendChild(messagingFrame);

    function asString(data) {
        if (data === undefined || data === null || typeof data === 'string') {
            return data;
        }
        return JSON.stringify(data);
    }

    function doSend(message, responseCallback) {
        if (responseCallback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            responseCallbacks[callbackId] = responseCallback;
            message.callbackId = callbackId;
        }
        sendQueue.push(message);
        messagingFrame.src = QUEUE_MESSAGE;
    }

    function dispatchMessageFromNative(message) {
        if (message.responseId) {
            var responseCallback = responseCallbacks[message.responseId];
            if (responseCallback) {
                delete responseCallbacks[message.responseId];
                responseCallback(message.responseData);
            }
            return;
        }
        var handler = messageHandlers[message.handlerName];
        if (!handler) {
            return;
        }
        var callbackId = message.callbackId;
        handler(message.data, function (responseData) {
            if (callbackId) {
                doSend({responseId: callbackId, responseData: asString(responseData)});
            }
        });
    }

    var bridge = {
        registerHandler: function (handlerName, handler) {
            messageHandlers[handlerName] = handler;
        },
        callHandler: function (handlerName, data, responseCallback) {
            doSend({handlerName: handlerName, data: asString(data)}, responseCallback);
        },
        _fetchQueue: function () {
            var messageQueueString = JSON.stringify(sendQueue);
            sendQueue = [];
            messagingFrame.src = RETURN_FETCH_QUEUE + encodeURIComponent(messageQueueString);
        },
        _handleMessageFromNative: function (message) {
            setTimeout(function () {
                dispatchMessageFromNative(message);
            }, 0);
        }
    };
    window.WebViewJavascriptBridge = bridge;

    var readyEvent = document.createEvent('Events');
    readyEvent.initEvent('WebViewJavascriptBridgeReady');
    readyEvent.bridge = bridge;
    document.dispatchEvent(readyEvent);
})();
