/*
 * Static helpers shared across the app, keeping their state in one private SharedPreferences file
 * or in static fields. The logged-in user is stored there as Gson JSON under one key: getUserInfo
 * reads it back, checkUserHaveLogined tests it, and getHeaderMap turns its token into a request
 * header. Other methods read package versions, format dates, convert dp, compute ages and parse
 * region JSON. Still others turn picked media or content uris into file paths or uris, copying
 * into fileCat when no readable path exists.
 */
package com.sj33333.czwfd.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.sj33333.czwfd.bean.JsonBean;
import com.sj33333.czwfd.bean.UserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * App-wide helpers: toasts, SharedPreferences, the stored user, request headers and file paths.
 */
public class AppUtil {
    /**
     * Every putSP, getSP and user method reads or writes this one preferences file.
     */
    private static final String SP_NAME = "sj_config";
    /**
     * Key under which setUser stores the user's JSON and getUserInfo reads it.
     */
    private static final String SP_USER = "userInfo";

    /** 下载、拍照和压缩图片的目录 */
    public static String fileCat = Environment.getExternalStorageDirectory().getPath() + "/czwfd";
    /** 检查更新的次数，第一次之后不再提示"已是最新" */
    public static int showTipCount = 0;
    /** jsbridge 回调给网页的状态 */
    public static String sStatusCode200 = "{\"state_code\":\"200\"}";
    /**
     * Same JSON shape as sStatusCode200, with code 204.
     */
    public static String sStatusCode204 = "{\"state_code\":\"204\"}";

    /**
     * Created on the first getGson call and reused after that.
     */
    private static Gson gson;

    /**
     * Shows a short toast. It may be called from any thread; off the main thread it is posted.
     */
    public static void toast(String msg, Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread the toast is posted to the main looper, since a Toast needs a
            // thread with a Looper.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Headers of every ApiService request. The cookie jar lives only in memory, so the stored
     * user's token is what keeps a login across restarts.
     */
    public static Map<String, String> getHeaderMap(Context context) {
        Map<String, String> map = new HashMap<>();
        UserInfo userInfo = getUserInfo(context);
        // With no stored user or an empty token the map stays empty, and requests go out without a
        // token header.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
            map.put("token", userInfo.getToken());
        }
        return map;
    }

    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putSP(Context context, String key, String value) {
        // apply writes in the background, but getSP sees the new value at once.
        sp(context).edit().putString(key, value).apply();
    }

    public static void putSP(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static void putSP(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static String getSP(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static int getSP(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static boolean getSP(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    /**
     * The stored user, or null when nobody is logged in.
     */
    public static UserInfo getUserInfo(Context context) {
        String json = sp(context).getString(SP_USER, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // A malformed stored string makes Gson throw rather than return null.
        return getGson().fromJson(json, UserInfo.class);
    }

    /**
     * Stores the user as JSON; null removes it. With commit true the write is finished before
     * this returns, otherwise it is written in the background.
     */
    public static void setUser(Context context, UserInfo userInfo, boolean commit) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (userInfo == null) {
            // Once the key is removed, getUserInfo returns null, so checkUserHaveLogined reports
            // false and getHeaderMap adds no token.
            editor.remove(SP_USER);
        } else {
            editor.putString(SP_USER, getGson().toJson(userInfo));
        }
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static boolean checkUserHaveLogined(Context context) {
        return getUserInfo(context) != null;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Both version getters turn this null into "".
            return null;
        }
    }

    public static String getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * 时间格式 yyyy-MM-dd
     */
    public static String toDataYD(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Writes the bitmap into fileCat/qrcode, asks the media scanner to index it and toasts the
     * outcome. It may run off the main thread.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        // The file name is the current epoch milliseconds plus ".jpg", so saves get distinct names
        // unless two land in the same millisecond.
        boolean saved = ImageCacheUtil.saveImageToGallery(context, bitmap, System.currentTimeMillis() + ".jpg");
        toast(saved ? "保存成功" : "保存失败", context);
    }

    public static int dp2px(Context context, int dp) {
        // Rounds half up: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Whole years from the birth date to today; 0 or less when the date is not in the past.
     */
    public static int getAge(Date birthDay, Context context) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDay);
        // Starts from the difference in calendar years. It subtracts one when this year's birthday
        // month and day are still ahead, so a year difference of 30 stays 29 until the birthday.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * Parses the province / city / area JSON array of housing.json.
     */
    public static ArrayList<JsonBean> parseData(String result) {
        // The TypeToken keeps the element type, so items become JsonBean objects rather than maps.
        // A null result, as Gson gives for empty input, becomes an empty list.
        ArrayList<JsonBean> list = getGson().fromJson(result, new TypeToken<ArrayList<JsonBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * A file path for the uri: a file uri's own path, a content uri's media path, or else a copy
     * of its content in fileCat. Never null; "" when it cannot be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        String scheme = uri.getScheme();
        // A missing scheme is treated like file:, and the path is returned unchanged.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath() == null ? "" : uri.getPath();
        }
        // Schemes other than file and content give "".
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return "";
        }
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // The media path is used only when it is non-empty and readable. Otherwise, and
                // also when the query throws, the content is copied.
                if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File dir = new File(fileCat);
        dir.mkdirs();
        // The copy is named copy_<millis>_<last path segment> inside fileCat, whose folders are
        // created just before.
        File copy = new File(dir, "copy_" + System.currentTimeMillis() + "_" + uri.getLastPathSegment());
        try (InputStream is = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            return copy.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            // Any open, read or write failure, a null input stream included, returns "".
            return "";
        }
    }

    /**
     * The picked media as uris: content paths as they are, file paths as file uris.
     */
    public static List<Uri> getPictureSelectorUri(Context context, List<LocalMedia> medias) {
        List<Uri> uris = new ArrayList<>();
        if (medias == null) {
            return uris;
        }
        for (LocalMedia media : medias) {
            String path = media.getAvailablePath();
            // Media without an available path are skipped, so the result can be shorter than
            // medias.
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            // content: and file: strings are parsed as they are; bare paths become file uris.
            if (path.startsWith("content://") || path.startsWith("file://")) {
                uris.add(Uri.parse(path));
            } else {
                uris.add(Uri.fromFile(new File(path)));
            }
        }
        return uris;
    }

    public static PictureSelectorStyle getChooserStyle() {
        // Returns a new default style object on every call.
        return new PictureSelectorStyle();
    }
}
