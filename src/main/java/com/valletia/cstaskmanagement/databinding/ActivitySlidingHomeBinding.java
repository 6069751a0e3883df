/*
 * Gives the home screen final references to its drawer layout, navigation view, drawer content
 * frame, coordinator main content, app bar and toolbar, plus a bindable HomeViewModel whose setter
 * a subclass must supply. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.activity_sliding_home, and the bind overloads end in the base bind with that layout id.
 * Overloads without a component pass the default DataBindingComponent.
 */
package com.valletia.cstaskmanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valletia.cstaskmanagement.viewmodel.HomeViewModel;

/**
 * Nothing here sets listeners or opens the drawer. The fields only hand the views to the caller,
 * and how the model reaches them is left to the subclass.
 */
public abstract class ActivitySlidingHomeBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.design.widget.AppBarLayout appbar;
  @NonNull
  public final android.widget.FrameLayout drawerContent;
  @NonNull
  public final android.support.v4.widget.DrawerLayout drawerLayout;
  @NonNull
  public final android.support.design.widget.CoordinatorLayout mainContent;
  @NonNull
  public final android.support.design.widget.NavigationView navView;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @Bindable
  protected HomeViewModel mModel;

  /**
   * The views are passed in declared order after the base arguments, and each one lands in the
   * field of the same name.
   */
  protected ActivitySlidingHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appbar
      , FrameLayout drawerContent
      , DrawerLayout drawerLayout
      , CoordinatorLayout mainContent
      , NavigationView navView
      , Toolbar toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.navView = navView;
    this.toolbar = toolbar;
  }
  public abstract void setModel(@Nullable HomeViewModel model);
  @Nullable
  public HomeViewModel getModel() {
    // Returns null before any setModel call and after setModel(null).
    return mModel;
  }
  @NonNull
  public static ActivitySlidingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySlidingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the tree to root, while false uses root, if given, only for layout
    // parameters.
    return android.databinding.DataBindingUtil.<ActivitySlidingHomeBinding>inflate(inflater, com.valletia.cstaskmanagement.R.layout.activity_sliding_home, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySlidingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySlidingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The tree is not attached anywhere, so the caller adds getRoot() itself, for example as the
    // activity's content.
    return android.databinding.DataBindingUtil.<ActivitySlidingHomeBinding>inflate(inflater, com.valletia.cstaskmanagement.R.layout.activity_sliding_home, null, false, bindingComponent);
  }
  public static ActivitySlidingHomeBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySlidingHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a tree inflated from activity_sliding_home, and the result is
    // cast down from the base binding type.
    return (ActivitySlidingHomeBinding)bind(bindingComponent, view, com.valletia.cstaskmanagement.R.layout.activity_sliding_home);
  }
}
