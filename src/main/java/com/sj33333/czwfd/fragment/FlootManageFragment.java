/*
 * Shows and edits the floors and rooms of one rented house. initView reads the RentInfo argument
 * and loads the floor layout through getFloorData, and initAdapter parses that layout into the
 * shared list of FloorInfo. Every edit dialog changes that list in place and then calls updata,
 * which uploads the whole list; a successful upload reloads the data. The isSetting flag switches
 * room taps between renaming a room and opening its tenant screen, and is copied onto every floor
 * and room object. An EventBus message also triggers a reload.
 */
package com.sj33333.czwfd.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.activity.FloorTenantActivity;
import com.sj33333.czwfd.adapter.FloorAdapter;
import com.sj33333.czwfd.bean.FloorInfo;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.databinding.FragmentManageFloorBinding;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.views.AlertDialogUtils;
import com.sj33333.czwfd.views.FloorModifyAlertDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FlootManageFragment extends BaseFragment {
    private RentInfo rentInfo;
    private FragmentManageFloorBinding binding;
    private List<FloorInfo> list;
    private FloorAdapter adapter;
    private FloorModifyAlertDialog modifyAlertDialog;
    /**
     * Edit mode flag; setSettingStatus and initAdapter copy it onto each FloorInfo and DetailBean
     * so the adapter can draw the edit controls.
     */
    private boolean isSetting = false;
    private AlertDialogUtils dialogUtils;
    private static final String TAG = "FlootManageFragment,";

    public static FlootManageFragment newInstance(RentInfo rentInfo) {
        FlootManageFragment flootManageFragment = new FlootManageFragment();
        Bundle bundle = new Bundle();
        // initView reads the RentInfo back under the same "data" key; without arguments, initView
        // skips all setup.
        bundle.putSerializable("data", rentInfo);
        flootManageFragment.setArguments(bundle);
        return flootManageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_floor;
    }

    @Override
    protected void initView() {
        // Registered before the bundle check, so the fragment is registered even with no
        // arguments; onDestroy removes it.
        EventBus.getDefault().register(this);
        binding = (FragmentManageFloorBinding) dataBinding;
        Bundle bundle = getArguments();
        if (bundle != null) {
            rentInfo = (RentInfo) bundle.getSerializable("data");
            modifyAlertDialog = FloorModifyAlertDialog.getInstance();
            dialogUtils = AlertDialogUtils.getInstance();
            // On the first call the list is still null, so nothing changes here until initAdapter
            // has filled it.
            setFloorCount();
            try {
                getFloorData();
            } catch (Exception exception) {
                exception.printStackTrace();
                AppUtil.toast("数据源出现未知错误！", context);
            }
            initOnClick();
        }
    }


    /**
     * 初始化列表……
     */
    private void initAdapter(String strData) throws JSONException {
        // An empty response returns early and leaves the current list and adapter untouched.
        if (rentInfo == null || strData.equals("")) {
            return;
        }

        // Clears and reuses the same list instance that was handed to FloorAdapter, instead of
        // replacing it with a new one.
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        Gson gson = AppUtil.getGson();
        JSONArray jsonArray = new JSONArray(strData);
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each array element is turned back into a JSON string and parsed by Gson into one
            // FloorInfo.
            FloorInfo floorInfo = gson.fromJson(jsonArray.getJSONObject(i).toString(), FloorInfo.class);
            list.add(floorInfo);
            Log.i(TAG, "initAdapter: " + floorInfo.toString());
        }

        setFloorCount();

        // The adapter and all its listeners are created once; later reloads only refill the list
        // and notify.
        if (adapter == null) {
            adapter = new FloorAdapter(list, context);
            binding.mRy.setLayoutManager(new LinearLayoutManager(context));
            binding.mRy.setAdapter(adapter);
            adapter.setListener(new FloorAdapter.OnItemClickListener() {
                @Override
                public void onSonItemClick(int position, FloorInfo.DetailBean bean) {
                    // In edit mode a tap renames the room; otherwise it opens FloorTenantActivity
                    // with the RentInfo and the room name.
                    if (isSetting) {
                        modifyAlertDialog.showDialog(context, "编辑房间", "请输入房间名称", bean.getRoom());
                        modifyAlertDialog.setOnButtonClickListener(new FloorModifyAlertDialog.OnButtonClickListener() {
                            @Override
                            public void onPositiveButtonClick(AlertDialog dialog, String room) {
                                // The duplicate check is skipped when the name is unchanged. For
                                // example, saving "101" as "101" passes, but renaming it to "102"
                                // while a "102" exists on any floor shows a toast and keeps the
                                // dialog open.
                                if (!room.equals(bean.getRoom()) && inspectExistRoom(room)) {
                                    return;
                                }
                                bean.setRoom(room);
                                updata();
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegativeButtonClick(AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("info", rentInfo);
                        bundle.putString("room", bean.getRoom());
                        goActivity(context, FloorTenantActivity.class, bundle);
                    }
                }

                @Override
                public void onSonLongItemClick() {
                    // A long press toggles edit mode, the same as the edit button.
                    setSettingStatus();
                }

                /**
                 * 每层新增房间
                 */
                @Override
                public void onSonAdd(int position, List<FloorInfo.DetailBean> detail) {
                    // The position from the adapter indexes the list to build a title such as the
                    // storey name followed by a new line and the add-room text.
                    if (list == null || list.size() <= 0) {
                        return;
                    }
                    String title = list.get(position).getStorey() + "\n新增房间";
                    modifyAlertDialog.showDialog(context, title, "请输入房间名称", "");
                    modifyAlertDialog.setOnButtonClickListener(new FloorModifyAlertDialog.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog, String room) {
                            // Room names must be unique across all floors, not only within this
                            // floor.
                            if (inspectExistRoom(room)) {
                                return;
                            }

                            FloorInfo.DetailBean bean = new FloorInfo.DetailBean();
                            // The new room takes the current edit flag so it is drawn in the same
                            // mode as its neighbours.
                            bean.setSetting(isSetting);
                            bean.setRoom(room);
                            // Appended to the detail list that the adapter passed in; updata then
                            // serializes and uploads the whole list.
                            detail.add(bean);
                            updata();
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                }

                @Override
                public void onSonDel(List<FloorInfo.DetailBean> detail, FloorInfo.DetailBean bean) {
                    dialogUtils.showConfirmDialog(context, "你要删除房间【" + bean.getRoom() + "】吗？");
                    dialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog) {
                            // Uploads only if the room is still in the list when the user
                            // confirms.
                            if (detail.indexOf(bean) != -1) {
                                detail.remove(bean);
                                updata();
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                }

                @Override
                public void onModifyTitle(FloorInfo floorInfo) {
                    modifyAlertDialog.showDialog(context, "修改楼层", "请输入楼层名称", floorInfo.getStorey());
                    modifyAlertDialog.setOnButtonClickListener(new FloorModifyAlertDialog.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog, String text) {
                            // Same unchanged-name exemption as for rooms, applied to floor names
                            // within the list.
                            if (!text.equals(floorInfo.getStorey()) && inspectExistStorey(text)) {
                                return;
                            }
                            floorInfo.setStorey(text);
                            updata();
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                }

                @Override
                public void onDel(FloorInfo floorInfo) {//删除某层
                    dialogUtils.showConfirmDialog(context, "你要删除楼层【" + floorInfo.getStorey() + "】吗？");
                    dialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog) {
                            // The last remaining floor cannot be deleted; a toast is shown instead
                            // and nothing is uploaded.
                            if (list != null && list.size() > 0) {
                                if (list.indexOf(floorInfo) != -1) {
                                    //删除楼层
                                    if (list.size() != 1) {
                                        list.remove(floorInfo);
                                        updata();
                                    } else {
                                        AppUtil.toast("不能清除所有楼层", context);
                                    }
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
            });
        } else {
            adapter.notifyDataSetChanged();
        }

        // The objects just parsed get the current edit flag, so a reload during edit mode keeps
        // the edit controls visible.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FloorInfo floorInfo = list.get(i);
                floorInfo.setSetting(isSetting);
                List<FloorInfo.DetailBean> detailBeans = floorInfo.getDetail();
                for (int j = 0; j < detailBeans.size(); j++) {
                    detailBeans.get(j).setSetting(isSetting);
                }
            }
        }
        // The button label follows the flag: it offers to cancel editing while in edit mode.
        if (isSetting) {
            binding.tvFloorSetting.setText("取消编辑");
        } else {
            binding.tvFloorSetting.setText("编辑楼层");
        }
    }

    /**
     * Shows a count such as "3层". It hides the edit button when there are no floors and does
     * nothing while the list is null.
     */
    private void setFloorCount() {
        if (list != null) {
            binding.tvFloorCount.setText(list.size() + "层");
            if (list.size() == 0) {
                binding.tvFloorSetting.setVisibility(View.GONE);
            } else {
                binding.tvFloorSetting.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 初始点击事件
     */
    private void initOnClick() {
        binding.tvFloorSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSettingStatus();
            }
        });

        binding.tvFloorNewFloor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a floor is ignored until the first load has created the list.
                if (list == null) {
                    return;
                }
                modifyAlertDialog.showDialog(context, "新增楼层", "请输入楼层名称", "");
                modifyAlertDialog.setOnButtonClickListener(new FloorModifyAlertDialog.OnButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog dialog, String text) {
                        // Floor names must be unique; a duplicate shows a toast and keeps the
                        // dialog open.
                        if (inspectExistStorey(text)) {
                            return;
                        }
                        FloorInfo floorInfo = new FloorInfo();
                        floorInfo.setStorey(text);
                        // A new floor starts with an empty room list, so the serialization loop in
                        // updata can call getDetail on it.
                        floorInfo.setDetail(new ArrayList<>());
                        list.add(floorInfo);
                        updata();
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        });

        binding.llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
                // Confirms a server-side reset of all floors and rooms for this house.
                alertDialogUtils.showConfirmDialog(context, "是否重置所有楼层与房间？", "确定", false);
                alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                        // Leaves edit mode before the reset so the reloaded data is shown in
                        // normal mode.
                        if (isSetting) {
                            setSettingStatus();
                        }
                        loadingDialog.show();
                        compositeDisposable.add(netWork.connect(MyApp.apiService.getSortHouse(AppUtil.getHeaderMap(context), rentInfo.getHouse_id()), new NetWork.OnConnectCallBack<String>() {
                            @Override
                            public void onSuccess(String s) throws JSONException {
                                Log.i(TAG, "onSuccess: " + s);
                                // On success, reloads the house info and also rebuilds the list
                                // from this response body. The failure path only hides the loading
                                // dialog.
                                getFloorData();
                                initAdapter(s);
                            }

                            @Override
                            public void onFailed(Throwable throwable) {
                                loadingDialog.dismiss();
                                Log.e(TAG, "onFailed(getSortHouse): " + throwable.getMessage());
                            }
                        }));
                    }

                    @Override
                    public void onNegativeButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Compares every room name on every floor for exact equality and skips floors with a null room
     * list. It shows a toast when a match is found and returns whether one exists.
     */
    private boolean inspectExistRoom(String room) {
        boolean exists = false;
        for (int i = 0; i < list.size(); i++) {
            List<FloorInfo.DetailBean> beans = list.get(i).getDetail();
            if (beans != null) {
                for (int j = 0; j < beans.size(); j++) {
                    if (beans.get(j).getRoom().equals(room)) {
                        exists = true;
                    }
                }
            }
        }
        if (exists) {
            AppUtil.toast("该房间号已经存在！", context);
        }
        return exists;
    }

    /**
     * Compares each floor name exactly (case-sensitive) against the candidate, and shows a toast
     * on a match.
     */
    private boolean inspectExistStorey(String storey) {
        boolean exists = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStorey().equals(storey)) {
                exists = true;
            }
        }
        if (exists) {
            AppUtil.toast("该楼层已存在", context);
        }
        return exists;
    }

    /**
     * 设置编辑状态
     */
    private void setSettingStatus() {
        // The flag flips only when floors exist, but the button label is refreshed either way.
        if (list != null && list.size() > 0) {
            isSetting = !isSetting;
            for (int i = 0; i < list.size(); i++) {
                FloorInfo floorInfo = list.get(i);
                floorInfo.setSetting(isSetting);
                List<FloorInfo.DetailBean> detailBeans = floorInfo.getDetail();
                for (int j = 0; j < detailBeans.size(); j++) {
                    detailBeans.get(j).setSetting(isSetting);
                }
            }
        }
        if (isSetting) {
            binding.tvFloorSetting.setText("取消编辑");
        } else {
            binding.tvFloorSetting.setText("编辑楼层");
        }
    }


    /**
     * Rebuilds the whole layout as JSON, for example
     * [{"storey":"1","detail":[{"count":2,"room":"101"}]}]. Only storey, room and count are sent,
     * not the edit flag. It posts the JSON as the multipart field floor_box together with
     * house_id, and sends nothing when the list is empty.
     */
    private void updata() {
        if (list != null && list.size() > 0) {
            try {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    FloorInfo floorInfo = list.get(i);
                    JSONObject storeyJson = new JSONObject();

                    JSONArray detailArr = new JSONArray();
                    List<FloorInfo.DetailBean> floorInfoDetail = floorInfo.getDetail();
                    for (int j = 0; j < floorInfoDetail.size(); j++) {
                        FloorInfo.DetailBean detailBean = floorInfoDetail.get(j);
                        JSONObject json = new JSONObject();
                        json.put("count", detailBean.getCount());
                        json.put("room", detailBean.getRoom());
                        detailArr.put(json);
                    }

                    storeyJson.put("storey", floorInfo.getStorey());
                    storeyJson.put("detail", detailArr);
                    jsonArray.put(storeyJson);
                }
                // The array has one entry per floor, so this holds whenever the list is non-empty.
                if (jsonArray.length() > 0) {
                    Log.i(TAG, "updata: " + jsonArray.toString());

                    // On success this dialog is dismissed by the getFloorData callback; the
                    // failure callback below dismisses it directly.
                    loadingDialog.show();
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    builder.addFormDataPart("house_id", rentInfo.getHouse_id() + "");
                    builder.addFormDataPart("floor_box", jsonArray.toString());

                    compositeDisposable.add(netWork.connect(MyApp.apiService.postFloor(AppUtil.getHeaderMap(context), builder.build()), new NetWork.OnConnectCallBack<String>() {
                        @Override
                        public void onSuccess(String s) throws JSONException {
                            // Reloads the counts and layout from the server, then also rebuilds
                            // the list from the upload response.
                            getFloorData();
                            initAdapter(s);
                            Log.i(TAG, "onSuccess: " + s);
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            loadingDialog.dismiss();
                            Log.e(TAG, "onFailed: " + throwable.getMessage());
                        }
                    }));
                }
            } catch (JSONException e) {
                Log.e(TAG, "updata: " + e.getMessage());
                AppUtil.toast("数据处理出现未知错误...", context);
            }
        }
    }

    /**
     * 获取房屋楼层信息
     */
    private void getFloorData() {
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.getHouseInfo(AppUtil.getHeaderMap(context), rentInfo.getHouse_id() + "", 0), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                loadingDialog.dismiss();
                Log.i(TAG, "onSuccess: " + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int roomCount = jsonObject.getInt("room_count");
                    int tenantCount = jsonObject.getInt("tenant_count");

                    binding.tvRoomCount.setText(roomCount + "间");
                    binding.tvTenantCount.setText(tenantCount + "人");

                    initAdapter(jsonObject.getString("floor_box"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e(TAG, "onFailed: " + throwable.getMessage());
                AppUtil.toast("数据加载失败", context);
                loadingDialog.dismiss();
            }
        }));
    }

    /**
     * 刷新视图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus messageEventBus) {
        // Only the "manageFloorUpdata" message triggers a reload; ThreadMode.MAIN makes the view
        // updates run on the UI thread.
        if (messageEventBus.getMessage().equals("manageFloorUpdata")) {
            getFloorData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so EventBus no longer delivers events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
