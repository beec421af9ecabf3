/*
 * Main screen for one rented building. It takes a house id from the launching intent or from
 * shared preferences, then requests the user profile, the house details and the news list, and
 * fills the header, the low-score notice, the news block and a two-column function grid. The
 * RentInfo from the house request is kept in one field, and every menu or grid click passes that
 * field to the next screen. An EventBus "updata" message repeats the house and news requests.
 * Closing the screen resets the stored house id. The file also has helpers that check install
 * permission and hand a downloaded APK to the system installer, plus a banner image adapter.
 */
package com.sj33333.czwfd.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.MainActivity;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.adapter.BaseRecycleViewAdapter;
import com.sj33333.czwfd.adapter.MenuAdapter;
import com.sj33333.czwfd.bean.BannerBean;
import com.sj33333.czwfd.bean.FunctionArrBean;
import com.sj33333.czwfd.bean.IndexNewsBean;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.ListBean;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.bean.UserInfo;
import com.sj33333.czwfd.databinding.ActivityMenu2Binding;
import com.sj33333.czwfd.db.UtilsDao;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.URLEncodeingUtil;
import com.sj33333.czwfd.views.AlertDialogUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import retrofit2.HttpException;

public class MenuActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "MenuActivity,";
    /**
     * Typed view of the base class's dataBinding. It is cast in initData and used by every method
     * that touches the layout.
     */
    private ActivityMenu2Binding binding;
    private MenuAdapter arrAdapter;
    /**
     * Backing list for the function grid. It is created on the first setFunctionArrUI call and
     * then refilled in place. Item clicks index into it by adapter position.
     */
    private List<FunctionArrBean> arrLists;
    /**
     * Stays 0 when the intent has no extras. It is -1 when the chosen source has no id. init()
     * sends it to the server as a decimal string, for example 0 becomes "0".
     */
    private int houseId;
    /**
     * A value of 1 means the house id comes from the intent. Any other value means it comes from
     * the "splash_houseId" preference. The default is -1 when extras exist without "type".
     */
    private int type;
    /**
     * Null until init() parses a successful house response. The click handlers read it, so they
     * only get real data after that request has returned.
     */
    private RentInfo rentInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu2;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityMenu2Binding) dataBinding;

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Only read when a Bundle exists. With no extras, both type and houseId keep their
            // zero defaults.
            type = bundle.getInt("type", -1);
            if (type == 1) {//需要从bundle拿
                houseId = bundle.getInt("id", -1);
            } else {
                // This preference is written back to -1 by onBackPressed and finish, so a stored
                // id is only used until this screen closes.
                houseId = AppUtil.getSP(context, "splash_houseId", -1);
            }
            Log.i(TAG, "" + houseId);
            Log.i(TAG, "" + type);
        }
    }

    @Override
    protected void initView() {
        // Registration must come before upViewData can receive events. onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The header is set up first with an empty title, and init() replaces it once the house
        // address arrives. initArr draws the grid from the cached user before getUserData
        // refreshes it from the network.
        initHeadView();
        initArr();
        getUserData();
        getNewsInfo();
        init();
        appUpdate(false, true);
    }

    //获取用户信息
    private void getUserData() {
        // The request goes into compositeDisposable with the others, so all of them are tied to
        // that container's lifetime.
        compositeDisposable.add(netWork.connect(MyApp.apiService.getUser(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i("AAAAAAAAA", "callback:" + s);
                UserInfo user = AppUtil.getGson().fromJson(s, UserInfo.class);
                // The fresh profile replaces the stored one, so later calls to
                // AppUtil.getUserInfo, such as in initArr, see the server's function list.
                AppUtil.setUser(context, user, true);
                //显示差评提示.......
                String low_score = user.getLow_score();
                // Only the exact value "1" shows the server's low-score message. Any other value
                // clears the text, so an old message does not linger after a refresh.
                if (!low_score.equals("") && low_score.equals("1")) {//有差评
                    binding.tvLowScoreMsg.setText(user.getLow_score_msg());
                } else {
                    binding.tvLowScoreMsg.setText("");
                }

                List<FunctionArrBean> arrBeans = user.getFunction_arr();
                // setFunctionArrUI needs a non-null list; a user without one keeps the grid, as initArr does.
                if (arrBeans != null) {
                    setFunctionArrUI(arrBeans);
                }

            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i("AAAAAAAAA", "throwable:" + throwable.getMessage());
            }
        }));
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void onClick(View v) {
        // Both header buttons simply close the screen. The other cases open a screen carrying the
        // current rentInfo, or start logout.
        switch (v.getId()) {
            case R.id.rl_header_left:
            case R.id.rl_right:
                finish();
                break;
            case R.id.iv_myInfo:
                //判断如果没有获取到的话，就不跳
                if (rentInfo == null) {
                    AppUtil.toast("数据源出现未知错误",context);
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("info", rentInfo);
                    goActivity(context, TenantManageActivity.class, bundle2);
                }
                break;
            case R.id.iv_learning:
                Bundle bundle21 = new Bundle();
                bundle21.putString("url", "https://renthouse.example/app/Learning/List");
                goActivity(context, WebActivity.class, bundle21);
                break;
            case R.id.iv_landlordInfo:
                Bundle bundle22 = new Bundle();
                bundle22.putSerializable("info", rentInfo);
                goActivity(context, LandlordInfoActivity.class, bundle22);
                break;
            case R.id.iv_rent:
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("info", rentInfo);
                // A lend_status of 0 opens the room editing screen. Any other value opens the
                // details screen. The same rule is used for grid item "8".
                if (rentInfo.getLend_status() == 0) {
                    goActivity(context, RoomInfoActivity.class, bundle3);
                }else{
                    goActivity(context, DetailsActivity.class, bundle3);
                }

                break;
            case R.id.iv_register://登记租客信息
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("info", rentInfo);
                goActivity(context, EnterTenantActivity.class, bundle4);
                break;
            case R.id.iv_logout://退出登录
                logout();
                break;
        }
    }

    //初始化数据
    private void init() {
        // The loading dialog is dismissed in both onSuccess and onFailed, so each call to init()
        // shows it once.
        loadingDialog.show();
        Log.i(TAG, "houseId:" + houseId);
        compositeDisposable.add(netWork.connect(MyApp.apiService.getHouseInfo(AppUtil.getHeaderMap(context), houseId + ""), new NetWork.OnConnectCallBack<String>() {

            @Override
            public void onSuccess(String result) throws JSONException {
                Log.i(TAG, "onSuccess: " + result);
                loadingDialog.dismiss();
                // Parsing replaces rentInfo wholesale. A reload after an "updata" event or a retry
                // therefore refreshes what later clicks pass on.
                rentInfo = AppUtil.getGson().fromJson(result, RentInfo.class);

                String address = rentInfo.getAddress();
                // The header shows only the part of the address after the first "区". For
                // "A市B区C路1号", indexOf returns 3 and the title becomes "C路1号". With no "区", the
                // whole address is shown.
                int districtIndex = address.indexOf("区");
                Log.i("AAAA", "in" + districtIndex);
                String substring = "";
                if (districtIndex != -1) {
                    substring = address.substring(districtIndex + 1);
                } else {
                    substring = address;
                }
                LayoutHeadData layoutHeadData = new LayoutHeadData(true, substring, "", true);
                binding.setHeadData(layoutHeadData);

                int status = rentInfo.getStatus();
                // Any status other than 1 means the building is no longer managed here. The toast
                // asks for a list refresh and the screen closes through the overridden finish().
                // The local cache update below is skipped in that case.
                if (status != 1) {
                    AppUtil.toast("该楼宇管理权限已被撤下,请点击刷新按钮，刷新当前列表数据！",context);
                    finish();
                    return;
                }

                int local_status = rentInfo.getLend_status();

                // The server's lend_status is copied into the first cached row for this house, so
                // the local house list matches what this screen just loaded. No cached row means
                // nothing is written.
                List<ListBean> beans = UtilsDao.queryHouseDataId(houseId);
                if (beans != null && beans.size() > 0) {
                    ListBean listBean = beans.get(0);
                    listBean.setLend_status(local_status);
                    UtilsDao.updateHouseDataID(listBean);
                }

            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e(TAG, "onFailed: " + throwable.getMessage());
                loadingDialog.dismiss();
                // An expired session is recognised by "401" appearing in the error message. An
                // HttpException also shows the server's decoded message. Every 401 clears the
                // stored user and cached houses, closes all screens and opens login.
                if (throwable != null && throwable.getMessage() != null && throwable.getMessage().contains("401")) {
                    if (throwable instanceof HttpException) {
                        AppUtil.toast(URLEncodeingUtil.toURLDecoder(((HttpException) throwable).message()),context);
                    }
                    delUserData();
                    finishAll();
                    goActivity(context, LoginActivity.class);
                } else {
                    AlertDialogUtils instance = AlertDialogUtils.getInstance();
                    // Other failures offer a retry. Confirming repeats both the house and news
                    // requests. Cancelling closes this screen. The listener is attached to the
                    // shared dialog helper right after the dialog is shown.
                    AlertDialogUtils.showConfirmDialog(context, "数据加载失败", "重新加载", false);
                    instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog) {
                            init();
                            getNewsInfo();
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {
                            finish();
                            dialog.dismiss();
                        }
                    });
                }
            }
        }));
    }

    //初始化新闻
    private void getNewsInfo() {
        compositeDisposable.add(netWork.connect(MyApp.apiService.getNews(AppUtil.getHeaderMap(context), "index"), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String result) throws JSONException {
                Log.i(TAG, "onSuccess: " + result);

                IndexNewsBean indexNewsBean = AppUtil.getGson().fromJson(result, IndexNewsBean.class);

                List<IndexNewsBean.ListBean> list = indexNewsBean.getList();
                // A missing list and an empty list both hide the whole news block. The "more" link
                // is only wired when at least one item exists.
                if (list == null) {
                    binding.menuNews.setVisibility(View.GONE);
                } else {
                    int size = list.size();
                    if (size > 0) {//需要显示第一条
                        binding.menuNews.setVisibility(View.VISIBLE);
                        IndexNewsBean.ListBean listBean1 = list.get(0);
                        binding.menuNewsTv1.setText(listBean1.getTitle());

                        // Server times are seconds, and the 1000L factor makes the product a long.
                        // For example, 1600000000 s becomes 1600000000000 ms, which would overflow
                        // if multiplied as an int.
                        long create_time1 = listBean1.getCreate_time() * 1000L;
                        String date1 = AppUtil.toDataYD(new Date(create_time1));
                        binding.menuNewsTime1.setText(date1);

                        int is_read1 = listBean1.getIs_read();
                        // An is_read of 0 gets the red unread tag. Any other value gets the grey
                        // read tag, and the second item follows the same rule.
                        if (is_read1 == 0) {
                            binding.menuNewsIsRead1.setText("未读");
                            binding.menuNewsIsRead1.setTextColor(getResources().getColor(R.color.red));
                            binding.menuNewsIsRead1.setBackgroundResource(R.drawable.shape_menu_notice_lin2);
                        } else {
                            binding.menuNewsIsRead1.setText("已读");
                            binding.menuNewsIsRead1.setTextColor(getResources().getColor(R.color.grey4));
                            binding.menuNewsIsRead1.setBackgroundResource(R.drawable.shape_menu_notice_lin);
                        }


                        binding.menuNewsLl1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle2 = new Bundle();
                                // listBean1 is captured by this listener, so each click opens the
                                // detail page for the item shown when the list was loaded.
                                bundle2.putString("url", "https://renthouse.example/app/news/detail/" + listBean1.getId());
                                goActivity(context, WebActivity.class, bundle2);
                            }
                        });

                        binding.menuNewsList.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("url", "https://renthouse.example/app/news/list");
                                goActivity(context, WebActivity.class, bundle2);
                            }
                        });


                        // At most two items are shown. Extra entries are ignored, and the second
                        // row is hidden again when a reload returns only one.
                        if (size > 1) {//需要显示第二条
                            binding.menuNewsLl2.setVisibility(View.VISIBLE);
                            IndexNewsBean.ListBean listBean2 = list.get(1);
                            binding.menuNewsTv2.setText(listBean2.getTitle());

                            long create_time2 = listBean2.getCreate_time() * 1000L;
                            String date2 = AppUtil.toDataYD(new Date(create_time2));
                            binding.menuNewsTime2.setText(date2);

                            int is_read2 = listBean2.getIs_read();
                            if (is_read2 == 0) {
                                binding.menuNewsIsRead2.setText("未读");
                                binding.menuNewsIsRead2.setTextColor(getResources().getColor(R.color.red));
                                binding.menuNewsIsRead2.setBackgroundResource(R.drawable.shape_menu_notice_lin2);
                            } else {
                                binding.menuNewsIsRead2.setText("已读");
                                binding.menuNewsIsRead2.setTextColor(getResources().getColor(R.color.grey4));
                                binding.menuNewsIsRead2.setBackgroundResource(R.drawable.shape_menu_notice_lin);
                            }
                            binding.menuNewsLl2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("url", "https://renthouse.example/app/news/detail/" + listBean2.getId());
                                    goActivity(context, WebActivity.class, bundle2);
                                }
                            });
                        } else {
                            //不需要显示第二条
                            binding.menuNewsLl2.setVisibility(View.GONE);
                        }

                    } else {
                        binding.menuNews.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i(TAG, "onFailed: " + throwable.getMessage());
            }
        }));
    }

    private void initHeadView() {
        // Colours the status bar to match the header. The header starts with an empty title until
        // init() fills in the address.
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData layoutHeadData = new LayoutHeadData(true, "", "", true);
        binding.setHeadData(layoutHeadData);
    }

    /**
     * Draws the grid from the locally stored user so it appears without waiting for the network.
     * With no stored user or no function list, the grid stays empty until getUserData succeeds.
     */
    private void initArr() {
        UserInfo user = AppUtil.getUserInfo(context);
        if (user != null) {
            List<FunctionArrBean> function_arr = user.getFunction_arr();
            if (function_arr != null) {
                setFunctionArrUI(function_arr);
            }
        }

    }

    private void setFunctionArrUI(List<FunctionArrBean> arrBeans) {
        // arrLists is created once and then cleared and refilled, so the list given to the adapter
        // on the first call is the one later calls update. notifyDataSetChanged then redraws from
        // it.
        if (arrLists == null) {
            arrLists = new ArrayList<>();
        } else {
            arrLists.clear();
        }
        for (int i = 0; i < arrBeans.size(); i++) {
            FunctionArrBean functionArrBean = arrBeans.get(i);
            // Each item is given the base class's screen width before display, presumably so the
            // adapter can size cells in the two-column grid.
            functionArrBean.setWidth(widthOfScreen);
        }

        arrLists.addAll(arrBeans);

        if (arrAdapter == null) {
            arrAdapter = new MenuAdapter(arrLists, R.layout.item_menu_arr, BR.arr);
            // The layout manager and adapter are only set on the first call. Later calls just
            // notify, keeping scroll state and the adapter instance.
            binding.mRy.setLayoutManager(new GridLayoutManager(context, 2));
            binding.mRy.setAdapter(arrAdapter);
        } else {
            arrAdapter.notifyDataSetChanged();
        }

        // The listener is replaced on every call. It reads arrLists at click time, so it always
        // reflects the latest refill.
        arrAdapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding viewDataBinding, int position) {
                FunctionArrBean functionArrBean = arrLists.get(position);
                // Type "1" items open their own url in the web screen, titled with the item name.
                // Other items dispatch on id: "1" check-in, "2" tenants, "8" house, "9" landlord.
                // Any other id does nothing.
                if (functionArrBean.getType().equals("1")) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("url", functionArrBean.getUrl());
                    bundle2.putString("title", functionArrBean.getName());
                    goActivity(context, WebActivity.class, bundle2);
                } else {
                    String id = functionArrBean.getId();
                    if (id.equals("1")) {//入住登记
                        Log.i(TAG, "onItemClick: 1");
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("info", rentInfo);
                        goActivity(context, EnterTenantActivity.class, bundle2);
                    } else if (id.equals("2")) {//租客管理
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("info", rentInfo);
                        goActivity(context, TenantManageActivity.class, bundle2);
                    } else if (id.equals("8")) {//房屋管理
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("info", rentInfo);
                        if (rentInfo.getLend_status() == 0) {
                            goActivity(context, RoomInfoActivity.class, bundle2);
                        }else{
                            goActivity(context, DetailsActivity.class, bundle2);
                        }

                    } else if (id.equals("9")) {//房东信息
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("info", rentInfo);
                        goActivity(context, LandlordInfoActivity.class, bundle2);
                    }
                }
            }

            @Override
            public void onLongItemClick(ViewDataBinding viewDataBinding, int position) {

            }
        });

    }


    private void logout() {
        AlertDialogUtils instance = AlertDialogUtils.getInstance();
        // Clearing happens only after the user confirms. Cancel just closes the dialog.
        AlertDialogUtils.showConfirmDialog(context, "是否退出登录?", "确定", true);
        instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {

                // Whether the logout request succeeds or fails, local data is cleared and login
                // opens. With no network, the request is skipped and the same clearing happens at
                // once.
                if (isNetworkConnected(context)) {
                    compositeDisposable.add(netWork.connect(MyApp.apiService.logout(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
                        @Override
                        public void onSuccess(String s) throws JSONException {
                            Log.i("AAAAA", "callback:" + s);
                            delUserData();
                            finishAll();
                            goActivity(context, LoginActivity.class);
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            Log.i("AAAAA", "throwable:" + throwable.getMessage());
                            delUserData();
                            finishAll();
                            goActivity(context, LoginActivity.class);
                        }
                    }));
                } else {
                    delUserData();
                    goActivity(context, LoginActivity.class);
                    finishAll();
                }
                // The dialog closes right after the request starts, not when it returns.
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });

    }

    //清除用户数据
    private void delUserData() {
        // Clears the stored user and removes every cached house row, so the next login starts with
        // no house list.
        AppUtil.setUser(context, null, true);
        UtilsDao.delHouseDataAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus messageEventBus) {
        String message = messageEventBus.getMessage();
        if (message.equals("updata")) {
            getNewsInfo();
            init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView. Without it, the bus would keep a reference to
        // this destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Resets the stored id after the base back handling, so the next launch does not reopen
        // this house from preferences.
        AppUtil.putSP(context, "splash_houseId", -1);
    }

    @Override
    public void finish() {
        // Every close path, including the status check in init() and the retry dialog's cancel,
        // resets the stored house id here. When the app's tracked activity list holds exactly one
        // entry, MainActivity is opened so closing does not leave the app empty.
        super.finish();
        AppUtil.putSP(context, "splash_houseId", -1);
        if (MyApp.activities != null) {
            if (MyApp.activities.size() == 1) {
                goActivity(context, MainActivity.class);
            }
        }
    }

    public void installBefore() {
        // Only Android 8.0 and later need the per-app permission to request installs. On older
        // versions, and when permission is already granted, this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0.0
            boolean installPermission = getPackageManager().canRequestPackageInstalls();
            if (!installPermission) {
                android.app.AlertDialog.Builder build = new android.app.AlertDialog.Builder(this);
                build.setTitle("提示").setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                        .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Uri packageURI = Uri.parse("package:" + context.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            // Opens this app's unknown-sources settings page with request code
                            // 232. onActivityResult below only calls super, so the result is not
                            // checked here.
                            startActivityForResult(intent, 232);
                            dialog.cancel();
                        }
                    }
                });
                android.app.AlertDialog alertDialog = build.create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
                Window dialogWindow = alertDialog.getWindow();
                WindowManager m = getWindowManager();
                DisplayMetrics d = new DisplayMetrics();
                m.getDefaultDisplay().getMetrics(d);// 获取屏幕宽、高用
                WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                // The dialog is widened after show(), once its window exists. On a 1080-pixel-wide
                // screen, 1080 × 0.96 = 1036.8, which is truncated to 1036 pixels.
                p.width = (int) (d.widthPixels * 0.96); // 宽度设置为屏幕的0.96
                p.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(p);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns true once the installer activity has been started, not after installation. Any
     * Exception or Error is logged and shown as a retry toast, and false is returned.
     */
    public boolean installApk(Context context, File file) {
        loadingDialog.show();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android 7.0 the file is passed as a content URI, so the installer needs a
                // read grant to open it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(getPathUri(context, file), "application/vnd.android.package-archive");
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "installApk: " + e.getMessage());
            Toast.makeText(context, "安装失败，请重新下载", Toast.LENGTH_LONG).show();
            return false;
        } catch (Error e) {
            e.printStackTrace();
            Log.i(TAG, "installApk: " + e.getMessage());
            Toast.makeText(context, "安装失败，请重新下载", Toast.LENGTH_LONG).show();
            return false;
        } finally {
            // Runs on every path, so the loading dialog shown at the start is only visible while
            // the intent is being prepared.
            loadingDialog.dismiss();
        }
    }

    //获取文件路径
    public static Uri getPathUri(Context context, File file) {
        Uri fileUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileProvider", and it must match a
            // FileProvider declared in the manifest. Below Android 7.0, a plain file URI is used.
            fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }


    /**
     * Inner, non-static class, so binding code can use the activity's context and goActivity. Each
     * banner page is one stretched image that opens its link.
     */
    public class ImageAdapter extends BannerAdapter<BannerBean.ListBean, ImageAdapter.BannerViewHolder> {


        public ImageAdapter(List<BannerBean.ListBean> datas) {
            //设置数据，也可以调用banner提供的方法，或者自己在adapter中实现
            super(datas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // Each page fills the banner area, and FIT_XY stretches the cover to that size
            // regardless of aspect ratio.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, BannerBean.ListBean data, int position, int size) {
            final String link = data.getLink();
            String cover_url = data.getCover_url();

            Glide.with(context).load(cover_url).into(holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Banners with an empty or missing link still display but ignore clicks.
                    if (!TextUtils.isEmpty(link)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", link);
                        goActivity(context, WebActivity.class, bundle);
                    }
                }
            });

        }

        /**
         * Holds the page's ImageView so onBindView can load into it and attach the click handler
         * without looking it up.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(ImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }

}
