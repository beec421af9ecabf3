/*
 * Small picker helpers: one formats byte counts for display, and one maps a Uri to a File when the
 * Uri or its content provider exposes a filesystem path.
 */
package com.sj33333.czwfd.picker.file;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Locale;

public class PickerUtil {

    /**
     * A byte count for display: "512B", "1.50KB", "2.00MB", "1.20GB".
     */
    public static String autoSize(long size) {
        // Counts below 1024, negative counts included, are returned as plain bytes with no
        // decimals.
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is TB. For example, 1572864
        // gives 1536.0 KB, then 1.5, printed as "1.50MB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps "." as the decimal mark.
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /**
     * The file behind a file: Uri, or behind a content: Uri whose provider gives its DATA column;
     * null otherwise (a FileProvider Uri, for one).
     */
    public static File uri2File(Uri uri, Context context) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex gives -1 when the provider has no DATA column, and the stored
                // value can be null; both cases end in null.
                if (column >= 0 && cursor.getString(column) != null) {
                    return new File(cursor.getString(column));
                }
            }
        }
        return null;
    }
}
