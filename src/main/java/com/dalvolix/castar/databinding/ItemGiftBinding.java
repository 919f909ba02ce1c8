/*
 * Holds the item_gift views that callers fill in, one ImageView and three TextViews. The protected
 * constructor stores them in final fields once ViewDataBinding has the root.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.item_gift that the code reads. */
public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvPrtice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is alphabetical by field name, so tvExchange comes before tvPrtice, which
   * comes before tvTitle.
   */
  protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift, TextView tvExchange, TextView tvPrtice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvExchange = tvExchange;
    this.tvPrtice = tvPrtice;
    this.tvTitle = tvTitle;
  }
}
