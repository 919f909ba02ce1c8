/*
 * Holds the views of the traffic task detail screen as final fields: a score TextView, a
 * RelativeLayout with an ImageView background, a RecyclerView of rules and the included title bar
 * bound as LayoutTitleBinding. ActivityTrafficTaskDetailBindingImpl locates them and passes them
 * in.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.activity_traffic_task_detail that the code reads. */
public abstract class ActivityTrafficTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoubleBg;

  @NonNull
  public final RelativeLayout rlDouble;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final TextView tvTrafficScore;

  /**
   * Parameters come in field-name order rather than the slot order the subclass uses, so each
   * argument there is picked from the slot array by index; keep both lists in step when adding a
   * view.
   */
  protected ActivityTrafficTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDoubleBg, RelativeLayout rlDouble, RecyclerView rvRules,
      LayoutTitleBinding titleContainer, TextView tvTrafficScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoubleBg = ivDoubleBg;
    this.rlDouble = rlDouble;
    this.rvRules = rvRules;
    this.titleContainer = titleContainer;
    this.tvTrafficScore = tvTrafficScore;
  }
}
