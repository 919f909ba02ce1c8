/*
 * Holds the extra-reward item's two TextViews as final, non-null fields, filled once by the
 * subclass constructor; the root layout is reached only through getRoot of ViewDataBinding.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.item_sign_extra_reward that the code reads. */
public abstract class ItemSignExtraRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvScore;

  protected ItemSignExtraRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDays, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDays = tvDays;
    this.tvScore = tvScore;
  }
}
