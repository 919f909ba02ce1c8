/*
 * Keeps the gift detail screen's views, including a FlexboxLayout and the nested title binding, as
 * public final fields. An implementing subclass fills them through the protected constructor, and
 * callers read them after binding.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/** Views of R.layout.activity_gift_detail that the code reads. */
public abstract class ActivityGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout fblCoutries;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four parameters are TextViews, so swapping two of them in the subclass call still compiles but
   * wires the wrong view to a field.
   */
  protected ActivityGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout fblCoutries, ImageView ivGift, LayoutTitleBinding titleContainer,
      TextView tvDesc, TextView tvExchange, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fblCoutries = fblCoutries;
    this.ivGift = ivGift;
    this.titleContainer = titleContainer;
    this.tvDesc = tvDesc;
    this.tvExchange = tvExchange;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }
}
