/*
 * Shows one web page in a BridgeWebView inside a pull-to-refresh layout, under a header whose
 * title and right-hand control the page can change. initData reads the url and title extras.
 * initView then builds the header, configures the WebView, registers the JavaScript bridge
 * handlers and installs WebActivityWebViewClient, and only after that is the first load posted.
 * Pages call named handlers to query the stored user, toggle pull-to-refresh, open further
 * WebActivity or document screens, show images, share, exit, register a user and start navigation
 * in an installed map app. The client keeps pageUrl and loadError current, and the login check and
 * the no-network view depend on them. onDestroy deletes the files collected in delPic.
 */
package com.sj33333.czwfd.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sj33333.czwfd.BuildConfig;
import com.sj33333.czwfd.MainActivity;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.ImageBean;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.LinkShareInfo;
import com.sj33333.czwfd.bean.MapHandlerBean;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.TitleInfo;
import com.sj33333.czwfd.bean.UserInfo;
import com.sj33333.czwfd.bean.WebData;
import com.sj33333.czwfd.databinding.ActivityWebBinding;
import com.sj33333.czwfd.jsbridge.BridgeHandler;
import com.sj33333.czwfd.jsbridge.BridgeWebView;
import com.sj33333.czwfd.jsbridge.CallBackFunction;
import com.sj33333.czwfd.manager.MVWebChoromeClient;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.AvilibleUtils;
import com.sj33333.czwfd.utils.GPSUtil;
import com.sj33333.czwfd.utils.KeyBoardListener;
import com.sj33333.czwfd.utils.MapRouteUtil;
import com.sj33333.czwfd.utils.PDFUtilNew;
import com.sj33333.czwfd.utils.ScreenUtils;
import com.sj33333.czwfd.views.AlertDialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends BaseActivity implements View.OnClickListener {
    ActivityWebBinding binding;
    private LayoutHeadData headData;
    private String title;
    /**
     * Stays the url the screen was opened with. onDestroy tests this value, not the current page,
     * when deciding whether to post the news update event.
     */
    private String url = "";
    String pageUrl;//当前页面的地址，WebActivityWebViewClient.onPageStarted 时更新
    /** 本应用自己的网站：只有这些 https 页面能取得登录用户 */
    private static final List<String> OWN_HOSTS = Arrays.asList("renthouse.example", "portal.example",
            Uri.parse(BuildConfig.baseWebUrl).getHost());
    /**
     * Created in setWebView. onActivityResult forwards to it so that file-chooser results reach
     * the page.
     */
    private MVWebChoromeClient mvWebChoromeClient;
    /**
     * The same list instance is handed to MVWebChoromeClient in setWebView. Every file it still
     * holds when the screen is destroyed is deleted.
     */
    private List<File> delPic = new ArrayList<>();
    /**
     * Copies the header TextView's text size and typeface, so that setTit measures text widths the
     * way they will be drawn.
     */
    private Paint titlePaint;
    private Paint rightTitlePaint;
    Context context = this;//上下文
    /**
     * Set by the client's onReceivedError and read in onPageFinished to show or hide the
     * no-network view. Only the pull-to-refresh listener clears it again.
     */
    boolean loadError = false;
    /**
     * Buttons last sent by the page through navCtlHandler. Null or empty means the right-hand
     * control is the default reload text.
     */
    private List<TitleInfo.ButtonBean> button;
    private static final String TAG = "WebActivity1";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData(Intent newintent) {
        // The binding comes from BaseActivity and is cast to this layout's generated binding type.
        binding = (ActivityWebBinding) dataBinding;
        KeyBoardListener.getInstance(this).init();
        // getExtras() must be non-null, so callers have to put at least one extra. Missing keys
        // fall back to an empty string.
        url = newintent.getExtras().getString("url", "");
        title = newintent.getExtras().getString("title", "");
        // pageUrl starts at the requested url, so checkLoginHandler has a value before
        // onPageStarted first fires.
        pageUrl = url;
    }

    @Override
    protected void initView() {
        initHeadView();
        setView();
    }

    @Override
    protected void initClick() {

    }

    /**
     * 初始化头部
     */
    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        // Starts with the same right-hand reload text that navCtlHandler restores when a page
        // sends no buttons.
        headData = new LayoutHeadData(true, "", "刷新", true);
        binding.setHeadData(headData);

        titlePaint = new Paint();
        titlePaint.setTextSize(binding.head.tvHeaderTitle.getTextSize());
        titlePaint.setTypeface(binding.head.tvHeaderTitle.getTypeface());

        rightTitlePaint = new Paint();
        rightTitlePaint.setTextSize(binding.head.tvHeaderRight.getTextSize());
        rightTitlePaint.setTypeface(binding.head.tvHeaderRight.getTypeface());
        // The title is measured only after both paints exist, because setTit reads them.
        setTit(title);
    }

    @Override
    public void onClick(View v) {
        // The header back area, the right text and the overflow icon all route here; any other id
        // is ignored.
        switch (v.getId()) {
            case R.id.rl_header_left://头部返回点击
                //如果页面是另一个页面的跳转，返回到上一个页面
            {
                // Goes back in page history first and closes the screen only when there is no
                // history, the same as onBackPressed.
                if (binding.bwWeb.canGoBack()) {
                    binding.bwWeb.goBack();
                } else {
                    finish();
                }
            }
            break;
            case R.id.tv_header_right: {
                //如果是navCtlHandler 返回来按钮设置中的数据
                if (button != null && button.size() > 0) {
                    Gson gson = new Gson();
                    String json = gson.toJson(button.get(0));
                    JSONObject jsonObject= null;
                    try {
                        // Gson output is reparsed into a JSONObject before sending. If org.json
                        // cannot parse it, only a stack trace is printed and nothing is sent.
                        jsonObject = new JSONObject(json);
                        binding.bwWeb.callHandler("navBtnCatchHandler", jsonObject.toString(), null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.bwWeb.reload();
                }

            }
            break;
            case R.id.iv_more: {
                    // Builds the overflow menu from the more_menu resource, plus one item per
                    // button titled with its name.
                    PopupMenu moreMenu = new PopupMenu(context, binding.getRoot().findViewById(R.id.iv_more));
                    moreMenu.inflate(R.menu.more_menu);//填充menu布局
                    for (TitleInfo.ButtonBean bean : button) {
                        MenuItem item = moreMenu.getMenu().add( bean.getName());
                        item.setVisible(true);
                    }
                    moreMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            // The tapped item is matched back to a button by its title. With
                            // duplicate names the first button that serializes is sent; after a
                            // JSON failure the loop moves on to later buttons of the same name.
                            for (TitleInfo.ButtonBean bean : button) {
                                if (bean.getName().equals(menuItem.getTitle().toString())) {
                                    Gson gson = new Gson();
                                    String json = gson.toJson(bean);
                                    JSONObject jsonObject= null;
                                    try {
                                        jsonObject = new JSONObject(json);
                                        binding.bwWeb.callHandler("navBtnCatchHandler", jsonObject.toString(), null);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        continue;
                                    }
                                    break;
                                }
                            }
                            return true;
                        }
                    });
                    moreMenu.show();
            }
        }
    }

    /**
     * 设置标题
     *
     * @param titl
     */
    private void setTit(String titl) {
        // Picks padding and alignment so the title stays centred on the screen when it fits. left
        // is the width reserved for the back control. right is the width of whatever sits on the
        // right: the overflow icon, or the measured right text plus a gap.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        float titleWidth = titlePaint.measureText(titl);
        int left = AppUtil.dp2px(context, 42);
        int right = AppUtil.dp2px(context, 16);
        // The overflow icon is checked before the right text. navCtlHandler never sets both at
        // once.
        if (headData.isIv_more()) {
            right += AppUtil.dp2px(context, 38);
        } else if (headData.isRightView()) {
            right += AppUtil.dp2px(context, 18);
            right += rightTitlePaint.measureText(headData.getTv_right());
        }

        // The wider side decides the layout. When the title plus twice that side exceeds the
        // screen width, a centred title would overlap a control, so padding is dropped and the
        // text is start aligned.
        if (left > right) {//按左边布局
            if (left * 2 + titleWidth > screenWidth) {//出现重影
                binding.head.tvHeaderTitle.setPadding(0, 0, 0, 0);
                binding.head.tvHeaderTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            } else {
                // Example: left 126 px, right 48 px, screen 1080 px and a title 300 px wide. Since
                // 252 + 300 <= 1080, the title is centred with 78 px of right padding to offset
                // the narrower right side.
                binding.head.tvHeaderTitle.setPadding(0, 0, left - right, 0);
                binding.head.tvHeaderTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        } else {//右边布局
            if (right * 2 + titleWidth > screenWidth) {//右边布局出现重影
                binding.head.tvHeaderTitle.setPadding(0, 0, 0, 0);
                // When the right side is the cramped one, a title filling the whole gap between
                // the controls is start aligned and a shorter one is end aligned.
                if (titleWidth >= (screenWidth - left - right)) {
                    binding.head.tvHeaderTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                } else {
                    binding.head.tvHeaderTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                }
            } else {
                binding.head.tvHeaderTitle.setPadding(right - left, 0, 0, 0);
                binding.head.tvHeaderTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }

        // The text goes into headData, which was bound to the header in initHeadView, only after
        // padding and alignment are set.
        headData.setTitle(titl);
    }

    /**
     * 界面主要布局
     */
    private void setView() {
        // Settings, bridge handlers and the client are all installed before the posted loadUrl
        // runs, so the first page already finds its handlers registered.
        setWebView();
        setAllHandler();
        setWebViewClient();
        //下拉刷新
        binding.srlWeb.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears loadError along with the reload, so a successful reload hides the
                // no-network view in onPageFinished.
                binding.bwWeb.reload();
                loadError = false;
            }
        });
        // Posting defers the spinner and the first load until the queued runnable runs after
        // initView returns.
        binding.srlWeb.post(new Runnable() {
            @Override
            public void run() {
                binding.srlWeb.setRefreshing(true);
                Log.i("AAAAAAAAA","url:"+ url);
                binding.bwWeb.loadUrl(url);
            }
        });
        //重写判断是否能上啦
        binding.srlWeb.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {//如果有刷新判断，和webview的滑动有冲突，这里重写判断是否能上啦
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                // Reports that the child can scroll up whenever the page is not at its top. A pull
                // therefore refreshes only from the top of the page instead of competing with page
                // scrolling.
                return binding.bwWeb.getScrollTop() > 0;
            }
        });
    }

    /**
     * 设置webview自己的属性
     */
    private void setWebView() {
        //硬件加速(开启或关闭硬件加速能控制整个应用程序或某个特定Activity)
        binding.bwWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mvWebChoromeClient = new MVWebChoromeClient(WebActivity.this, delPic);
        binding.bwWeb.setWebChromeClient(mvWebChoromeClient);

        binding.bwWeb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH); //提高渲染的优先级
        WebSettings webSettings = binding.bwWeb.getSettings();
        //处理用户代理，识别apk端
        String sUserAgent =  webSettings.getUserAgentString();
        // Appends app markers and the version code and name to the default user agent, so pages
        // can tell they run inside this app and which build.
        sUserAgent = sUserAgent + " developer/sjapp platform/czwfd versionCode/"+ AppUtil.getVersionCode(context)+" versionName/"+AppUtil.getVersionName(context);
        webSettings.setUserAgentString(sUserAgent);
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage 功能
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //允许媒体无需用户手势自动播放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);

        //开启webview调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This static switch turns on remote content debugging for every WebView in the
            // process, not just this one.
            BridgeWebView.setWebContentsDebuggingEnabled(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上https页面不加载http内容
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    /**
     * 设置Handler
     */
    private void setAllHandler() {
        // 初始化回调
        binding.bwWeb.registerHandler("initHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("init","on ");
            }
        });
        // 这个检查登录，检查本地数据库中的用户（只告诉本应用自己的 https 页面）
        binding.bwWeb.registerHandler("checkLoginHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "checkLoginHandler,检查登录");
                Uri page = Uri.parse(pageUrl);
                // The user is returned only when one is stored, the page is https and its host is
                // in OWN_HOSTS. For example, an http page on a listed host, or an https page on
                // any other host, gets the 204 status.
                if (AppUtil.getUserInfo(context) != null && "https".equals(page.getScheme()) && OWN_HOSTS.contains(page.getHost())) {
                    Log.i(TAG, "checkLoginHandler,数据库有数据");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("state_code","200");
                        // The user is serialized by Gson and reparsed, so userInfo arrives as a
                        // nested object rather than a string. If parsing fails, the reply is still
                        // sent with whatever was put before the failure.
                        jsonObject.put("userInfo", new JSONObject((new Gson()).toJson(AppUtil.getUserInfo(context))));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    function.onCallBack(jsonObject.toString());
                } else {
                    function.onCallBack(AppUtil.sStatusCode204);
                }
            }
        });
        // ui下拉刷新(下拉刷新模块)
        binding.bwWeb.registerHandler("dropdownRefreshHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, data);
                //data{“status”:“enabled”}
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Any status other than exactly "disabled" enables pull-to-refresh. A missing
                    // status key throws, which leaves the layout unchanged and the callback
                    // unanswered. The client's doUpdateVisitedHistory re-enables the layout on
                    // each navigation.
                    if (jsonObject.get("status").toString().equals("disabled")) {
                        binding.srlWeb.setEnabled(false);
                    } else {
                        binding.srlWeb.setEnabled(true);
                    }
                    // Replies 200 only after the layout has been updated.
                    function.onCallBack(AppUtil.sStatusCode200);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        //打开新窗口(打开页面捕获 模块)
        binding.bwWeb.registerHandler("openNewWindowHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG,"openNewWindowHandler:" + data);
                Gson gson = new Gson();
                WebData webData = gson.fromJson(data, WebData.class);
                // A null result is ignored; Gson gives null for empty input.
                if (null != webData) {
                    String module = webData.getModule();
                    {
                        // Maps the module name to an index. Any other name leaves -1, no case
                        // below matches and nothing opens.
                        int index = -1;
                        switch (module) {
                            case "webview":
                                index = 0;
                                break;
                            case "pdf":
                                index = 1;
                                break;
                            case "word":
                                index = 2;
                                break;
                            case "excel":
                                index = 3;
                                break;
                        }

                        switch (index) {
                            case 0: {
                                String newurl = webData.getUrl();
                                Log.i(TAG,"url:"+ newurl);
                                // Opens a nested WebActivity with the page's title and url.
                                // Finishing it returns here, and if it exits through exitHandler
                                // with refresh set, this screen reloads in onResume.
                                Intent it = new Intent(context, WebActivity.class);
                                it.putExtra("title", webData.getTitle());
                                it.putExtra("url", newurl);
                                startActivity(it);
                            }
                            break;
                            case 1:
                            case 2:
                            case 3: {
                                // pdf, word and excel all go through the same PDFUtilNew call with
                                // the url and title.
                                PDFUtilNew.handlePdfByX5((BaseActivity) context, webData.getUrl(), webData.getTitle());
                            }
                            break;
                        }
                    }
                }
            }
        });

        binding.bwWeb.registerHandler("showImagesHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (data != null) {
                    Log.i(TAG,"showImagesHandler:" + data);
                    Gson gson = new Gson();
                    ImageBean imageBean = gson.fromJson(data, ImageBean.class);
                    if (null != imageBean) {
                        // Builds two parallel lists, image urls and descriptions, in photo_list
                        // order. Index i of each refers to the same photo, and position selects
                        // the photo shown first.
                        ArrayList<String> listurl = new ArrayList<>();
                        ArrayList<String> listdiscrib = new ArrayList<>();
                        List<ImageBean.PhotoListBean> listBeans = imageBean.getPhoto_list();
                        for (int i = 0; i < listBeans.size(); i++) {
                            listurl.add(listBeans.get(i).getImage());
                            listdiscrib.add(listBeans.get(i).getDescribe());
                        }
                        Intent intent = new Intent(context, PictureShowActivity.class);
                        intent.putStringArrayListExtra("list", listurl);
                        intent.putStringArrayListExtra("name", listdiscrib);
                        intent.putExtra("position", imageBean.getPosition());
                        startActivity(intent);
                        // Replaces the default transition with the app's own in and out
                        // animations; the call follows startActivity so it applies to that launch.
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    }
                }
            }
        });

        // 按钮导航(导航栏设置 模块)
        binding.bwWeb.registerHandler("navCtlHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG,"navCtlHandler:" + data);
                // Ignored when the data is empty or before the header exists.
                if (!TextUtils.isEmpty(data) && (null != headData)) {
                    TitleInfo titleInfo = AppUtil.getGson().fromJson(data, TitleInfo.class);
                    // Each message replaces the previous button list, so a page can restore the
                    // default reload text by sending none.
                    button = titleInfo.getButton();
                    // One button becomes the right text. Several buttons collapse into the
                    // overflow icon, whose menu lists all of them. None restores the reload text.
                    if (null != button && button.size() > 0) {
                        if (button.size() == 1) {
                            headData.setRightView(true);
                            headData.setTv_right(button.get(0).getName());
                            headData.setIvMore(false);
                        } else {
                            headData.setRightView(false);
                            headData.setTv_right("");
                            headData.setIvMore(true);
                        }
                    } else {
                        headData.setRightView(true);
                        headData.setTv_right("刷新");
                        headData.setIvMore(false);
                    }
                    // setTit runs after the header flags change, because it measures the right
                    // side from them. When the message has no title, it falls back to the title
                    // the screen was opened with.
                    if (titleInfo.getTitle() != null)
                        setTit(titleInfo.getTitle());
                    else
                        setTit(title);
                }
            }
        });

        // 分享
        binding.bwWeb.registerHandler("openShareHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "openShareHandler: data" + data);
                if (!TextUtils.isEmpty(data)) {
                    LinkShareInfo linkShareInfo = AppUtil.getGson().fromJson(data, LinkShareInfo.class);
                    String description = "房屋管理";
                    // An empty description is replaced by the default text.
                    if (!linkShareInfo.getDescription().equals(""))
                        description = linkShareInfo.getDescription();
                    openWebShare(linkShareInfo.getTitle(), description, linkShareInfo.getUrl(), linkShareInfo.getCover());
                    // Replies 200 as soon as openWebShare has been called; the share's outcome is
                    // not reported back.
                    function.onCallBack(AppUtil.sStatusCode200);
                } else {
                    function.onCallBack(AppUtil.sStatusCode204);
                }
            }
        });

        binding.bwWeb.registerHandler("exitHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {//data=data{"refresh":"true"}
                if (data != null && data.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // A true refresh flag is stored in MyApp.isRefresh, so the next resumed
                        // WebActivity reloads in onResume. Every path, including malformed data,
                        // closes this screen.
                        if (jsonObject.getBoolean("refresh")) {
                            MyApp.isRefresh = jsonObject.getBoolean("refresh");
                            finish();
                        } else {
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        binding.bwWeb.registerHandler("webUserRegisterHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "webUserRegisterHandler: " + data);
                // Stores the user sent by the page and saves its mobile as loginName. It then
                // calls finishAll before opening MainActivity, and never answers the callback.
                UserInfo userInfo = AppUtil.getGson().fromJson(data, UserInfo.class);
                AppUtil.setUser(context, userInfo,true);
                AppUtil.putSP(WebActivity.this, "loginName", userInfo.getMobile());
                finishAll();
                goActivity(context, MainActivity.class);
            }
        });

        binding.bwWeb.registerHandler("getMapNavigationHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "getMapNavigationHandler: " + data);
                // Judging by the converters called below, type 1 means BD-09, type 2 means GCJ-02
                // and type 3 means WGS-84 coordinates.
                MapHandlerBean mapHandlerBean = AppUtil.getGson().fromJson(data, MapHandlerBean.class);
                String alertContent;
                String address = mapHandlerBean.getContent();
                String latitude = mapHandlerBean.getLat();
                String longitude = mapHandlerBean.getLng();
                String title = mapHandlerBean.getTitle();
                int type = mapHandlerBean.getType();
                // Only the first of the three packages found installed, checked in this order, is
                // offered. A confirmation dialog is shown before navigation starts.
                if (AvilibleUtils.isAvilible(context, "com.baidu.BaiduMap")) {//传入指定应用包名
                    alertContent = "打开百度地图导航前往" + title + "？";
                    AlertDialogUtils mAlertDialogUtils = AlertDialogUtils.getInstance();
                    AlertDialogUtils.showConfirmDialog(context, alertContent, "确定", true);
                    mAlertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            // toBaiDuDirection is given BD-09, so type 1 passes through unchanged
                            // and types 2 and 3 are converted first.
                            if (type == 1) {
                                MapRouteUtil.toBaiDuDirection(context, latitude, longitude, address);
                            } else {
                                Double jLat = 0.0;
                                Double jLon = 0.0;
                                double[] transformLatLon_lat_lon = {0.0, 0.0};
                                try {
                                    // Unparseable text leaves 0.0. A zero latitude or longitude
                                    // then skips navigation without any message; for example, lat
                                    // "abc" does nothing.
                                    jLat = Double.valueOf(latitude);
                                    jLon = Double.valueOf(longitude);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                if (!jLat.equals(0.0) && !jLon.equals(0.0)) {
                                    if (type == 2) {
//                                        高德坐标系转百度坐标系
                                        transformLatLon_lat_lon = GPSUtil.gcj02_To_Bd09(jLat, jLon);
                                    } else if (type == 3) {
//                                        wgs84坐标系转百度坐标系
                                        transformLatLon_lat_lon = GPSUtil.gps84_To_bd09(jLat, jLon);
                                    }
                                    String address_lat = null;
                                    String address_lon = null;
                                    try {
                                        // The converted pair is passed on as strings. Example:
                                        // type 3 with lat "22.5" and lng "113.9" is converted by
                                        // gps84_To_bd09 before the route call.
                                        address_lat = String.valueOf(transformLatLon_lat_lon[0]);
                                        address_lon = String.valueOf(transformLatLon_lat_lon[1]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (address_lat != null && address_lon != null) {
                                        MapRouteUtil.toBaiDuDirection(context, address_lat, address_lon, address);
                                    } else {
                                        AppUtil.toast("经纬度错误", context);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }
                    });
                } else if (AvilibleUtils.isAvilible(context, "com.autonavi.minimap")) {//传入指定应用包名
                    alertContent = "打开高德地图导航前往" + title + "？";
                    AlertDialogUtils mAlertDialogUtils = AlertDialogUtils.getInstance();
                    AlertDialogUtils.showConfirmDialog(context, alertContent, "确定", true);
                    mAlertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            // toGaoDeRoute is given GCJ-02, so type 2 passes through as received
                            // and types 1 and 3 are converted to GCJ-02 first.
                            if (type == 2) {
//                                高德坐标系
                                MapRouteUtil.toGaoDeRoute(context, getResources().getString(R.string.app_name),
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        latitude,
                                        longitude,
                                        address,
                                        "0",
                                        "");
                            } else {
                                Double jLat = 0.0;
                                Double jLon = 0.0;
                                double[] transformLatLon_lat_lon = {0.0, 0.0};
                                try {
                                    jLat = Double.valueOf(latitude);
                                    jLon = Double.valueOf(longitude);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                if (!jLat.equals(0.0) && !jLon.equals(0.0)) {
                                    if (type == 1) {
//                                        百度坐标系转高德坐标系
                                        transformLatLon_lat_lon = GPSUtil.bd09_To_Gcj02(jLat, jLon);
                                    } else if (type == 3) {
//                                        wgs84转高德坐标系
                                        transformLatLon_lat_lon = GPSUtil.gps84_To_Gcj02(jLat, jLon);
                                    }
                                    String address_lat = null;
                                    String address_lon = null;
                                    try {
                                        address_lat = String.valueOf(transformLatLon_lat_lon[0]);
                                        address_lon = String.valueOf(transformLatLon_lat_lon[1]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (address_lat != null && address_lon != null) {
                                        MapRouteUtil.toGaoDeRoute(context, getResources().getString(R.string.app_name),
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                address_lat,
                                                address_lon,
                                                address,
                                                "0",
                                                "");
                                    } else {
                                        AppUtil.toast("经纬度错误", context);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }
                    });

                } else if (AvilibleUtils.isAvilible(context, "com.tencent.map")) {//传入指定应用包名
                    alertContent = "打开腾讯地图导航前往" + title + "？";
                    AlertDialogUtils mAlertDialogUtils = AlertDialogUtils.getInstance();
                    AlertDialogUtils.showConfirmDialog(context, alertContent, "确定", true);
                    mAlertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            // toTenCent is also fed GCJ-02, as a single "lat,lng" string. Type 2
                            // is used directly and types 1 and 3 are converted.
                            if (type == 2) {
//                                高德坐标系
                                MapRouteUtil.toTenCent(context,
                                        "",
                                        "",
                                        "",
                                        address,
                                        latitude + "," + longitude);
                            } else {
                                Double jLat = 0.0;
                                Double jLon = 0.0;
                                double[] transformLatLon_lat_lon = {0.0, 0.0};
                                try {
                                    jLat = Double.valueOf(latitude);
                                    jLon = Double.valueOf(longitude);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                if (!jLat.equals(0.0) && !jLon.equals(0.0)) {
                                    if (type == 1) {
//                                        百度坐标系转高德坐标系
                                        transformLatLon_lat_lon = GPSUtil.bd09_To_Gcj02(jLat, jLon);
                                    } else if (type == 3) {
//                                        wgs84转高德坐标系
                                        transformLatLon_lat_lon = GPSUtil.gps84_To_Gcj02(jLat, jLon);
                                    }
                                    String address_lat = null;
                                    String address_lon = null;
                                    try {
                                        address_lat = String.valueOf(transformLatLon_lat_lon[0]);
                                        address_lon = String.valueOf(transformLatLon_lat_lon[1]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (address_lat != null && address_lon != null) {
                                        MapRouteUtil.toTenCent(context,
                                                "",
                                                "",
                                                "",
                                                address,
                                                address_lat + "," + address_lon);
                                    } else {
                                        AppUtil.toast("经纬度错误", context);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }
                    });
                } else {
                    // With none of the three apps installed, only a toast is shown and the bridge
                    // callback is never answered.
                    AppUtil.toast("请先安装第三方导航软件，如百度地图等。", context);
                }
            }
        });
    }

    private void setWebViewClient() {
        binding.bwWeb.setWebViewClient(new WebActivityWebViewClient(this,binding.bwWeb));
    }

    /**
     * 处理文件选择返回数据
     *
     * @param requestCode response代码
     * @param resultCode  返回代码
     * @param data        返回信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, so the chrome client can return a file chosen by the user to the
        // page's file input.
        mvWebChoromeClient.onActivityResultFileChooser(requestCode, resultCode, data);
    }

    /**
     * 重写返回方法
     */
    @Override
    public void onBackPressed() {
        if (binding.bwWeb.canGoBack()) {
            binding.bwWeb.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process. Pausing here therefore
        // also pauses the timers of any other WebActivity still alive.
        binding.bwWeb.resumeTimers();
        binding.bwWeb.onResume();
        // Reload requested by a child page closed through exitHandler. The flag is cleared first,
        // so only the first screen resumed afterwards reloads.
        if (MyApp.isRefresh) {
            MyApp.isRefresh = false;
            binding.bwWeb.reload();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // webview进入后台状态
        binding.bwWeb.onPause();
        binding.bwWeb.pauseTimers();
    }

    /**
     * 页面销毁
     */
    @Override
    protected void onDestroy() {
        if (binding.bwWeb != null) {
            // The WebView is stopped and destroyed before super.onDestroy runs.
            binding.bwWeb.stopLoading();
            binding.bwWeb.destroy();
        }
        // Posts the update event only when the opening url contains one of the two news detail or
        // list prefixes.
        if ((!url.equals("") && url.indexOf("https://renthouse.example/app/news/detail/") != -1) || (!url.equals("") && url.indexOf("https://renthouse.example/app/news/list") != -1)) {
            EventBus.getDefault().post(new MessageEventBus("updata"));
        }

        // Deletes the temporary files gathered in delPic; files that no longer exist are skipped.
        if (null != delPic && delPic.size() > 0) {
            onDelPic();
        }
        super.onDestroy();
    }

    /**删除图片*/
    private void onDelPic() {
        for (int i = 0; i < delPic.size(); i++) {
            File file = delPic.get(i);
            if (file.exists()) {
                file.delete();
            }

        }
    }

}
