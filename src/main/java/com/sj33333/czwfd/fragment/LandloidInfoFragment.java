/*
 * Loads the signed-in user's profile as soon as the view is created and shows it through data
 * binding. The response is parsed with Gson into UserInfo and also saved through AppUtil.setUser
 * before binding.
 */
package com.sj33333.czwfd.fragment;

import android.util.Log;

import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.bean.UserInfo;
import com.sj33333.czwfd.databinding.FragmentLandlord2Binding;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.utils.AppUtil;

import org.json.JSONException;

public class LandloidInfoFragment extends BaseFragment {
    private FragmentLandlord2Binding binding;
    private RentInfo rentInfo;

    public static LandloidInfoFragment newInstance() {
        return new LandloidInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_landlord2;
    }

    @Override
    protected void initView() {
        binding = (FragmentLandlord2Binding) dataBinding;
        getUser();
    }

    /**
     * 获取用户信息
     */
    private void getUser() {
        compositeDisposable.add(netWork.connect(MyApp.apiService.getUser(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i("AAAAAAAAA", "callback:" + s);
                UserInfo userInfo = AppUtil.getGson().fromJson(s, UserInfo.class);
                AppUtil.setUser(context, userInfo, true);
                binding.setUser(userInfo);
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i("AAAAAAAAA", "throwable:" + throwable.getMessage());
                AppUtil.toast("网络出现未知错误。", context);
            }
        }));
    }
}
