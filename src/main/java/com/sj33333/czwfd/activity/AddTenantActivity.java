/*
 * Hosts the screen for adding one tenant by placing an EnterTenantFragment into the roomView
 * container. initData reads a RentInfo and a room string from the launching intent, and init
 * passes both to the fragment, so initData has to run first. Activity results are handed on to
 * that fragment, and the back key and the header's left button both go through the same back()
 * confirmation.
 */
package com.sj33333.czwfd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.databinding.ActivityAddTenantBinding;
import com.sj33333.czwfd.fragment.EnterTenantFragment;
import com.sj33333.czwfd.utils.AppUtil;

public class AddTenantActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddTenantBinding binding;
    private RentInfo rentInfo;
    private Fragment fragment;
    private String room;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_tenant;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityAddTenantBinding) dataBinding;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                // If the cast or the read fails, room is never read, so both fields stay null and
                // init passes nulls to the fragment.
                rentInfo = (RentInfo) bundle.getSerializable("info");
                // The empty default is used only when the extra is absent; without a bundle at
                // all, room stays null.
                room = bundle.getString("room", "");
            } catch (Exception e) {
                e.printStackTrace();
                AppUtil.toast("房源数据初始化失败", context);
            }
        }
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initView() {
        initHeadView();
        init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header_left:
                // Uses the same confirmation as onBackPressed, so the header's left button and the
                // system back key behave the same.
                back("是否放弃修改该页面?", "确定", true);
                break;
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData data = new LayoutHeadData(true, "新增租客", "", false);
        binding.setHeadData(data);
    }

    private void init() {
        // A recreated activity gets its fragment back from the fragment manager, and the null
        // check keeps a second one from being added over it.
        fragment = getSupportFragmentManager().findFragmentById(R.id.roomView);
        if (fragment == null) {
            fragment = EnterTenantFragment.newInstance(rentInfo, room);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.roomView, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        back("是否放弃修改该页面?", "确定", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fragment is null only before init has run; after recreation, init finds the fragment
        // again and reassigns it, so forwarding keeps working.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
