/*
 * Holds the questionnaire layout's RecyclerView, three TextViews and included title binding as
 * final fields, assigned once after ViewDataBinding receives the component, root and
 * observed-field count.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.activity_questionnaire that the code reads. */
public abstract class ActivityQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvContent;

  /**
   * A nested binding of the included title layout, not a View; the subclass passes null here when
   * the title slot is not found.
   */
  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStart;

  protected ActivityQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvContent, LayoutTitleBinding titleContainer, TextView tvBottom,
      TextView tvMoney, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvContent = lvContent;
    this.titleContainer = titleContainer;
    this.tvBottom = tvBottom;
    this.tvMoney = tvMoney;
    this.tvStart = tvStart;
  }
}
