/*
 * Holds the withdraw dialog's views as public final fields: three EditTexts, a close ImageView and
 * four TextViews. A subclass assigns them once through the protected constructor, and the binding
 * itself holds no bound values.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.dialog_withdraw.
 */
public abstract class DialogWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPaymentAccount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The eight view arguments come in alphabetical field order, from etAmount to tvSubmit. Passing
   * two EditTexts swapped would still compile but would bind the wrong field.
   */
  protected DialogWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount, EditText etCode, EditText etPaymentAccount, ImageView ivClose,
      TextView tvAvailable, TextView tvEmail, TextView tvSendCode, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etCode = etCode;
    this.etPaymentAccount = etPaymentAccount;
    this.ivClose = ivClose;
    this.tvAvailable = tvAvailable;
    this.tvEmail = tvEmail;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
  }
}
