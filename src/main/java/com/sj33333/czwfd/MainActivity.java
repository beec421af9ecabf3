/*
 * Shows the user's houses in a RecyclerView, reading them from the local database and going to the
 * server only when the table is empty or the user refreshes. Each onResume calls init, which
 * builds the adapter on first use and afterwards refills the same list in place. An empty table
 * triggers getHouseData, and a successful non-empty reply replaces all stored rows and calls init
 * again. Pull-to-refresh and the header's right-hand button both end in getHouseData. At start-up
 * it also fetches the home tags and banner and stores the raw JSON in SharedPreferences, and
 * tapping a house opens MenuActivity with its id.
 */
package com.sj33333.czwfd;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj33333.czwfd.activity.BaseActivity;
import com.sj33333.czwfd.activity.MenuActivity;
import com.sj33333.czwfd.adapter.BaseRecycleViewAdapter;
import com.sj33333.czwfd.adapter.HouseMainAdapter;
import com.sj33333.czwfd.bean.HouseBean;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.ListBean;
import com.sj33333.czwfd.databinding.ActivityMainBinding;
import com.sj33333.czwfd.db.UtilsDao;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.views.MyDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMainBinding binding;
    private HouseMainAdapter adapter;
    /**
     * Created on the first non-empty load and afterwards only cleared and refilled, never
     * reassigned, so click positions index the rows last loaded.
     */
    private List<ListBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Intent intent) {
        // Casts the binding made by BaseActivity to this layout's type; initView, initClick and
        // init all dereference binding, so it must be set before them.
        binding = (ActivityMainBinding) dataBinding;
    }

    @Override
    protected void initView() {
        // The head view is bound before the requests start; getHttpData and getBannerData only
        // persist their replies and do not touch the list.
        initHeadView();
        getHttpData();
        getBannerData();
        appUpdate(false,true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running init on every resume reloads the list from the database, so rows written while
        // another screen was open appear when the user returns.
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initClick() {
        // Pulling down shows the classic header and calls getHouseData; because the layout is then
        // refreshing, getHouseData skips the loading dialog and finishes the refresh when the
        // reply arrives.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getHouseData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_header_right:
                // autoRefresh plays the pull animation and fires the listener set in initClick, so
                // this button takes the same path as a manual pull.
                binding.refreshLayout.autoRefresh();
                break;
        }
    }

    private void getHttpData() {
        compositeDisposable.add(netWork.connect(MyApp.apiService.getHomeTag(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i("AAAAAA", "getHttpData:"+s);
                // The raw reply is stored unparsed under homeTag; a failure only logs, leaving any
                // value stored earlier in place.
                AppUtil.putSP(context,"homeTag",s);
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i("AAAAAA", "getHttpData,throwable:"+throwable.getMessage());
            }
        }));
    }

    private void getBannerData() {
        compositeDisposable.add(netWork.connect(MyApp.apiService.getBanner(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i("AAAAAA", "getBannerData:"+s);
                // Stored raw under banner, the same way as the home tags.
                AppUtil.putSP(context,"banner",s);
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i("AAAAAA", "getBannerData,throwable:"+throwable.getMessage());
            }
        }));
    }

    private void init() {
        List<ListBean> listBeans = UtilsDao.queryHouseDataAll();
        // A null result leaves the screen unchanged and fetches nothing; only an empty list sends
        // the activity to the server.
        if (listBeans!=null){
            Log.i("AAAAAA", "init: "+listBeans.size());
            if (listBeans.size()>0){
                // The list, adapter, layout manager and divider are created on the first non-empty
                // load only; adding the decoration again would stack a second divider, so later
                // loads take the else branch.
                if (adapter==null){
                    list = new ArrayList<>();
                    list.addAll(listBeans);
                    adapter = new HouseMainAdapter(list,R.layout.item_house,BR.itemHouse);
                    binding.mRy.setLayoutManager(new LinearLayoutManager(this));
                    MyDecoration decoration = new MyDecoration(context,
                            new ColorDrawable(Color.parseColor("#D0D0D0")), 1);
                    decoration.setMargin(40,0,40,0);
                    decoration.setWidth(1);
                    binding.mRy.addItemDecoration(decoration);//添加分隔线
                    binding.mRy.setAdapter(adapter);
                    adapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewDataBinding binding, int position) {
                            // position indexes list, which is refilled rather than replaced, so it
                            // matches the rows the adapter was last told about.
                            ListBean listBean = list.get(position);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putInt("id",listBean.getId());
                            // The chosen id is also kept in SharedPreferences under
                            // splash_houseId, besides going to MenuActivity as id with type 1.
                            AppUtil.putSP(context, "splash_houseId", listBean.getId());
                            goActivity(context, MenuActivity.class,bundle);
                        }

                        @Override
                        public void onLongItemClick(ViewDataBinding binding, int position) {

                        }
                    });
                }else {
                    if (list!=null){
                        // Refilling the existing list instead of assigning a new one keeps the
                        // click handler's list.get reading the current rows.
                        list.clear();
                        list.addAll(listBeans);
                        adapter.notifyDataSetChanged();
                    }
                }
            }else {
                // Example: on first launch with an empty table this calls getHouseData; if the
                // server also returns no houses, init is not called back, so the cycle stops after
                // one request.
                getHouseData();
            }
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData = new LayoutHeadData(false, "房屋管理", "刷新", true);
        binding.setHeadData(headData);
    }

    /**
     * 刷新房屋数据
     */
    private void getHouseData() {
        // Only a request not started by pull-to-refresh shows the modal loading dialog, so the two
        // progress indicators never show together.
        if (!binding.refreshLayout.isRefreshing()){
            loadingDialog.show();
        }
        compositeDisposable.add(netWork.connect(MyApp.apiService.getHouse(AppUtil.getHeaderMap(context)),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        Log.i("AAAAA", "getHouseData:"+s);
                        loadingDialog.dismiss();
                        List<ListBean> houses = AppUtil.getGson().fromJson(s, HouseBean.class).getList();
                        if (houses!=null && houses.size()>0){
                            // Stored rows are deleted and replaced only when the server sends at
                            // least one house, so an empty reply keeps the cached list; init then
                            // redraws from the database.
                            UtilsDao.delHouseDataAll();
                            UtilsDao.insertHouseDataALL(houses);
                            init();
                        }
                        if (binding.refreshLayout.isRefreshing()){
                            // Ends a pull-refresh as successful; in the non-pull case the dialog
                            // was already dismissed above.
                            binding.refreshLayout.finishRefresh(true);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        Log.i("AAAAA", "getHouseData,throwable:"+throwable.getMessage());
                        // On failure the refresh ends as unsuccessful and the dialog closes; the
                        // cached rows stay on screen.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(false);
                        }
                        loadingDialog.dismiss();
                    }
                }));
    }

    @Override
    public void onBackPressed() {
        // 以下是让APP进入后台运行
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // super.onBackPressed is not called, so this activity is not finished and comes back in
        // its current state.
        startActivity(home);
    }
}
