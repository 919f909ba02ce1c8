/*
 * Holds the limit dialog's close image and its title, confirm and setting texts.
 * DialogLimitBindingImpl finds these views by id and passes them to the constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.dialog_limit that the code reads. */
public abstract class DialogLimitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * The ImageView comes first, then confirm, setting and title, matching the order the subclass
   * passes them.
   */
  protected DialogLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvConfirm,
      TextView tvSetting,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }
}
