/*
 * Shows a house's tenants on two swipeable pages, in-rent first and moved-out second, and exports
 * the list behind the current page. The house comes in as a serialized RentInfo under "info" in
 * initData, and init builds both fragments from it; without it no pager is set up. A page listener
 * keeps tabPosition in step with the pager. The header's right button reads tabPosition to pick a
 * status and the matching keyword buffer, asks for confirmation, then calls getExportExcel, which
 * requests the file and passes the returned URL to the PDF helper to open.
 */
package com.sj33333.czwfd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.adapter.EnterTenantFragmentAdapter;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.databinding.ActivityTenantBinding;
import com.sj33333.czwfd.fragment.BaseFragment;
import com.sj33333.czwfd.fragment.OffTenantManageFragment;
import com.sj33333.czwfd.fragment.TenantManageFragment;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.PDFUtilNew;
import com.sj33333.czwfd.utils.URLEncodeingUtil;
import com.sj33333.czwfd.views.AlertDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class TenantManageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTenantBinding binding;
    //BaseFragment是自定义的，碎片管理 —— 添加集合
    private List<BaseFragment> fragments;
    //适配器
    private EnterTenantFragmentAdapter fragmentAdapter;
    //标题
    private String[] tabTitle = {"在租中", "已退租"};
    private RentInfo rentInfo;
    /**
     * Starts at 0 to match the pager's first page, because it is only updated from onPageSelected.
     */
    private int tabPosition = 0;

    /**
     * keyword:在租退租搜索关键字
     */
    private StringBuffer sbKeyWord0, sbKeyWord1;//0退租，1在租

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tenant;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityTenantBinding) dataBinding;
        Bundle bundle = intent.getExtras();
        // Without extras, rentInfo and both buffers stay null; onClick checks rentInfo before it
        // reads a buffer, and init then skips the pager.
        if (bundle != null) {
            try {
                // A missing "info" entry leaves rentInfo null. An entry of the wrong type throws
                // into the catch, where a toast is shown and the buffers are not created.
                rentInfo = (RentInfo) bundle.getSerializable("info");
                //关键字集合
                sbKeyWord0 = new StringBuffer();
                sbKeyWord1 = new StringBuffer();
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_header_left:
                finish();
                break;
            case R.id.tv_header_right:
                if (rentInfo == null) {
                    AppUtil.toast("数据源出现未知错误", context);
                } else {
                    AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
                    String status;
                    // keywords is final so the anonymous listener below can capture it; status is
                    // captured the same way as an effectively final local.
                    final String keywords;
                    // Tab 0 exports status "1" with sbKeyWord1; any other tab exports status "0"
                    // with sbKeyWord0.
                    if (tabPosition == 0) {
                        status = "1";
                        keywords = sbKeyWord1.toString();
                        AlertDialogUtils.showConfirmDialog(context, "是否导出当前在租页面的数据？");
                    } else {
                        status = "0";
                        keywords = sbKeyWord0.toString();
                        AlertDialogUtils.showConfirmDialog(context, "是否导出当前退租页面的数据？");
                    }
                    // The listener is set on the shared instance after the static call shows the
                    // dialog. Both buttons dismiss it, and only the positive button starts the
                    // export.
                    alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            //导出Excel文档
                            getExportExcel(status, keywords);
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }
                    });
                }
                break;
                default:
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData;
        headData = new LayoutHeadData(true, "租客记录", "导出", true);
        binding.setHeadData(headData);
    }

    private void init() {
        if (rentInfo != null) {
            // Fragments and adapter are built once, so a repeat call leaves the existing pager
            // untouched.
            if (fragments == null) {
                fragments = new ArrayList<>();
                fragments.add(TenantManageFragment.newInstance(rentInfo));
                fragments.add(OffTenantManageFragment.newInstance(rentInfo));
            }
            if (fragmentAdapter == null) {
                //适配器 FragmentPagerAdapter 专门用来处理页面的适配问题
                //FragmentStatePagerAdapter 比较适合页面动态变化
                fragmentAdapter = new EnterTenantFragmentAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, tabTitle);
                //设置ViewPager的适配器
                binding.mVp.setAdapter(fragmentAdapter);
                //绑定TabLayout，实现滑动效果
                binding.mTl.setupWithViewPager(binding.mVp);
                //TabLayout监听选择
                binding.mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // setupWithViewPager links the tabs to the pager, so page changes from
                        // swipes and from tab taps both arrive here.
                        tabPosition = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragments != null && fragments.size() > 0) {
            // Results go only to the first, in-rent fragment; the moved-out page never receives
            // them.
            fragments.get(0).onActivityResult(requestCode, resultCode, data);
        }
    }

    public StringBuffer getSbKeyWord0() {
        return sbKeyWord0;
    }

    public StringBuffer getSbKeyWord1() {
        return sbKeyWord1;
    }
    /*导出当前页面的租客数据**/
    public void getExportExcel(String status, String keywords) {
        // Both callbacks dismiss this dialog first, before any parsing can throw.
        loadingDialog.show();//加载进度条
        compositeDisposable.add(netWork.connect(MyApp.apiService
                .getExportExcel(AppUtil.getHeaderMap(context), rentInfo.getHouse_id(), status, keywords), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                loadingDialog.dismiss();
                Log.i("AAAAA", "onSuccess: " + s);
                if (s == null || s.equals("")) {
                    AppUtil.toast("导出文档失败失败", context);
                    return;
                }
                JSONObject jsonObject = new JSONObject(s);
                // getString throws JSONException if "url" is absent; onSuccess declares that
                // exception rather than catching it.
                String fileUrl = jsonObject.getString("url");
                // The file name is the text after the last slash, so "a/b/list.xls" gives
                // "list.xls". A URL with no slash gives the whole string, since lastIndexOf
                // returns -1 and adding 1 makes 0.
                String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                AppUtil.toast("请在打开文件：" + fileName, context);
                PDFUtilNew.handlePdfByX5((TenantManageActivity) context,fileUrl,fileName);
            }

            @Override
            public void onFailed(Throwable errorResponse) {
                loadingDialog.dismiss();
                Log.e("AAAAA", "onFailed: " + errorResponse.getMessage());
                if (errorResponse != null && errorResponse.getMessage() != null) {
                    if (errorResponse instanceof HttpException){
                        // HTTP errors show their status message after URL decoding. Other errors
                        // show their raw message, and an error with no message shows nothing.
                        AppUtil.toast(URLEncodeingUtil.toURLDecoder(((HttpException) errorResponse).message()),context);
                    } else {
                        AppUtil.toast(errorResponse.getMessage(),context);
                    }
                }
            }
        }));
    }
}
