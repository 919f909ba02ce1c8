/*
 * Holds three item_home_fun_child views, an ImageView named image, a RecyclerView and a TextView.
 * The protected constructor assigns each once, after ViewDataBinding receives the root.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.item_home_fun_child that the code reads. */
public abstract class ItemHomeFunChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView lvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * image comes first only because fields are ordered by name.
   */
  protected ItemHomeFunChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView lvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.lvContent = lvContent;
    this.tvTitle = tvTitle;
  }
}
