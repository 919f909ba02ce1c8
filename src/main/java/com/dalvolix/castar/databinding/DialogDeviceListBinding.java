/*
 * Typed binding base for the dialog_device_list layout, exposing the layout's one list view as the
 * public recyclerView field. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already has this
 * layout. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. A generated subclass finds
 * the list view in the inflated tree and passes it to the protected constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvolix.castar.R;

import views.ListRecyclerView;

public abstract class DialogDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ListRecyclerView recyclerView;

  /**
   * Receives the list view already located by the subclass; _localFieldCount tells the base class
   * how many observable fields to track and is passed on unchanged.
   */
  protected DialogDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater semantics: when true the new tree is added to root, and
    // root may be null.
    return ViewDataBinding.<DialogDeviceListBinding>inflateInternal(inflater, R.layout.dialog_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<DialogDeviceListBinding>inflateInternal(inflater, R.layout.dialog_device_list, null, false, component);
  }

  public static DialogDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding resolves the binding for view against
    // dialog_device_list and returns it untyped, so the result is narrowed here.
    return (DialogDeviceListBinding)bind(component, view, R.layout.dialog_device_list);
  }
}
