/*
 * Gives the fragment_home screen's code direct, typed access to 28 of its views. A subclass finds
 * the views in the inflated tree and passes them to the protected constructor, which hands the
 * binding component, root and observed-field count to ViewDataBinding and then stores each view in
 * a final field. Callers read the fields after construction, and nothing here reassigns them, so
 * each field refers to one view object for the life of the binding.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.SmoothLineChartView;

/** Views of R.layout.fragment_home that the code reads. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The image views come first because fields are sorted by name, and that sorting also fixes the
   * argument order of the constructor below.
   */
  @NonNull
  public final ImageView ivAvailable;

  @NonNull
  public final ImageView ivAvailableCheck;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivConnectCheck;

  @NonNull
  public final ImageView ivDoubleBg;

  /**
   * Typed as the app's own chart view, so the subclass's cast throws ClassCastException if the
   * layout puts a different view class at that slot.
   */
  @NonNull
  public final SmoothLineChartView lineChartView;

  @NonNull
  public final LinearLayout llAvailable;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llConnectDevices;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llMoreData;

  @NonNull
  public final LinearLayout llTodayTraffic;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final LinearLayout llTopLinkDevice;

  @NonNull
  public final LinearLayout llUnavailable;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final RecyclerView lvDevice;

  @NonNull
  public final RelativeLayout rlDouble;

  @NonNull
  public final TextView tvCopyInviteCode;

  @NonNull
  public final TextView tvCopyInviteLink;

  @NonNull
  public final TextView tvDataPolicy;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteLink;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTotalReceiveMoney;

  @NonNull
  public final TextView tvTrafficObatain;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, and the subclass must pass them in exactly this order. Many neighbours share a type,
   * so two LinearLayouts passed in swapped order would still compile and bind each field to the
   * other's view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvailable,
      ImageView ivAvailableCheck,
      ImageView ivConnect,
      ImageView ivConnectCheck,
      ImageView ivDoubleBg,
      SmoothLineChartView lineChartView,
      LinearLayout llAvailable,
      LinearLayout llConnect,
      LinearLayout llConnectDevices,
      LinearLayout llEmpty,
      LinearLayout llInvite,
      LinearLayout llMoreData,
      LinearLayout llTodayTraffic,
      LinearLayout llTopContent,
      LinearLayout llTopLinkDevice,
      LinearLayout llUnavailable,
      LinearLayout llWithdraw,
      RecyclerView lvDevice,
      RelativeLayout rlDouble,
      TextView tvCopyInviteCode,
      TextView tvCopyInviteLink,
      TextView tvDataPolicy,
      TextView tvDeviceCount,
      TextView tvInviteCode,
      TextView tvInviteLink,
      TextView tvTerms,
      TextView tvTotalReceiveMoney,
      TextView tvTrafficObatain) {
    // _localFieldCount is how many observable fields the subclass watches; FragmentHomeBindingImpl
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvailable = ivAvailable;
    this.ivAvailableCheck = ivAvailableCheck;
    this.ivConnect = ivConnect;
    this.ivConnectCheck = ivConnectCheck;
    this.ivDoubleBg = ivDoubleBg;
    this.lineChartView = lineChartView;
    this.llAvailable = llAvailable;
    this.llConnect = llConnect;
    this.llConnectDevices = llConnectDevices;
    this.llEmpty = llEmpty;
    this.llInvite = llInvite;
    this.llMoreData = llMoreData;
    this.llTodayTraffic = llTodayTraffic;
    this.llTopContent = llTopContent;
    this.llTopLinkDevice = llTopLinkDevice;
    this.llUnavailable = llUnavailable;
    this.llWithdraw = llWithdraw;
    this.lvDevice = lvDevice;
    this.rlDouble = rlDouble;
    this.tvCopyInviteCode = tvCopyInviteCode;
    this.tvCopyInviteLink = tvCopyInviteLink;
    this.tvDataPolicy = tvDataPolicy;
    this.tvDeviceCount = tvDeviceCount;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteLink = tvInviteLink;
    this.tvTerms = tvTerms;
    this.tvTotalReceiveMoney = tvTotalReceiveMoney;
    this.tvTrafficObatain = tvTrafficObatain;
  }
}
