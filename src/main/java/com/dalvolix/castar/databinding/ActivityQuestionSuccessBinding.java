/*
 * Exposes the question-success layout's single tvOk TextView as a final field, stored once after
 * the component, root and observed-field count reach ViewDataBinding.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.activity_question_success that the code reads. */
public abstract class ActivityQuestionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOk;

  protected ActivityQuestionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }
}
