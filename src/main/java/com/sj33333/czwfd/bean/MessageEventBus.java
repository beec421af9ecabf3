/*
 * An immutable carrier of one string, set once in the constructor and read back by subscribers.
 */
package com.sj33333.czwfd.bean;

/**
 * An EventBus message telling open screens which data to reload, e.g. "updata".
 */
public class MessageEventBus {
    private final String message;

    public MessageEventBus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
