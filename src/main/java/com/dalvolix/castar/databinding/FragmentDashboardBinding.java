/*
 * Holds final references to the ten views of the dashboard layout, including a SmoothLineChartView
 * and two RecyclerViews. FragmentDashboardBindingImpl looks each one up by id and passes it to the
 * constructor, which assigns each field exactly once.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.SmoothLineChartView;

/** Views of R.layout.fragment_dashboard that the code reads. */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  /**
   * Typed as views.SmoothLineChartView. The subclass fills it from slot 5, which is mapped from
   * line_chart_view.
   */
  @NonNull
  public final SmoothLineChartView lineChartView;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llPrevNext;

  /**
   * lvData and lvRank are both RecyclerViews, filled from slots 6 and 10 respectively.
   */
  @NonNull
  public final RecyclerView lvData;

  @NonNull
  public final RecyclerView lvRank;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvUsage;

  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, ImageView ivPrev, SmoothLineChartView lineChartView, LinearLayout llDevice,
      LinearLayout llPrevNext, RecyclerView lvData, RecyclerView lvRank, TextView tvDevice,
      TextView tvEarnings, TextView tvUsage) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.lineChartView = lineChartView;
    this.llDevice = llDevice;
    this.llPrevNext = llPrevNext;
    this.lvData = lvData;
    this.lvRank = lvRank;
    this.tvDevice = tvDevice;
    this.tvEarnings = tvEarnings;
    this.tvUsage = tvUsage;
  }
}
