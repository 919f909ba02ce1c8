/*
 * Holds the single TextView of item_gift_package, stored once by the protected constructor after
 * the root and observed-field count reach ViewDataBinding.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.item_gift_package that the code reads. */
public abstract class ItemGiftPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  protected ItemGiftPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
  }
}
