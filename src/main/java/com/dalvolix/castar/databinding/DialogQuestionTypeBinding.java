/*
 * Exposes the question-type dialog's RecyclerView as a public final field, assigned once by the
 * subclass constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.dialog_question_type.
 */
public abstract class DialogQuestionTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Takes the list view that the subclass found when it mapped the layout.
   */
  protected DialogQuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }
}
