/*
 * Decodes percent-encoded text with URLDecoder as UTF-8, returning the input unchanged in the
 * catch branch.
 */
package com.sj33333.czwfd.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The server sends its error messages URL-encoded in the HTTP reason phrase.
 */
public class URLEncodeingUtil {

    /**
     * Decodes a UTF-8 URL-encoded text, e.g. "%E5%A4%B1%E8%B4%A5" gives "失败". A malformed escape
     * throws IllegalArgumentException.
     */
    public static String toURLDecoder(String str) {
        try {
            // Form decoding also turns "+" into a space; UTF-8 is a required charset on every Java
            // platform, so the catch branch does not run.
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }
}
