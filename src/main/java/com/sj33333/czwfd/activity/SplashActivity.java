/*
 * Launch screen that requests storage and network-state permissions and then routes by the stored
 * user. With no user it opens login. A role of -1 clears the saved user and all local house data
 * before opening login. Otherwise, a stored splash_houseId opens MenuActivity with type 0, and
 * without one MainActivity opens. Each branch of the callback finishes the splash after starting
 * the next screen.
 */
package com.sj33333.czwfd.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.sj33333.czwfd.MainActivity;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.UserInfo;
import com.sj33333.czwfd.db.UtilsDao;
import com.sj33333.czwfd.utils.AppUtil;

public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData(Intent intent) {
        setTranslucentStatus(R.color.header_blue);
        inspectPermissons();
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initClick() {

    }

    /**
     * 检测权限
     */
    private void inspectPermissons() {
        // The callback never reads result, so routing does not depend on how the permission
        // request turned out.
        requestPermissons(result -> {
            UserInfo userInfo = AppUtil.getUserInfo(context);
            Intent intent = null;
            if (userInfo != null) {
                if (userInfo.getRole() == -1) {//清空用户数据
                    // The early return skips the shared startActivity below, whose intent is still
                    // null on this branch.
                    delUserData();
                    goActivity(context, LoginActivity.class);
                    finish();
                    return;
                } else {
                    // Any value from getSP other than its default of -1 opens MenuActivity with
                    // type 0 instead of the main screen.
                    if (AppUtil.getSP(context, "splash_houseId", -1) != -1) {
                        intent = new Intent(context, MenuActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        intent.putExtras(bundle);
                    } else {
                        intent = new Intent(context, MainActivity.class);
                    }
                }
            } else {
                intent = new Intent(context, LoginActivity.class);
            }
            startActivity(intent);
            finish();
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE);
    }


    /*
     * 清空用户数据
     */
    private void delUserData(){
        AppUtil.setUser(context,null,true);
        //查询房源数据库，清空里面所有数据
        UtilsDao.delHouseDataAll();
    }

}
