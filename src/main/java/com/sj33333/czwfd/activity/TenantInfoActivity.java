/*
 * Tenant detail screen. It loads one tenant from the API using id, house_id and room from the
 * extras, then shows the tenant and adapts the rent-end button and the check-in/check-out rows to
 * the tenant's status. onClick handles the avatar viewer, the back action, the rent-end
 * confirmation and the modify screen. A successful rent-end post sends three EventBus refresh
 * messages. The tenantUpdata message also reloads this screen through upViewData, because the
 * activity is registered.
 */
package com.sj33333.czwfd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.TenantInfoBean;
import com.sj33333.czwfd.databinding.ActivityTenantInfoBinding;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.views.AlertDialogUtils;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class TenantInfoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTenantInfoBinding binding;
    private static final String TAG = "TenantInfoActivity,";
    /**
     * -1 when the bundle lacks "id"; it stays 0 when there is no bundle at all.
     */
    private int id;
    /**
     * Copied from the loaded bean in init(); 0 means the tenant has moved out.
     */
    private int status;
    private int houseID;
    private String room;
    private TenantInfoBean tenantInfoBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tenant_info;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityTenantInfoBinding) dataBinding;
        Bundle bundle = intent.getExtras();
        if(bundle != null){
            id = bundle.getInt("id",-1);
            houseID = bundle.getInt("house_id",0);
            room = bundle.getString("room","");
        }
    }

    @Override
    protected void initView() {
        // Registered from here until onDestroy, so refresh events reach this screen for that whole
        // span.
        EventBus.getDefault().register(this );  //对象要注册

        // initHeadView binds an empty bean, so the layout has a non-null tenant before the
        // response arrives.
        initHeadView();
        getTenantInfo();
    }

    @Override
    protected void initClick() {
        
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_head:
                if(tenantInfoBean == null){
                    return;
                }
                String url = tenantInfoBean.getHead_img_url();
                // A non-empty URL opens the viewer as a one-item list at index 0, so
                // PictureShowActivity keeps its counter hidden.
                if(!url.equals("")){
                    Bundle bundle = new Bundle();
                    ArrayList<String> list = new ArrayList<>();
                    list.add(url);
                    bundle.putStringArrayList("list",list);
                    bundle.putInt("position",0);
                    goActivity(context, PictureShowActivity.class,bundle);
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }

                break;
            case R.id.rl_header_left:
                finish();
                break;
            case R.id.escRent:
                if(tenantInfoBean == null){
                    return;
                }
                AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
                AlertDialogUtils.showConfirmDialog(context,"是否退租？");
                alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog alertDialog) {
                        // The dialog closes on confirm whether or not a post was sent.
                        if(status != 0){//status 0 已退租
                            if(tenantInfoBean != null){
                                postData();
                            }else {
                                AppUtil.toast("数据源出现未知错误",context);
                            }
                        }
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onNegativeButtonClick(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_modifyTenant:
                Bundle bundle = new Bundle();
                // The bean is passed as Serializable under "data"; it is null if the tenant has
                // not loaded yet.
                bundle.putSerializable("data",tenantInfoBean);
                goActivity(context,ModifyTenantActivity.class,bundle);
                break;
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData = new LayoutHeadData(true,"租客详情","",false);
        binding.setHeadData(headData);
        TenantInfoBean bean = new TenantInfoBean();
        binding.setTenant(bean);
        // Gives the header a 1080:720 shape from the screen width: 1080 px wide gives 720 px tall,
        // and 720 px gives 480. Multiplying before dividing keeps integer precision. When
        // widthOfScreen is 0, the layout height is left unchanged.
        if(widthOfScreen != 0){
            binding.llBackground.getLayoutParams().height = widthOfScreen * 720/1080;
        }
    }


    /**
     * Does nothing until tenantInfoBean is set. Status 0 disables the button with moved-out text,
     * hides modify and shows both the check-in and check-out rows. Any other status enables the
     * button, shows modify and hides check-out.
     */
    private void init() {
        if(tenantInfoBean != null){
            binding.setTenant(tenantInfoBean);
            status = tenantInfoBean.getStatus();
            if(status == 0){
                binding.escRent.setText("已退租");
                binding.escRent.setEnabled(false);
                binding.escRent.setBackgroundResource(R.drawable.shape_tenant_confirm2);
                binding.tvModifyTenant.setVisibility(View.GONE);
                binding.llTenantCheckin.setVisibility(View.VISIBLE);
                binding.llTenantCheckout.setVisibility(View.VISIBLE);
            }else {
                binding.escRent.setText("退 租");
                binding.escRent.setEnabled(true);
                binding.escRent.setBackgroundResource(R.drawable.shape_tenant_confirm);
                binding.tvModifyTenant.setVisibility(View.VISIBLE);
                binding.llTenantCheckin.setVisibility(View.VISIBLE);
                binding.llTenantCheckout.setVisibility(View.GONE);
            }
            binding.escRent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On success, the JSON string is parsed with Gson into tenantInfoBean and shown through
     * init(). On failure, only the loading dialog is dismissed and the screen keeps its current
     * data.
     */
    private void getTenantInfo() {
        loadingDialog.show();
        // With no extras the request sends id "0", house_id 0 and a null room.
        compositeDisposable.add(netWork.connect(MyApp.apiService.getTenant(AppUtil.getHeaderMap(context), id+"",houseID,room),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String o) throws JSONException {
                        Log.i(TAG, "onSuccess: " + o);
                        loadingDialog.dismiss();
                        tenantInfoBean =  AppUtil.getGson().fromJson(o,TenantInfoBean.class);
                        init();
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        Log.e(TAG, "onFailed: " + throwable.getMessage());
                        loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * On failure the error message is toasted. On success, three refresh events go to other
     * screens, and a success dialog follows.
     */
    private void postData(){
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.updateTenant(AppUtil.getHeaderMap(context), getBody()),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String o) throws JSONException {
                        Log.i(TAG, "onSuccess: " + o);
                        loadingDialog.dismiss();
                        EventBus.getDefault().post(new MessageEventBus("tenantUpdata"));//租客管理刷新租客管理数据
                        EventBus.getDefault().post(new MessageEventBus("manageUpdata"));//管理页面公寓信息更新
                        EventBus.getDefault().post(new MessageEventBus("manageFloorUpdata"));//楼栋房间页面信息更新
                        successDialog("已成功退租");
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        Log.e(TAG, "onFailed: " + throwable.getMessage());
                        AppUtil.toast(throwable.getMessage(),context);
                        loadingDialog.dismiss();
                    }
                }));
    }


    /**
     * A multipart form with the loaded tenant's id and house_id, and status fixed at "0", the
     * moved-out value that init() checks. It reads tenantInfoBean, which onClick null-checks
     * before postData is reached.
     */
    private RequestBody getBody(){
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("id",""+tenantInfoBean.getId());
        builder.addFormDataPart("status","0");
        builder.addFormDataPart("house_id",""+tenantInfoBean.getHouse_id());
        return builder.build();
    }

    /**
     * Delivered on the main thread; only the tenantUpdata message triggers a reload, and other
     * messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus message){
        if(message.getMessage().equals(("tenantUpdata"))){
            getTenantInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; without it, EventBus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
