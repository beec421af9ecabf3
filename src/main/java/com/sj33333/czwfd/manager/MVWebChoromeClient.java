/*
 * Serves a WebView's page permission requests and file inputs for WebActivity. Permission requests
 * get a confirmation dialog. onShowFileChooser stores the page's callback in mFilePathCallback and
 * then does one of two things: if the page accepts a single non-image type, it starts
 * PickerActivity after asking for storage permission; otherwise it shows a ChooserPickerWindow
 * offering camera, album and file. The activity must pass its results to
 * onActivityResultFileChooser, which picks the returned URI by request code and sends pictures
 * through compressPicture. Each branch answers the stored callback and clears it, so the next
 * chooser can open. Compressed temporary files are added to delPic for later deletion.
 */
package com.sj33333.czwfd.manager;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.luck.picture.lib.basic.PictureSelector;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.activity.WebActivity;
import com.sj33333.czwfd.picker.ChooserPickerWindow;
import com.sj33333.czwfd.picker.PickerAchieve;
import com.sj33333.czwfd.picker.PickerBean;
import com.sj33333.czwfd.picker.picker.PickerActivity;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.PhotoUriUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MVWebChoromeClient extends WebChromeClient {
    private View customView;
    /**
     * Every URI returned from PickerActivity is appended here; the list is created on first use.
     */
    private List<Uri> flieUris;
    private WebActivity activity;
    /**
     * Temporary compressed files to delete later; it starts as the list the activity passes in, so
     * additions reach the activity unless that list was null.
     */
    private List<File> delPic;
    /**
     * Callback of the file input now open; null means no chooser is pending. The result paths
     * answer it once and then clear it, and onShowFileChooser starts no new picker while it is
     * set.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    RxPermissions rxPermissions;

    /**
     * Builder of the last ChooserPickerWindow, kept so the result paths can close that window with
     * dimissWindow(true).
     */
    private ChooserPickerWindow.Builder builder;

    public MVWebChoromeClient(WebActivity activity, List<File> delPic) {
        this.activity = activity;
        this.delPic = delPic;
        rxPermissions = new RxPermissions(activity);
    }

    /**
     * Asks the user before granting a page's device request: Allow grants every resource the page
     * asked for, Reject or the back key denies, and outside taps are disabled so the dialog cannot
     * be dismissed unanswered. Below API 21 nothing is done.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String origin = String.valueOf(request.getOrigin());
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle("权限申请")
                    .setMessage(origin + " 请求使用摄像头、麦克风等设备，是否允许？")
                    .setNegativeButton("拒绝", (d, which) -> request.deny())
                    .setPositiveButton("允许", (d, which) -> request.grant(request.getResources()))
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(d -> request.deny());
            dialog.show();
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // While an earlier chooser still waits, the new request is claimed by returning true but
        // its callback is left unanswered, and the pending one keeps its place.
        if (mFilePathCallback != null) {
            return true;
        }

        mFilePathCallback = filePathCallback;
        // MODE_OPEN gives a limit of 1 and MODE_OPEN_MULTIPLE keeps 9; the result paths below
        // still hand back only one URI.
        boolean acceptMultiple = fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
        int maxSelectCount = 9;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !acceptMultiple) {
            maxSelectCount = 1;
        }
        Integer[] pickerIds = new Integer[]{PickerBean.PICKER_CAMERA, PickerBean.PICKER_ALUM, PickerBean.PICKER_FILE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null && acceptTypes.length == 1) {
                if (!acceptTypes[0].contains("image/")) {
                    // The permission answer arrives asynchronously, after this method has already
                    // returned true; on denial the tip dialog answers the callback with null.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            // Request code 2222 is matched in onActivityResultFileChooser, which
                            // reads the pick from PickerActivity.uris.
                            if (granted) {
                                // 已经获取权限
                                activity.startActivityForResult(new Intent(activity, PickerActivity.class), 2222);
                            } else {
                                showPermissionSettingTip("权限申请", "访问文件需要开启获取存储空间权限，请去设置中开启存储权限");
                            }
                        }
                    });
                    return true;
                } else {
                    pickerIds = new Integer[]{PickerBean.PICKER_CAMERA, PickerBean.PICKER_ALUM};
                }
            }
        }
        builder = new ChooserPickerWindow.Builder();
        // Closing the window without a result answers null so the page's input is released; after
        // a delivered result the callback is already null and this does nothing.
        builder.setPicker(pickerIds).setDimssListener(() -> {
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        }).show(activity, activity, R.layout.activity_web, maxSelectCount);
        return true;
    }

    public void onActivityResultFileChooser(int requestCode, int resultCode, Intent data) {
        // Results that arrive with no chooser pending are ignored, so this can be called for every
        // activity result.
        if (mFilePathCallback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2222) {
                Uri[] result = (Uri[]) data.getParcelableArrayExtra("result");
                // The URI is the first entry of PickerActivity's static uris list; a null entry
                // means the picked file could not be resolved.
                Uri uri = PickerActivity.uris.get(0);
                if (uri == null) {
                    AppUtil.toast("文件不存在或资源被占用导致无法上传", activity);
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                } else {
                    // Read access on the URI is granted to this app's own package before it is
                    // handed to the WebView.
                    activity.grantUriPermission(activity.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (flieUris == null) {
                        flieUris = new ArrayList<>();
                    }
                    flieUris.add(uri);
                    mFilePathCallback.onReceiveValue(new Uri[]{uri});
                    mFilePathCallback = null;
                }
            } else if (requestCode == PickerAchieve.OPEN_CAMERA) {//拍照选择
                // The camera writes to PickerAchieve.imageUri, so the returned Intent is not read
                // here.
                compressPicture(PickerAchieve.imageUri);
            } else if (requestCode == PickerAchieve.OPEN_ALUM) {
                //相册选择
                List<Uri> list = AppUtil.getPictureSelectorUri(activity, PictureSelector.obtainSelectorList(data));
                if (list != null && list.size() > 0) {
                    compressPicture(list.get(0));
                } else {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                    if (builder != null) {
                        builder.dimissWindow(true);
                    }
                }
            } else {
                // Any other request code with RESULT_OK also ends the pending chooser with null.
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
                if (builder != null) {
                    builder.dimissWindow(true);
                }
            }
        } else {
            // Cancel or failure answers null and closes the picker window.
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
            if (builder != null) {
                builder.dimissWindow(true);
            }
        }
    }

    /**
     * Paths containing "image" or ending in .jpg, .jpeg or .png are compressed with Luban into
     * AppUtil.fileCat, and anything else is handed back unchanged. The method always returns true,
     * while the compressed result arrives later in the listener. mkdir creates only the last
     * directory level.
     */
    private boolean compressPicture(Uri selectedImage) {
        File dir = new File(AppUtil.fileCat);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The test is on the URI path text: "/external/images/media/5" contains "image" and is
        // compressed, while "/document/42" with no image extension is returned as is.
        if (!selectedImage.getPath().contains("image") && !selectedImage.getPath().endsWith(".jpg") && !selectedImage.getPath().endsWith(".jpeg") && !selectedImage.getPath().endsWith(".png")) {
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(new Uri[]{selectedImage});
                mFilePathCallback = null;
            } else {
                Log.e("error", "!!!");
            }
            if (builder != null) {
                builder.dimissWindow(true);
            }
        } else {
            // Luban reads a file path, so the URI is resolved to one first; source is kept so
            // onSuccess can tell whether Luban wrote a new file.
            final String source = PhotoUriUtils.getRealPathFromUri(activity, selectedImage);
            Luban.with(activity)
                    .load(source)                     // 传入要压缩的图片
                    .ignoreBy(100)                                  // 忽略不压缩图片的大小
                    .setTargetDir(AppUtil.fileCat)                        // 设置压缩后文件存储位置
                    .setCompressListener(new OnCompressListener() { //设置回调

                        @Override
                        public void onStart() {
                            // 压缩开始前调用，可以在方法内启动 loading UI
                        }

                        @Override
                        public void onSuccess(int index, File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            if (mFilePathCallback != null) {
                                // The authority is the package name plus ".pickerFileProvider";
                                // getUriForFile throws IllegalArgumentException unless a provider
                                // with that authority covers AppUtil.fileCat.
                                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".pickerFileProvider", file);
                                Log.i("AAAAA", "onSuccess: " + uri.getPath());
                                mFilePathCallback.onReceiveValue(new Uri[]{uri});
                                mFilePathCallback = null;
                                //图片大于百k才压缩，所以会有文件删除功能 (a smaller picture comes back as the original, which stays)
                                if (!file.getAbsolutePath().equals(source)) {
                                    addDelFile(file);
                                }
                            } else {
                                Log.e("error", "!!!");
                            }
                            if (builder != null) {
                                builder.dimissWindow(true);
                            }
                        }

                        @Override
                        public void onError(int index, Throwable e) {
                            // 当压缩过程出现问题时调用
                            Log.e("error", "onError: " + e.getMessage());
                            // A compression failure answers null so the page's input does not stay
                            // waiting.
                            if (mFilePathCallback != null) {
                                mFilePathCallback.onReceiveValue(null);
                                mFilePathCallback = null;
                            }
                            if (builder != null) {
                                builder.dimissWindow(true);
                            }
                        }
                    }).launch();    //启动压缩
        }
        return true;
    }

    /**
     * If delPic was null, a new list is made that only this client holds; otherwise the file joins
     * the list shared with the activity.
     */
    private void addDelFile(File file) {
        if (delPic == null) {
            delPic = new ArrayList<>();
        }
        Log.i("AAAAA", "addDelFile: " + file.getAbsolutePath());
        delPic.add(file);
    }

    private void showPermissionSettingTip(String title, String tip) {
        // The pending chooser is answered with null first, since this dialog only offers the
        // settings screen and never returns a file.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(tip);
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
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 96% of the screen, truncated to int: 1080 px gives 1036 px.
        params.width = (int) (outMetrics.widthPixels * 0.96);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }


    private void goToSettings() {
        Intent intent = new Intent();
        // Above API 21 this opens this app's details page, on exactly 21 the general settings
        // screen, and below that the application settings with the package as data.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // 直接进入本应用的设置界面
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_SETTINGS);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_SETTINGS);
            intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        }
        activity.startActivity(intent);
    }

}
