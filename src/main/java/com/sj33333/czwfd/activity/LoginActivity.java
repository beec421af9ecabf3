/*
 * Signs a user in by one of two modes held in isPwd: identity number with password, or phone
 * number with an SMS code. switchLogin reshapes the form for the current mode. getCode runs a
 * 60-second countdown while getVeriCode requests the code. login posts the chosen credentials and,
 * on success, stores the user, the account and the mode before opening the main screen. The stored
 * mode is read back on the next start, so the form reopens in the mode last used successfully.
 * MyApp.onLoginActivity is raised while this screen is up and lowered on success or destruction.
 */
package com.sj33333.czwfd.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.sj33333.czwfd.MainActivity;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.UserInfo;
import com.sj33333.czwfd.databinding.ActivityLoginBinding;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.network.NetWorkUtils;
import com.sj33333.czwfd.network.SchedulerTransformer;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.URLEncodeingUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import retrofit2.HttpException;

public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;
    private static String TAG="LoginActivityTAG";
/**
 * True means identity-number and password login; false means phone and verification-code login.
 */
private boolean isPwd=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initClick() {
        binding.tvLogin.setOnClickListener(view -> login());
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title","注册");
                // Registration opens in WebActivity, which is passed a title and a page address
                // through the bundle.
                bundle.putString("url","https://portal.example/app/zhuce/index?role=1");
                goActivity(context,WebActivity.class,bundle);
            }
        });
        binding.loginOrPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the mode rebuilds the form, which also clears the typed secret.
                isPwd=!isPwd;
                switchLogin();
            }
        });
        binding.loginForgotPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(context,ForgotPwdActivity.class);
            }
        });

    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityLoginBinding) dataBinding;

    }

    @Override
    protected void initView() {
        setTranslucentStatus(R.color.header_blue);
        if (widthOfScreen!=0 ){
            Log.i(TAG, "initView: "+widthOfScreen);
            Log.i(TAG, "initView: "+heightOfScreen);


            ViewGroup.LayoutParams params= binding.ivLoginBg.getLayoutParams();
            // Scales the banner height to a 1080:750 width-to-height ratio, multiplying before
            // dividing so integer division loses less; for example, a 720-pixel-wide screen gives
            // 720*750/1080 = 500.
            params.height= widthOfScreen*750/1080;
        }
        inspectPermissons();
        // Defaults to code login when no mode has been saved yet.
        isPwd=AppUtil.getSP(context,"loginPwd",false);
        switchLogin();
        MyApp.onLoginActivity = true;
    }
    private void switchLogin(){
        if(isPwd){
            binding.etPassword.setHint("请输入密码");
            binding.tvCode.setVisibility(View.INVISIBLE);
            binding.loginOrPwd.setText("切换验证码登录");
            binding.etAccount.setHint("请输入身份证号码");
            binding.loginIconPhone.setImageResource(R.mipmap.login_card_icon);
            // Password mode masks the input, while the code branch below shows it in clear through
            // HideReturnsTransformationMethod.
            binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }else{
            binding.etPassword.setHint("请输入验证码");
            binding.tvCode.setVisibility(View.VISIBLE);
            binding.loginOrPwd.setText("切换密码登录");
            binding.etAccount.setHint("请输入电话号码");
            binding.loginIconPhone.setImageResource(R.mipmap.login_phone_icon);
            binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // The secret field is cleared on every switch, so a code is never left in the password
        // field or the reverse.
        binding.etPassword.setText("");
        // Restore the last account only if it was saved for the same login mode
        if(AppUtil.getSP(context,"loginPwd",false)==isPwd){
            String loginName=AppUtil.getSP(context,"loginName","");
            binding.etAccount.setText(loginName);
            binding.etAccount.setSelection(binding.etAccount.length());
        }else{
            binding.etAccount.setText("");
        }
    }
    private void getCode(){
        // Checks run in order: empty account, then no network, then length. Any account of 10 or
        // more characters is accepted as a phone number; shorter ones get the wrong-number toast.
        if (TextUtils.isEmpty(binding.etAccount.getText().toString())) {
            AppUtil.toast("请填写手机号", context);
        } else if (!NetWorkUtils.isNetworkConnected(context)) {
            AppUtil.toast("手机网络有问题",context);
        } else if (!(binding.etAccount.getText().toString().length() < 10)) {
            // 60 second countdown before the code can be requested again
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .takeUntil(new Predicate<Long>() {
                        @Override
                        public boolean test(@NonNull Long aLong) throws Exception {
                            // takeUntil also emits the tick that satisfies the test, so ticks 0
                            // through 60 arrive and the label counts from 60 s down to 0 s before
                            // completing.
                            return aLong >= 60;
                        }
                    })
                    .compose(SchedulerTransformer.create())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Runs once before the first tick. The subscription joins
                            // compositeDisposable so it can be cancelled, the button is disabled
                            // to stop repeat requests, and only then is the code requested.
                            compositeDisposable.add(d);
                            binding.tvCode.setClickable(false);
                            getVeriCode();

                        }

                        @Override
                        public void onNext(@NonNull Long aLong) {
                            binding.tvCode.setText(String.valueOf(60 - aLong) + " s");

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // Completion after tick 60 restores the button for another request.
                            binding.tvCode.setClickable(true);
                            binding.tvCode.setText("获取验证码");

                        }

                    });

        } else {
            AppUtil.toast("请输入正确的手机号码!",context);
        }


    }
    private void getVeriCode() {
        // The account field is read again here rather than passed in, so the request uses whatever
        // the field holds at subscription time.
        compositeDisposable.add(netWork.connect(MyApp.apiService.getCode(AppUtil.getHeaderMap(context), binding.etAccount.getText().toString()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String callback) {

                AppUtil.toast("获取验证码成功，请查收", context);

            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e(TAG, "onFailed: " + throwable.getMessage());
                // Only HTTP errors produce a toast, built from the URL-decoded status message;
                // other failures are just logged.
                if(throwable instanceof HttpException){
                    try {
                        AppUtil.toast(URLEncodeingUtil.toURLDecoder(((HttpException) throwable).message()), context);
                    } catch (Throwable e) {
                        Log.e(TAG, "onFailed: " + e.getMessage());
                        e.printStackTrace();
                        AppUtil.toast("获取验证码失败",context);
                    }
                }
                binding.tvCode.setClickable(true);
                binding.tvCode.setText("获取验证码");
                // Clearing compositeDisposable also disposes the running countdown, so its
                // onComplete never runs; that is why the two lines above reset the button
                // themselves. Clear also disposes any other subscription held in the composite.
                compositeDisposable.clear();
            }

        }));

    }
    private void login() {
        // Both fields are trimmed, so whitespace-only input counts as empty and gets the
        // mode-specific prompt.
        String mobile = binding.etAccount.getText().toString().trim();
        String pwd = binding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            if(isPwd){
                AppUtil.toast("请输入身份证号码!", context);
            }else{
                AppUtil.toast("请输入电话号码!", context);
            }
        } else if (TextUtils.isEmpty(pwd)) {
            if(isPwd) {
                AppUtil.toast("请输入密码!",context);
            }else {
                AppUtil.toast("请输入验证码!",context);
            }
        } else {
            // Every callback below dismisses the loading dialog first, on success and on failure.
            loadingDialog.show();
            if(isPwd){
                // Password mode calls identityLogin with the identity number. The code branch
                // below calls login with the phone number, and both handle the response the same
                // way.
                compositeDisposable.add(netWork.connect(MyApp.apiService.identityLogin(AppUtil.getHeaderMap(context),mobile ,pwd), new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {

                       Log.i("AAAAAAAAA","callback received");
                        loadingDialog.dismiss();
                        // The response body is parsed as UserInfo and stored. Saving loginName and
                        // loginPwd together is what lets switchLogin restore the account next time
                        // only when the mode matches.
                        UserInfo userInfo= AppUtil.getGson().fromJson(s, UserInfo.class);
                        AppUtil.setUser(context,userInfo,true);
                        AppUtil.putSP(context,"loginName",mobile);
                        AppUtil.putSP(context,"loginPwd",isPwd);
                        MyApp.onLoginActivity = false;
                        // finish removes this screen, so pressing back from the main screen does
                        // not return here.
                        goActivity(context, MainActivity.class);
                        finish();

                    }

                    @Override
                    public void onFailed(Throwable throwable) {

                        Log.i("AAAAAAAAA","throwable:"+throwable.getMessage());
                        loadingDialog.dismiss();

                        if(throwable instanceof HttpException){
                            try {
                                AppUtil.toast(URLEncodeingUtil.toURLDecoder(((HttpException) throwable).message()), context);
                            }catch (Exception e){

                                Log.i("AAAAAAAAA","e:"+e.getMessage());

                                e.printStackTrace();
                                AppUtil.toast("发生未知错误", context);
                            }
                        }else {
                            Log.i(TAG, "登录失败:" + throwable.getMessage());
                        }

                    }
                }));
            }else {
                compositeDisposable.add(netWork.connect(MyApp.apiService.login(AppUtil.getHeaderMap(context), mobile, pwd), new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {

                        Log.i("AAAAAAAAA","callback received");
                        loadingDialog.dismiss();
                        UserInfo userInfo=AppUtil.getGson().fromJson(s, UserInfo.class);
                        AppUtil.setUser(context,userInfo,true);
                        AppUtil.putSP(context,"loginName",mobile);
                        AppUtil.putSP(context,"loginPwd",isPwd);
                        MyApp.onLoginActivity = false;
                        goActivity(context, MainActivity.class);
                        finish();


                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        Log.i("AAAAAAAAA","throwable:"+throwable.getMessage());
                        loadingDialog.dismiss();

                        // Failure handling matches the password branch: a toast with the decoded
                        // HTTP message, or otherwise only a log line.
                        if(throwable instanceof HttpException){
                            try {
                                AppUtil.toast(URLEncodeingUtil.toURLDecoder(((HttpException) throwable).message()), context);
                            }catch (Exception e){

                                Log.i("AAAAAAAAA","e:"+e.getMessage());

                                e.printStackTrace();
                                AppUtil.toast("发生未知错误", context);
                            }
                        }else {
                            Log.i(TAG, "登录失败:" + throwable.getMessage());
                        }

                    }
                }));
            }
        }

    }
    private void inspectPermissons(){
        // The callback does not look at isGrant, so the update check runs whatever the permission
        // outcome.
        requestPermissons(isGrant -> {
            appUpdate(false,true);
        },new String[]{ Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_NETWORK_STATE});
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lowers the flag even when no login succeeded, so it does not stay raised after this
        // screen is gone.
        MyApp.onLoginActivity = false;
    }

    @Override
    public void onBackPressed() {
        // Back opens the home launcher rather than finishing this activity, which stays in its
        // task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }
}
