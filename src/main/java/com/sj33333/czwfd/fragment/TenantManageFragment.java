/*
 * Shows a paged, searchable list of tenant records for one house, asking the server for status 1,
 * and otherwise works like OffTenantManageFragment. initView reads the RentInfo from newInstance,
 * wires the refresh, search and retry views, then loads page 1. getTenantsData posts page,
 * keyword, house id and status, and init appends each page to the list shown by the adapter.
 * Pull-to-refresh, Enter in the search box and the EventBus "manageUpdata" message reset to page 1
 * through sreenData, while load-more advances page and lets an empty or failed result step it
 * back.
 */
package com.sj33333.czwfd.fragment;

import android.content.Context;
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
import com.sj33333.czwfd.activity.TenantInfoActivity;
import com.sj33333.czwfd.activity.TenantManageActivity;
import com.sj33333.czwfd.adapter.BaseRecycleViewAdapter;
import com.sj33333.czwfd.adapter.TenantRecordAdapter;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.bean.TenantsBean;
import com.sj33333.czwfd.databinding.FragmentManageTenantBinding;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.PostData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class TenantManageFragment extends BaseFragment {
    private static final String TAG = "TenantManageFragment,";
    /**
     * Sent as keywords; it keeps applying to refreshes and load-more requests until a new search
     * replaces it.
     */
    private String keyword = "";
    /**
     * 1-based number of the last requested page; raised before a load-more, lowered after an empty
     * or failed page, never below 1.
     */
    public int page = 1;
    /**
     * Set to 1 in initView and sent as the status parameter; only -1 would leave it out of the
     * request.
     */
    private int status;
    private FragmentManageTenantBinding binding;
    private RentInfo rentInfo;
    private int houseId;
    /**
     * Owned by TenantManageActivity; the Enter handler rewrites its contents in place so the
     * activity sees the same object updated.
     */
    private StringBuffer sbKeyWord1;//仅用于存储搜索信息

    private TenantRecordAdapter adapter;
    /**
     * The adapter holds this same list, so init and sreenData change it in place and then notify
     * the adapter.
     */
    private List<TenantsBean.ListBean> list;

    /**
     * initView reads the RentInfo back from the "data" key; without these arguments nothing is
     * loaded.
     */
    public static TenantManageFragment newInstance(RentInfo rentInfo) {
        TenantManageFragment fragment = new TenantManageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",rentInfo);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_tenant;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so refresh messages arrive even while the
        // fragment is not on screen.
        EventBus.getDefault().register(this);
        binding = (FragmentManageTenantBinding) dataBinding;
        Bundle bundle = getArguments();
        if (bundle != null){
            // A RentInfo is expected under "data"; its house id is read straight away.
            rentInfo = (RentInfo)bundle.getSerializable("data");
            status = 1;
            houseId = rentInfo.getHouse_id();
            //搜索关键字与Activity共享
            sbKeyWord1 = ((TenantManageActivity)getActivity()).getSbKeyWord1();
            initOnClick();
            getTenantsData();
        }
    }

    private void initOnClick(){
        //采用ClassicsHeader头
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        //采用ClassicsFooter尾
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Drops the loaded rows and reloads from page 1.
                sreenData();
            }
        });
        //上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request; getTenantsData moves it back on an empty or failed
                // page. Example: page 2 fails, page becomes 1, and the next pull asks for 2 again.
                page++;
                getTenantsData();
            }
        });

        //按回车键搜索
        binding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isEnter = false;
                // Matching only ACTION_DOWN keeps the search from running twice, once for the
                // press and once for the release.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    hideKeyBoard();
                    keyword = binding.etSearch.getText().toString();
                    // The buffer is cleared and refilled rather than replaced, so the activity's
                    // reference stays valid.
                    sbKeyWord1.delete(0,sbKeyWord1.length());
                    sbKeyWord1.append(keyword);
                    // Goes through the refresh listener, and so through sreenData, with the new
                    // keyword.
                    binding.refreshLayout.autoRefresh();
                    // Returning true stops the EditText from also handling Enter.
                    isEnter = true;
                }
                return isEnter;
            }
        });

        binding.llLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while the progress bar shows, which is while a request is in
                // flight.
                if (binding.pbLoading.getVisibility() == View.GONE){
                    binding.tvLoading.setText("加载中...");
                    binding.pbLoading.setVisibility(View.VISIBLE);
                    getTenantsData();
                }
            }
        });
        //点击搜索栏弹出软键盘
        binding.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etSearch,0);
            }
        });
    }


    private void getTenantsData(){
        PostData data = new PostData()
                .add("page",""+page)
                .add("keywords", keyword)
                .add("house_id",String.valueOf(houseId));
        if (status != -1)
            data.add("status", String.valueOf(status));
        // The request's disposable is added to compositeDisposable from BaseFragment; the
        // callbacks update views through binding.
        compositeDisposable.add(netWork.connect(MyApp.apiService.getTenantLists(AppUtil.getHeaderMap(context),
                data.getMap()),new NetWork.OnConnectCallBack<String>(){
            @Override
            public void onSuccess(String tenants) throws JSONException {
                Log.i(TAG, "onSuccess: "+tenants);

                TenantsBean bean = AppUtil.getGson().fromJson(tenants, TenantsBean.class);
                // Can be null, and init then leaves the list untouched.
                List<TenantsBean.ListBean> data = bean.getList();
                init(data);
                // No rows on this page: step page back so the same page is asked for on the next
                // load-more; page 1 is left alone.
                if (data == null || data.size() == 0){
                    if (page > 1)
                        page--;
                }

                // Finishes whichever gesture started this request, marked as successful.
                if (binding.refreshLayout.isRefreshing())
                    binding.refreshLayout.finishRefresh(true);
                if (binding.refreshLayout.isLoading())
                    binding.refreshLayout.finishLoadMore(true);
                // Based on the whole loaded list: "no data" appears only when nothing at all is
                // loaded, not merely when this page was empty.
                if (list == null || list.size() == 0) {
                    binding.llLoading.setVisibility(View.VISIBLE);
                    binding.pbLoading.setVisibility(View.GONE);
                    binding.tvLoading.setText("暂无数据");
                }else{
                    binding.llLoading.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e(TAG, "onFailed: "+ throwable.getMessage());
                // Undo the load-more increment after a failure; a refresh at page 1 keeps page at
                // 1.
                if (page > 1)
                    page--;
                if (binding.refreshLayout.isRefreshing())
                    binding.refreshLayout.finishRefresh(false);
                if (binding.refreshLayout.isLoading())
                    binding.refreshLayout.finishLoadMore(false);

                // Shown only when no rows are loaded; the text and progress bar change in either
                // case.
                if (list == null || list.size() == 0)
                    binding.llLoading.setVisibility(View.VISIBLE);
                // With the progress bar hidden, a click on llLoading retries the request.
                binding.pbLoading.setVisibility(View.GONE);
                binding.tvLoading.setText("数据加载失败，点击重新加载");
            }
        }));
    }

    /**
     * Adds a page of rows to list. The first non-null list creates the adapter and layout manager;
     * after that only notifyDataSetChanged is called.
     */
    private void init(List<TenantsBean.ListBean> data){
        if (data == null)
            return;
        if (list == null)
            list = new ArrayList<>();

        list.addAll(data);
        if (adapter == null) {
            adapter = new TenantRecordAdapter(list, R.layout.item_tenant_record,BR.tenant);
            binding.mRy.setLayoutManager(new LinearLayoutManager(context));
            binding.mRy.setAdapter(adapter);
            adapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding viewDataBinding, int position) {

                    // Looks up the row in the same list the adapter draws from.
                    TenantsBean.ListBean bean = list.get(position);
                    // TenantInfoActivity receives the tenant's id, house id and room.
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",bean.getId());
                    bundle.putInt("house_id",bean.getHouse_id());
                    bundle.putString("room",bean.getRoom());

                    goActivity(context, TenantInfoActivity.class,bundle);
                }

                @Override
                public void onLongItemClick(ViewDataBinding viewDataBinding, int position) {

                }
            });
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * page goes back to 1 and the adapter is told the list is empty before the new request is
     * sent, so stale rows are not drawn meanwhile.
     */
    private void sreenData(){
        page = 1;
        if (list != null){
            list.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
        getTenantsData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus message){
        // Reacts only to "manageUpdata"; delivered on the main thread because sreenData updates
        // views.
        if (message.getMessage().equals("manageUpdata")){
            sreenData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
