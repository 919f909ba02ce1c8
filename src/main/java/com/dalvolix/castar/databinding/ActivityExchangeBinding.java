/*
 * Gives typed access to the 21 views of the activity_exchange layout, which are name, email, code,
 * area and amount inputs and their labels, plus the included title. The constructor stores each
 * view in a final field and is called by a subclass after it has found the views in the tree. The
 * static inflate overloads create a tree from the layout, and the bind overloads attach a binding
 * to a tree that already exists. Each factory reaches ViewDataBinding with this layout id, and the
 * library uses that id to choose and build the concrete subclass. Field names such as llFiexed
 * mirror the view ids in the layout.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.dalvolix.castar.R;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etAmount;

  @NonNull
  public final BLEditText etCode;

  @NonNull
  public final BLEditText etEmail;

  @NonNull
  public final BLEditText etFirstName;

  @NonNull
  public final BLEditText etLastName;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final BLLinearLayout llArea;

  @NonNull
  public final BLLinearLayout llFiexed;

  @NonNull
  public final BLLinearLayout llRange;

  @NonNull
  public final BLRelativeLayout rlExchange;

  /**
   * Binding for the included title layout; its own views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTip;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final BLTextView tvFixedAmount;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit2;

  /**
   * Subclasses must pass the views in exactly this parameter order, each already cast to its
   * declared type; _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etAmount, BLEditText etCode, BLEditText etEmail, BLEditText etFirstName,
      BLEditText etLastName, LinearLayout llAmount, BLLinearLayout llArea,
      BLLinearLayout llFiexed, BLLinearLayout llRange, BLRelativeLayout rlExchange,
      LayoutTitleBinding titleContainer, TextView tvAmount, TextView tvAmountTip,
      TextView tvAmountTitle, TextView tvArea, BLTextView tvFixedAmount, TextView tvGetCode,
      TextView tvRange, TextView tvSecond, TextView tvUnit, TextView tvUnit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.llAmount = llAmount;
    this.llArea = llArea;
    this.llFiexed = llFiexed;
    this.llRange = llRange;
    this.rlExchange = rlExchange;
    this.titleContainer = titleContainer;
    this.tvAmount = tvAmount;
    this.tvAmountTip = tvAmountTip;
    this.tvAmountTitle = tvAmountTitle;
    this.tvArea = tvArea;
    this.tvFixedAmount = tvFixedAmount;
    this.tvGetCode = tvGetCode;
    this.tvRange = tvRange;
    this.tvSecond = tvSecond;
    this.tvUnit = tvUnit;
    this.tvUnit2 = tvUnit2;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; whether the tree is added to root follows
    // LayoutInflater's attachToRoot rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_exchange, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the inflated tree and the binding class that the library builds for
    // it.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree comes back detached, and the root's layout params are
    // not checked against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_exchange, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    // The view must be the root of an activity_exchange tree, since the library identifies the
    // binding by the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library returns a subclass of this type for this layout id.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
