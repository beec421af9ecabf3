/*
 * Lets the user choose which tenants of one house and room are bound as children of the tenant
 * tenantID. Children already bound arrive as JSON in the intent and are pre-selected. getData
 * fetches the house's tenants, puts the old records first and appends the rest as unselected rows,
 * and shows them in a checkbox list. save posts the selected ids and names, returns them as the
 * activity result and posts EventBus refresh messages. The loading flag stops overlapping fetches
 * and blocks saving while a fetch is running, and a "childrenUpData" event triggers a new fetch.
 */
package com.sj33333.czwfd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.ChildrenInfoBean;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.bean.TenantsBean;
import com.sj33333.czwfd.databinding.ActivityChildrenBinding;
import com.sj33333.czwfd.databinding.ItemChildrenSelectBinding;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.PostData;
import com.sj33333.czwfd.views.AlertDialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChildrenActivity extends BaseActivity implements View.OnClickListener {
    private ActivityChildrenBinding binding;
    private String TAG = "ChildrenActivity,";
    private static final int ADD_TENANT = 200;
    private int houseID;
    private int tenantID;
    private String room;
    private ChildrenAdapter adapter;
    private List<ChildrenInfoBean> childrens;//同租人员数据
    /**
     * Children already bound when the screen opened. Each fetch re-adds these same objects, so a
     * tick the user toggled on an old record survives a refresh, while new candidates are rebuilt
     * unselected each time.
     */
    private List<ChildrenInfoBean> defChildrenArr;
    private boolean loading = false;//数据是否正在请求中标识

    @Override
    protected int getLayoutId() {
        return R.layout.activity_children;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityChildrenBinding) dataBinding;
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            houseID = bundle.getInt("house_id");
            tenantID = bundle.getInt("tenant_id");
            room = bundle.getString("room");
            String childrenJson = bundle.getString("children_arr");
            Type type = new TypeToken<List<ChildrenInfoBean>>() {
            }.getType();
            defChildrenArr = AppUtil.getGson().fromJson(childrenJson, type);
            // With no parsed list, the list starts empty of old records and every fetched tenant
            // appears unselected.
            if (defChildrenArr != null) {
                for (ChildrenInfoBean bean : defChildrenArr) {
                    bean.setSelected(true);
                }
            }
        }
    }

    @Override
    protected void initView() {
        initHeadView();
        // Starts the first load through the refresh header: the listener set in initClick calls
        // getData.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initClick() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        binding.tvAdd.setOnClickListener(v -> {
            // childrens is cleared and rebuilt during a fetch, so saving now could post a
            // half-built selection.
            if (loading) {
                AppUtil.toast("数据加载中，请稍后!", context);
                return;
            }
            // Nothing was loaded (the request failed), so there is no selection to save.
            if (childrens == null) {
                AppUtil.toast("数据加载失败,请查看网络是否可用.", context);
                return;
            }
            save();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header_left:
                finish();
                break;
            case R.id.tv_header_right:
                // The new-tenant screen gets a RentInfo holding only the house id, together with
                // this room.
                RentInfo rentInfo = new RentInfo();
                rentInfo.setHouse_id(houseID);
                Bundle bundle = new Bundle();
                bundle.putString("room", room);
                bundle.putSerializable("info", rentInfo);
                goActivity(context, AddTenantActivity.class, bundle);
                break;
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData data = new LayoutHeadData(true, "修改同租子女", "新增租客", true);
        binding.setHeadData(data);
    }

    private void save() {
        AlertDialogUtils instance = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(context, "确定保存吗?", "保存");
        instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                loadingDialog.show();
                loadingDialog.setText("保存中");
                try {
                    JSONObject postData = new JSONObject();
                    postData.put("house_id", houseID);
                    postData.put("tenant_id", tenantID);
                    postData.put("room", room);
                    JSONArray array = new JSONArray();
                    // Captured by the success callback, so the returned result holds exactly the
                    // children that were posted.
                    final List<ChildrenInfoBean> checkedChildrens = new ArrayList<>();
                    // Rows are posted in list order, old records first. Example: old children [5],
                    // fetched tenants 5, 7 and 9 with tenantID 9 give rows [5 ticked, 7]; if the
                    // user ticks 7, the request posts ids [5, 7].
                    for (ChildrenInfoBean bean : childrens) {
                        if (bean.isSelected()) {
                            JSONObject object = new JSONObject();
                            object.put("id", bean.getId());
                            object.put("name", bean.getName());
                            array.put(object);
                            checkedChildrens.add(bean);
                        }
                    }
                    postData.put("children_arr", array);
                    // The body is posted as raw JSON rather than as form fields.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData.toString());
                    compositeDisposable.add(netWork.connect(MyApp.apiService.bindChildren(AppUtil.getHeaderMap(ChildrenActivity.this.context), requestBody), new NetWork.OnConnectCallBack<String>() {
                        @Override
                        public void onSuccess(String result) throws JSONException {
                            loadingDialog.dismiss();
                            AppUtil.toast("保存成功", ChildrenActivity.this.context);
                            Intent intent = new Intent();
                            // Stored under the same key and in the same JSON list form as the
                            // incoming extra, so a caller can pass it back when reopening this
                            // screen.
                            intent.putExtra("children_arr", AppUtil.getGson().toJson(checkedChildrens));
                            ChildrenActivity.this.setResult(RESULT_OK, intent);
                            // The two messages tell other subscribers that tenant data changed;
                            // this class itself only reacts to "childrenUpData".
                            EventBus.getDefault().post(new MessageEventBus("floorTenantUpData"));
                            EventBus.getDefault().post(new MessageEventBus("tenantUpdata"));
                            finish();
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            loadingDialog.dismiss();
                            AppUtil.toast("保存失败", ChildrenActivity.this.context);
                        }
                    }));
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    AppUtil.toast("保存失败", ChildrenActivity.this.context);
                }
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private void getData() {
        // A second call while a request is in flight is dropped rather than queued.
        if (loading) {
            return;
        }
        loading = true;
        PostData postData = new PostData();
        // Only one page of up to 1000 tenants is requested, so a house with more tenants shows
        // just that first page.
        postData.add("page", "1");
        postData.add("length", "1000");
        postData.add("house_id", houseID + "");
        postData.add("status", "1");
        postData.add("room", room);
        compositeDisposable.add(netWork.connect(MyApp.apiService.getTenantLists(AppUtil.getHeaderMap(context), postData.getMap()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String result) throws JSONException {
                Log.i(TAG, "onSuccess: " + result);
                // Cleared before parsing, so the add button and later refreshes are no longer
                // blocked once the response has arrived.
                loading = false;
                TenantsBean tenantsBean = AppUtil.getGson().fromJson(result, TenantsBean.class);
                List<TenantsBean.ListBean> tenantList = tenantsBean.getList();
                // The list is refilled in place because the adapter keeps a reference to this same
                // object; a new list would leave the adapter showing old rows.
                if (childrens == null) {
                    childrens = new ArrayList<>();
                } else {
                    childrens.clear();
                }
                //先将旧数据放入列表
                if (defChildrenArr != null) {
                    childrens.addAll(defChildrenArr);
                }
                if (tenantList != null) {
                    for (TenantsBean.ListBean bean : tenantList) {
                        // The tenant being edited is never offered as its own child.
                        if (bean.getId() == tenantID) {
                            continue;
                        }
                        // Matched by id, so a fetched tenant who is already an old record is not
                        // listed twice.
                        boolean isOldRecord = false;
                        if (defChildrenArr != null) {
                            for (ChildrenInfoBean b :
                                    defChildrenArr) {
                                if (bean.getId() == b.getId()) {
                                    isOldRecord = true;
                                    break;
                                }
                            }
                        }
                        if (!isOldRecord) {
                            ChildrenInfoBean b = new ChildrenInfoBean();
                            b.setId(bean.getId());
                            b.setName(bean.getName());
                            b.setSelected(false);
                            childrens.add(b);
                        }
                    }
                }
                initAdapter();
                // getData is also reached from the EventBus path, where the header is not
                // refreshing, so it is finished only when active.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e(TAG, "onFailed: " + throwable.getMessage());
                AppUtil.toast("数据加载失败,请查看网络是否可用.", context);
                loading = false;
                // childrens keeps its previous contents; on a failed first load it stays null,
                // which the add button checks.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false);
                }
            }
        }));
    }

    /**
     * The adapter is created once; later loads reuse the same list object and only need a notify.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new ChildrenAdapter(context, childrens);
            binding.mRy.setLayoutManager(new LinearLayoutManager(context));
            // Padding is given in raw pixels, not dp.
            binding.mRy.setPadding(20, 0, 0, 0);
            binding.mRy.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public static void viewTvShow(ImageView view, boolean isChecked) {
        if (isChecked) {
            view.setImageResource(R.mipmap.checkbox_check);
        } else {
            view.setImageResource(R.mipmap.checkbox_uncheck);
        }
    }

    private class ChildrenAdapter extends RecyclerView.Adapter<ChildrenAdapter.ViewHolder> {

        private Context context;
        private List<ChildrenInfoBean> lists;

        public ChildrenAdapter(Context context, List<ChildrenInfoBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_children_select, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each row is bound to the shared bean, so a tap flips the same selected flag that
            // save reads.
            ChildrenInfoBean b = lists.get(position);
            holder.binding.setChildrenInfo(b);
            holder.binding.llMain.setOnClickListener(v -> {
                b.setSelected(!b.isSelected());
            });
        }

        @Override
        public int getItemCount() {
            // lists is the activity's childrens list, which is already non-null when the adapter
            // is created.
            return lists.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            private ItemChildrenSelectBinding binding;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so getData may touch the views; messages other than
     * "childrenUpData" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus bus) {
        switch (bus.getMessage()) {
            case "childrenUpData":
                getData();
                break;
        }
    }
}
