/*
 * Feeds WebView page events into WebActivity's state: the url being loaded, the pull-to-refresh
 * spinner, the loadError flag and the no-network view. loadError is set by either onReceivedError
 * variant and read in onPageFinished, so an error shows only if it is reported before the page
 * finishes. tel: links are intercepted and turned into a confirmation dialog whose button requests
 * CALL_PHONE and hands the url to PhoneCallPermissionCallback. Every other url goes to
 * BridgeWebViewClient.
 */
package com.sj33333.czwfd.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.sj33333.czwfd.jsbridge.BridgeWebView;
import com.sj33333.czwfd.jsbridge.BridgeWebViewClient;

class WebActivityWebViewClient extends BridgeWebViewClient {
    final WebActivity activity;

    WebActivityWebViewClient(WebActivity webActivity, BridgeWebView view) {
        super(view);
        activity = webActivity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Kept current so that checkLoginHandler judges the page being loaded, including later
        // navigations within this WebView.
        activity.pageUrl = url;
    }

    /**
     * 页面加载结束
     *
     * @param view view
     * @param url  url
     *             1.处理下拉刷新
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.i("WebActivity1", "onPageFinished");
        // Hides the spinner started by the posted first load or by a pull.
        activity.binding.srlWeb.setRefreshing(false);
        if (activity.loadError) {
            activity.binding.noNetwork.setVisibility(View.VISIBLE);
        } else {
            activity.binding.noNetwork.setVisibility(View.GONE);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // Every history change enables pull-to-refresh again. A page's disable through
        // dropdownRefreshHandler therefore lasts only until the next navigation.
        activity.binding.srlWeb.setEnabled(true);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Log.i("WebActivity1", "onReceivedError");
        activity.binding.srlWeb.setRefreshing(false);
        // This older callback reports errors for the main resource, so loadError is set without
        // further checks.
        activity.loadError = true;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        Log.i("WebActivity1", "onReceivedError");
        activity.binding.srlWeb.setRefreshing(false);
        // 只有页面本身加载失败才显示无网络，图片等子资源失败不算
        if (webResourceRequest.isForMainFrame()) {
            activity.loadError = true;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i("WebActivity1", "url: " + url);
        if (url.startsWith("tel:")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
            builder.setTitle("确定要拨打吗？");
            // The "tel:" prefix is stripped only for display. The whole url is passed on, and
            // Uri.parse of it gives the tel: URI that ACTION_CALL expects.
            String num = url.substring(4);
            builder.setMessage(num);
            builder.setPositiveButton("拨打", (dialog, which) -> {
                activity.requestPermissons(new PhoneCallPermissionCallback(WebActivityWebViewClient.this, url), Manifest.permission.CALL_PHONE);
            });
            builder.setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            Window window = alertDialog.getWindow();
            WindowManager wm = activity.getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The window is sized after show(), to 96% of the screen width and centred. On a 1080
            // px wide screen that is 1036 px.
            attributes.width = (int) (displayMetrics.widthPixels * 0.96);
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
            // Returning true stops the WebView from trying to load the tel: url itself.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
