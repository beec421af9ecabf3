/*
 * Converts between Android bitmaps and Base64 text. One method compresses a bitmap into bytes and
 * encodes them, and the other decodes a Base64 string and rebuilds a bitmap. Both methods return
 * null for a null input, and the decoder also returns null for an empty string.
 */
package com.sj33333.czwfd.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64Util {
    /**
     * bitmap转base64
     * @param bitmap bitmap
     * @return base64
     */
    public static String bitmap2Base64(Bitmap bitmap,int percent, Bitmap.CompressFormat format) {

        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream baos = null;
        String encode = null;
        try {
            baos = new ByteArrayOutputStream();
            // A null format falls back to JPEG. percent is passed straight to compress as the
            // quality, which lossless formats such as PNG ignore.
            bitmap.compress(format == null ? Bitmap.CompressFormat.JPEG : format, percent, baos);
            // Closing a ByteArrayOutputStream leaves its buffer intact, so toByteArray still
            // returns the full compressed data after close.
            baos.flush();
            baos.close();
            // 转为byte数组
            byte[] bytes = baos.toByteArray();
            // Base64.DEFAULT wraps long output in line breaks, and base642Bitmap decodes with the
            // same flag, so the two methods round-trip.
            encode = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                //关闭流
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return encode;
    }

    /**
     * base64转bitmap
     * @param base64Str base64
     * @return bitmap
     */
    public static Bitmap base642Bitmap(String base64Str) {
        if (TextUtils.isEmpty(base64Str)) {
            return null;
        }
        //解码输入
        byte[] input = Base64.decode(base64Str, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image, while
        // Base64.decode throws IllegalArgumentException on malformed text, and that exception is
        // not caught here.
        return BitmapFactory.decodeByteArray(input, 0, input.length);
    }
}
