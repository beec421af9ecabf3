/*
 * Base class for the app's screens. onCreate binds the layout from getLayoutId, builds the shared
 * helpers (network client, disposable bag, two loading dialogs, permission requester) and caches
 * the screen size once per process. It then calls the subclass hooks in the order initData,
 * initView, initClick, and finally initShare. On top of that it provides runtime-permission
 * requests, a prompt that leads to system settings, status-bar tinting, share popups that route
 * taps to Umeng share actions or the clipboard, and an in-app update flow. The update flow runs
 * checkAppUpdate → downFileApk → downApk → writeFileToSDCard → installProcess → installApk, and
 * the isUpdateing flag keeps only one such flow running at a time.
 */
package com.sj33333.czwfd.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.network.SchedulerTransformer;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.views.AlertDialogUtils;
import com.sj33333.czwfd.views.LoadingDialog;
import com.sj33333.czwfd.views.shareUI.bean.ShareBean;
import com.sj33333.czwfd.views.shareUI.view.SharePopupWindow;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing CustomAdapt lets AutoSize read isBaseOnWidth and getSizeInDp, so every subclass is
 * scaled by the same rule unless it overrides them.
 */
public abstract class BaseActivity extends AppCompatActivity implements CustomAdapt {
    /**
     * Kept separate from loadingDialog so that update-check and download progress can be shown,
     * retitled and dismissed without touching the general loading dialog; it is public, and all
     * access goes through the runOnUiThread helpers below.
     */
    public LoadingDialog loadingDownApkDialog;
    protected ViewDataBinding dataBinding;
    protected Context context;
    protected NetWork netWork;
    protected CompositeDisposable compositeDisposable;
    protected LoadingDialog loadingDialog;
    protected RxPermissions rxPermissions;
    /**
     * Static, so it is shared by every activity: the first onCreate that measures the display
     * fills it, and later activities reuse the value; it is 0 until then.
     */
    protected static int widthOfScreen;
    protected static int heightOfScreen;
    /**
     * Running sum of per-permission codes (0 granted, 1 denied with rationale, 2 denied without
     * rationale) for the current requestPermissons call; it is reset to 0 in onSubscribe.
     */
    private int permisson = 0;
    /**
     * Non-cancelable progress dialog built in initShare and shown by shareListener while a share
     * is running.
     */
    private Dialog shareDialog;
    private ClipboardManager clipboardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before the subclass hooks below run, so that initData, initView
        // and initClick can read dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        context = this;
        netWork = new NetWork(context);
        compositeDisposable = new CompositeDisposable();
        loadingDialog = new LoadingDialog(this);
        rxPermissions = new RxPermissions(this);
        loadingDownApkDialog = new LoadingDialog(this);

        // Only an activity that finds the width still 0 measures the display. If getMetrics
        // throws, dm keeps its zero fields, the width stays 0, and the next onCreate tries again.
        if (widthOfScreen == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            try {
                getWindowManager().getDefaultDisplay().getMetrics(dm);
            } catch (Exception e) {
            }
            heightOfScreen = dm.heightPixels;
            widthOfScreen = dm.widthPixels;
        }

