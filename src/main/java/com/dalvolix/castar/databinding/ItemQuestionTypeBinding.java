/*
 * Holds the single TextView of item_question_type, stored once by the protected constructor after
 * ViewDataBinding takes the root and observed-field count.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_question_type.
 */
public abstract class ItemQuestionTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  protected ItemQuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }
}
