/*
 * Saves a bitmap as a JPEG file in a qrcode folder under AppUtil.fileCat. It then asks the media
 * scanner to index the file and returns whether compression succeeded.
 */
package com.sj33333.czwfd.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCacheUtil {

    public static boolean saveImageToGallery(Context context, Bitmap bmp,String imageName) {
        File appDir = new File(AppUtil.fileCat+ File.separator+"qrcode");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // An existing file with the same imageName is overwritten.
        File file = new File(appDir, imageName);
        boolean compressed = false;
        try {
            // Writes quality-80 JPEG. try-with-resources closes the stream before the scan
            // broadcast, so the scanner sees a complete file.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // 压缩指定格式，写入到FileOutputStream输出流
                compressed = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                //通知文件更新目录
                fos.flush();
            }
            Uri uri = Uri.fromFile(file);
            // The broadcast is sent even when compress returned false, but the method still
            // reports false in that case.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (compressed){
            return true;


        } else {
            return false;
        }

    }



}
