/*
 * Shows an editable form for one property's rent details, prefilled from a RentInfo passed in the
 * launching intent, and submits it as a multipart form with photos. initView runs initPicFrame,
 * initHomeTag, the unit spinner, writeData and the picker loader in that order, because writeData
 * marks tags in the lists initHomeTag built and adds photos through the adapter initPicFrame
 * created. Tag data comes from a cached JSON string, or from the server when the user taps the
 * empty-tag hint. Submitting goes from the confirm dialog to handleInfo, which validates and fills
 * the shared fields, then to postData, which compresses local photos off the main thread, and then
 * to update, where getBody packs every field into the request.
 */
package com.sj33333.czwfd.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.adapter.BaseRecycleViewAdapter;
import com.sj33333.czwfd.adapter.PictureAdapter;
import com.sj33333.czwfd.adapter.RoomInfoHomeTagAdapter;
import com.sj33333.czwfd.adapter.RoomInfoTypeTagAdapter;
import com.sj33333.czwfd.bean.JsonBean;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.bean.RoomInfoHomeTagBean;
import com.sj33333.czwfd.bean.TagBean;
import com.sj33333.czwfd.databinding.ActivityRoominfoBinding;
import com.sj33333.czwfd.manager.FullyGridLayoutManager;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.picker.utils.GlideEngine;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.GetJsonDataUtil;
import com.sj33333.czwfd.views.AlertDialogUtils;
import com.sj33333.czwfd.views.SpinnerPopWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import top.zibin.luban.Luban;

/**
 * Most form values are kept in fields so that the validation helpers can fill them and getBody can
 * read them later. The picture list always ends with one Uri.EMPTY entry, which the picture
 * adapter receives as the extra cell.
 */
