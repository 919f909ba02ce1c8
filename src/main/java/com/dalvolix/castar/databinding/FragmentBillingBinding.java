/*
 * Holds final references to the thirteen views of the billing layout. Each field is assigned once
 * in the constructor, so callers reach the views without repeated lookups.
 * FragmentBillingBindingImpl finds each view by id and passes it in parameter order, which is
 * alphabetical by field name rather than by position in the layout.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.fragment_billing that the code reads. */
public abstract class FragmentBillingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llPrevNext;

  /**
   * Typed as RecyclerView. The subclass fills it by casting slot 10, which is mapped from
   * lv_withdraw.
   */
  @NonNull
  public final RecyclerView lvWithdraw;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvClearDate;

  @NonNull
  public final TextView tvEndDate;

  /**
   * Filled from slot 4, which is keyed by R.id.tv_mounth_amount.
   */
  @NonNull
  public final TextView tvMounthAmount;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWithdrawed;

  protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, ImageView ivPrev, LinearLayout llDate, LinearLayout llPrevNext,
      RecyclerView lvWithdraw, TextView tvApply, TextView tvAvailable, TextView tvClearDate,
      TextView tvEndDate, TextView tvMounthAmount, TextView tvStartDate, TextView tvTotal,
      TextView tvWithdrawed) {
    // The subclass passes 0 as the local field count, so the parent tracks no observable fields
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llDate = llDate;
    this.llPrevNext = llPrevNext;
    this.lvWithdraw = lvWithdraw;
    this.tvApply = tvApply;
    this.tvAvailable = tvAvailable;
    this.tvClearDate = tvClearDate;
    this.tvEndDate = tvEndDate;
    this.tvMounthAmount = tvMounthAmount;
    this.tvStartDate = tvStartDate;
    this.tvTotal = tvTotal;
    this.tvWithdrawed = tvWithdrawed;
  }
}
