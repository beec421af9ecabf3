/*
 * Shows the tenant records of one house and room, and lets the user refresh them, load more pages,
 * edit a tenant, mark one as moved out or view a head photo. The house and room arrive in the
 * intent, and initData reads them before the header is built. getTenantsData fetches one page and
 * hands it to init. init appends the page to searchList, wires each row's click handlers, fills
 * the summary fields and creates or refreshes the adapter over that same list. A pull-to-refresh,
 * a successful move-out or a "floorTenantUpData" EventBus message each call sreenData, which
 * clears the list and reloads from page 1.
 */
package com.sj33333.czwfd.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.adapter.FloorTenantAdapter;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.bean.TenantInfoBean;
import com.sj33333.czwfd.bean.TenantsBean;
import com.sj33333.czwfd.databinding.ActivityFloorTenantBinding;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.PostData;
import com.sj33333.czwfd.views.AlertDialogUtils;
import com.sj33333.czwfd.views.MyDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 楼盘-租客记录
 */
public class FloorTenantActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFloorTenantBinding binding;

    private static final String TAG = "FloorTenantActivity,";

    /**
     * Comes from the "info" extra and is passed on unchanged when opening AddTenantActivity. If
     * the extra is absent it stays null, and house_id keeps its default of 0.
     */
    private RentInfo rentInfo;
    private int house_id;
    private String title;
    private String room;
    /**
     * Only -1 changes the request: then neither status nor room is sent. Move-out requests are
     * also skipped while this is 0.
     */
    private int status = 1;//-1全部 0已退租，1正常



    @Override
    protected int getLayoutId() {
        return R.layout.activity_floor_tenant;
    }

    @Override
    protected void initData(Intent intent) {
        // dataBinding is assumed to be inflated from the layout returned by getLayoutId, so the
        // cast matches it.
        binding = (ActivityFloorTenantBinding) dataBinding;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A failed cast of the "info" extra lands in the catch, which only shows a toast.
            // title then stays null, and so do any fields not yet set.
            try {
                rentInfo = (RentInfo) bundle.getSerializable("info");
                room = bundle.getString("room", "");
                if (rentInfo != null) {
                    house_id = rentInfo.getHouse_id();
                    binding.tvAddress.setText(rentInfo.getAddress());
                }
                // title is read by initHeadView, so this must run before initView. For example,
                // room "302" gives the title "302-租客记录", while an empty or missing room gives the
                // plain "租客记录".
                if (room != null && room.length() > 0) {
                    title = room+"-租客记录";
                } else {
                    title = "租客记录";
                }
                binding.tvRoom.setText(room);
            } catch (Exception e) {
                e.printStackTrace();
                AppUtil.toast("数据源出现未知错误", context);
            }
        }
    }

    @Override
    protected void initView() {
        // Registration is undone in onDestroy. Without it upViewData would never receive the
        // reload message.
        EventBus.getDefault().register(this);
        initHeadView();
        getTenantsData();

    }



    @Override
    protected void initClick() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down discards every loaded page and starts again from page 1.
                sreenData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the fetch. getTenantsData steps it back on an empty
                // result or a failure, so the next load-more asks for the same page again.
                page++;
                getTenantsData();
            }
        });
        binding.tvErr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry requests the current page again; page is not reset, so rows already
                // loaded stay in place.
                binding.tvErr.setVisibility(View.GONE);
                getTenantsData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header_left:
                finish();
                break;
            case R.id.iv_more:
            // The more-icon and the right header text both open AddTenantActivity with the same
            // house info and room that this screen received.
            case R.id.tv_header_right:
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", rentInfo);
                bundle.putString("room", room);
                goActivity(context, AddTenantActivity.class, bundle);
                break;

        }
    }

    private boolean hideTipNoSelf = false;

    private void noSelf(){
        if(hideTipNoSelf){
            return;
        }
        hideTipNoSelf = true;

        AlertDialogUtils instance = AlertDialogUtils.getInstance();
        instance.showConfirmDialog(context,"请先填写本人信息！", "确定");
        instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", rentInfo);
                bundle.putString("room", room);
                goActivity(context, AddTenantActivity.class, bundle);
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData = new LayoutHeadData(true, title, "", false);
        headData.setResourceId(R.mipmap.add_tenant_icon);
        headData.setIvMore(true);
        binding.setHeadData(headData);
    }

    /**
     * This is a one-based page number shared by the load-more listener, sreenData and both request
     * callbacks.
     */
    public int page = 1;
    private void getTenantsData() {
        loadingDialog.show();
        PostData postData = new PostData();
        postData.add("page",page+"").add("house_id",house_id+"");
        // The room filter is sent together with the status filter, so it too is dropped when
        // status is -1.
        if(status!=-1){
            postData.add("status",status+"");
            postData.add("room",room);
        }
        // The subscription is added to compositeDisposable, which keeps it together with the
        // screen's other network work.
        compositeDisposable.add(netWork.connect(MyApp.apiService.getTenantLists(AppUtil.getHeaderMap(context), postData.getMap()), new NetWork.OnConnectCallBack<String>() {

            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess: " + s);
                loadingDialog.dismiss();
                TenantsBean tenantsBean = AppUtil.getGson().fromJson(s, TenantsBean.class);
                List<TenantsBean.ListBean> list = tenantsBean.getList();
                // init is called before the page check below. An empty page adds nothing, and a
                // null list is ignored by init.
                init(list);
                // This undoes the increment made by load-more. For example, if page 3 comes back
                // empty, page returns to 2, and the next pull-up asks for 3 again.
                if(list==null||list.size()==0){
                    if(page>1) {
                        page--;
                    }
                }
                // Only the gesture that started this fetch is ended. A fetch started by the retry
                // text or by initView has neither state set.
                if(binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh(true);
                }
                if(binding.refreshLayout.isLoading()){
                   binding.refreshLayout.finishLoadMore(true);
                }
                // This checks the accumulated list, not the page just received. So the empty hint
                // appears only when nothing at all has loaded, and an empty later page keeps the
                // existing rows visible; once rows are there the hint is hidden.
                if(searchList==null||searchList.size()==0){
                    binding.tvErr.setVisibility(View.VISIBLE);
                    binding.tvErr.setText("暂无租客数据");
                }else{
                    binding.tvErr.setVisibility(View.GONE);
                }


            }

            @Override
            public void onFailed(Throwable e) {
                Log.e(TAG, "onFailed: " + e.getMessage());
                // This mirrors the success path so that a failed load-more can be retried for the
                // same page. Page 1 is never decremented.
                if(page>1){
                    page--;
                }
                loadingDialog.dismiss();
                if(binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh(false);
                }
                if(binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore(false);
                }
                // The retry hint appears only when nothing is loaded. On a failed later page the
                // loaded rows stay, and only the footer is finished with false.
                if(searchList==null||searchList.size()==0){
                    binding.tvErr.setVisibility(View.VISIBLE);
                    binding.tvErr.setText("数据加载失败，点击重新加载");
                }
            }
        }));
    }

    /**
     * This is created on the first non-null page and holds every page loaded since the last
     * sreenData. The adapter is built over this exact object.
     */
    private List<TenantsBean.ListBean> searchList;
    /**
     * Each row gets three click listeners that capture its own bean. The summary fields come from
     * this page if it contains a row with relationship 1, and otherwise from the first accumulated
     * row.
     */
    private void init(List<TenantsBean.ListBean> list) {
        if(list!=null){
            if(searchList==null){
                searchList = new ArrayList<>();
            }
            searchList.addAll(list);
            // This indexes into the current page, not into searchList. When several rows have
            // relationship 1, the loop keeps the last one.
            int index0 = -1;
            //租客数据集合
            for (int i = 0; i < list.size(); i++) {
                TenantsBean.ListBean listBean = list.get(i);
                //修改信息
                listBean.setOnclickModify(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Gson gson = AppUtil.getGson();
                        // The row is copied into a TenantInfoBean by writing it out as JSON and
                        // reading it back. Fields carry over only where the two classes share JSON
                        // names.
                        String s = gson.toJson(listBean);
                        Log.i(TAG, "onClick: "+s);
                        TenantInfoBean tenantInfoBean = gson.fromJson(s, TenantInfoBean.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data",tenantInfoBean);
                        goActivity(context, ModifyTenantActivity.class,bundle);

                    }
                });
                //离退
                listBean.setOnclickExitRent(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitRent(listBean);
                    }
                });
                //打开图片
                listBean.setOnclickOpenPic(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String head_img_url = listBean.getHead_img_url();
                        // An empty URL opens nothing.
                        if (!head_img_url.equals("")) {
                            Bundle bundle = new Bundle();
                            ArrayList<String> list1 = new ArrayList<>();
                            list1.add(head_img_url);
                            bundle.putStringArrayList("list",list1);
                            bundle.putInt("position", 0);
                            goActivity(context, PictureShowActivity.class, bundle);
                            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                        }
                    }
                });
                if(listBean.getRelationship()==1){
                    index0 = i;
                }

            }
            if(index0!=-1){
                TenantsBean.ListBean listBean = list.get(index0);
                String live_num = listBean.getLive_num();
                binding.tvLiveNum.setText(live_num);
                //房号
                String room = listBean.getRoom();
                binding.tvRoom.setText(room);
                //入住时间
                String check_in_time = listBean.getCheck_in_time();
                // The value is checked as a string and skipped when it is empty, "null" or "0", so
                // that Long.valueOf sees a number.
                if (check_in_time != null && !check_in_time.equals("") && !check_in_time.equals("null") && !check_in_time.equals("0")) {
                        // The value is taken as seconds and scaled to milliseconds. For example,
                        // "90" becomes 90000 ms.
                        Date date = new Date(Long.valueOf(check_in_time) * 1000);
                        binding.tvCheckIn.setText(AppUtil.toDataYD(date));
                }
            }else {
                // No row with relationship 1 was found on this page. The live count then comes
                // from the first accumulated row, or is "0" when nothing is loaded.
                if(searchList.size()>0){
                    TenantsBean.ListBean lst = searchList.get(0);
                    String live_num = lst.getLive_num();
                    binding.tvLiveNum.setText(live_num);
                }else {
                    binding.tvLiveNum.setText("0");
                }
            }
                // The adapter is created once, over searchList. Later pages only need
                // notifyDataSetChanged, because they are appended to that same list.
                if (adapter == null) {
                    adapter = new FloorTenantAdapter(searchList, R.layout.item_floor_tenant2, BR.tenant);
                    //设置RecyclerView 布局管理器
                    binding.mRy.setLayoutManager(new LinearLayoutManager(this));
                    //设置分隔线
                    MyDecoration myDecoration = new MyDecoration(context, new ColorDrawable(Color.parseColor("#D0D0D0")), 1);
                    myDecoration.setMargin(40, 0, 40, 0);
                    myDecoration.setWidth(1);
                    binding.mRy.addItemDecoration(myDecoration);
                    binding.mRy.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

        }
    }


    private FloorTenantAdapter adapter;
    //离退
    private void exitRent(TenantsBean.ListBean listBean) {
        AlertDialogUtils instance = AlertDialogUtils.getInstance();
        instance.showConfirmDialog(context, "是否退租？");
        instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {

            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                // When status is 0, confirming just closes the dialog and sends nothing.
                if (status != 0) {
                    if (listBean != null) {
                        postData(listBean);
                    } else {
                        AppUtil.toast("数据源出现未知错误",context);
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();

            }


        });

    }

    /**
     * On success it posts "manageUpdata" and "manageFloorUpdata" for other screens, then reloads
     * this list. On failure it only logs and closes the loading dialog.
     */
    private void postData(TenantsBean.ListBean listBean) {
        loadingDialog.show();

        compositeDisposable.add(netWork.connect(MyApp.apiService.updateTenant(AppUtil.getHeaderMap(context), getBody(listBean)), new NetWork.OnConnectCallBack<String>() {

            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess: " + s);
                loadingDialog.dismiss();
                EventBus.getDefault().post(new MessageEventBus("manageUpdata"));
                EventBus.getDefault().post(new MessageEventBus("manageFloorUpdata"));
                // autoRefresh fires the refresh listener, which runs sreenData, so the list
                // reloads from page 1 and the moved-out row shows its new state.
                binding.refreshLayout.autoRefresh();

            }

            @Override
            public void onFailed(Throwable e) {
                Log.e(TAG, "onFailed: " + e.getMessage());
                loadingDialog.dismiss();

            }
        }));
    }

    /**
     * A multipart form with the row's id, its house_id and status "0", which marks the tenant as
     * moved out.
     */
    private RequestBody getBody(TenantsBean.ListBean listBean) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("id", listBean.getId() + "");
        builder.addFormDataPart("status", "0");
        builder.addFormDataPart("house_id", listBean.getHouse_id() + "");
        return builder.build();
    }
    /**
     * Clearing in place and notifying first keeps the adapter consistent with the empty list until
     * the page-1 response arrives.
     */
    private void sreenData() {
        page = 1;
        if(searchList!=null){
            // The list is cleared in place. The adapter was built with this same object in
            // getTenantsData, and every later page is appended to it and announced through
            // notifyDataSetChanged.
            searchList.clear();
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }
        getTenantsData();
    }


    private void checkOneself(){
        Log.i(TAG, "checkOneself: ");
        if(searchList!=null){
            Log.i(TAG, "checkOneself: ");
            if(searchList.size()==0){
                noSelf();
            }else {
                int index = -1;
                for (int i = 0; i < searchList.size(); i++) {
                    if(searchList.get(i).getRelationship()==1){
                        index = i;
                    }
                }
                if(index==-1){
                    noSelf();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus messageEventBus) {
        String message = messageEventBus.getMessage();
        if (message.equals("floorTenantUpData")) {
            sreenData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