public class RoomInfoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRoominfoBinding binding;
    /**
     * Holds the listing being edited. It stays null when the intent has no extras or the cast
     * fails, and then writeData leaves the form blank.
     */
    private RentInfo rentInfo;
    /**
     * Three levels of house-type options from housing.json. Index i of options2Items and
     * options3Items belongs to entry i of options1Items, and showPickerView relies on that
     * alignment.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set only once initJsonData has filled all three option levels. Until then, tapping the
     * house-type row shows a loading toast instead of opening the picker.
     */
    private boolean isLoad = false;
    /**
     * Copied from rentInfo in writeData. Without a RentInfo it keeps Java's default of 0, not -1.
     */
    private int houseId;
    private String title;
    private int min_price;
    private int max_price;
    /**
     * Always sent as 1 in the request; nothing in this class changes it.
     */
    private int status = 1;
    private int space = 0;
    private RoomInfoHomeTagAdapter adapter;
    /**
     * A 0/1 flag, toggled by the info_is_face view. It decides whether blank prices are allowed in
     * handleRent and handleInfo.
     */
    private int is_face = 0;
    /**
     * Facility tags parsed from the cached JSON. The same list instance is cleared and refilled,
     * and its selection flags become home_tag at submit time.
     */
    private List<RoomInfoHomeTagBean> list;
    private PictureAdapter picAdapter;
    private String info_title = "";
    private String mobile;
    private String remark;
    /**
     * Comma-separated ids of the selected facility tags, for example "3,7". It is read from
     * rentInfo for preselection and rebuilt by handleHomeTag before posting.
     */
    private String home_tag = "";
    private List<TagBean.TypeBean> typeList;
    private RoomInfoTypeTagAdapter typeTagAdapter;
    /**
     * Comma-separated ids of the selected house-type tags. An empty value blocks submission in
     * handleInfo.
     */
    private String home_type = "";
    /**
     * Zero-based positions picked in the three picker columns, set in showPickerView. They are
     * sent as they are; the displayed text is never parsed back.
     */
    private int hall, room, toilet;
    /**
     * Photo URIs shown in the grid: remote http(s) addresses from the saved listing plus local
     * picks, always followed by a trailing Uri.EMPTY placeholder.
     */
    private ArrayList<Uri> uriArrayList;
    /**
     * Comma-separated remote photo URLs. It is built inside postData's background mapping and read
     * by getBody afterwards.
     */
    private String y_photo = "";
    /**
     * Rent period code: 1 for per day, 2 for per year, and 0 (the default) for per month.
     */
    private int unit = 0;
    private SpinnerPopWindow mSpinnerPopWindow;
    private List<String> spinnerList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_roominfo;
    }

    /**
     * Runs before initView, so rentInfo is already set when writeData reads it. A failed cast is
     * caught and reported with a toast, leaving rentInfo null.
     */
    @Override
    protected void initData(Intent intent) {
        binding = (ActivityRoominfoBinding) dataBinding;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                rentInfo = (RentInfo) bundle.getSerializable("info");
            } catch (Exception e) {
                e.printStackTrace();
                AppUtil.toast("房源数据初始化失败", context);
            }
        }
    }

    @Override
    protected void initView() {
        initHeadView();
        init();
    }

    @Override
    protected void initClick() {

    }

    /**
     * One handler for the form's clickable views. Submission goes through a confirm dialog, and
     * only its positive button reaches handleInfo.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_houseType:
                // initJsonData runs synchronously in initView, but the flag still guards against
                // opening the picker with empty option lists.
                if (isLoad) {
                    showPickerView();
                } else {
                    AppUtil.toast("正在加载数据中...", context);
                }
                break;
            case R.id.info_is_face:
                // Flips the flag and restyles the view to match. writeData applies the same two
                // styles from the saved value.
                if (is_face == 0) {
                    is_face = 1;
                    binding.infoIsFace.setTextColor(Color.parseColor("#0488ED"));
                    binding.infoIsFace.setBackgroundResource(R.drawable.shape_roominfo_hometag);
                } else {
                    is_face = 0;
                    binding.infoIsFace.setTextColor(Color.parseColor("#D0D0D0"));
                    binding.infoIsFace.setBackgroundResource(R.drawable.shape_roominfo_hometag_notv);
                }
                break;
            case R.id.rl_header_left:
                // Uses the same discard prompt as onBackPressed.
                back("是否放弃修改该页面?", "确定", true);
                break;
            case R.id.tv_noHomeTag:
            case R.id.tv_noHomeType:
                // Both empty-state hints trigger a fresh tag download. That download caches the
                // result and rebuilds both tag grids through initHomeTag(2).
                getHomeTag();
                break;
            case R.id.post_info:
                // houseId is never set to -1 in this class. A missing RentInfo leaves it at 0,
                // which passes this check.
                if (houseId == -1) {
                    AppUtil.toast("需要放租的楼宇id出现未知错误", context);
                    return;
                }
                AlertDialogUtils instance = AlertDialogUtils.getInstance();
                AlertDialogUtils.showConfirmDialog(context, "注意:严禁吸毒、卖淫等各种违法违纪行为\t\n\n是否放租", "确定", true);
                // The listener is registered on the shared AlertDialogUtils instance. Confirming
                // dismisses the dialog and runs the whole validation-and-upload chain.
                instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                        handleInfo();
                    }

                    @Override
                    public void onNegativeButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData = new LayoutHeadData(true, "房源信息", "", false);
        binding.setHeadData(headData);
    }

    /**
     * 原始数据初始化
     */
    private void init() {
        initPicFrame();
        initHomeTag(1);
        setRl_spinner(getSpinnerList());
        writeData();
        initPickerView();
    }

    /**
     * Copies rentInfo into the fields and the views. Zero prices and zero space are left blank, so
     * the hints show instead of "0".
     */
    private void writeData() {
        if (rentInfo != null) {
            houseId = rentInfo.getId();
            title = rentInfo.getAddress();
            // Drops everything up to and including the first "区". For example, "AB区CD" is shown as
            // "CD"; an address without that character is kept whole.
            int index = title.indexOf("区");
            if (index != -1) {
                title = title.substring(index + 1);
            }
            binding.infoName.setText(title);
            Log.i("AAAAA", "houseId:" + houseId);
            space = rentInfo.getSpace();
            if (space != 0)
                binding.infoSpace.setText(space + "");
            min_price = rentInfo.getMin_price();
            max_price = rentInfo.getMax_price();
            if (min_price != 0)
                binding.infoMinPrice.setText(min_price + "");
            if (max_price != 0)
                binding.infoMaxPrice.setText(max_price + "");
            info_title = rentInfo.getTitle();
            binding.infoTitle.setText(info_title);
            mobile = rentInfo.getMobile();
            binding.infoMobile.setText(mobile);
            remark = rentInfo.getRemark();
            binding.infoRemark.setText(remark);
            is_face = rentInfo.getIs_face();
            if (is_face == 0) {
                binding.infoIsFace.setTextColor(Color.parseColor("#D0D0D0"));
                binding.infoIsFace.setBackgroundResource(R.drawable.shape_roominfo_hometag_notv);
            } else {
                binding.infoIsFace.setTextColor(Color.parseColor("#0488ED"));
                binding.infoIsFace.setBackgroundResource(R.drawable.shape_roominfo_hometag);
            }
            // This local shadows the field. A value of -1 leaves the field at 0 and keeps the
            // spinner text from the layout.
            int unit = rentInfo.getUnit();
            if (unit != -1) {
                this.unit = unit;
                if (unit == 1) {
                    binding.tvChoose.setText("元/日");
                } else if (unit == 2) {
                    binding.tvChoose.setText("元/年");
                } else {
                    binding.tvChoose.setText("元/月");
                }
            }
            // Visibility is checked instead of list being non-null. initHomeTag hides the grid
            // whenever it could not build the list, and list may be null in that case.
            int homeTagVisible = binding.mRyHomeTag.getVisibility();
            if (homeTagVisible == View.VISIBLE) {
                home_tag = rentInfo.getHome_tag();
                if (!home_tag.equals("")) {
                    String[] tags = home_tag.split(",");
                    if (tags.length < 1) {
                        return;
                    }
                    for (int i = 0; i < tags.length; i++) {
                        Log.i("AAAAA", "writeData: " + tags[i]);
                        // Compares each saved id string with each tag's id. A saved id with no
                        // matching tag selects nothing.
                        for (int j = 0; j < list.size(); j++) {
                            RoomInfoHomeTagBean tag = list.get(j);
                            String id = "" + tag.getId();
                            if (tags[i].equals(id)) {
                                tag.setSelect(true);
                            }
                        }
                    }
                }
            }
            int homeTypeVisible = binding.mRyHomeType.getVisibility();
            if (homeTypeVisible == View.VISIBLE) {
                home_type = rentInfo.getHome_type();
                if (!home_type.equals("")) {
                    String[] tags = home_type.split(",");
                    if (tags.length < 1) {
                        return;
                    }
                    for (int i = 0; i < tags.length; i++) {
                        Log.i("AAAAA", "writeData: " + tags[i]);
                        // Same matching as for facility tags, against typeList, which is also null
                        // whenever its grid is hidden.
                        for (int j = 0; j < typeList.size(); j++) {
                            TagBean.TypeBean tag = typeList.get(j);
                            String id = "" + tag.getId();
                            if (tags[i].equals(id)) {
                                tag.setSelect(true);
                            }
                        }
                    }
                }
            }
            // Saved photos arrive as URL strings. They are parsed into URIs and inserted before
            // the add placeholder.
            List<String> photo = rentInfo.getPhoto();
            if (photo != null && photo.size() > 0) {
                Log.i("AAAAAA", "photo:" + photo.size());
                List<Uri> uriList = new ArrayList<>();
                for (int i = 0; i < photo.size(); i++) {
                    uriList.add(Uri.parse(photo.get(i)));
                }
                addUri(uriList);
            }
        }
    }

    /**
     * Display order is day, month, year, which differs from the unit codes. setRl_spinner maps
     * each position to its code.
     */
    public List<String> getSpinnerList() {
        spinnerList = Arrays.asList("元/日", "元/月", "元/年");
        return spinnerList;
    }

    public void setRl_spinner(List<String> list) {
        mSpinnerPopWindow = new SpinnerPopWindow(context, list, new SpinnerPopWindow.PopupWindowListener() {
            @Override
            public void onItemSelected(String name, int position) {
                // Position 0 ("元/日") gives 1, position 2 ("元/年") gives 2, and position 1 ("元/月")
                // falls through to 0. For example, choosing the third entry stores unit 2.
                if (position == 0) {
                    unit = 1;
                } else if (position == 2) {
                    unit = 2;
                } else {
                    unit = 0;
                }
                binding.tvChoose.setText(spinnerList.get(position));
                if (mSpinnerPopWindow != null) {
                    mSpinnerPopWindow.dismiss();
                }
            }
        });
        binding.llSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sizes the dropdown to the clicked row's width before anchoring it below
                // llSpinner.
                mSpinnerPopWindow.setWidth(v.getWidth());
                mSpinnerPopWindow.showAsDropDown(binding.llSpinner);

            }
        });
        mSpinnerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * 选取标签
     */
    private void initHomeTag(int status) {
        String str = AppUtil.getSP(context, "homeTag", "");
        // With nothing cached, both grids are hidden and their "no tags" hints shown. list and
        // typeList stay as they were.
        if (str == null || str.equals("")) {
            binding.tvNoHomeTag.setVisibility(View.VISIBLE);
            binding.mRyHomeTag.setVisibility(View.GONE);
            binding.tvNoHomeType.setVisibility(View.VISIBLE);
            binding.mRyHomeType.setVisibility(View.GONE);
            return;
        }
        // Only switches the grids back on when the hint is showing. This covers the first call
        // after a download that found an empty cache earlier.
        if (binding.tvNoHomeTag.getVisibility() == View.VISIBLE) {
            binding.tvNoHomeTag.setVisibility(View.GONE);
            binding.mRyHomeTag.setVisibility(View.VISIBLE);
            binding.tvNoHomeType.setVisibility(View.GONE);
            binding.mRyHomeType.setVisibility(View.VISIBLE);
        }
        Gson gson = AppUtil.getGson();
        List<RoomInfoHomeTagBean> homeTags = null;
        List<TagBean.TypeBean> typeBeans = null;
        try {
            // A parse failure is only logged. Both lists stay null, and the branches below hide
            // the grids.
            TagBean tag = gson.fromJson(str, TagBean.class);
            homeTags = tag.getFacilities();
            typeBeans = tag.getType();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AAAAA", "homeTag,Exception:" + e.getMessage());
        }
        if (homeTags != null) {
            Log.i("AAAAA", "data:" + homeTags.size());
            // The list is cleared and refilled in place, not replaced. On later calls,
            // notifyDataSetChanged redraws the existing adapter.
            if (list == null) {
                list = new ArrayList<>();
            } else {
                list.clear();
            }
            list.addAll(homeTags);
            if (adapter == null) {
                Log.i("AAAAA", "data2:" + homeTags.size());
                adapter = new RoomInfoHomeTagAdapter(list, R.layout.item_roominfo, BR.info);

                binding.mRyHomeTag.setLayoutManager(new FullyGridLayoutManager(context, 4));
                binding.mRyHomeTag.setAdapter(adapter);
                adapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewDataBinding viewDataBinding, int position) {
                        // Toggles the bean's flag only. handleHomeTag reads these flags when the
                        // form is submitted.
                        RoomInfoHomeTagBean item = list.get(position);
                        item.setSelect(!item.isSelect());
                    }

                    @Override
                    public void onLongItemClick(ViewDataBinding viewDataBinding, int position) {

                    }
                });
                // writeData ran while this grid was hidden, so its preselection loop was skipped.
                // After a download, this reapplies rentInfo's saved ids, but only when the adapter
                // is created here.
                if (status == 2) {
                    if (rentInfo != null) {
                        home_tag = rentInfo.getHome_tag();
                        if (!home_tag.equals("")) {
                            String[] tags = home_tag.split(",");
                            if (tags.length < 1) {
                                return;
                            }
                            for (int i = 0; i < tags.length; i++) {
                                for (int j = 0; j < list.size(); j++) {
                                    String tag = tags[i];
                                    RoomInfoHomeTagBean tagBean = list.get(j);
                                    String id = "" + tagBean.getId();
                                    if (tag.equals(id)) {
                                        tagBean.setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // When the adapter already exists, the newly parsed beans replace the old ones and
                // earlier selections are not restored.
                adapter.notifyDataSetChanged();
            }
        } else {
            // Facility tags are required for the grid: without them, only the facility grid is
            // hidden, while the type grid is still handled below.
            AppUtil.toast("标签数据出现未知错误，请联系管理人员。", context);
            binding.tvNoHomeTag.setVisibility(View.VISIBLE);
            binding.mRyHomeTag.setVisibility(View.GONE);
        }
        if (typeBeans != null) {
            Log.i("AAAAA", "data:" + typeBeans.size());
            if (typeList == null) {
                typeList = new ArrayList<>();
            } else {
                typeList.clear();
            }
            typeList.addAll(typeBeans);
            if (typeTagAdapter == null) {
                typeTagAdapter = new RoomInfoTypeTagAdapter(typeList, R.layout.item_roominfo_hometype, BR.info);
                binding.mRyHomeType.setLayoutManager(new FullyGridLayoutManager(context, 4));
                binding.mRyHomeType.setAdapter(typeTagAdapter);
                typeTagAdapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewDataBinding viewDataBinding, int position) {
                        TagBean.TypeBean item = typeList.get(position);
                        item.setSelect(!item.isSelect());
                    }

                    @Override
                    public void onLongItemClick(ViewDataBinding viewDataBinding, int position) {

                    }
                });
                // Same reapplication as above, for the house-type ids in rentInfo.
                if (status == 2) {
                    if (rentInfo != null) {
                        home_type = rentInfo.getHome_type();
                        if (!home_type.equals("")) {
                            String[] tags = home_type.split(",");
                            if (tags.length < 1) {
                                return;
                            }
                            for (int i = 0; i < tags.length; i++) {
                                for (int j = 0; j < typeList.size(); j++) {
                                    String tag = tags[i];
                                    TagBean.TypeBean tagBean = typeList.get(j);
                                    String id = "" + tagBean.getId();
                                    if (tag.equals(id)) {
                                        tagBean.setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                typeTagAdapter.notifyDataSetChanged();
            }
        } else {
            binding.tvNoHomeType.setVisibility(View.VISIBLE);
            binding.mRyHomeType.setVisibility(View.GONE);
        }
    }

    /**
     * 从服务器获取标签并缓存
     */
    private void getHomeTag() {
        // On success the raw response is stored as the new cache and the grids are rebuilt from
        // it. On failure nothing changes in the UI.
        compositeDisposable.add(netWork.connect(MyApp.apiService.getHomeTag(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String data) throws JSONException {
                Log.i("AAAAAA", "getHomeTag:" + data);
                AppUtil.putSP(context, "homeTag", data);
                initHomeTag(2);
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i("AAAAAA", "getHomeTag,throwable:" + throwable.getMessage());
            }
        }));
    }

    /**
     * 图片选择框
     */
    private void initPicFrame() {
        // The list starts with just the placeholder, so size 1 means no photos and size n+1 means
        // n photos.
        uriArrayList = new ArrayList<>();
        uriArrayList.add(Uri.EMPTY);
        binding.mRyPic.setLayoutManager(new FullyGridLayoutManager(context, 3));
        picAdapter = new PictureAdapter(new PictureAdapter.OnItemClick() {
            @Override
            public void onShowPicture(int position) {
                Intent intent = new Intent(context, PictureShowActivity.class);
                intent.putStringArrayListExtra("list", getStringList());
                intent.putExtra("position", position);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }

            @Override
            public void onAddPicture() {
                // Size 10 means nine real photos plus the placeholder, which is the limit.
                if (uriArrayList.size() >= 10) {
                    AppUtil.toast("目前只支持9张图片", context);
                } else {
                    openChooser();
                }
            }

            @Override
            public void onDeletePicture(int position) {
                // Removes by adapter position, which matches the index in uriArrayList because the
                // adapter is built on this same list.
                uriArrayList.remove(position);
                picAdapter.notifyDataSetChanged();
            }
        }, uriArrayList, context);
        binding.mRyPic.setAdapter(picAdapter);
    }

    /**
     * Asks for the storage permissions, then opens the multi-select gallery or shows a settings
     * tip, depending on the position the callback reports.
     */
    private void openChooser() {
        OpenPermissonDone doneAfterPermisson = new OpenPermissonDone() {
            @Override
            public void doneAfterAll(boolean allGrante) {
            }

            @Override
            public void doneAfterPermisson(int position) {
                int pictureNum;
                if (position == 0) {
                    if (uriArrayList != null) {
                        int size = uriArrayList.size();
                        // Counts the placeholder, so 3 photos (size 4) allow 6 more, keeping the
                        // total at nine.
                        pictureNum = 10 - size;
                    } else {
                        pictureNum = 10;
                    }
                    PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(AppUtil.getChooserStyle())
                            .isDisplayCamera(false)
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setMaxSelectNum(pictureNum)
                            .setMinSelectNum(1)
                            .setImageSpanCount(4)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(6666);
                } else if (position == 2) {
                    showPermissionSettingTip("权限申请", "访问相册中的图片或视频需要开启获取存储空间权限，请去设置中开启存储权限");
                }
            }
        };
        requestPermissons(doneAfterPermisson, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6666 && resultCode == Activity.RESULT_OK) {
            // Converts the selector result into URIs through AppUtil. The whole batch is then
            // appended before the placeholder.
            List<Uri> selectList = data == null ? null : AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(data));
            addUri(selectList);
        }
    }

    /**
     * Removes the trailing placeholder, appends the new URIs, and puts the placeholder back, so it
     * stays last and is never duplicated.
     */
    private void addUri(List<Uri> uris) {
        uriArrayList.remove(uriArrayList.size() - 1);
        uriArrayList.addAll(uris);
        uriArrayList.add(Uri.EMPTY);
        picAdapter.notifyDataSetChanged();
    }

    /**
     * 获取标签数据
     */
    private void handleHomeTag() {
        // Builds a comma list of the selected ids. For example, ids 3 and 7 give "3,7". With
        // nothing selected, home_tag is empty.
        StringBuffer sb = new StringBuffer();
        // With no tag list, a toast is shown and home_tag keeps its previous value, which is
        // either the one from rentInfo or "".
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                RoomInfoHomeTagBean bean = list.get(i);
                if (bean.isSelect()) {
                    if (sb.length() > 0) {
                        sb.append("," + bean.getId());
                    } else {
                        sb.append(bean.getId());
                    }
                }
            }
            home_tag = sb.toString();
        } else {
            AppUtil.toast("标签数据出现未知错误，请联系管理人员。", context);
        }
    }

    /**
     * Same joining as handleHomeTag, for house types. Selecting nothing gives "", which handleInfo
     * rejects.
     */
    private void handleHomeType() {
        StringBuffer sb = new StringBuffer();
        if (typeList != null && typeList.size() > 0) {
            for (int i = 0; i < typeList.size(); i++) {
                TagBean.TypeBean bean = typeList.get(i);
                if (bean.isSelect()) {
                    if (sb.length() > 0) {
                        sb.append("," + bean.getId());
                    } else {
                        sb.append(bean.getId());
                    }
                }
            }
            home_type = sb.toString();
        } else {
            AppUtil.toast("标签数据出现未知错误，请联系管理人员。", context);
        }
    }

    /**
     * Turns the two price fields into min_price and max_price. When is_face is 0, at least one
     * nonzero price is required; when it is 1, both may be blank and become 0.
     */
    private void handleRent() {
        try {
            String max = binding.infoMaxPrice.getText().toString();
            String min = binding.infoMinPrice.getText().toString();
            if (is_face == 0) {
                // Cleared first, so a rejected entry leaves 0 and 0 and handleInfo stops the post.
                min_price = max_price = 0;
                if (max.equals("") && min.equals("")) {
                    AppUtil.toast("租金输入有误", context);
                } else if (!max.equals("") && !min.equals("")) {
                    // Integer.valueOf throws on non-digits or on values beyond int range. The
                    // catch below turns that into a toast.
                    Integer maxInt = Integer.valueOf(max);
                    Integer minInt = Integer.valueOf(min);
                    if (maxInt == 0 && minInt == 0) {
                        AppUtil.toast("租金输入有误", context);
                        return;
                    }
                    // Reversed input is swapped both in the fields and in the values. For example,
                    // min "3000" and max "2000" give min_price 2000 and max_price 3000.
                    if (maxInt < minInt) {
                        binding.infoMinPrice.setText(max);
                        binding.infoMaxPrice.setText(min);
                        min_price = maxInt;
                        max_price = minInt;
                    } else {
                        min_price = minInt;
                        max_price = maxInt;
                    }
                } else if (max.equals("") && !min.equals("")) {
                    // A single filled field sets both bounds, so only min "1500" gives 1500 to
                    // 1500.
                    Integer minInt = Integer.valueOf(min);
                    if (minInt == 0) {
                        AppUtil.toast("租金输入有误", context);
                        return;
                    }
                    min_price = minInt;
                    max_price = minInt;
                } else if (!max.equals("") && min.equals("")) {
                    Integer maxInt = Integer.valueOf(max);
                    if (maxInt == 0) {
                        AppUtil.toast("租金输入有误", context);
                        return;
                    }
                    min_price = maxInt;
                    max_price = maxInt;
                }
            } else {
                // Here blank input is accepted as 0 and 0, and zero values are not rejected. The
                // prices are not cleared first in this branch.
                if (max.equals("") && min.equals("")) {
                    min_price = 0;
                    max_price = 0;
                } else if (!max.equals("") && !min.equals("")) {
                    Integer maxInt = Integer.valueOf(max);
                    Integer minInt = Integer.valueOf(min);
                    if (maxInt < minInt) {
                        binding.infoMinPrice.setText(max);
                        binding.infoMaxPrice.setText(min);
                        min_price = maxInt;
                        max_price = minInt;
                    } else {
                        min_price = minInt;
                        max_price = maxInt;
                    }
                } else if (max.equals("") && !min.equals("")) {
                    Integer minInt = Integer.valueOf(min);
                    min_price = minInt;
                    max_price = minInt;
                } else if (!max.equals("") && min.equals("")) {
                    Integer maxInt = Integer.valueOf(max);
                    min_price = maxInt;
                    max_price = maxInt;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtil.toast("租金输入有误", context);
        }
    }

    /**
     * Checks are made in form order, and each failure shows a toast and returns before anything is
     * sent. Tags and prices are gathered last, just before postData.
     */
    private void handleInfo() {
        String space = binding.infoSpace.getText().toString();
        if (space.equals("")) {
            AppUtil.toast("面积项内容不能为空", context);
            return;
        } else {
            // Only emptiness is checked here. The text is then converted with Integer.valueOf.
            this.space = Integer.valueOf(space);
        }
        info_title = binding.infoTitle.getText().toString();
        if (info_title.equals("")) {
            AppUtil.toast("标题项内容不能为空", context);
            return;
        }
        mobile = binding.infoMobile.getText().toString();
        if (mobile.equals("")) {
            AppUtil.toast("联系项内容不能为空", context);
            return;
        }
        remark = binding.infoRemark.getText().toString();
        // Rebuilds both id strings from the current selections. Only home_type is required;
        // home_tag may be empty.
        handleHomeTag();
        Log.i("AAAAA", "homeTag" + home_tag);
        handleHomeType();
        Log.i("AAAAA", "home_type" + home_type);
        if (home_type.equals("")) {
            AppUtil.toast("房屋类型不能为空！", context);
            return;
        }
        handleRent();
        // 0 and 0 after handleRent means it rejected the prices when is_face is 0. For is_face 1,
        // zero prices are a valid submission.
        if (is_face == 0) {
            if (max_price == 0 && min_price == 0) {
                return;
            }
        }
        postData();
    }

    /**
     * Builds the list for the full-screen viewer: remote URLs stay as they are, and local URIs
     * become file paths through AppUtil.
     */
    private ArrayList<String> getStringList() {
        ArrayList<String> list = new ArrayList<>();
        for (Uri uri : uriArrayList) {
            // This is an identity comparison with the placeholder instance added in initPicFrame
            // and addUri. Because the placeholder is always last, breaking ends at the real
            // photos.
            if (uri == Uri.EMPTY) break;
            String uriStr = uri.toString();
            if (uriStr.contains("http://") || uriStr.contains("https://")) {
                list.add(uriStr);
            } else {
                String path = AppUtil.getPathFromUri(context, uri);
                list.add(path);
            }
        }
        return list;
    }

    private void postData() {
        // Size 1 is only the placeholder, so at least one real photo is required.
        if (uriArrayList.size() < 2) {
            AppUtil.toast("至少要提交一张照片", context);
            return;
        }
        if (isNetworkConnected(context)) {
            loadingDialog.show();
            // The compression step writes its output into AppUtil.fileCat, so the directory is
            // created first.
            File file = new File(AppUtil.fileCat);
            if (!file.exists()) {
                file.mkdir();
            }
            try {
                // Runs on the io scheduler. It splits the photos into remote URLs, joined into
                // y_photo, and local paths passed on for compression; blank entries are skipped.
                compositeDisposable.add(Flowable.just(uriArrayList).map(uris -> {
                    ArrayList<String> photo = new ArrayList<>();
                    StringBuffer sb = new StringBuffer();
                    for (Uri uri : uris) {
                        String uriStr = uri.toString();
                        if (uriStr.contains("http://") || uriStr.contains("https://")) {
                            if (sb.length() > 0) {
                                sb.append("," + uriStr);
                            } else {
                                sb.append(uriStr);
                            }
                        } else {
                            if (!uriStr.equals("")) {
                                String path = AppUtil.getPathFromUri(context, uri);
                                if (!path.equals("")) {
                                    photo.add(path);
                                }
                            }
                        }
                    }
                    // Reset on every submit, so removed remote photos are not sent again.
                    if (sb.length() > 0) {
                        y_photo = sb.toString();
                    } else {
                        y_photo = "";
                    }
                    return photo;
                }).map(new Function<ArrayList<String>, List<File>>() {
                    @Override
                    public List<File> apply(ArrayList<String> list) throws Exception {
                        ArrayList<File> photos = new ArrayList<>();
                        // With only remote photos, the upload proceeds with no file parts.
                        if (list.size() == 0) {
                            return photos;
                        }
                        boolean allFile = true;
                        for (int i = 0; i < list.size(); i++) {
                            File file = new File(list.get(i));
                            if (!file.exists()) {
                                allFile = false;
                            }
                        }
                        // It is all or nothing: if any local path no longer exists, none of the
                        // local photos are compressed or sent.
                        if (allFile) {
                            return Luban.with(context).load(list).setTargetDir(AppUtil.fileCat).get();
                        } else {
                            return photos;
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(files -> {
                    update(files);
                }, throwable -> {
                    loadingDialog.dismiss();
                    AppUtil.toast("选择的图片格式有误，请重新选择", context);
                }));
            } catch (Exception e) {
                loadingDialog.dismiss();
                AppUtil.toast("选择的图片格式有误，请重新选择", context);
            }
        } else {
            AppUtil.toast("请打开网络", context);
        }
    }

    /**
     * On success, closes the loading dialog, broadcasts an "updata" event on the default EventBus,
     * and shows the success dialog. On failure, it only logs and closes the loading dialog.
     */
    private void update(List<File> files) {
        compositeDisposable.add(netWork.connect(MyApp.apiService.setHotchat(AppUtil.getHeaderMap(context), getBody(files)), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String data) throws JSONException {
                Log.i("AAAAA", "onSuccess: " + data);
                loadingDialog.dismiss();
                EventBus.getDefault().post(new MessageEventBus("updata"));
                successDialog("房源信息上传成功");
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e("AAAAA", "onFailed: " + throwable.getMessage());
                loadingDialog.dismiss();
            }
        }));
    }

    /**
     * Reads the fields filled by handleInfo, handleRent and postData, so it has to run after them.
     * The id comes from rentInfo, which must be non-null here.
     */
    private RequestBody getBody(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("id", rentInfo.getId() + "");
        builder.addFormDataPart("min_price", min_price + "");
        builder.addFormDataPart("max_price", max_price + "");
        builder.addFormDataPart("space", space + "");
        builder.addFormDataPart("home_tag", home_tag);
        builder.addFormDataPart("mobile", mobile);
        builder.addFormDataPart("remark", remark);
        // These are picker positions from showPickerView, which stay 0 if the picker was never
        // used.
        builder.addFormDataPart("hall", hall + "");
        builder.addFormDataPart("toilet", toilet + "");
        builder.addFormDataPart("room", room + "");
        builder.addFormDataPart("status", status + "");
        builder.addFormDataPart("is_face", is_face + "");
        builder.addFormDataPart("title", info_title);
        builder.addFormDataPart("y_photo", y_photo);
        builder.addFormDataPart("home_type", home_type);
        builder.addFormDataPart("unit", unit + "");
        // Each compressed file becomes a "photo[]" part. A missing file stops the loop, so later
        // files are not attached.
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            if (!file.exists()) {
                Log.e("publish", "file not existed");
                break;
            }
            Log.i("AAAAAA", "File:" + file.getName());
            builder.addFormDataPart("photo[]", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return builder.build();
    }

    @Override
    public void onBackPressed() {
        back("是否放弃修改该页面?", "确定", true);
    }

    /**
     * Builds the three-level picker each time it opens. The selected positions become hall, room
     * and toilet, and the joined texts fill the house-type row.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = (options1Items.size() > 0 ?
                                options1Items.get(options1).getPickerViewText() : "")
                                + (options2Items.size() > 0
                                && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(options2) : "")
                                + (options2Items.size() > 0
                                && options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(options2).size() > 0 ?
                                options3Items.get(options1).get(options2).get(options3) : "");
                        binding.infoHouseType.setText(tx);
                        // Stores positions, not parsed numbers. For example, choosing the second,
                        // third and first entries gives hall 1, room 2, toilet 0.
                        hall = options1;
                        room = options2;
                        toilet = options3;
                    }
                })
                .setTitleText("房间配套设施")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void initPickerView() {
        initJsonData();
    }

    /**
     * Reads housing.json from assets and turns it into three parallel lists: names at the first
     * level, child names per entry, and area lists per child.
     */
    private void initJsonData() {
        String JsonData = new GetJsonDataUtil().getJson(this, "housing.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = AppUtil.parseData(JsonData);
        options1Items = jsonBean;

        // For each first-level entry i, it adds exactly one list to options2Items and one to
        // options3Items, which keeps all three aligned by i.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历第一级
            ArrayList<String> CityList = new ArrayList<>();//第二级列表
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//第三级列表

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                // The area strings are copied into a new list for each child, so the picker's
                // third level is separate from the parsed beans.
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);
            }

            /**
             * 添加第二级数据
             */
            options2Items.add(CityList);

            /**
             * 添加第三级数据
             */
            options3Items.add(Province_AreaList);
        }
        // Set only after every level is built, which then lets onClick open the picker.
        isLoad = true;
    }
}
