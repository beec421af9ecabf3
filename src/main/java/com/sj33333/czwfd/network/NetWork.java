/*
 * Runs a Retrofit request observable after a connectivity check and delivers its outcome to an
 * OnConnectCallBack. The returned Disposable lets the caller cancel. With no network, a toast is
 * shown and onFailed receives NoNetWorkException. An HTTP 401 starts a one-time logout: decode and
 * toast the reason, clear the stored user and house data, finish all tracked activities and open
 * LoginActivity. Every other error, including one thrown from onSuccess, goes to onFailed.
 */
package com.sj33333.czwfd.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.activity.LoginActivity;
import com.sj33333.czwfd.db.UtilsDao;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.URLEncodeingUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.json.JSONException;

import retrofit2.HttpException;

public class NetWork {

    private Context context;

    public NetWork(Context context) {
        this.context = context;
    }

    /**
     * Receives the outcome of connect. A JSONException thrown from onSuccess is routed by RxJava
     * to the error consumer and arrives at onFailed; on HTTP 401 neither method is called.
     */
    public interface OnConnectCallBack<T> {
        void onSuccess(T data) throws JSONException;

        void onFailed(Throwable throwable);
    }

    public <T> Disposable connect(io.reactivex.Observable observable, OnConnectCallBack<T> connectCallBack) {
        return io.reactivex.Observable.just(observable)
                .flatMap(new io.reactivex.functions.Function<io.reactivex.Observable, io.reactivex.ObservableSource<T>>() {
                    @Override
                    public io.reactivex.ObservableSource<T> apply(io.reactivex.Observable observable) throws Exception {
                        // The check runs when the chain is subscribed, so each connect call tests
                        // connectivity again; without a network the request observable is never
                        // subscribed and NoNetWorkException takes the error path.
                        if (NetWorkUtils.isNetworkConnected(context)) {
                            return observable;
                        } else {
                            throw new NoNetWorkException();
                        }
                    }
                }).compose(SchedulerTransformer.create()).subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T data) throws Exception {
                        if (connectCallBack != null) {
                            connectCallBack.onSuccess(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof NoNetWorkException) {
                            AppUtil.toast("没有网络", context);
                            if (connectCallBack != null) {
                                connectCallBack.onFailed(throwable);
                            }
                        } else if (throwable instanceof HttpException) {
                            if (throwable == null) {
                                connectCallBack.onFailed(throwable);
                                return;
                            }
                            HttpException httpException = (HttpException) throwable;
                            int code = httpException.response().code();
                            // A 401 triggers the logout once: MyApp.onLoginActivity is set true
                            // here and never reset in this class, so further 401s do nothing while
                            // it stays true.
                            if (code == 401) {
                                if (!MyApp.onLoginActivity) {
                                    MyApp.onLoginActivity = true;
                                    String msg = "";
                                    if (throwable instanceof HttpException) {
                                        msg = httpException.message();
                                        Log.e("throwable11", "accept: " + msg);
                                        // The HTTP reason phrase is URL-decoded before it is
                                        // shown.
                                        msg = URLEncodeingUtil.toURLDecoder(msg);
                                        Log.e("throwable11", "accept: " + msg);
                                        AppUtil.toast(msg, context);
                                    }

                                    // The stored user is cleared and cached house data deleted
                                    // before the activities close and LoginActivity starts.
                                    AppUtil.setUser(context, null, true);
                                    //清空数据
                                    UtilsDao.delHouseDataAll();
                                    finishAll();
                                    goActivity(context, LoginActivity.class);
                                }
                            } else if (connectCallBack != null) {
                                connectCallBack.onFailed(throwable);
                            }
                        } else {
                            if (connectCallBack != null) {
                                connectCallBack.onFailed(throwable);
                            }
                        }
                    }
                });

    }


    /**
     * Finishes every activity in MyApp.activities.
     */
    public void finishAll() {
        for (Activity activity : MyApp.activities) {
            activity.finish();
        }
    }

    /**
     * Starts cls from the given context with a plain Intent and no extra flags.
     */
    public void goActivity(Context activity, Class cls) {
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
    }
}
