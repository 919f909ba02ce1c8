/*
 * Holds eleven views of the account fragment layout as public final fields, six LinearLayouts and
 * five TextViews. A subclass finds them in the layout and passes them once through the protected
 * constructor, and the class keeps no other state.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.fragment_account that the code reads. */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llClearAccount;

  @NonNull
  public final LinearLayout llLogined;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llTopLinkDevice;

  @NonNull
  public final LinearLayout llUnLogin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmail2;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvId;

  /**
   * Arguments follow alphabetical field order, llChangePwd first and tvId last, which differs from
   * the slot order used when the views are found. tvEmail and tvEmail2 are both TextViews, so
   * swapping them would still compile.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChangePwd, LinearLayout llClearAccount, LinearLayout llLogined,
      LinearLayout llLogout, LinearLayout llTopLinkDevice, LinearLayout llUnLogin, TextView tvDate,
      TextView tvEmail, TextView tvEmail2, TextView tvHeader, TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangePwd = llChangePwd;
    this.llClearAccount = llClearAccount;
    this.llLogined = llLogined;
    this.llLogout = llLogout;
    this.llTopLinkDevice = llTopLinkDevice;
    this.llUnLogin = llUnLogin;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvEmail2 = tvEmail2;
    this.tvHeader = tvHeader;
    this.tvId = tvId;
  }
}
