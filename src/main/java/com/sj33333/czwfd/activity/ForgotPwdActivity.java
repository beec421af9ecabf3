/*
 * Changes an account password identified by an ID card number. The old password goes in etCode,
 * and the new one is typed twice. The save button runs updata, which checks the four inputs in
 * order and posts them to identityResetPwd. It then shows either the server's "info" text or a
 * default message and closes the screen. The two eye icons switch their fields between plain and
 * masked text, and each one's state is kept in its own boolean.
 */
package com.sj33333.czwfd.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.databinding.ActivityForgotPwdBinding;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.PostData;
import com.sj33333.czwfd.utils.URLEncodeingUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * 忘记密码
 */
public class ForgotPwdActivity extends BaseActivity implements View.OnClickListener {

    private static String TAG = ForgotPwdActivity.class.getSimpleName()+"——";

    private ActivityForgotPwdBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityForgotPwdBinding) dataBinding;

    }

    @Override
    protected void initView() {
        initHeadView();
    }



    @Override
    protected void initClick() {
        // Saving happens only through updata. Each tap sends a new request once the checks pass.
        binding.tvSave.setOnClickListener( v -> updata());
        binding.ivOldpwdPlaintext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldpwdPlaintext = !oldpwdPlaintext;
                if (oldpwdPlaintext) {
                    // etCode holds the old password, which updata sends as "pwd_old". Each tap
                    // flips oldpwdPlaintext and swaps the icon to match.
                    binding.etCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivOldpwdPlaintext.setImageResource(R.mipmap.ico_mimabukejian);
                } else {
                    binding.etCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivOldpwdPlaintext.setImageResource(R.mipmap.ico_mimakejian);
                }
                // Resetting the selection keeps the cursor at the end of the text after the
                // display mode changes.
                binding.etCode.setSelection(binding.etCode.length());
            }
        });
        // One toggle drives both new-password fields, so the two entries are always masked or
        // shown together.
        binding.ivPwdPlaintext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdPlaintext = !pwdPlaintext;
                if (pwdPlaintext) {
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.etPasswordTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivPwdPlaintext.setImageResource(R.mipmap.ico_mimabukejian);
                } else {
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.etPasswordTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivPwdPlaintext.setImageResource(R.mipmap.ico_mimakejian);
                }
                binding.etPassword.setSelection(binding.etPassword.length());
                binding.etPasswordTwo.setSelection(binding.etPasswordTwo.length());
            }
        });
    }

    /**
     * Both flags start false, which matches the masked text the fields start with.
     */
    private boolean oldpwdPlaintext = false;
    private boolean pwdPlaintext = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header_left:
                finish();
                break;
        }

    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData = new LayoutHeadData(true, "修改密码", "", false);
        binding.setHeadData(headData);
    }

    private void updata() {
        String idNum = binding.etAccount.getText().toString().trim();
        String oldPwd = binding.etCode.getText().toString().trim();
        String newPwd = binding.etPassword.getText().toString().trim();
        String twoPwd = binding.etPasswordTwo.getText().toString().trim();
        // The checks run in field order, and only the first failure is reported. All values are
        // trimmed, so input of spaces only counts as empty.
        if (TextUtils.isEmpty(idNum)) {
            AppUtil.toast("请输入身份证号码!", context);
            return;
        }
        if (TextUtils.isEmpty(oldPwd)) {
            AppUtil.toast("请填写旧密码!", context);
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            AppUtil.toast("请输入新密码!", context);
            return;
        }
        if (TextUtils.isEmpty(twoPwd)) {
            AppUtil.toast("请再次输入新密码!", context);
            return;
        }
        // The comparison is exact after trimming. For example, "abc1" and "abc1 " count as equal.
        if (!newPwd.equals(twoPwd)) {
            AppUtil.toast("两次填写的新密码不一致",context);
            return;
        }
        loadingDialog.show();
        PostData postData = new PostData();
        // The new password is sent twice, as "pwd_new" and "repassword". By this point the two
        // values are equal.
        postData.add("identity",idNum)
                .add("pwd_new",newPwd)
                .add("repassword",twoPwd)
                .add("pwd_old",oldPwd);
        compositeDisposable.add(netWork.connect(MyApp.apiService.identityResetPwd(AppUtil.getHeaderMap(context), postData.getMap()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess: " + s);
                String info;
                try {
                    // A missing or non-string "info" key throws, and it is treated as empty, which
                    // shows the default message instead.
                    info = new JSONObject(s).getString("info");
                } catch (JSONException e) {
                    e.printStackTrace();
                    info = "";
                }
                if(info.equals("")){
                    AppUtil.toast("已修改！",context);
                }else {
                    AppUtil.toast(info,context);
                }
                loadingDialog.dismiss();
                // The screen closes after any successful response, whatever the "info" text says.
                finish();
            }

            @Override
            public void onFailed(Throwable e) {
                loadingDialog.dismiss();
                Log.e(TAG, "onFailed: " + e.getMessage());
                // Only HTTP errors produce a message. Any other failure just closes the loading
                // dialog and logs, and the screen stays open for another try.
                if(e instanceof HttpException){
                    try {
                        // The HTTP status message is URL-decoded before it is shown. If decoding
                        // throws, a generic failure toast is shown instead.
                        AppUtil.toast(URLEncodeingUtil.toURLDecoder(((HttpException) e).message()),context);
                    } catch (Throwable throwable) {
                        Log.e(TAG, "onFailed: " + throwable.getMessage());
                        throwable.printStackTrace();
                        AppUtil.toast("密码修改失败",context);
                    }

                }
            }

        }));
    }
}
