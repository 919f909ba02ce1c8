/*
 * Holds the share-data dialog's agree, cancel and privacy text views as public final fields that a
 * subclass fills through the protected constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.dialog_share_data that the code reads. */
public abstract class DialogShareDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The view arguments must match the field order, because a swap would still compile and would
   * bind the wrong view.
   */
  protected DialogShareDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree,
      TextView tvCancel,
      TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvPrivacy = tvPrivacy;
  }
}
