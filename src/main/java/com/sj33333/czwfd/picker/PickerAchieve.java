/*
 * Turns a picker id into an action: opening the camera, the PictureSelector image gallery, or
 * PickerActivity for files. Each action runs only after RxPermissions grants the permissions it
 * needs. Results return to the activity's onActivityResult under the request codes OPEN_CAMERA,
 * OPEN_ALUM and 2222. For the camera, the target image Uri is kept in the static imageUri so the
 * receiver can read it. When a permission is refused, the listener is told first, and then a
 * dialog offers to open the system settings.
 */
package com.sj33333.czwfd.picker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.sj33333.czwfd.picker.picker.PickerActivity;
import com.sj33333.czwfd.picker.utils.GlideEngine;
import com.sj33333.czwfd.utils.AppUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PickerAchieve {
    /**
     * Request code for camera results. OPEN_ALUM below is the code for gallery results.
     */
    public static int OPEN_CAMERA = 5555;
    /**
     * Static, so each camera launch overwrites the Uri from the one before.
     */
    public static Uri imageUri;
    public static int OPEN_ALUM = 6666;
    private Activity activity;
    private OnPermissionListener permissionListener;
    /**
     * Holds the file of the most recent camera capture. It is cleared and then reassigned each
     * time camera permission is granted.
     */
    File file;
    private int maxSelectCount = 9;
    private ArrayList<String> imgList;
    private ArrayList<String> fileList;


    PickerAchieve(Activity activity, int maxSelectCount, OnPermissionListener permissionListener) {
        this.activity = activity;
        // rxPermissions exists only for a FragmentActivity. openCamera, openAlum and openFileChoose
        // do nothing for any other activity.
        if (activity instanceof FragmentActivity) {
            rxPermissions = new RxPermissions((FragmentActivity) activity);
        }
        imgList = new ArrayList<>();
        fileList = new ArrayList<>();
        this.maxSelectCount = maxSelectCount;
        this.permissionListener = permissionListener;

    }

    /**
     * 调用相机
     */
    private void openCamera() {
        if (activity == null) return;
        if (activity instanceof FragmentActivity) {
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Exception {
                    if (granted) {
                        file = null;

                        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qifuImages");
                        if (!f.exists()) {
                            f.mkdir();
                        }

                        // The name comes from a timestamp that counts to the second, so two
                        // captures in the same second get the same name.
                        String photoName = new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + ".jpg";
                        file = new File(f.getAbsolutePath() + File.separator + photoName);
                        // Inserting the path into MediaStore yields a content Uri. Passing it as
                        // EXTRA_OUTPUT makes the camera app write the full image there instead of
                        // returning only a thumbnail.
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        activity.startActivityForResult(openCameraIntent, OPEN_CAMERA);
                    } else {
                        showPermissionSettingTip("权限申请", "拍照需要开启相机权限和存储权限，请去设置中开启");
                    }
                }
            });
        }
    }

    /**
     * Assigned only in the constructor, and only for a FragmentActivity. Each use sits behind the
     * same instanceof check, so it is never read while null.
     */
    RxPermissions rxPermissions;

    /**
     * 调用相册
     */
    private void openAlum() {
        if (activity == null) return;
        if (activity instanceof FragmentActivity) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Exception {
                    if (granted) {

                        // Uses single selection when maxSelectCount is 1 or less, and multiple
                        // selection otherwise. For example, 9 allows up to 9 images, while 1 gives
                        // single mode.
                        int selectMode = SelectModeConfig.SINGLE;
                        if (maxSelectCount > 1) {
                            selectMode = SelectModeConfig.MULTIPLE;
                        }

                        // The gallery shows images only, with no camera tile and 4 columns. It
                        // requires at least one selection, and results arrive under OPEN_ALUM.
                        PictureSelector.create(activity)
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectorUIStyle(AppUtil.getChooserStyle())
                                .isDisplayCamera(false).setSelectionMode(selectMode)
                                .setMaxSelectNum(maxSelectCount).setMinSelectNum(1)
                                .setImageSpanCount(4).setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(OPEN_ALUM);
                    } else {
                        showPermissionSettingTip("权限申请", "访问相册中的图片或视频需要开启获取存储空间权限，请去设置中开启存储权限");
                    }
                }
            });
        }

    }

    /**
     * 访问文件管理器
     */
    private void openFileChoose() {

        if (activity == null) return;
        if (!(activity instanceof FragmentActivity)) return;
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    Intent intent = new Intent(activity, PickerActivity.class);
                    // File results arrive under request code 2222.
                    activity.startActivityForResult(intent, 2222);
                } else {
                    showPermissionSettingTip("权限申请", "访问文件需要开启获取存储空间权限，请去设置中开启存储权限");
                }
            }
        });


    }

    /**
     * The listener is notified before the dialog appears, so the popup's owner learns of the
     * refusal even if the user then cancels. The dialog cannot be closed by tapping outside it.
     * Its width is 96% of the display, truncated; for example, 1080 becomes 1036.
     */
    private void showPermissionSettingTip(String title, String content) {

        if (permissionListener != null) {
            permissionListener.onErrorPermission();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                goToSettings();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        WindowManager windowManager = activity.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (width * 0.96d);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Above Lollipop, this opens this app's details page using a package Uri. On Lollipop exactly,
     * it opens general settings, and below Lollipop it opens application settings. For example,
     * SDK 21 gives general settings and SDK 22 gives the app details page.
     */
    private void goToSettings() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.SETTINGS");
        } else {
            intent.setAction("android.settings.APPLICATION_SETTINGS");
            intent.addCategory("android.intent.category.ALTERNATIVE");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        }
        activity.startActivity(intent);
    }

    public interface OnPermissionListener {
        void onErrorPermission();
    }


    /**
     * Expects one of the PickerBean ids. Any other id matches no case and does nothing.
     */
    public void done(Integer pickerId) {
        switch (pickerId) {
            case PickerBean.PICKER_ALUM:
                openAlum();
                break;
            case PickerBean.PICKER_CAMERA:
                openCamera();
                break;
            case PickerBean.PICKER_FILE:
                openFileChoose();
                break;

        }
    }
}
