/*
 * Ties the item_connect_device layout to a typed object holding eight views: two ImageViews, four
 * TextViews and two BLTextViews from com.noober.background. Callers inflate or bind through the
 * static overloads. Those without a component fetch DataBindingUtil's default component and
 * forward to the deprecated ones, which pass R.layout.item_connect_device to ViewDataBinding. The
 * base class then builds ItemConnectDeviceBindingImpl, which hands the views to the protected
 * constructor.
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

import com.noober.background.view.BLTextView;
import com.dalvolix.castar.R;

/**
 * Exposes each view as a public final field, so adapter code can set text and images without
 * calling findViewById.
 */
public abstract class ItemConnectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvMoney;

  /**
   * Declared as BLTextView rather than TextView, so the layout view with this id must be that
   * type, or the cast in the Impl constructor fails.
   */
  @NonNull
  public final BLTextView tvOfflineDot;

  @NonNull
  public final BLTextView tvOnlineDot;

  @NonNull
  public final TextView tvTraffic;

  /**
   * The parameter order is fixed and differs from the slot order in the Impl's id map; the Impl
   * relies on this exact order when it passes the casts.
   */
  protected ItemConnectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceType, ImageView ivMore, TextView tvDeviceModel, TextView tvIp,
      TextView tvMoney, BLTextView tvOfflineDot, BLTextView tvOnlineDot, TextView tvTraffic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceType = ivDeviceType;
    this.ivMore = ivMore;
    this.tvDeviceModel = tvDeviceModel;
    this.tvIp = tvIp;
    this.tvMoney = tvMoney;
    this.tvOfflineDot = tvOfflineDot;
    this.tvOnlineDot = tvOnlineDot;
    this.tvTraffic = tvTraffic;
  }

  @NonNull
  public static ItemConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null; the four-argument overload accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; the binding comes back typed
    // as this class.
    return ViewDataBinding.<ItemConnectDeviceBinding>inflateInternal(inflater, R.layout.item_connect_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<ItemConnectDeviceBinding>inflateInternal(inflater, R.layout.item_connect_device, null, false, component);
  }

  public static ItemConnectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemConnectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_connect_device; the cast narrows the result of the
    // base class.
    return (ItemConnectDeviceBinding)bind(component, view, R.layout.item_connect_device);
  }
}
