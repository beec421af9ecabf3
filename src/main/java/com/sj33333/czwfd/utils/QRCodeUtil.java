/*
 * Renders a QR code bitmap. ZXing's QRCodeWriter encodes the content into a BitMatrix at the
 * requested size. Each matrix cell becomes one ARGB pixel: the dark colour, or the matching pixel
 * of a picture, for set cells, and the light colour otherwise. An optional logo is then painted
 * over the centre. Bad input and encoding failures give null rather than an exception.
 */
package com.sj33333.czwfd.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * QR codes drawn with ZXing.
 */
public class QRCodeUtil {

    /**
     * Encodes content into a width x height QR code bitmap.
     *
     * @param character_set          text encoding, e.g. "UTF-8" (empty: ZXing's default)
     * @param error_correction_level "L", "M", "Q" or "H" (empty: ZXing's default)
     * @param margin                 quiet zone in modules, e.g. "1" (empty: ZXing's default)
     * @param color_black            colour of the dark modules
     * @param color_white            colour of the light modules
     * @param logoBitmap             drawn in the middle when not null
     * @param logoPercent            logo width as a share of the code width (0..1; else 0.2)
     * @param bitmap_black           when not null, the dark modules take this picture's pixels
     * @return the code, or null for empty content, a bad size or an encoding failure
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String character_set,
                                            String error_correction_level, String margin, int color_black,
                                            int color_white, Bitmap logoBitmap, float logoPercent, Bitmap bitmap_black) {
        // Rejected before encoding, so these cases give null without reaching the writer.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            // Only non-empty options become hints, so ZXing uses its own defaults for the rest.
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction_level)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction_level);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            if (bitmap_black != null) {
                // Scaling the picture to the code size keeps getPixel(x, y) in range for every
                // cell; filter false samples without smoothing.
                bitmap_black = Bitmap.createScaledBitmap(bitmap_black, width, height, false);
            }
            // Row-major buffer: pixel (x, y) sits at y * width + x, so (5, 2) in a 300-wide code
            // is index 605.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = bitmap_black != null ? bitmap_black.getPixel(x, y) : color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Stride equals width because the buffer holds whole rows with no padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            if (logoBitmap != null) {
                return addLogo(bitmap, logoBitmap, logoPercent);
            }
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Draws logo centred on src, scaled to logoPercent of src's width.
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo, float logoPercent) {
        // Any share outside (0, 1] falls back to 0.2.
        if (logoPercent <= 0 || logoPercent > 1) {
            logoPercent = 0.2F;
        }
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // A logo with no pixels leaves the code unchanged.
        if (logoWidth <= 0 || logoHeight <= 0) {
            return src;
        }
        // Example: a 400-wide code, a 200-wide logo and a 0.2 share give scale 0.4, so the logo is
        // drawn 80 px wide; its height scales by the same factor, keeping its shape.
        float scale = srcWidth * logoPercent / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The code is copied onto a new bitmap first, so src itself is not drawn on.
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling about the canvas centre and then drawing the logo centred in unscaled
        // coordinates keeps it centred: in the example its span 100..300 maps to 160..240.
        canvas.scale(scale, scale, srcWidth / 2F, srcHeight / 2F);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2F, (srcHeight - logoHeight) / 2F, null);
        return bitmap;
    }
}
