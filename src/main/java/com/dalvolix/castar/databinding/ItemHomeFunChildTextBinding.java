/*
 * Holds the two TextViews of item_home_fun_child_text, tvBlueDot and tvContent, assigned once in
 * the protected constructor after the root reaches ViewDataBinding.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.item_home_fun_child_text that the code reads. */
public abstract class ItemHomeFunChildTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBlueDot;

  @NonNull
  public final TextView tvContent;

  /**
   * Both parameters are TextViews, so swapping them would still compile but bind each field to the
   * other view.
   */
  protected ItemHomeFunChildTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBlueDot, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlueDot = tvBlueDot;
    this.tvContent = tvContent;
  }
}
