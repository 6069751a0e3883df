/*
 * Declares the typed views of the web view layout (a progress bar, relative layout, toolbar,
 * toolbar title and web view) plus a WebViewModel slot, and the static ways to obtain a binding
 * for R.layout.activity_webview. Both inflate paths end in DataBindingUtil.inflate and both bind
 * paths in ViewDataBinding.bind, with the default component filled in when none is given. A
 * subclass supplies the views through the constructor and implements setModel.
 */
package com.valletia.cstaskmanagement.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valletia.cstaskmanagement.R;

public abstract class ActivityWebviewBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;
  @NonNull
  public final android.widget.RelativeLayout rlRoot;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbarHeader;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomTextView toolbarTitle;
  @NonNull
  public final android.webkit.WebView wvHome;
  @Bindable
  protected com.valletia.cstaskmanagement.viewmodel.WebViewModel mModel;

  protected ActivityWebviewBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.ProgressBar progress
    , android.widget.RelativeLayout rlRoot
    , android.support.v7.widget.Toolbar toolbarHeader
    , com.valletia.cstaskmanagement.widget.CustomTextView toolbarTitle
    , android.webkit.WebView wvHome
  ) {
    // _localFieldCount is forwarded to the base class; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rlRoot = rlRoot;
    this.toolbarHeader = toolbarHeader;
    this.toolbarTitle = toolbarTitle;
    this.wvHome = wvHome;
  }
  public abstract void setModel(@Nullable com.valletia.cstaskmanagement.viewmodel.WebViewModel Model);
  @Nullable
  public com.valletia.cstaskmanagement.viewmodel.WebViewModel getModel() {
    return mModel;
  }
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityWebviewBinding>inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityWebviewBinding>inflate(inflater, R.layout.activity_webview, null, false, bindingComponent);
  }
  public static ActivityWebviewBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast assumes view came from activity_webview.
   */
  public static ActivityWebviewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityWebviewBinding)bind(bindingComponent, view, R.layout.activity_webview);
  }
}
