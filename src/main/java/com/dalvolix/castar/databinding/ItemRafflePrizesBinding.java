/*
 * Holds the one view reference this binding offers, llBg, as a final non-null field; the subclass
 * resolves it and passes it up with the component, root and field count.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_raffle_prizes.
 */
public abstract class ItemRafflePrizesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBg;

  protected ItemRafflePrizesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
  }
}
