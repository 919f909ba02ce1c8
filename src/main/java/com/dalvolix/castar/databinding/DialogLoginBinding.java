/*
 * Exposes the login dialog's views: email, password and code fields, a code row with a get-code
 * text and a seconds text, forgot-password and login texts, a close image and two RelativeLayouts
 * named rlGoogleLogin and rlXLogin. DialogLoginBindingImpl finds all eleven by id and passes them
 * in.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.dialog_login.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClose;

  /**
   * The LinearLayout that holds etCode, tvGetCode and tvSecond, which take slots 5 to 7 right
   * after it.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RelativeLayout rlGoogleLogin;

  @NonNull
  public final RelativeLayout rlXLogin;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  /**
   * Separate from tvGetCode, so both texts can be shown or changed on their own within the code
   * row.
   */
  @NonNull
  public final TextView tvSecond;

  /**
   * Parameters are grouped by type (three EditTexts, ImageView, LinearLayout, two RelativeLayouts,
   * four TextViews) and are alphabetical within each type. The subclass passes slots in exactly
   * this order.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etEmail, EditText etPwd, ImageView ivClose, LinearLayout llCode,
      RelativeLayout rlGoogleLogin, RelativeLayout rlXLogin, TextView tvForgetPwd,
      TextView tvGetCode, TextView tvLogin, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.llCode = llCode;
    this.rlGoogleLogin = rlGoogleLogin;
    this.rlXLogin = rlXLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvSecond = tvSecond;
  }
}
