/*
 * Gives activity_splash a typed handle. Every static inflate and bind factory passes
 * R.layout.activity_splash to DataBindingUtil, which resolves the concrete subclass through
 * DataBinderMapper. The returned object exposes the root view and the stored view model. Overloads
 * without a component pass getDefaultComponent.
 */
package com.valletia.cstaskmanagement.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valletia.cstaskmanagement.R;

/**
 * Holds the single view of activity_splash, its root uiSplashBg. The SplashViewModel is only
 * stored by the subclass and never applied to a view.
 */
public abstract class ActivitySplashBinding extends android.databinding.ViewDataBinding {
  /**
   * Final and set once by the constructor, so a binding keeps the view it was built over.
   */
  @NonNull
  public final android.widget.RelativeLayout uiSplashBg;
  @Bindable
  protected com.valletia.cstaskmanagement.viewmodel.SplashViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ActivitySplashBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.RelativeLayout uiSplashBg
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uiSplashBg = uiSplashBg;
  }
  public abstract void setViewModel(@Nullable com.valletia.cstaskmanagement.viewmodel.SplashViewModel ViewModel);
  /**
   * Returns whatever setViewModel last stored, and null before the first call.
   */
  @Nullable
  public com.valletia.cstaskmanagement.viewmodel.SplashViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false, so the returned tree stays detached and takes no layout params
   * from a parent.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, null, false, bindingComponent);
  }
  /**
   * Uses the default component, as the inflate overloads without one do.
   */
  public static ActivitySplashBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the root of an inflated activity_splash, because the result is cast to this
   * type.
   */
  public static ActivitySplashBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
  }
}
