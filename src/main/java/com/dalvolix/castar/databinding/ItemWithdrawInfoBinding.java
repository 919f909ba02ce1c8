/*
 * Holds final, non-null references to the withdraw record item's five TextViews, for amount, date,
 * method, remark and status, each assigned once in the constructor. ViewDataBinding first receives
 * the component, root and field count.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.item_withdraw_info that the code reads. */
public abstract class ItemWithdrawInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow alphabetical field-name order, so a subclass must pass the five TextViews in
   * exactly this sequence or values land in the wrong fields.
   */
  protected ItemWithdrawInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvDate, TextView tvMethod, TextView tvRemark, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMethod = tvMethod;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
  }
}
