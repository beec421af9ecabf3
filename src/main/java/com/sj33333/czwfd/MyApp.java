/*
 * Application subclass that prepares, once per process in onCreate, the shared services other
 * classes read through static fields: apiService for the main API at BuildConfig.baseUrl,
 * sjRetrofit for BuildConfig.updateUrl, and a greenDAO session over app.db. It then registers
 * lifecycle callbacks that track each live activity and set its window background, configures
 * Umeng analytics, push and WeChat sharing, and starts the X5 web engine. The static services stay
 * null until onCreate assigns them, so code running earlier in the process sees null.
 */
package com.sj33333.czwfd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Window;

import androidx.multidex.MultiDex;

import com.sj33333.czwfd.activity.SplashActivity;
import com.sj33333.czwfd.db.DpHelper;
import com.sj33333.czwfd.greendao.DaoMaster;
import com.sj33333.czwfd.greendao.DaoSession;
import com.sj33333.czwfd.network.ApiService;
import com.sj33333.czwfd.network.MyConverterFactory;
import com.sj33333.czwfd.network.SJRetrofit;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.greenrobot.greendao.database.Database;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MyApp extends Application {
    /**
     * Set to the Application itself in onCreate and returned by getAppContext; null before then.
     */
    private static Context context;

    /**
     * The single DAO session, opened in initDB and handed out by getDaoInstant.
     */
    private static DaoSession daoSession;
    public static ApiService apiService;
    public static SJRetrofit sjRetrofit;
    private static final String TAG = "MyApplication";
    private static Retrofit apiRetrofit;
    private static Retrofit retrofit;
    public static IWXAPI mIWXAPI;
    /** 预存在activity堆栈中 */
    public static ArrayList<Activity> activities = new ArrayList<Activity>();
    public static boolean onLoginActivity = false;
    public static boolean isRefresh = false;
    /** 推送token */
    public static String token;

    @Override
    public void onCreate() {
        super.onCreate();
        // context must be assigned before initUMeng, which reads it to build the file-provider
        // authority.
        context = this;
        MultiDex.install(this);
        // Order: HTTP clients, database, lifecycle tracking, then third-party SDKs; none of these
        // steps reads a value set by a later one.
        initHttp();
        initDB();
        initOther();
        initUMeng();
        initQbSdk();

        //开启对Fragment的自定义适配
        AutoSizeConfig.getInstance().setCustomFragment(true);
    }

    private void initQbSdk() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean x5Loaded) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                if (x5Loaded) {
                    Log.e("webview load", ""+x5Loaded);
                } else {
                    Log.e("webview load", ""+x5Loaded);
                }
            }

            @Override
            public void onCoreInitFinished() {
                Log.e("webview load", "加载完毕");
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void initUMeng() {
        //初始化友盟
        UMConfigure.init(this, getResources().getString(R.string.umeng_appKey),"Umeng", UMConfigure.DEVICE_TYPE_PHONE, getResources().getString(R.string.umeng_message_secret));
        // The authority is the package name plus .picProvider, so the FileProvider declared for
        // the app must use the same string.
        PlatformConfig.setFileProvider(context.getPackageName()+".picProvider");
        //友盟分享初始化
        UMShareAPI.get(this);
        PlatformConfig.setWeixin(getString(R.string.weixin_appKey), getString(R.string.weixin_secretKey));//微信APPID和appSecret

        PushAgent mPushAgent = PushAgent.getInstance(this);
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                Log.i(TAG,"注册成功：deviceToken：-------->  " + deviceToken);
                // token holds the Umeng device token only after this callback; if registration has
                // not succeeded yet or fails, it stays null.
                token = deviceToken;
            }
            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG,"注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });

        UmengMessageHandler messageHandler = new UmengMessageHandler(){
            @Override
            public int getNotificationDefaults(Context context, UMessage msg) {
                // Only logs the message and keeps the SDK's default notification flags.
                Log.i(TAG, "getNotificationDefaults: "+msg);
                return super.getNotificationDefaults(context, msg);
            }

        };
        mPushAgent.setMessageHandler(messageHandler);
        mPushAgent.setDisplayNotificationNumber(1);

        // 设置页面统计类型为手动
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }

    private void initOther() {
        //监测每个Activity周期处理事件
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(final Activity activity, Bundle bundle) {
                // Each created activity is appended here and removed in onActivityDestroyed, so
                // the list holds the live ones in creation order.
                activities.add(activity);
                // The splash screen keeps its own window background; every other activity gets
                // activity_bg.
                if (!(activity instanceof SplashActivity)) {
                    //设置screenBackground 等于 activity_bg
                    Window window = activity.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.color.activity_bg);
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing on destroy keeps the list from holding finished activities.
                activities.remove(activity);
            }
        });

        //android 7.0及以上解决拍照时文件Uri暴露的问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    private void initHttp() {
        // Cookies live in memory only, keyed by host name: each response's cookies replace that
        // host's whole list, nothing is checked for expiry or persisted, and sessions end with the
        // process.
        CookieJar cookieJar = new CookieJar() {
            private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                cookieStore.put(url.host(), cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url.host());
                // An unknown host gets an empty list rather than null.
                return cookies != null ? cookies : new ArrayList<>();
            }
        };

        OkHttpClient apiClient = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .build();

        // Main API client: the cookie jar carries the server session across calls, the RxJava 2
        // adapter lets ApiService methods return Rx types, and response bodies go through
        // MyConverterFactory.
        apiRetrofit = new Retrofit.Builder()
                .client(apiClient)
                .baseUrl(BuildConfig.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MyConverterFactory.create())
                .build();
        apiService = apiRetrofit.create(ApiService.class);

        /** 第三方平台相关 */
        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        // This second client has no cookie jar, so main-API cookies never reach updateUrl; the
        // scalars converter returns bodies as plain strings or primitives.
        retrofit = new Retrofit.Builder()
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post) // Android default; JVM hosts lack it
                .baseUrl(BuildConfig.updateUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        sjRetrofit = retrofit.create(SJRetrofit.class);
    }

    private void initWxApi() {
        mIWXAPI = WXAPIFactory.createWXAPI(getApplicationContext(), getString(R.string.weixin_appKey), true);
        mIWXAPI.registerApp(getString(R.string.weixin_appKey));
    }

    private void initDB() {
        //初始化数据库
        DpHelper helper = new DpHelper(this, "app.db", null);
        // getWritableDb opens app.db on the main thread during start-up, and the one session
        // created from it is shared app-wide.
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    public static Context getAppContext() {
        return context;
    }

    /**
     * Returns the session opened in initDB; callers that run before onCreate get null.
     */
    public static DaoSession getDaoInstant() {
        return daoSession;
    }
}
