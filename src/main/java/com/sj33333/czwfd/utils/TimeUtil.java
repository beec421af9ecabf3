/*
 * Formats epoch milliseconds in the default locale and time zone; a new SimpleDateFormat on each
 * call means no formatter is shared between threads.
 */
package com.sj33333.czwfd.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    /**
     * Formats a time in milliseconds with the pattern, e.g. "yyyy-MM-dd", in the device's zone.
     */
    public static String dateToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }
}
