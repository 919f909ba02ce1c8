/*
 * Holds three item_home_fun views, a RecyclerView and two TextViews, each fixed in a final field
 * by the protected constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.item_home_fun that the code reads. */
public abstract class ItemHomeFunBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvContent;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow field-name order with lvContent first, which differs from the slot order the
   * subclass uses.
   */
  protected ItemHomeFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvContent, TextView tvStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvContent = lvContent;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }
}
