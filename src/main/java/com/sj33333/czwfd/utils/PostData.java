/*
 * Chainable builder: add() puts into one HashMap and returns this.
 */
package com.sj33333.czwfd.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects request parameters for a @FieldMap or @QueryMap.
 */
public class PostData {
    private final Map<String, String> map = new HashMap<>();

    public PostData add(String key, String value) {
        // A repeated key replaces the earlier value; getMap returns this same live map.
        map.put(key, value);
        return this;
    }

    public Map<String, String> getMap() {
        return map;
    }
}
