/*
 * Shows the details of one rental listing that arrives as the serializable extra "info": a photo
 * banner with a page counter, a formatted price, layout, area, phone, address, remark, facility
 * and type tags, and a QR code for the listing page when the listing is not under review. initData
 * stores the RentInfo, and every later step reads that field, so initData has to run before
 * initView fills the screen. onClick handles every tappable view: it can share the listing, open
 * its web page, cancel the rental through a network post that then broadcasts an EventBus event,
 * re-fetch the tag definitions, hand the coordinates to the first installed map app, or save the
 * QR card to the gallery. The tag definitions are a JSON string cached in shared preferences under
 * "homeTag". The QR bitmap is kept in a field until onDestroy recycles it.
 */
package com.sj33333.czwfd.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.adapter.RoomInfoHomeTagAdapter;
import com.sj33333.czwfd.adapter.RoomInfoTypeTagAdapter;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.bean.RoomInfoHomeTagBean;
import com.sj33333.czwfd.bean.TagBean;
import com.sj33333.czwfd.databinding.ActivityDetailsBinding;
import com.sj33333.czwfd.manager.FullyGridLayoutManager;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.AvilibleUtils;
import com.sj33333.czwfd.utils.GPSUtil;
import com.sj33333.czwfd.utils.MapRouteUtil;
import com.sj33333.czwfd.utils.QRCodeUtil;
import com.sj33333.czwfd.utils.SimpleUtils;
import com.sj33333.czwfd.views.AlertDialogUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 详情
 */
