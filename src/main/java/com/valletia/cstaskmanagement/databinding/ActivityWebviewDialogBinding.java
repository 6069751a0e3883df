/*
 * Declares the typed views for the activity_webview_dialog layout (a progress bar, relative layout
 * and web view, with no toolbar) plus a WebViewModel slot. The inflate overloads resolve that
 * layout through DataBindingUtil.inflate and the bind overloads through ViewDataBinding.bind,
 * supplying DataBindingUtil's default component when a caller gives none. A subclass passes the
 * views to the constructor and implements setModel, which getModel reads back.
 */
package com.valletia.cstaskmanagement.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valletia.cstaskmanagement.R;

public abstract class ActivityWebviewDialogBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;
  @NonNull
  public final android.widget.RelativeLayout rlRoot;
  @NonNull
  public final android.webkit.WebView wvHome;
  /**
   * getModel returns this field, so it is null until setModel stores a model.
   */
  @Bindable
  protected com.valletia.cstaskmanagement.viewmodel.WebViewModel mModel;

  protected ActivityWebviewDialogBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.ProgressBar progress
    , android.widget.RelativeLayout rlRoot
    , android.webkit.WebView wvHome
  ) {
    // _localFieldCount is forwarded unchanged to size the base class's tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rlRoot = rlRoot;
    this.wvHome = wvHome;
  }
  public abstract void setModel(@Nullable com.valletia.cstaskmanagement.viewmodel.WebViewModel Model);
  @Nullable
  public com.valletia.cstaskmanagement.viewmodel.WebViewModel getModel() {
    return mModel;
  }
  @NonNull
  public static ActivityWebviewDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWebviewDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityWebviewDialogBinding>inflate(inflater, R.layout.activity_webview_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWebviewDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWebviewDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityWebviewDialogBinding>inflate(inflater, R.layout.activity_webview_dialog, null, false, bindingComponent);
  }
  public static ActivityWebviewDialogBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityWebviewDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityWebviewDialogBinding)bind(bindingComponent, view, R.layout.activity_webview_dialog);
  }
}
