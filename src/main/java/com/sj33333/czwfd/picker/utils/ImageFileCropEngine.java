/*
 * Decodes the source image, reduced by a power of two when it is large, and finds the largest
 * centred rectangle of the configured ratio. It cuts that rectangle out and saves it as a JPEG.
 * onStartCrop runs decode, crop and write in order on the calling thread. It then calls the
 * fragment's onActivityResult itself: with RESULT_OK and the crop geometry on success, or with
 * Crop.RESULT_CROP_ERROR and the exception on failure.
 */
package com.sj33333.czwfd.picker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector crop step without an editor screen: the picked image is cut, centred, to the
 * aspectX:aspectY ratio, written as a JPEG to the destination PictureSelector chose, and the
 * result goes back to PictureSelector's fragment the way a crop activity's result would.
 */
public class ImageFileCropEngine implements CropFileEngine {
    /**
     * Larger images are decoded at a reduced size first.
     */
    private static final int MAX_SIDE = 2048;
    /**
     * Only the application context is stored, so the engine does not keep the caller's Activity
     * alive.
     */
    private Context context;
    private int aspectX;
    private int aspectY;

    /**
     * aspectX and aspectY must be non-zero. A zero divisor throws ArithmeticException inside
     * onStartCrop, which reports it as a crop error.
     */
    public ImageFileCropEngine(Context context, int aspectX, int aspectY) {
        this.context = context.getApplicationContext();
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Intent data = new Intent();
        try {
            Bitmap source = decode(srcUri);
            if (source == null) {
                throw new IOException("cannot decode " + srcUri);
            }
            int width = source.getWidth();
            int height = source.getHeight();
            int cropWidth = width;
            // The crop tries the full width first and falls back to the full height when that is
            // too tall. A 2000×1500 bitmap at 1:1 gives 2000×2000, which is too tall, so the crop
            // becomes 1500×1500; integer division rounds down.
            int cropHeight = width * aspectY / aspectX;
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = height * aspectX / aspectY;
            }
            // Centres the cut: for the example, (2000-1500)/2 = 250 horizontally and 0 vertically.
            int offsetX = (width - cropWidth) / 2;
            int offsetY = (height - cropHeight) / 2;
            Bitmap cropped = Bitmap.createBitmap(source, offsetX, offsetY, cropWidth, cropHeight);
            write(cropped, destinationUri);

            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, cropWidth);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropHeight);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, offsetX);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, offsetY);
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) aspectX / aspectY);
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } catch (Exception e) {
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are decoded.
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        // Doubles until the longer side fits MAX_SIDE: 5000 px needs 4 (5000/2 = 2500 is still
        // over, 5000/4 = 1250 fits). If the bounds decode failed, the sides are -1, the loop is
        // skipped, and the later null bitmap is reported as undecodable.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // The stream is opened again because the bounds pass consumed the first one.
        try (InputStream in = open(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private InputStream open(Uri uri) throws IOException {
        // A Uri without a scheme is read as a plain file path.
        if (uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    private void write(Bitmap bitmap, Uri destinationUri) throws IOException {
        OutputStream out;
        // File destinations get their parent folders created first; every other scheme goes
        // through the ContentResolver.
        if (destinationUri.getScheme() == null || "file".equals(destinationUri.getScheme())) {
            File file = new File(destinationUri.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            out = new FileOutputStream(file);
        } else {
            out = context.getContentResolver().openOutputStream(destinationUri);
        }
        if (out == null) {
            throw new IOException("cannot write " + destinationUri);
        }
        try {
            // Writes a JPEG at quality 90; the stream is closed even when compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }
}