        // initData receives the launch intent before initView, so views can be filled from it.
        // initShare runs last, so shareDialog and clipboardManager are still null during the three
        // hooks; copyStr and share actions must not be called synchronously from inside them.
        initData(getIntent());
        initView();
        initClick();
        initShare();
    }

    /**
     * The color only takes effect on the 4.4 path of setColor. On 5.0 and above the status bar is
     * made transparent whatever color is passed in.
     */
    protected void setTranslucentStatus(int color) {
        setColor(this, color);
    }

    protected abstract int getLayoutId();


    protected abstract void initView();

    protected abstract void initClick();

    protected abstract void initData(Intent intent);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes the permission subscriptions added in requestPermissons, so their
        // callbacks do not reach a destroyed activity.
        compositeDisposable.clear();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Closes a share progress dialog that is still open, so its window does not outlive the
        // activity.
        if (shareDialog != null && shareDialog.isShowing()) {
            SocializeUtils.safeCloseDialog(shareDialog);
        }
    }

    /**
     * 请求权限
     *
     * @param openPermissonDone done
     * @param permissons        权限
     */
    public void requestPermissons(final OpenPermissonDone openPermissonDone, String... permissons) {
        // requestEach emits one Permission per requested name, and each is mapped to a code that
        // onNext adds to permisson. Example: two permissions, one granted (0) and one denied with
        // "never ask again" (2), give a sum of 2, then doneAfterAll(false) and
        // doneAfterPermisson(2). Because only the sum is passed on, a total of 2 can also come
        // from two rationale denials.
        rxPermissions
                .requestEach(permissons)
                .map(new Function<Permission, Integer>() {
                    @Override
                    public Integer apply(Permission permission) throws Exception {
                        if (permission.granted) {
                            return 0;
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // This toast appears once for every permission that was denied while a
                            // rationale may still be shown.
                            AppUtil.toast("应用申请权限失败。", context);
                            return 1;
                        } else {
                            return 2;
                        }
                    }
                }).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                permisson = 0;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Integer s) {
                permisson += s;
            }

            // The done callbacks fire only from onComplete, so if the stream errors,
            // openPermissonDone is never called.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // doneAfterAll always runs before doneAfterPermisson, and both get the final sum.
                openPermissonDone.doneAfterAll(permisson == 0);
                openPermissonDone.doneAfterPermisson(permisson);
            }
        });
    }

    /**
     * doneAfterPermisson has a default no-op body, which leaves doneAfterAll as the only abstract
     * method, so a lambda can implement this interface.
     */
    public interface OpenPermissonDone {
        void doneAfterAll(boolean isSuccess);

        default void doneAfterPermisson(int permission) {
        }
    }

    /**
     * 显示权限申请弹窗
     */
    public void showPermissionSettingTip(String titile, String message) {
        // Both buttons cancel the dialog first; only the positive one then opens system settings
        // through goToSettings.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(titile);
        builder.setMessage(message);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                goToSettings();
            }
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();


        // The window is sized after show(). It takes 96% of the screen width, e.g. 1080 px × 0.96
        // = 1036.8, which the int cast truncates to 1036.
        Window dialogWindow = alertDialog.getWindow();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.96);
        lp.gravity = Gravity.CENTER | Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 跳转到系统权限管理后台，让用户手动开启
     */
    private void goToSettings() {
        Intent intent = new Intent();
        // API 22 and above open this app's details page. Exactly API 21 (the else-if can only
        // match LOLLIPOP at this point) opens the general settings screen. Older versions use
        // ACTION_APPLICATION_SETTINGS with a package: URI.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_SETTINGS);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_SETTINGS);
            intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
            intent.setData(Uri.parse("package:" + getPackageName()));
        }
        startActivity(intent);
    }

    //------------------------------------------------------------------
    @SuppressLint("NewApi")
    private void setColor(Activity activity, int color) {
        // 第一步判断当前手机系统版本号4.4及以上的版本才能使用此功能

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { //4.4 --5.0

            // 首先设置该Activity的状态栏为透明
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View statusView = createStatusView(activity, color);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(statusView);
            // This reads the first child of android.R.id.content, so it only works after the
            // layout has been set in onCreate; with no child, rootView is null.
            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            rootView.setFitsSystemWindows(true);
            rootView.setClipToPadding(true);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0以后
            // This branch uses this activity's own window, not the activity parameter, and ignores
            // color. With LAYOUT_FULLSCREEN and a transparent status bar, content is drawn under
            // the bar, so layouts must leave room for it themselves.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private static View createStatusView(Activity activity, int color) {
        // 获得状态栏高度
        int resourceId = activity.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        int statusBarHeight = activity.getResources().getDimensionPixelSize(
                resourceId);
        // 绘制一个和状态栏一样高的矩形
        View statusView = new View(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, statusBarHeight);
        statusView.setLayoutParams(layoutParams);
        statusView.setBackgroundColor(color);
        return statusView;
    }
    //--------------------------结束------------------------------------------------

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * Calls finish() on each activity held in MyApp.activities; this activity is finished only if
     * it is in that list.
     */
    public void finishAll() {
        for (Activity activity : MyApp.activities) {
            activity.finish();
        }
    }

    private void dismissDialog() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * 判断网络是否有效
     *
     * @param context
     * @return
     */
    public boolean isNetworkConnected(Context context) {
        // Returns false for a null context or when there is no active network; otherwise the
        // result is the active network's isAvailable().
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public void goActivity(Context context, Class clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    /**
     * The bundle's entries are copied into the intent extras before the activity is started from
     * the given context.
     */
    public void goActivity(Context context, Class clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Shows the shared AlertDialogUtils confirm dialog, passing isback through unchanged. Its
     * positive button finishes this activity and the negative button only closes the dialog.
     */
    public void back(String title, String message, boolean isback) {
        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(context, title, message, isback);
        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                finish();
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Unlike back, the positive button dismisses the dialog before it calls finish().
     */
    public void successDialog(String successMsg) {
        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialogFinish(context, successMsg);
        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Built lazily on the first openWebShare call and reused for the rest of this activity's life.
     */
    private ShareBean webShareBean;

    /**
     * 弹出分享dialog
     *
     * @param webImgUrl 分享图片的url
     */
    public void openWebShare(final String title, final String content, final String webUrl, final String webImgUrl) {
        // The order in which items are added fixes the popup positions used in onCickDialog below:
        // 0 friend chat, 1 timeline, 2 favorites, 3 copy link.
        if (webShareBean == null) {
            webShareBean = new ShareBean();
            webShareBean.setTitle("分享到");
            webShareBean.setRowItemCount(4);
            List<ShareBean.ListBean> list = new ArrayList<>();
            ShareBean.ListBean lb = new ShareBean.ListBean();
            lb.setName("微信好友");
            lb.setIcon("share_wx");

            ShareBean.ListBean lb_c = new ShareBean.ListBean();
            lb_c.setName("朋友圈");
            lb_c.setIcon("share_wxc");

            ShareBean.ListBean lb_f = new ShareBean.ListBean();
            lb_f.setName("收藏");
            lb_f.setIcon("share_wxf");

            ShareBean.ListBean lb_copy = new ShareBean.ListBean();
            lb_copy.setName("复制链接");
            lb_copy.setIcon("share_copy");

            list.add(lb);
            list.add(lb_c);
            list.add(lb_f);
            list.add(lb_copy);
            webShareBean.setList(list);
        }
        SharePopupWindow sharePopupWindow = new SharePopupWindow(context, webShareBean) {
            @Override
            public void onCickDialog(int position) {
                // Negative positions are ignored. Example: position 1 becomes
                // SHARE_MEDIA.WEIXIN_CIRCLE, and the link, title, description and thumbnail from
                // webImgUrl go to shareUrl; position 3 only copies webUrl.
                if (position >= 0) {
                    if (position == 3) {
                        copyStr(webUrl);
                    } else {
                        UMImage image = new UMImage(context, webImgUrl);
                        SHARE_MEDIA media = SHARE_MEDIA.WEIXIN;
                        if (position == 0) {
                            media = SHARE_MEDIA.WEIXIN;
                        } else if (position == 1) {
                            media = SHARE_MEDIA.WEIXIN_CIRCLE;
                        } else if (position == 2) {
                            media = SHARE_MEDIA.WEIXIN_FAVORITE;
                        }
                        shareUrl(title, content, image, webUrl, media);
                    }
                }
            }
        };
        sharePopupWindow.show();
    }

    /**
     * Holds the image-share menu. It is cached separately from webShareBean because its items and
     * their order differ.
     */
    private ShareBean imageShareBean;

    /**
     * 弹出分享dialog
     */
    public void openWebShare(final String webImgUrl) {
        if (imageShareBean == null) {
            imageShareBean = new ShareBean();
            imageShareBean.setTitle("分享到");
            imageShareBean.setRowItemCount(4);
            List<ShareBean.ListBean> list = new ArrayList<>();
            ShareBean.ListBean lb = new ShareBean.ListBean();
            lb.setName("微信好友");
            lb.setIcon("share_wx");

            ShareBean.ListBean lb_c = new ShareBean.ListBean();
            lb_c.setName("朋友圈");
            lb_c.setIcon("share_wxc");

            ShareBean.ListBean lb_f = new ShareBean.ListBean();
            lb_f.setName("收藏");
            lb_f.setIcon("share_wxf");

            ShareBean.ListBean lb_save = new ShareBean.ListBean();
            lb_save.setName("保存到相册");
            lb_save.setIcon("share_save");

            // The save item comes first here, so the share targets move to positions 1–3, one slot
            // later than in the web menu.
            list.add(lb_save);
            list.add(lb);
            list.add(lb_c);
            list.add(lb_f);

            imageShareBean.setList(list);
        }

        SharePopupWindow sharePopupWindow = new SharePopupWindow(context, imageShareBean) {

            @Override
            public void onCickDialog(int position) {
                if (position >= 0) {
                    if (position == 0) {
                        // request() emits a single Boolean that is true only if every listed
                        // permission is granted. The request is made each time "save" is tapped.
                        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        rxPermissions.
                                request(permissions)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean success) throws Exception {
                                        if (success) {
                                            // Glide's get() blocks until the bitmap has loaded and
                                            // must not run on the main thread, so this map relies
                                            // on SchedulerTransformer for the thread it runs on.
                                            Observable.
                                                    just(webImgUrl).
                                                    map(new Function<String, Bitmap>() {
                                                        @Override
                                                        public Bitmap apply(String s) throws Exception {
                                                            return Glide
                                                                    .with(context)
                                                                    .asBitmap()
                                                                    .load(s)
                                                                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                                                    .get();
                                                        }
                                                    })
                                                    .compose(SchedulerTransformer.create())
                                                    .subscribe(new Observer<Bitmap>() {
                                                        // The Disposable is not added to
                                                        // compositeDisposable, so onDestroy does not cancel
                                                        // an image fetch that is still running.
                                                        @Override
                                                        public void onSubscribe(Disposable d) {

                                                        }

                                                        @Override
                                                        public void onNext(Bitmap bitmap) {
                                                            // A null bitmap and a failed load (onError) both end
                                                            // in the same "image fetch failed" toast.
                                                            if (bitmap == null) {
                                                                AppUtil.toast("图片获取失败", context);
                                                            } else {
                                                                AppUtil.saveImageToGallery(context, bitmap);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            AppUtil.toast("图片获取失败", context);
                                                        }

                                                        @Override
                                                        public void onComplete() {

                                                        }
                                                    });
                                        } else {
                                            // When storage permission is refused, the user is
                                            // shown the prompt that leads to system settings
                                            // instead of the save.
                                            showPermissionSettingTip("权限申请", "分享需要开启获取存储空间权限，请去设置中开启存储权限");
                                        }
                                    }
                                });
                    } else {
                        // Positions 1–3 build the image from the URL, and shareImageWithUMImage
                        // sends it to the chosen target.
                        UMImage image = new UMImage(context, webImgUrl);
                        SHARE_MEDIA media = SHARE_MEDIA.WEIXIN;
                        if (position == 1) {
                            media = SHARE_MEDIA.WEIXIN;
                        } else if (position == 2) {
                            media = SHARE_MEDIA.WEIXIN_CIRCLE;
                        } else if (position == 3) {
                            media = SHARE_MEDIA.WEIXIN_FAVORITE;
                        }
                        shareImageWithUMImage(media, image);
                    }
                }
            }
        };
        sharePopupWindow.show();
    }

    /**
     * 分享图片
     *
     * @param media  分享的方向，如：SHARE_MEDIA.WEIXIN（分享到微信）
     * @param bitmap 分享的图片
     */
    public void shareImage(SHARE_MEDIA media, Bitmap bitmap) {
        // The image serves as its own thumbnail and is compressed by scaling to PNG, the same
        // settings shareImageWithUMImage applies.
        UMImage image = new UMImage(context, bitmap);
        //设置缩略图
        image.setThumb(image);
        // 本地图片压缩按照SCALE方式进行压缩
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        // context is always this activity (set in onCreate), so the cast holds. shareListener
        // shows and hides shareDialog around the share.
        new ShareAction((Activity) context).withMedia(image).setPlatform(media).setCallback(shareListener).share();

    }

    /**
     * 分享图片
     *
     * @param media 分享的方向，如：SHARE_MEDIA.WEIXIN（分享到微信）
     * @param image 分享的图片（UMImage类型即可）
     */
    public void shareImageWithUMImage(SHARE_MEDIA media, UMImage image) {
        //设置缩略图
        image.setThumb(image);
        // 本地图片压缩按照SCALE方式进行压缩
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction((Activity) context).withMedia(image).setPlatform(media).setCallback(shareListener).share();
    }

    /**
     * @param title       分享标题
     * @param description 描述
     * @param picImage    图片
     * @param picUrl      链接
     */
    public void shareUrl(String title, String description, UMImage picImage, String picUrl, SHARE_MEDIA media) {
        // picUrl is the page link of the web card, not an image. picImage only supplies the
        // thumbnail.
        UMWeb web = new UMWeb(picUrl);
        web.setTitle(title);//标题
        web.setThumb(picImage);  //缩略图
        web.setDescription(description);//描述
        new ShareAction(this).
                withMedia(web).
                setPlatform(media).
                setCallback(shareListener).
                share();
    }

    /**
     * 复制字符串
     *
     * @param text 复制的文字
     */
    public void copyStr(String text) {
        // 复制
        ClipData mClipData = ClipData.newPlainText("label", text);
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(mClipData);
        if (clipboardManager.hasPrimaryClip()) {
            AppUtil.toast("复制成功", context);
        } else {
            AppUtil.toast("复制失败", context);
        }
    }

    public void initShare() {
        // The dialog is not cancelable, so Back cannot close it; it is closed only by
        // shareListener, onResume or onDestroy.
        shareDialog = new Dialog(context, R.style.ShareProgressDialog);
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareDialog.setContentView(R.layout.share_progress_dialog);
        shareDialog.setCancelable(false);

        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * onStart shows the progress dialog once, and onResult and onError close it. onCancel leaves
     * it open; onResume closes it when the user comes back from the share target.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if (!shareDialog.isShowing()) {
                SocializeUtils.safeShowDialog(shareDialog);
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(shareDialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(shareDialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA plateform) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session tracking, paired with MobclickAgent.onPause below.
        MobclickAgent.onResume(this);
        // Closes a share progress dialog left open when a share was cancelled, or when its result
        // never arrived, before the user returned.
        if (shareDialog != null && shareDialog.isShowing()) {
            SocializeUtils.safeCloseDialog(shareDialog);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 判断用户是否登录并且跳转到登录
     */
    private void checkupLogin() {
        // If AppUtil.checkUserHaveLogined reports no login, the login screen is started on top of
        // this one; this activity is not finished.
        if (!AppUtil.checkUserHaveLogined(context)) {
            goActivity(context, LoginActivity.class);
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyBoard() {
        // peekDecorView returns null before the window's decor exists, in which case there is no
        // window token and nothing is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //----------------------------APK操作------------------------------------------------------------
    public void showDownApkDialog() {
        // Wrapped in runOnUiThread so it can be called from the download thread as well as from
        // Retrofit callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!loadingDownApkDialog.isShowing()) {
                    loadingDownApkDialog.show();
                }
            }
        });
    }

    public void showDownApkDialog(String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The text is set before the isShowing check, so an open dialog updates in place.
                // writeFileToSDCard calls this for every 1 KB chunk it copies.
                loadingDownApkDialog.setText(text);
                if (!loadingDownApkDialog.isShowing()) {
                    loadingDownApkDialog.show();
                }
            }
        });
    }

    /**
     * Resets the dialog's title text before hiding it, so the next show starts from the default
     * loading text.
     */
    public void dimissDownApkDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDownApkDialog != null) {
                    loadingDownApkDialog.setTitle("正在加载...");
                    if (loadingDownApkDialog.isShowing()) {
                        loadingDownApkDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Request code for the unknown-sources settings screen, matched in onActivityResult to resume
     * installation.
     */
    private static int unknownApk = 8406;

    /**
     * True from the start of checkAppUpdate until the flow ends. It is cleared on an empty
     * response, "no update", a JSON error, a network failure, the user declining, a download
     * failure, any install attempt, or either button of the install-permission dialog.
     */
    private boolean isUpdateing = false;
    private File downApk;

    /**
     * AppUtil.showTipCount is a shared counter, so tips survive only the first call. Example: the
     * first call raises it to 1 and keeps showTip; the second raises it to 2 and forces showTip to
     * false.
     */
    public void appUpdate(boolean showLoading, boolean showTip) {
        AppUtil.showTipCount++;
        if (AppUtil.showTipCount > 1) {
            showTip = false;
        }
        checkAppUpdate(showLoading, showTip);
    }

    public void checkAppUpdate(boolean showLoading, boolean showTip) {
        // A second call while a check or download is in progress returns immediately and shows
        // nothing.
        if (isUpdateing) {
            return;
        }
        isUpdateing = true;
        if (showLoading) {
            showDownApkDialog("正在检查更新~");
        }
        // Sends the app key and the current version code. The reply is a raw JSON string that is
        // parsed by hand below.
        MyApp.sjRetrofit.checkApp(getString(R.string.sj_appKey), AppUtil.getVersionCode(context)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dimissDownApkDialog();
                // A null or empty body ends the flow, with a toast only if showTip is true.
                if (response.body() == null || TextUtils.isEmpty(response.body())) {
                    if (showTip)
                        Toast.makeText(context, "数据获取失败，请重试！", Toast.LENGTH_SHORT).show();
                    isUpdateing = false;
                    return;
                }
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response.body());
                    String statue = jsonObject.getString("status");
                    // The value is unused, but getString throws if "info" is missing, which sends
                    // the reply to the JSON-error branch.
                    jsonObject.getString("info");
                    // Status "1" means an update exists. The first element of "data" supplies the
                    // download URL (savename) and the expected size in bytes as a string
                    // (filesize).
                    if (statue.equals("1")) {
                        //更新
                        JSONArray data = jsonObject.getJSONArray("data");
                        JSONObject data0 = data.getJSONObject(0);
                        String url = data0.getString("savename");
                        String size = data0.getString("filesize");

                        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
                        // isUpdateing stays true after the positive button, because the download
                        // continues the same flow.
                        AlertDialogUtils.showConfirmDialogFinish(context, "请更新至最新版本！");
                        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                            @Override
                            public void onPositiveButtonClick(AlertDialog dialog) {
                                dialog.dismiss();
                                downFileApk(url, size);
                            }

                            @Override
                            public void onNegativeButtonClick(AlertDialog dialog) {
                                dialog.dismiss();
                                isUpdateing = false;
                            }
                        });

                    } else {
                        if (showTip) {
                            Toast.makeText(context, "当前版本已是最新！", Toast.LENGTH_SHORT).show();
                        }
                        isUpdateing = false;
                    }
                } catch (JSONException e) {
                    if (showTip) {
                        Toast.makeText(context, "获取更新数据，JSON解析失败", Toast.LENGTH_SHORT).show();
                    }
                    isUpdateing = false;
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dimissDownApkDialog();
                // The failure toast appears even when showTip is false.
                Toast.makeText(context, "获取更新失败，请重试！", Toast.LENGTH_SHORT).show();
                isUpdateing = false;
            }
        });
    }

    private void downFileApk(String url, String size) {
        // The local name is the part after the last '/', e.g. "a/b/c.apk" gives "c.apk"; a URL
        // with no '/' is used whole.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String apkName = AppUtil.fileCat + "/" + fileName;
        File file = new File(apkName);
        if (file.exists()) {
            long apkSize = file.length();
            Log.i("AAAAA", "apk大小:" + apkSize);
            Log.i("AAAAA", "apkname:" + apkName);

            // If filesize is not a number, it is treated as 0, so an existing non-empty file never
            // matches and is downloaded again.
            long downLoadSize = 0;
            try {
                downLoadSize = Long.valueOf(size);
            } catch (NumberFormatException e) {
            }
            // An existing file is reused only when its length equals the reported size; otherwise
            // it is overwritten by downApk.
            if (apkSize == downLoadSize) {
                //已经存在了apk，不用下载了
                Log.i("AAAAA", "已下载..");
                downApk = file;
                installProcess();
            } else {
                downApk(url, file);
            }
        } else {
            //apk不存在
            downApk(url, file);

        }
    }

    private void downApk(String url, File file) {
        // Creates the AppUtil.fileCat folder before FileOutputStream opens a file inside it.
        File filePath = new File(AppUtil.fileCat);
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        showDownApkDialog("正在下载新版本..");

        MyApp.sjRetrofit.downloadFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // 404 等错误状态没有文件内容，按下载失败处理
                if (!response.isSuccessful()) {
                    // Routing through onFailure reuses its cleanup: flag reset, dialog dismissed,
                    // toast.
                    onFailure(call, new IOException(response.code() + " " + response.message()));
                    return;
                }
                // Retrofit delivers this callback on the main thread, and reading the body blocks,
                // so the copy runs on a new thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("AAAAA", "正在下载：" + file.toString());
                        boolean downIsSuccess = writeFileToSDCard(response.body(), file);
                        // On failure, writeFileToSDCard has already reset isUpdateing and
                        // dismissed the dialog, so nothing else is needed here.
                        if (downIsSuccess) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // downApk is set and installation started on the UI thread,
                                    // because installProcess shows dialogs and starts activities.
                                    downApk = file;
                                    installProcess();
                                }
                            });
                        }
                    }
                }).start();

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isUpdateing = false;
                dimissDownApkDialog();
                Toast.makeText(context, "下载失败，请检查网络是否可用。", Toast.LENGTH_SHORT).show();
                Log.i("AAAAAAAAAA", "下载失败:" + t.getMessage());
            }
        });
    }


    /**
     * Copies the body to file in 1 KB chunks, overwriting any existing content, and returns true
     * after flushing. An IOException during the copy or while closing resets isUpdateing,
     * dismisses the progress dialog and returns false.
     */
    private boolean writeFileToSDCard(ResponseBody body, File file) {
        try {
            InputStream is = null;
            OutputStream fos = null;
            try {
                byte[] buf = new byte[1024];
                int len;
                long count = body.contentLength();
                long total = 0;

                is = body.byteStream();
                fos = new FileOutputStream(file);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    total += len;
                    // 计算已读取出的字节所占的百分比
                    if (count > 0) {//长度未知时不显示百分比
                        // Multiplying before dividing keeps integer precision. Example: count
                        // 2,048,000 and total 512,000 give 100 × 512,000 / 2,048,000 = 25.
                        long progress = 100 * total / count;
                        showDownApkDialog("正在下载..." + progress + "%");
                    }
                }
                fos.flush();
                return true;
            } catch (IOException e) {
                isUpdateing = false;
                dimissDownApkDialog();
                return false;
            } finally {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            }
        } catch (IOException e) {
            isUpdateing = false;
            dimissDownApkDialog();
            return false;
        }
    }


    //安装
    public boolean installApk(File apkfile) {
        // true only means the installer activity was started, not that the package was installed.
        // isUpdateing is cleared on every path, and any Exception or Error, such as no activity
        // handling the intent, gives false.
        boolean result = false;
        try {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // On N and above the URI is a content URI from FileProvider, which the installer can
            // read only with this grant flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //大于7.0使用此方法
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            install.setDataAndType(getPathUri(context, apkfile), "application/vnd.android.package-archive");
            context.startActivity(install);

            isUpdateing = false;
            result = true;
        } catch (Exception io) {
            isUpdateing = false;
            io.printStackTrace();
            result = false;
        } catch (Error e) {
            isUpdateing = false;
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    public static Uri getPathUri(Context context, File file) {
        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // 7.0及以上通过FileProvider提供文件Uri
            String authority = context.getPackageName() + ".fileProvider";
            uri = FileProvider.getUriForFile(context, authority, file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    /**
     * Dismisses the progress dialog, then tries to install downApk. If that fails on O and above
     * while the app may not request package installs, the user is asked to open the
     * unknown-sources setting. Failures for other reasons end silently.
     */
    private void installProcess() {
        dimissDownApkDialog();
        boolean canInstall = false;
        if (downApk != null) {
            canInstall = installApk(downApk);
        }
        if (!canInstall) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!getPackageManager().canRequestPackageInstalls()) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                    builder.setTitle("提示").setMessage("安装应用需要打开未知来源权限，请去设置中开启权限").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            isUpdateing = false;
                            dialog.cancel();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            isUpdateing = false;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startInstallPermissionSettingActivity();
                            }
                        }
                    });
                    final android.app.AlertDialog alertDialog = builder.create();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();


                    Window dialogWindow = alertDialog.getWindow();
                    WindowManager windowManager = getWindowManager();
                    DisplayMetrics dm = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    // Same 96%-of-width sizing as in showPermissionSettingTip, applied after
                    // show().
                    lp.width = (int) (dm.widthPixels * 0.96);
                    lp.gravity = Gravity.CENTER | Gravity.CENTER_HORIZONTAL;
                    dialogWindow.setAttributes(lp);
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        //注意这个是8.0新API
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        // Opens this app's own "install unknown apps" page. The result comes back under
        // unknownApk.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, unknownApk);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("AAAAA", "onActivityResult:1 ");
        // On RESULT_OK from the unknown-sources screen, installProcess is run again with the
        // downApk file already stored.
        if (requestCode == unknownApk) {
            if (resultCode == RESULT_OK) {
                Log.i("AAAAA", "onActivityResult: 2");
                installProcess();
            }
        }
        // Every result is forwarded to UMShareAPI, whatever the request code, so Umeng share
        // callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
