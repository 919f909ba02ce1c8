/*
 * Holds the sign-detail layout's three RecyclerViews, title binding and three TextViews as final
 * fields, assigned once after ViewDataBinding receives the component, root and observed-field
 * count.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.activity_sign_detail.
 */
public abstract class ActivitySignDetailBinding extends ViewDataBinding {
  /**
   * rvRules, rvSignDay and rvSignExtra share one type, so the subclass must pass them slots 7, 5
   * and 6, in that order.
   */
  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final RecyclerView rvSignDay;

  @NonNull
  public final RecyclerView rvSignExtra;

  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDays;

  @NonNull
  public final TextView tvSignScore;

  protected ActivitySignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRules, RecyclerView rvSignDay, RecyclerView rvSignExtra,
      LayoutTitleBinding titleContainer, TextView tvSign, TextView tvSignDays,
      TextView tvSignScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRules = rvRules;
    this.rvSignDay = rvSignDay;
    this.rvSignExtra = rvSignExtra;
    this.titleContainer = titleContainer;
    this.tvSign = tvSign;
    this.tvSignDays = tvSignDays;
    this.tvSignScore = tvSignScore;
  }
}
