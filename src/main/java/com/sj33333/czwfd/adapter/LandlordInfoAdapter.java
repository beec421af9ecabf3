/*
 * Reuses EnterTenantFragmentAdapter's paging without adding any members, so the fragments and
 * titles passed in must still line up index by index.
 */
package com.sj33333.czwfd.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.sj33333.czwfd.fragment.BaseFragment;

import java.util.List;

/**
 * The tabs of "我的信息"; the same paging as the registration hub's tabs.
 */
public class LandlordInfoAdapter extends EnterTenantFragmentAdapter {

    /**
     * Passes every argument through unchanged.
     */
    public LandlordInfoAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragments, String[] titles) {
        super(fm, behavior, fragments, titles);
    }
}
