/*
 * Typed binding base for the dialog_exchange layout, holding twenty-one views as public final
 * fields. They are five BL text inputs, a close icon, a plain LinearLayout, three BLLinearLayout
 * containers, a BLRelativeLayout and ten TextViews plus one BLTextView. The BL types come from the
 * com.noober.background library. The inflate overloads create dialog_exchange through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view of it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A generated subclass locates all
 * twenty-one views in one tree walk and passes them to the protected constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class DialogExchangeBinding extends ViewDataBinding {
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
  public final ImageView ivClose;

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
   * The parameters are in alphabetical field order, from etAmount to tvUnit2, so the caller has to
   * map each slot of its lookup array to the matching position here. Swapping two arguments of the
   * same type would still compile but would leave two fields pointing at each other's views.
   */
  protected DialogExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etAmount, BLEditText etCode, BLEditText etEmail, BLEditText etFirstName,
      BLEditText etLastName, ImageView ivClose, LinearLayout llAmount, BLLinearLayout llArea,
      BLLinearLayout llFiexed, BLLinearLayout llRange, BLRelativeLayout rlExchange,
      TextView tvAmount, TextView tvAmountTip, TextView tvAmountTitle, TextView tvArea,
      BLTextView tvFixedAmount, TextView tvGetCode, TextView tvRange, TextView tvSecond,
      TextView tvUnit, TextView tvUnit2) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of
    // observable fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.ivClose = ivClose;
    this.llAmount = llAmount;
    this.llArea = llArea;
    this.llFiexed = llFiexed;
    this.llRange = llRange;
    this.rlExchange = rlExchange;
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
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which stays null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when it is true the inflated tree is added to
    // root, which may otherwise be null.
    return ViewDataBinding.<DialogExchangeBinding>inflateInternal(inflater, R.layout.dialog_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach, so the caller must place getRoot() into a
    // container itself.
    return ViewDataBinding.<DialogExchangeBinding>inflateInternal(inflater, R.layout.dialog_exchange, null, false, component);
  }

  public static DialogExchangeBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_exchange view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for view against dialog_exchange and
    // returns it untyped, so it is cast here.
    return (DialogExchangeBinding)bind(component, view, R.layout.dialog_exchange);
  }
}
