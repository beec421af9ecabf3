/*
 * Gives each tab fragment one data-binding view that outlives view recreation. The first
 * onCreateView builds the network helper, disposable set, loading dialog and binding before setup
 * runs, and later calls return that same root. Subclasses supply getLayoutId and do their setup in
 * initView, where context, netWork, compositeDisposable, loadingDialog and dataBinding are all
 * ready; onDestroy releases subscriptions and the dialog. Small helpers cover the network check,
 * starting activities and hiding the keyboard.
 */
package com.sj33333.czwfd.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.views.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the tab fragments. It inflates getLayoutId() through data binding into dataBinding, then calls
 * initView() once; context is the host Activity.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Held for the fragment's whole lifetime, not just its view's, which is what lets onCreateView
     * reuse it.
     */
    protected ViewDataBinding dataBinding;
    protected Context context;
    protected NetWork netWork;
    protected CompositeDisposable compositeDisposable;
    protected LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Null only on the first call, so the helpers are built and initView runs once per
        // fragment instance even when the view is rebuilt.
        if (dataBinding == null) {
            context = getActivity();
            netWork = new NetWork(context);
            compositeDisposable = new CompositeDisposable();
            loadingDialog = new LoadingDialog(context);
            // attachToRoot is false because the fragment system adds the returned view to the
            // container itself.
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            initView();
        } else if (dataBinding.getRoot().getParent() != null) {
            // The pager may ask again for a view it dropped: the same one is handed back.
            ((ViewGroup) dataBinding.getRoot().getParent()).removeView(dataBinding.getRoot());
        }
        return dataBinding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            // clear disposes every pending subscription, so results arriving after destruction no
            // longer reach this fragment.
            compositeDisposable.clear();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // A dialog left showing would outlive the activity's window.
            loadingDialog.dismiss();
        }
    }

    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // No active network gives null, reported as not connected; a null context also returns
            // false.
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public void goActivity(Context context, Class clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        // The bundle's entries are copied into the intent's extras before the activity starts.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyBoard() {
        Activity activity = getActivity();
        if (activity == null) return;
        // peekDecorView does not create the decor view; if none exists there is no window token,
        // and nothing is hidden.
        View decorView = activity.getWindow().peekDecorView();
        if (decorView != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }
}
