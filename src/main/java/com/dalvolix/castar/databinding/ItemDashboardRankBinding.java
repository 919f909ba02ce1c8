/*
 * Ties the item_dashboard_rank layout to a typed object exposing one ImageView, ivOs, and two
 * TextViews, tvDevce and tvNo. The inflate and bind overloads that lack a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.item_dashboard_rank to ViewDataBinding, which creates ItemDashboardRankBindingImpl;
 * that class passes the found views into the protected constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvolix.castar.R;

/**
 * The views are public final fields, set once in the constructor, so a row can be filled without
 * searching the view tree.
 */
public abstract class ItemDashboardRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOs;

  @NonNull
  public final TextView tvDevce;

  @NonNull
  public final TextView tvNo;

  /**
   * Parameters arrive in field order, ivOs then tvDevce then tvNo, while the Impl's slots are
   * numbered tv_no, iv_os, tv_devce; both lists must stay aligned.
   */
  protected ItemDashboardRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOs, TextView tvDevce, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOs = ivOs;
    this.tvDevce = tvDevce;
    this.tvNo = tvNo;
  }

  @NonNull
  public static ItemDashboardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDashboardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding typed
    // as this class.
    return ViewDataBinding.<ItemDashboardRankBinding>inflateInternal(inflater, R.layout.item_dashboard_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDashboardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The binding is inflated without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemDashboardRankBinding>inflateInternal(inflater, R.layout.item_dashboard_rank, null, false, component);
  }

  public static ItemDashboardRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemDashboardRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_dashboard_rank; the cast narrows the base class
    // result.
    return (ItemDashboardRankBinding)bind(component, view, R.layout.item_dashboard_rank);
  }
}
