/*
 * Exposes the views of the second user center screen: a ViewPager2, the included title bar and
 * four groups named dashboard, billing, partner and settings, each a LinearLayout with an
 * ImageView and a TextView inside. ActivityUserCenterV2BindingImpl finds all fourteen views by id
 * and passes them to the constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Views of R.layout.activity_user_center_v2 that the code reads. */
public abstract class ActivityUserCenterV2Binding extends ViewDataBinding {
  /**
   * Each of the four groups has one field of each kind, named by the same suffix (ivBilling,
   * llBilling, tvBilling), so code that handles one group can pick its three views by that suffix.
   */
  @NonNull
  public final ImageView ivBilling;

  @NonNull
  public final ImageView ivDashboard;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llBilling;

  @NonNull
  public final LinearLayout llDashboard;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final LinearLayout llSettings;

  /**
   * The title bar is a nested binding rather than a view, so its own views are reached through
   * this field.
   */
  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final TextView tvBilling;

  @NonNull
  public final TextView tvDashboard;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters are grouped by type and then alphabetical within each type: four ImageViews, four
   * LinearLayouts, the title, four TextViews and the viewpager. The subclass must give them in
   * exactly this order.
   */
  protected ActivityUserCenterV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBilling, ImageView ivDashboard, ImageView ivPartner, ImageView ivSettings,
      LinearLayout llBilling, LinearLayout llDashboard, LinearLayout llPartner,
      LinearLayout llSettings, LayoutTitleBinding titleContainer, TextView tvBilling,
      TextView tvDashboard, TextView tvPartner, TextView tvSettings, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBilling = ivBilling;
    this.ivDashboard = ivDashboard;
    this.ivPartner = ivPartner;
    this.ivSettings = ivSettings;
    this.llBilling = llBilling;
    this.llDashboard = llDashboard;
    this.llPartner = llPartner;
    this.llSettings = llSettings;
    this.titleContainer = titleContainer;
    this.tvBilling = tvBilling;
    this.tvDashboard = tvDashboard;
    this.tvPartner = tvPartner;
    this.tvSettings = tvSettings;
    this.viewpager = viewpager;
  }
}
