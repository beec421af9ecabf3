/*
 * Lists the tenant records of one house page by page, with keyword search, pull-to-refresh,
 * load-more and a tap-to-retry state view. initData reads the house id, the header title and an
 * optional status from the extras. getTenantsData posts page, keywords and house id, plus status
 * when one was given, and init appends each returned page to searchList, the list the adapter
 * shows. Pull-to-refresh, Enter in the search box and an EventBus "tenantUpdata" message all go
 * through sreenData, which resets to page 1 and clears the rows before fetching again. Load-more
 * advances page and steps it back when nothing arrives. Tapping a row opens TenantInfoActivity for
 * that record.
 */
package com.sj33333.czwfd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.adapter.BaseRecycleViewAdapter;
import com.sj33333.czwfd.adapter.TenantRecordAdapter;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.TenantsBean;
import com.sj33333.czwfd.databinding.ActivityTenantRecordBinding;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.PostData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class TenantRecordActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "TenantRecordActivity,";

    private ActivityTenantRecordBinding binding;
    /**
     * searchList holds every loaded page in order and is the same list object given to the
     * adapter, so changing it and calling notifyDataSetChanged updates the screen.
     */
    private List<TenantsBean.ListBean> list, searchList;
    private TenantRecordAdapter adapter;
    /**
     * Both default to -1 when missing from the extras, and a status of -1 keeps the status
     * parameter out of the request.
     */
    private int houseId, status;
    private String title, keyword = "";

    /**
     * Next page to request, starting at 1. It is incremented before a load-more and decremented
     * again when that page fails or comes back empty, so the next attempt asks for the same page.
     */
    public int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tenant_record;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityTenantRecordBinding) dataBinding;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            houseId = bundle.getInt("id", -1);
            title = bundle.getString("title", "");
            status = bundle.getInt("status", -1);
        }
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so upViewData only runs between those two
        // points.
        EventBus.getDefault().register(this);
        initHeadView();
        getTenantsData();
    }

    @Override
    protected void initClick() {
        //刷新模式属性
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        //刷新参数设置
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull  RefreshLayout refreshLayout) {
                // A pull-down refresh restarts from page 1 with the current keyword.
                sreenData();
            }
        });
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pages 1 and 2 shown, page becomes 3; if page 3 is empty or fails, it drops
                // back to 2.
                page++;
                getTenantsData();
            }
        });
        //数据搜索 ---敲击键盘 回车搜索
        binding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter searches, so one press does not run the search twice,
                // and returning true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    hideKeyBoard();
                    keyword = binding.etSearch.getText().toString();
                    // autoRefresh shows the header and fires onRefresh, so the search runs through
                    // sreenData and replaces the rows instead of appending to them.
                    binding.refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        //单击事件
        binding.llLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar is hidden only after an empty or failed load, so taps while a
                // request is running are ignored. A retry asks again for the current page without
                // resetting it.
                if (binding.pbLoading.getVisibility() == View.GONE) {
                    binding.tvLoading.setText("加载中...");
                    binding.pbLoading.setVisibility(View.VISIBLE);
                    getTenantsData();
                }
            }
        });
        binding.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //让输入框获取焦点
                binding.etSearch.requestFocus();
                // Focus first, then show the soft keyboard, so tapping the surrounding area works
                // like tapping the field.
                InputMethodManager inputManager = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.etSearch, 0);
            }
        });

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_header_left) {
            finish();
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData = new LayoutHeadData(true, title, "", false);
        binding.setHeadData(headData);
    }
    private void getTenantsData() {
        PostData postData = new PostData();
        //添加参数
        postData.add("page", "" + page).add("keywords", keyword).add("house_id", "" + houseId);
        if (status != -1) {
            postData.add("status", "" + status);
        }
        //post网络请求
        compositeDisposable.add(netWork.connect(MyApp.apiService
                .getTenantLists(AppUtil.getHeaderMap(context), postData.getMap()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess: " + s);
                // Gson maps the response onto TenantsBean, and only its list is used.
                TenantsBean bean = AppUtil.getGson().fromJson(s, TenantsBean.class);
                List<TenantsBean.ListBean> pageList = bean.getList();
                init(pageList);
                // Only pages after the first are stepped back; an empty first page leaves page at
                // 1.
                if ((pageList == null || pageList.size() == 0) && page > 1) {
                    page--;
                }
                //完成刷新
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(true);
                }
                //完成加载更多
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore(true);
                }
                // The empty state is judged on all rows loaded so far, not on this page: an empty
                // page 3 after two full pages keeps the list visible.
                if (searchList == null || searchList.size() == 0) {
                    binding.llLoading.setVisibility(View.VISIBLE);
                    binding.pbLoading.setVisibility(View.GONE);
                    binding.tvLoading.setText("暂无数据");
                } else {
                    binding.llLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(Throwable errorResponse) {
                Log.e(TAG, "onFailed: " + errorResponse.getMessage());
                // Same rollback as for an empty page, so load-more or retry asks again for the
                // page that failed.
                if (page > 1) {
                    page--;
                }
                //刷新取消
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false);
                }
                //加载取消
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore(false);
                }
                // This branch does not change llLoading's visibility, so the retry text shows only
                // if the state view is already visible, as it is when no rows are loaded.
                binding.pbLoading.setVisibility(View.GONE);
                binding.tvLoading.setText("数据加载失败，点击重新加载");
            }
        }));
    }
    /*追加数据并刷新列表**/
    private void init(List<TenantsBean.ListBean> pageList) {
        // A null page adds nothing; if it is the first response, the adapter and layout manager
        // stay unset.
        if (pageList != null) {
            if (searchList == null) {
                searchList = new ArrayList<>();
            }
            searchList.addAll(pageList);
            if (adapter == null) {
                // Created once, on the first non-null page; later pages only notify, since the
                // adapter already holds searchList.
                adapter = new TenantRecordAdapter(searchList, R.layout.item_tenant_record, BR.tenant);
                //RecyclerView布局类型设置为线性布局
                binding.mRy.setLayoutManager(new LinearLayoutManager(this));
                //设置适配器
                binding.mRy.setAdapter(adapter);
                adapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewDataBinding binding, int position) {
                        /*详情列表**/
                        TenantsBean.ListBean listBean = searchList.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", listBean.getId());
                        bundle.putInt("house_id", listBean.getHouse_id());
                        bundle.putString("room", listBean.getRoom());
                        goActivity(context, TenantInfoActivity.class, bundle);
                    }

                    @Override
                    public void onLongItemClick(ViewDataBinding binding, int position) {

                    }
                });
            } else {
                adapter.notifyDataSetChanged();
            }

        }
    }
    private void sreenData() {
        // Rows are cleared and the adapter told before the request, so old rows vanish while the
        // first page loads.
        page = 1;
        if (searchList != null) {
            searchList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        getTenantsData();
    }
    /**
     * MAIN thread delivery is needed because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus messageEvent) {
        String message = messageEvent.getMessage();
        // Only "tenantUpdata" triggers a reload from page 1 (the rows shown are replaced, not
        // appended to); other messages are ignored.
        if (message.equals("tenantUpdata")) {
            // Clearing both the box and keyword makes the reload unfiltered.
            binding.etSearch.setText("");
            keyword = "";
            sreenData();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView; without it the bus would keep a reference to
        // this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
