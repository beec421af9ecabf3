/*
 * Resolves an image Uri to a filesystem path in three cases. A file: or scheme-less Uri yields its
 * own path. A media-documents Uri of type image is turned into a MediaStore images Uri by id. Any
 * other content: Uri is queried directly. Every lookup ends in queryData, which reads the DATA
 * column of the first row.
 */
package com.sj33333.czwfd.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns the Uri of a picture (camera output, gallery pick) into its file path.
 */
public class PhotoUriUtils {

    /**
     * The path of a file: Uri, or the DATA column a content: Uri's provider holds for it (media
     * documents are looked up in MediaStore by id); null when there is none.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme, such as a bare "/sdcard/a.jpg", is taken as a path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // "image:42" names row 42 of MediaStore's images.
            String[] typeAndId = DocumentsContract.getDocumentId(uri).split(":");
            // Video, audio or other document types, and ids not of the form type:id, give null;
            // the id part must parse as a long.
            if (typeAndId.length == 2 && "image".equals(typeAndId[0])) {
                Uri image = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(typeAndId[1]));
                return queryData(context, image);
            }
            return null;
        }
        return queryData(context, uri);
    }

    private static String queryData(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path and skips the close when query
        // returned null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex gives -1 when the provider has no DATA column, which falls
                // through to null.
                if (column >= 0) {
                    return cursor.getString(column);
                }
            }
        }
        return null;
    }
}
