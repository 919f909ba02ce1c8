/*
 * Typed binding base for the dialog_device_opt layout, holding the layout's two text views,
 * tvDelete and tvSetTop, as public final fields. The inflate overloads create the layout via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view of that layout.
 * Forms without a component pass DataBindingUtil.getDefaultComponent() to the deprecated versions.
 * The generated subclass locates both text views and supplies them through the protected
 * constructor.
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

public abstract class DialogDeviceOptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSetTop;

  /**
   * tvDelete comes before tvSetTop in this signature, which is the reverse of their slot order in
   * the subclass, so callers must follow this parameter order and not the slot numbers.
   */
  protected DialogDeviceOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvSetTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvSetTop = tvSetTop;
  }

  @NonNull
  public static DialogDeviceOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceOptBinding>inflateInternal(inflater, R.layout.dialog_device_opt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root is still detached from any
    // container.
    return ViewDataBinding.<DialogDeviceOptBinding>inflateInternal(inflater, R.layout.dialog_device_opt, null, false, component);
  }

  public static DialogDeviceOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceOptBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against dialog_device_opt and narrows the untyped result to
    // this class.
    return (DialogDeviceOptBinding)bind(component, view, R.layout.dialog_device_opt);
  }
}
