/*
 * Ties the item_dashboard_data layout to a typed object holding four TextViews: tvAmount,
 * tvCountry, tvDevice and tvUsage. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward it to the deprecated overloads. Those pass
 * R.layout.item_dashboard_data to ViewDataBinding, which constructs ItemDashboardDataBindingImpl;
 * that class feeds the four views into the protected constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvolix.castar.R;

/**
 * All four views are TextViews exposed as public final fields, filled once at construction and
 * never reassigned.
 */
public abstract class ItemDashboardDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvUsage;

  /**
   * Parameter order here is alphabetical by field and differs from the slot numbers in the Impl,
   * so any new view must be added in matching positions in both places.
   */
  protected ItemDashboardDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvCountry, TextView tvDevice, TextView tvUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCountry = tvCountry;
    this.tvDevice = tvDevice;
    this.tvUsage = tvUsage;
  }

  @NonNull
  public static ItemDashboardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the overload it calls takes a @Nullable component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDashboardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemDashboardDataBinding>inflateInternal(inflater, R.layout.item_dashboard_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDashboardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places getRoot() in a container.
    return ViewDataBinding.<ItemDashboardDataBinding>inflateInternal(inflater, R.layout.item_dashboard_data, null, false, component);
  }

  public static ItemDashboardDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemDashboardDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_dashboard_data; the cast narrows the base class
    // result to this type.
    return (ItemDashboardDataBinding)bind(component, view, R.layout.item_dashboard_data);
  }
}
