/*
 * Tenant registration screen with two ViewPager tabs, floor management and self-registration, both
 * built from the RentInfo in the launching intent. The header offers a tenant-record button only
 * when no room is given. Activity results are passed only to the first tab's fragment, and the
 * back key and the header's left button both ask for confirmation through back().
 */
package com.sj33333.czwfd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.adapter.EnterTenantFragmentAdapter;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.databinding.ActivityTenantBinding;
import com.sj33333.czwfd.fragment.BaseFragment;
import com.sj33333.czwfd.fragment.FlootManageFragment;
import com.sj33333.czwfd.fragment.SelfFragment;
import com.sj33333.czwfd.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class EnterTenantActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTenantBinding binding;
    /**
     * Order must match the fragments added in init: index 0 is floor management, index 1 is
     * self-registration.
     */
    private String[] tabTitle = {"楼层管理", "自助登记"};//标题集合
    private List<BaseFragment> fragments;//fragment集合
    private EnterTenantFragmentAdapter fragmentAdapter;
    private RentInfo rentInfo;
    /**
     * Defaults to empty so that initHeadView can call equals safely when there are no extras or
     * the read below throws.
     */
    private String room = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tenant;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityTenantBinding) dataBinding;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                // On failure rentInfo stays null: init then builds no tabs, and the record button
                // only shows a toast.
                rentInfo = (RentInfo) bundle.getSerializable("info");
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
                back("是否放弃修改该页面?", "确定", true);
                break;
            case R.id.tv_header_right:
                if (rentInfo == null) {
                    AppUtil.toast("数据源出现未知错误", context);
                    return;
                }
                Bundle bundle = new Bundle();
                // The record screen receives the house id under the key "id".
                bundle.putInt("id", rentInfo.getHouse_id());
                bundle.putString("title", "租客记录");
                goActivity(context, TenantRecordActivity.class, bundle);
                break;
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData;
        // With no room, the right-hand record button is shown; when a room is given, it is hidden
        // and disabled.
        if (room.equals("")) {
            headData = new LayoutHeadData(true,
                    "租客登记",
                    "租客记录",
                    true);
        } else {
            headData = new LayoutHeadData(true,
                    "租客登记",
                    "",
                    false);
        }
        binding.setHeadData(headData);
    }

    private void init() {
        // Without rentInfo the pager gets no adapter and stays empty.
        if (rentInfo != null) {
            // The null checks make init idempotent, so a second call neither rebuilds the
            // fragments nor replaces the adapter.
            if (fragments == null) {
                fragments = new ArrayList<>();
                fragments.add(FlootManageFragment.newInstance(rentInfo));
                fragments.add(SelfFragment.newInstance(rentInfo));
            }
            if (fragmentAdapter == null) {
                // With this behavior only the visible tab is resumed; the other stays at STARTED
                // until it is selected.
                fragmentAdapter = new EnterTenantFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, tabTitle);
                binding.mVp.setAdapter(fragmentAdapter);
                // Links the tab strip to the pager so that selecting a tab changes the page and
                // swiping changes the tab.
                binding.mTl.setupWithViewPager(binding.mVp);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only index 0, the floor-management fragment, receives results; the self-registration
        // fragment never does.
        if (fragments != null && fragments.size() > 0) {
            fragments.get(0).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        back("是否放弃修改该页面?", "确定", true);
    }

    /**
     * Gives callers holding this activity the inherited widthOfScreen value.
     */
    public int getWidthOfScreen() {
        return widthOfScreen;
    }
}
