/*
 * Gives the login screen final references to the name and password fields, the login button and an
 * inner LinearLayout, plus a bindable LoginViewModel whose setter a subclass must supply. The
 * inflate overloads end in DataBindingUtil.inflate with R.layout.activity_login_layout, and the
 * bind overloads end in the base bind with that layout id. Overloads without a component pass the
 * default DataBindingComponent.
 */
package com.valletia.cstaskmanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valletia.cstaskmanagement.viewmodel.LoginViewModel;
import com.valletia.cstaskmanagement.widget.CustomButton;
import com.valletia.cstaskmanagement.widget.CustomEditText;

public abstract class ActivityLoginLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomButton btnLogin;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomEditText etName;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomEditText etPassword;
  /**
   * Although named rlRoot, this is a LinearLayout here and not the outermost view. The ScrollView
   * above it is held only by the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout rlRoot;
  @Bindable
  protected LoginViewModel mModel;

  /**
   * The views must be passed in the declared order. etName and etPassword share a type, so
   * swapping them still compiles.
   */
  protected ActivityLoginLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnLogin
      , CustomEditText etName
      , CustomEditText etPassword
      , LinearLayout rlRoot
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etName = etName;
    this.etPassword = etPassword;
    this.rlRoot = rlRoot;
  }
  public abstract void setModel(@Nullable LoginViewModel model);
  @Nullable
  public LoginViewModel getModel() {
    // Null until setModel is called, or after setModel(null).
    return mModel;
  }
  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityLoginLayoutBinding>inflate(inflater, com.valletia.cstaskmanagement.R.layout.activity_login_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching the result, so the caller adds getRoot() to a
    // view tree.
    return android.databinding.DataBindingUtil.<ActivityLoginLayoutBinding>inflate(inflater, com.valletia.cstaskmanagement.R.layout.activity_login_layout, null, false, bindingComponent);
  }
  public static ActivityLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLoginLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a tree inflated from activity_login_layout, and the result is
    // cast down from the base binding type.
    return (ActivityLoginLayoutBinding)bind(bindingComponent, view, com.valletia.cstaskmanagement.R.layout.activity_login_layout);
  }
}
