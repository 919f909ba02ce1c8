/*
 * Exposes the password-reset screen's views as public final fields, filled once by a subclass
 * constructor. The fields are four EditTexts, two ImageView switches, two action TextViews and the
 * nested title binding.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_forget_pwd.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final ImageView ivConfirmPwdSwitch;

  @NonNull
  public final ImageView ivNewPwdSwitch;

  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSendCode;

  /**
   * The view parameters arrive alphabetically by field name, which is why etCode precedes etEmail
   * even though the subclass maps email to the lower slot (2 versus 3).
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etConfirmPwd, EditText etEmail, EditText etNewPwd,
      ImageView ivConfirmPwdSwitch, ImageView ivNewPwdSwitch, LayoutTitleBinding titleContainer,
      TextView tvConfirm, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etEmail = etEmail;
    this.etNewPwd = etNewPwd;
    this.ivConfirmPwdSwitch = ivConfirmPwdSwitch;
    this.ivNewPwdSwitch = ivNewPwdSwitch;
    this.titleContainer = titleContainer;
    this.tvConfirm = tvConfirm;
    this.tvSendCode = tvSendCode;
  }
}
