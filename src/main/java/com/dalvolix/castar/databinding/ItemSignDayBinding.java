/*
 * Keeps final, non-null references to the day item's views. They are set once from the constructor
 * arguments that the implementing subclass resolves, after ViewDataBinding has received the
 * component, root and field count.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.item_sign_day that the code reads. */
public abstract class ItemSignDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llSignItem;

  @NonNull
  public final TextView tvCount;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must
   * match each view to its parameter by position and type.
   */
  protected ItemSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, LinearLayout llSignItem, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.llSignItem = llSignItem;
    this.tvCount = tvCount;
  }
}
