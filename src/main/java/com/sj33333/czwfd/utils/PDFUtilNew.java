/*
 * Picks a local file name for a remote document and hands the url and that name to FileReader.
 */
package com.sj33333.czwfd.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.sj33333.czwfd.activity.BaseActivity;

/**
 * Opens a remote pdf, word or excel document with the X5 (TBS) file reader.
 */
public class PDFUtilNew {

    /**
     * Downloads url into AppUtil.fileCat, named after the url's last path segment (or title when
     * the url has none), and opens it with QbSdk.openFileReader; see FileReader.
     */
    public static void handlePdfByX5(BaseActivity activity, String url, String title) {
        String fileName = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            fileName = title;
        }
        new FileReader(activity).init(url, fileName);
    }
}
