/*
 * Exposes the web screen's views as final fields and holds its head-data variable, with static
 * factories that inflate R.layout.activity_web or bind to an existing view. The subclass supplies
 * the views through the protected constructor and implements setHeadData. Unlike the tenant
 * screens, the header binding itself is a public field, so callers can reach its views directly.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.jsbridge.BridgeWebView;

/**
 * Web screen: the included header (head), the refresh layout, the web view and the offline
 * notice. The head data goes to the header.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView bwWeb;

  /**
   * Its pending bindings are run by this binding's executeBindings, so callers need not rebind it
   * on their own.
   */
  @NonNull
  public final LayoutHeadWebBinding head;

  @NonNull
  public final TextView noNetwork;

  @NonNull
  public final SwipeRefreshLayout srlWeb;

  /**
   * Set only through setHeadData; getHeadData returns it as is, null included.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView bwWeb, LayoutHeadWebBinding head, TextView noNetwork,
      SwipeRefreshLayout srlWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bwWeb = bwWeb;
    this.head = head;
    this.noNetwork = noNetwork;
    this.srlWeb = srlWeb;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the layout is built without parent layout params and left
    // detached.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * The view must be the root of activity_web, since the result is cast to this type.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