public class DetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityDetailsBinding binding;
    /**
     * The listing being shown. It stays null when the extras are missing or the cast fails, and
     * most handlers return early in that case.
     */
    private RentInfo rentInfo;
    private RoomInfoHomeTagAdapter adapter;
    /**
     * The facility beans that match the listing's home_tag ids. The same instance is cleared and
     * refilled on each reload.
     */
    private List<RoomInfoHomeTagBean> list;
    /**
     * Same role as list, but for the house-type beans matched against home_type.
     */
    private List<TagBean.TypeBean> typeList;
    private RoomInfoTypeTagAdapter typeTagAdapter;
    private int houseId;
    /**
     * The QR code drawn in writeData. The save handler replaces it with a snapshot of the QR card,
     * and onDestroy recycles whatever it holds by then.
     */
    private Bitmap qrcode_bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    protected void initData(Intent intent) {
        // dataBinding is supplied by the base class and is cast to this layout's generated binding
        // type.
        binding = (ActivityDetailsBinding) dataBinding;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                // If the cast fails, the stack trace is printed and a toast is shown. rentInfo
                // stays null, and the null checks elsewhere then skip filling the screen.
                rentInfo = (RentInfo) bundle.getSerializable("info");
            } catch (Exception e) {
                e.printStackTrace();
                AppUtil.toast("房源数据初始化失败", context);
            }
        }
    }

    @Override
    protected void initView() {
        // Order matters only in that each step reads rentInfo or the binding. None of them depends
        // on the output of another.
        initHeadView();
        initPicFrame();
        initHomeTag();
        writeData();

        // setOnScrollChangeListener on a plain View exists only from API 23, so on older devices
        // the status bar style never changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            binding.svMain.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    //滚动距离接近Banner高度时，状态栏切换为浅色模式
                    if (scrollY > binding.flBanner.getHeight() - 20) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            });
    }


    @Override
    protected void initClick() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_header_left:
                finish();
                break;
            case R.id.tv_header_right:
                if (rentInfo == null) return;
                // Shares the address as the text, with the listing page URL built from house_id.
                openWebShare("出租屋放租信息", rentInfo.getAddress(), "https://renthouse.example/app/house/rentalInfo/" + rentInfo.getHouse_id(), "");
                break;
            case R.id.tv_queryQc:
                if (rentInfo == null) return;
                // Status 2 means the listing is under review, so only an informational dialog is
                // shown. Any other status opens the listing page in WebActivity with an empty
                // title.
                if (rentInfo.getLend_status() == 2) {//审核中
                    AlertDialogUtils instance = AlertDialogUtils.getInstance();
                    AlertDialogUtils.showConfirmDialogFinish(context, "房屋正在审核中...");
                    // The callbacks are set on the shared AlertDialogUtils instance after the
                    // dialog is shown. Both buttons only close the dialog.
                    instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://renthouse.example/app/house/rentalInfo/" + rentInfo.getHouse_id());
                    bundle.putString("title", "");
                    goActivity(context,WebActivity.class, bundle);
                }
                break;
            case R.id.escRent://取消放租
                AlertDialogUtils instance = AlertDialogUtils.getInstance();
                // Only the positive button leads to postData. Negative just dismisses and nothing
                // is sent.
                AlertDialogUtils.showConfirmDialog(context,"是否取消放租","确定", true);
                instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                        postData();
                    }

                    @Override
                    public void onNegativeButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_noHomeTag:
            case R.id.tv_noHomeType://重新获取房间配套设施
                // Both empty-state labels trigger the same fetch, which caches the result and
                // rebuilds both tag sections.
                getHomeTag();
                break;
            case R.id.ll_goAddress:
                if (rentInfo == null) return;
                String lat = rentInfo.getLat();//纬度
                // The navigate row is hidden by writeData when either coordinate is empty, and
                // these checks guard the same case here.
                if (lat.equals("")) return;
                String lng = rentInfo.getLng();//经度
                if (lng.equals("")) return;
                // The apps are tried in a fixed order and only the first one installed is offered.
                // If none is installed, the toast at the end is shown instead.
                if (AvilibleUtils.isAvilible(context, "com.baidu.BaiduMap")) {//传入指定应用包名
                     instance = AlertDialogUtils.getInstance();
                    AlertDialogUtils.showConfirmDialog(context, "是否前往百度地图？", "确定", true);
                    instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                            // This first app gets the raw lat/lng strings unchanged. The other two
                            // branches convert the coordinates first.
                            MapRouteUtil.toBaiDuDirection(context, lat, lng, rentInfo.getAddress());
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else if (AvilibleUtils.isAvilible(context, "com.autonavi.minimap")) {
                    instance = AlertDialogUtils.getInstance();
                    AlertDialogUtils.showConfirmDialog(context, "是否前往高德地图？", "确定", true);
                    instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog) {
                            dialog.dismiss();

                            // The values start at 0 so that a parse failure leaves them at 0. The
                            // check below then returns silently, and it also rejects a coordinate
                            // that really is 0.
                            Double doubleLat = 0D;
                            Double doubleLng = 0D;
                            try {
                                doubleLat = Double.valueOf(lat);
                                doubleLng = Double.valueOf(lng);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            if (doubleLat.equals(0D) || doubleLng.equals(0D)) return;
                            // The result is read as index 0 for latitude and index 1 for
                            // longitude. Indexing sits in the try so that a short array leaves
                            // latt or longt null and falls through to the coordinate-error toast.
                            double[] bd09_to_gcj02 = GPSUtil.bd09_To_Gcj02(doubleLat, doubleLng);
                            String latt = null;
                            String longt = null;
                            try {
                                latt = String.valueOf(bd09_to_gcj02[0]);
                                longt = String.valueOf(bd09_to_gcj02[1]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (latt != null && longt != null) {
                                //高德地图导航 latt, longt
                                MapRouteUtil.toGaoDeRoute(context, getResources().getString(R.string.app_name),
                                        "", "", "", "", "",
                                        latt, longt, rentInfo.getAddress(), "0", "");
                            } else {
                                AppUtil.toast("坐标错误", context);
                            }
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else if (AvilibleUtils.isAvilible(context, "com.tencent.map")) {
                    instance = AlertDialogUtils.getInstance();
                    AlertDialogUtils.showConfirmDialog(context, "是否前往腾讯地图？", "确定", true);
                    instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                            // Same parse, zero check and conversion as the previous branch. This
                            // app only takes the destination as one "lat,lng" string.
                            Double doubleLat = 0D;
                            Double doubleLng = 0D;
                            try {
                                doubleLat = Double.valueOf(lat);
                                doubleLng = Double.valueOf(lng);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            if (doubleLat.equals(0D) || doubleLng.equals(0D)) return;
                            double[] bd09_to_gcj02 = GPSUtil.bd09_To_Gcj02(doubleLat, doubleLng);

                            String latt = null;
                            String longt = null;
                            try {
                                latt = String.valueOf(bd09_to_gcj02[0]);
                                longt = String.valueOf(bd09_to_gcj02[1]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (latt != null && longt != null) {
                                //腾讯地图导航
                                MapRouteUtil.toTenCent(context, "", "",
                                        "", rentInfo.getAddress(), latt + "," + longt);

                            } else {
                                AppUtil.toast("坐标错误", context);
                            }
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Reached only when none of the three package names is installed.
                    AppUtil.toast("请安装第三方导航软件，如百度地图等。", context);
                }

                break;
            case R.id.tv_savePic://保存二维码
                // Nothing is saved before writeData has produced a QR code, which happens only
                // when the listing is not under review.
                if (qrcode_bitmap != null) {
                    // Captures the whole QR card view, including the address text, instead of the
                    // bare QR image. The result is what gets written to the gallery.
                    qrcode_bitmap = SimpleUtils.getCacheBitmapFromView(binding.llQrc);
                    // The click throttle is checked after the snapshot is taken, so a rejected
                    // click still replaces qrcode_bitmap.
                    if (isNotFastClick()) {
                        AppUtil.saveImageToGallery(context, qrcode_bitmap);
                    } else {
                        AppUtil.toast("请勿重复点击!", context);
                    }
                }
                break;
        }
    }

    private void initHeadView() {
        // Tints the translucent status bar with the header blue color.
        setTranslucentStatus(R.color.header_blue);
    }

    /**
     * 初始化照片显示框架
     */
    private void initPicFrame() {
        if (rentInfo != null) {
            List<String> photo = rentInfo.getPhoto();
            // The counter starts at "1/N" because the banner opens on the first photo. Example:
            // with 5 photos it reads 1/5 here, and onPageSelected(2) changes it to 3/5.
            binding.tvIndicator.setText("房屋图片：" + "1" + "/" + photo.size());
            // Auto-loop is turned off, so pages change only when the user swipes.
            binding.mBanner.setAdapter(new ImageAdapter(photo))
                    .isAutoLoop(false)
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            Log.i("AAAAA", "position:" + position);
                            // position is 0-based, so 1 is added to show a 1-based index.
                            binding.tvIndicator.setText("房屋图片：" + (position + 1) + "/" + photo.size());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
        }
    }

    private void initHomeTag(){
        // Reads the cached tag JSON written by getHomeTag. An empty cache shows both empty-state
        // labels, and tapping either label refetches.
        String homeTag = AppUtil.getSP(context, "homeTag", "");
        if (homeTag == null || homeTag.equals("")) {
            binding.tvNoHomeTag.setVisibility(View.VISIBLE);
            binding.mRyHomeTag.setVisibility(View.GONE);

            binding.tvNoHomeType.setVisibility(View.VISIBLE);
            binding.mRyHomeType.setVisibility(View.GONE);
        } else {

            // These views are flipped only when the empty label is currently showing. That happens
            // when this runs again after a successful refetch.
            if (binding.tvNoHomeTag.getVisibility() == View.VISIBLE) {
                binding.tvNoHomeTag.setVisibility(View.GONE);
                binding.mRyHomeTag.setVisibility(View.VISIBLE);
                binding.tvNoHomeType.setVisibility(View.GONE);
                binding.mRyHomeType.setVisibility(View.VISIBLE);
            }


            Gson gson = AppUtil.getGson();
            List<RoomInfoHomeTagBean> data = null;
            List<TagBean.TypeBean> types = null;
            try {
                // A malformed cache is logged and leaves data and types null. The code below then
                // treats that as an error (facilities) or a hidden section (types).
                TagBean bean = gson.fromJson(homeTag, TagBean.class);
                data = bean.getFacilities();
                types = bean.getType();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("AAAAA", "homeTag,Exception:" + e.getMessage());
            }

            if (data != null) {
                Log.i("AAAAA", "data:" + data.size());
                // The instance is reused and cleared rather than replaced, so the list the adapter
                // was built with is the one that gets refilled before notifyDataSetChanged.
                if (list == null) {
                    list = new ArrayList<>();
                } else {
                    list.clear();
                }
                if (rentInfo == null) return;
                String home_tag = rentInfo.getHome_tag();
                Log.i("AAAAA", "home_tag:"+home_tag);
                // home_tag is a comma-separated list of facility ids. Example: "3,7" with
                // facilities of id 3, 5 and 7 selects and adds the beans with id 3 and 7, in that
                // order. An id that repeats adds its bean again, and an id with no match adds
                // nothing.
                if (!home_tag.equals("")) {
                    String[] split = home_tag.split(",");
                    if (split.length < 1) return;
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        for (int j = 0; j < data.size(); j++) {
                            RoomInfoHomeTagBean bean = data.get(j);
                            if (s.equals("" + bean.getId())) {
                                // Marks the parsed bean itself, which the adapter's item layout
                                // can bind through BR.info.
                                bean.setSelect(true);
                                list.add(bean);
                            }
                        }
                    }
                }
                // An empty home_tag or no matching ids leaves the list empty, and the heading then
                // says there is no content.
                if (list.size() == 0) {
                    binding.infoHomeTagTx.setText("房间配套设施（无内容）");
                } else {
                    binding.infoHomeTagTx.setText("房间配套设施");
                }
                // The adapter and its 4-column grid are created only on the first successful load.
                // Later reloads only notify the existing adapter.
                if (adapter == null) {
                    adapter = new RoomInfoHomeTagAdapter(list, R.layout.item_roominfo, BR.info);
                    binding.mRyHomeTag.setLayoutManager(new FullyGridLayoutManager(context, 4));
                    binding.mRyHomeTag.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Only the facility section is hidden here. The type section is still handled by
                // the block below.
                AppUtil.toast("标签数据出现未知错误，请联系管理人员。", context);
                binding.tvNoHomeTag.setVisibility(View.VISIBLE);
                binding.mRyHomeTag.setVisibility(View.GONE);
            }

            if (types != null) {
                Log.i("AAAAA", "data:"+types.size());
                if (typeList == null) {
                    typeList = new ArrayList<>();
                } else {
                    typeList.clear();
                }
                if (rentInfo == null) return;
                String home_type = rentInfo.getHome_type();
                Log.i("AAAAA", "home_tag:"+home_type);
                // Same id matching as for facilities, using home_type against the type
                // definitions.
                if (!home_type.equals("")) {
                    String[] split = home_type.split(",");
                    if (split.length < 1) return;
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        for (int j = 0; j < types.size(); j++) {
                            TagBean.TypeBean bean = types.get(j);
                            if (s.equals("" + bean.getId())) {
                                bean.setSelect(true);
                                typeList.add(bean);
                            }
                        }
                    }
                }

                if (typeTagAdapter == null) {
                    typeTagAdapter = new RoomInfoTypeTagAdapter(typeList, R.layout.item_roominfo_hometype, BR.info);
                    binding.mRyHomeType.setLayoutManager(new FullyGridLayoutManager(context, 4));
                    binding.mRyHomeType.setAdapter(typeTagAdapter);
                } else {
                    typeTagAdapter.notifyDataSetChanged();
                }
            } else {
                binding.tvNoHomeType.setVisibility(View.VISIBLE);
                binding.mRyHomeType.setVisibility(View.GONE);
            }
        }
    }

    private void getHomeTag() {
        // The request's disposable goes into compositeDisposable, which the base class owns.
        compositeDisposable.add(netWork.connect(MyApp.apiService.getHomeTag(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String data) throws JSONException {
                Log.i("AAAAAA", "getHomeTag:" + data);
                // The raw response is cached first, because initHomeTag reads its input only from
                // shared preferences.
                AppUtil.putSP(context, "homeTag", data);
                initHomeTag();
            }

            @Override
            public void onFailed(Throwable throwable) {
                // A failure is only logged, so the empty-state labels stay visible and the user
                // can tap again.
                Log.i("AAAAAA", "getHomeTag,throwable:" + throwable.getMessage());
            }
        }));
    }

    private void writeData() {
        if (rentInfo != null) {
            Log.i("AAAAA", "writeData: ");
            //价格
            int min_price = rentInfo.getMin_price();
            int max_price = rentInfo.getMax_price();
            // Any non-zero is_face appends the negotiable note after the unit.
            int is_face = rentInfo.getIs_face();
            StringBuffer price = new StringBuffer();
            // When one bound is 0, only the other is shown. When both are 0, "0" is shown.
            // Example: min 0, max 2000, unit 0 gives "2000元/月".
            if (max_price == 0 || min_price == 0) {
                if (max_price != 0) {
                    price.append(max_price);
                    appendUnit(price);
                } else {
                    price.append(min_price);
                    appendUnit(price);
                }
            } else {//都不为0
                if (max_price == min_price) {
                    price.append(max_price);
                    appendUnit(price);
                } else {//不相等
                    // The range is always written low to high. Example: min 2000, max 1500, unit 2
                    // gives "1500-2000元/年".
                    if (min_price > max_price) {
                        price.append(max_price + "-" + min_price);
                        appendUnit(price);
                    } else {
                        price.append(min_price + "-" + max_price);
                        appendUnit(price);
                    }
                }
            }
            if (is_face != 0) {
                price.append(" （可面议）");
            }
            binding.tvPrice.setText(price.toString());

            //标题
            binding.tvTitle.setText(rentInfo.getTitle());

            //户型
            binding.tvHomeType.setText(rentInfo.getHall() + "厅" + rentInfo.getRoom() + "室" + rentInfo.getToilet() + "卫");

            //房源面积
            binding.tvSpace.setText("" + rentInfo.getSpace());

            //登记人手机号
            binding.tvPhone.setText(rentInfo.getMobile());

            //地址
            String address = rentInfo.getAddress();
            // Everything up to and including the first "区" is dropped. Example: "A市B区C路8号" shows
            // as "C路8号", and an address without "区" is shown whole. The full address is still used
            // for sharing, navigation and the QR card.
            int i = address.indexOf("区");
            if (i!=-1) {
                address = address.substring(i + 1);
            }
            binding.tvAddress.setText(address);
            //备注
            binding.tvRemark.setText("备注：" + rentInfo.getRemark());

            String lng = rentInfo.getLng();
            String lat = rentInfo.getLat();
            Log.i("AAAAA", "writeData: " +lat+"|lng"+lng);
            // Hides the navigate row when either coordinate is an empty string. This matches the
            // early returns in the click handler.
            if (lng.equals("") || lat.equals("")) {//不显示
                binding.llGoAddress.setVisibility(View.GONE);
            } else {
                binding.llGoAddress.setVisibility(View.VISIBLE);
            }
            // Under review (status 2), the action row is made invisible but keeps its space, the
            // notice is shown, and no QR code is made. qrcode_bitmap then stays null, which
            // disables saving.
            if (rentInfo.getLend_status() == 2) {//审核中，不允许放租
                binding.llNotState.setVisibility(View.INVISIBLE);
                binding.tvNotState.setVisibility(View.VISIBLE);
            } else {
                binding.llNotState.setVisibility(View.VISIBLE);
                binding.tvNotState.setVisibility(View.GONE);

                //生成二维码
                String url = "https://renthouse.example/app/house/rentalInfo/" +
                        rentInfo.getHouse_id() + "?address=" + rentInfo.getAddress();//地址
                if (url.equals("")) return;
                // A null options argument decodes the logo with default settings. It is then drawn
                // into the QR code at the 0.2 size factor passed below.
                Bitmap logo = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.login_logo, null);

                // The QR bitmap's pixel size is taken from the ImageView's layout width and
                // height.
                ViewGroup.LayoutParams layoutParams = binding.ivQrCode.getLayoutParams();
                qrcode_bitmap = QRCodeUtil.createQRCodeBitmap(url, layoutParams.width, layoutParams.height,
                        "UTF-8", "H", "1", Color.BLACK, Color.WHITE,
                        logo, 0.2F, null);
                binding.ivQrCode.setImageBitmap(qrcode_bitmap);

                binding.tvIcAddress.setText("地址："+rentInfo.getAddress());
            }

        }
    }

    private StringBuffer appendUnit(StringBuffer price) {
        // Unit 0 is per month, 1 per day and 2 per year. Any other value appends no unit.
        int unit = rentInfo.getUnit();
        if (unit == 0) {
            price.append("元/月");
        } else if (unit == 2) {
            price.append("元/年");
        } else if (unit == 1) {
            price.append("元/日");
        }
        return price;
    }

    private void postData() {
        // Reached from the confirm dialog. Without a listing there is no id to send, so the
        // request is skipped.
        if(rentInfo==null){
            AppUtil.toast("数据源出现未知错误...",context);
            return;
        }
        loadingDialog.show();
        // Sends the multipart body from getBody, which carries the listing id and status "0". The
        // loading dialog is dismissed in both callbacks.
        compositeDisposable.add(netWork.connect(MyApp.apiService.setHotchat(AppUtil.getHeaderMap(context),
                getBody()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String data) throws JSONException {
                loadingDialog.dismiss();
                Log.i("AAAAA", "onSuccess: "+data);
                //取消放租成功，发送事件，刷新数据
                EventBus.getDefault().post(new MessageEventBus("updata"));
                successDialog("已取消放租");
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e("AAAAA", "onFailed: "+throwable.getMessage() );
                loadingDialog.dismiss();
            }
        }));
    }

    /**
     * Static, so the throttle is shared by every instance of this activity. Its starting value of
     * 0 lets the first click through.
     */
    private static long lastClickTime;
    public static final int DELAY = 1000;

    /**
     * Returns true only when more than DELAY ms have passed since the last accepted click, and
     * only accepted clicks move the timestamp. Example: last accepted at 5000, a click at 5600
     * gives false, and a click at 6100 gives true and records 6100.
     */
    public static boolean isNotFastClick(){
        long time = System.currentTimeMillis();
        long timeDivision = time - lastClickTime;
        if (timeDivision > DELAY){
            lastClickTime = time;
            return true;
        }
        return false;
    }

    private RequestBody getBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // rentInfo must be non-null here. postData checks this before calling.
        builder.addFormDataPart("id", rentInfo.getId() + "");
        builder.addFormDataPart("status", "0");
        return builder.build();
    }

    @Override
    protected void onDestroy() {
        // super runs first, then the QR bitmap is recycled and the field cleared, so its pixel
        // memory is freed once the screen is gone.
        super.onDestroy();
        if (qrcode_bitmap != null) {
            qrcode_bitmap.recycle();
            qrcode_bitmap=null;
        }
    }

    //自定义的图片广告适配器，必须继承BannerAdapter
    public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {

        //传入图片地址集合
        public ImageAdapter(List<String> datas) {
            // The list of photo URLs from rentInfo is handed to the banner library, which exposes
            // it as mDatas.
            super(datas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            //注意，必须设置为match_parent，这个是viewpager2强制要求的
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // CENTER_CROP fills the page and crops photos whose aspect ratio differs.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, String data, int position, int size) {
            // Glide is bound to the activity context, so loads are tied to this screen's
            // lifecycle.
            Glide.with(context).load(data).into(holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full-screen viewer with every photo URL and the tapped index, so
                    // the viewer can start on the same photo.
                    Intent intent = new Intent(context, PictureShowActivity.class);
                    intent.putStringArrayListExtra("list", getStringList());
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                    ((Activity)context).overridePendingTransition(R.anim.activity_in,R.anim.activity_out);//设置进入退出动画
                }
            });
        }

        private ArrayList<String> getStringList() {
            ArrayList<String> stringList = new ArrayList<>();
            // The intent extra needs an ArrayList, so mDatas is copied into a new one on every
            // tap.
            stringList.addAll(mDatas);
            return stringList;
        }

        //自定义的viewholder，必须继承viewholder
        class BannerViewHolder extends RecyclerView.ViewHolder {
            /**
             * Keeps the view created in onCreateHolder so that onBindView can load into it without
             * a lookup.
             */
            public ImageView imageView;

            public BannerViewHolder(ImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }

}
