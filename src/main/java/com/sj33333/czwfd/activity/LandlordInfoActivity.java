/*
 * Hosts a two-tab pager for a single rental record. initData pulls the RentInfo extra, and init
 * builds the property and landlord fragments only when that record was found. The fragment list
 * order matches tabTitle, so index 0 is the property fragment, which is also the one that receives
 * forwarded activity results. Back presses and the header's left button both go through the same
 * confirm-before-leaving prompt.
 */
package com.sj33333.czwfd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.adapter.LandlordInfoAdapter;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.databinding.ActivityLandlordInfoBinding;
import com.sj33333.czwfd.fragment.BaseFragment;
import com.sj33333.czwfd.fragment.HousePropertyFragment;
import com.sj33333.czwfd.fragment.LandloidInfoFragment;
import com.sj33333.czwfd.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class LandlordInfoActivity extends BaseActivity implements View.OnClickListener{
    private ActivityLandlordInfoBinding binding;
    private List<BaseFragment> fragments;
    private LandlordInfoAdapter fragmentAdapter;
    /**
     * Titles are matched to pages by position, so this array must stay in the same order as the
     * fragments added in init.
     */
    private String[] tabTitle={"房产信息","房东信息"};
    private RentInfo rentInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_landlord_info;
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initData(Intent intent) {
        binding=(ActivityLandlordInfoBinding) dataBinding;
        Bundle bundle = intent.getExtras();
        if(bundle!=null){
            try{
            // A missing key leaves rentInfo null, and a value of another type throws and is caught
            // here. Either way init skips building the pager, so the screen shows only the header.
            rentInfo=(RentInfo) bundle.getSerializable("info");
            }catch (Exception e){
                e.printStackTrace();
                AppUtil.toast("房源数据初始化失败",context);
            }
        }
    }

    @Override
    protected void initView() {
        initHeadView();
        init();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id==R.id.rl_header_left){
            back("是否放弃修改该页面?","确定",true);
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData=new LayoutHeadData(true,"我的信息","",false);
        binding.setHeadData(headData);

    }

    private void init(){
        if (rentInfo!=null) {
            // The null checks let init run again without stacking duplicate fragments or replacing
            // an adapter already attached to the pager.
            if(fragments==null) {
                fragments = new ArrayList<>();
                fragments.add(HousePropertyFragment.newInstance(rentInfo));
                fragments.add(LandloidInfoFragment.newInstance());
            }
            if (fragmentAdapter==null) {
                // With this behaviour flag only the visible page is moved to the resumed state;
                // the other page stays started.
                fragmentAdapter = new LandlordInfoAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, tabTitle);
                binding.mVp.setAdapter(fragmentAdapter);
                binding.mTl.setupWithViewPager(binding.mVp);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled by the property fragment
        if(fragments!=null&&fragments.size()>0){
            // The size check covers the case where no record arrived and the list was never built.
            fragments.get(0).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        back("是否放弃修改该页面?","确定",true);
    }

    public int getWidthOfScreen() {
        return widthOfScreen;
    }

}
