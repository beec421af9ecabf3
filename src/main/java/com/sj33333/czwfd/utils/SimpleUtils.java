/*
 * Snapshots a view by drawing it onto a canvas backed by a new ARGB bitmap of the view's current
 * size.
 */
package com.sj33333.czwfd.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class SimpleUtils {

    /**
     * Draws the view, as laid out now, into a new bitmap. A view with no size gives null.
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // Before its first layout a view is 0 x 0, a size createBitmap rejects.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
