/*
 * Declares the typed handle for fragment_dashboard: nine final view fields fixed by the protected
 * constructor, plus the Bindable model slot. Static inflate and bind factories pass
 * R.layout.fragment_dashboard to DataBindingUtil. The concrete subclass supplies the views in
 * constructor order and implements setModel.
 */
package com.valletia.cstaskmanagement.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valletia.cstaskmanagement.R;

/**
 * Holds the views of fragment_dashboard: the four counts, the refreshable task list, the no-data
 * text and the add button. The DashboardViewModel is only stored by the subclass; the fragment
 * wires every listener itself.
 */
public abstract class FragmentDashboardBinding extends android.databinding.ViewDataBinding {
  /**
   * Found by R.id.fb_add_task and placed in slot 8 of the subclass's mapBindings array.
   */
  @NonNull
  public final android.support.design.widget.FloatingActionButton fbAddTask;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  /**
   * Slot 0, taken from the root view itself rather than from an id lookup.
   */
  @NonNull
  public final android.widget.RelativeLayout rlBody;
  @NonNull
  public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
  /**
   * The four count views come from slots 4, 2, 3 and 1 of that array: completed, in progress,
   * overdue and total.
   */
  @NonNull
  public final android.widget.TextView tvCompleted;
  @NonNull
  public final android.widget.TextView tvInprogress;
  @NonNull
  public final android.widget.TextView tvNoData;
  @NonNull
  public final android.widget.TextView tvOverdue;
  @NonNull
  public final android.widget.TextView tvTotal;
  @Bindable
  protected com.valletia.cstaskmanagement.viewmodel.DashboardViewModel mModel;

  /**
   * The parameters follow the field names alphabetically, not the layout order, and the subclass
   * must pass its slots in this order. Five of them are TextViews, so swapping two still compiles
   * but shows a count or the no-data text in the wrong place.
   */
  protected FragmentDashboardBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.support.design.widget.FloatingActionButton fbAddTask
    , android.support.v7.widget.RecyclerView recyclerView
    , android.widget.RelativeLayout rlBody
    , android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout
    , android.widget.TextView tvCompleted
    , android.widget.TextView tvInprogress
    , android.widget.TextView tvNoData
    , android.widget.TextView tvOverdue
    , android.widget.TextView tvTotal
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbAddTask = fbAddTask;
    this.recyclerView = recyclerView;
    this.rlBody = rlBody;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCompleted = tvCompleted;
    this.tvInprogress = tvInprogress;
    this.tvNoData = tvNoData;
    this.tvOverdue = tvOverdue;
    this.tvTotal = tvTotal;
  }
  /**
   * The subclass only stores the model in mModel, and getModel reads it back; it is null until
   * set.
   */
  public abstract void setModel(@Nullable com.valletia.cstaskmanagement.viewmodel.DashboardViewModel Model);
  @Nullable
  public com.valletia.cstaskmanagement.viewmodel.DashboardViewModel getModel() {
    return mModel;
  }
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false, so the returned tree is detached and takes no layout params
   * from a parent.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, R.layout.fragment_dashboard, null, false, bindingComponent);
  }
  public static FragmentDashboardBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must come from fragment_dashboard, whose id is passed so the binding can be matched
   * to it.
   */
  public static FragmentDashboardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentDashboardBinding)bind(bindingComponent, view, R.layout.fragment_dashboard);
  }
}
