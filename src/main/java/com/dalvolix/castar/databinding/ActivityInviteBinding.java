/*
 * Collects the invite screen's nineteen views as public final fields. They are the code entry and
 * bind controls, copy and edit icons, share rows, a rules RecyclerView, draw and stats TextViews,
 * and the nested title binding. A subclass passes them all once through the protected constructor,
 * and nothing here changes them later.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.activity_invite that the code reads. */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtherInviteCode;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llDrawPrize;

  @NonNull
  public final LinearLayout llShareFacebook;

  @NonNull
  public final LinearLayout llShareLink;

  @NonNull
  public final LinearLayout llShareX;

  @NonNull
  public final LinearLayout llShareYoutube;

  @NonNull
  public final RecyclerView rvRules;

  /**
   * A nested binding for the included title layout rather than a View; its own fields are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvDrawPrize;

  @NonNull
  public final TextView tvDrawTimes;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvInviteScores;

  @NonNull
  public final TextView tvMyInviteCode;

  @NonNull
  public final TextView tvPercent;

  /**
   * Parameters are alphabetical by field name, and most share a type: six LinearLayouts and eight
   * TextViews. A misordered argument therefore still compiles but wires the wrong view, because
   * the subclass maps its slots to these positions one by one.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOtherInviteCode, ImageView ivCopy, ImageView ivEdit, LinearLayout llBind,
      LinearLayout llDrawPrize, LinearLayout llShareFacebook, LinearLayout llShareLink,
      LinearLayout llShareX, LinearLayout llShareYoutube, RecyclerView rvRules,
      LayoutTitleBinding titleContainer, TextView tvBind, TextView tvDraw, TextView tvDrawPrize,
      TextView tvDrawTimes, TextView tvInviteCount, TextView tvInviteScores,
      TextView tvMyInviteCode, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherInviteCode = etOtherInviteCode;
    this.ivCopy = ivCopy;
    this.ivEdit = ivEdit;
    this.llBind = llBind;
    this.llDrawPrize = llDrawPrize;
    this.llShareFacebook = llShareFacebook;
    this.llShareLink = llShareLink;
    this.llShareX = llShareX;
    this.llShareYoutube = llShareYoutube;
    this.rvRules = rvRules;
    this.titleContainer = titleContainer;
    this.tvBind = tvBind;
    this.tvDraw = tvDraw;
    this.tvDrawPrize = tvDrawPrize;
    this.tvDrawTimes = tvDrawTimes;
    this.tvInviteCount = tvInviteCount;
    this.tvInviteScores = tvInviteScores;
    this.tvMyInviteCode = tvMyInviteCode;
    this.tvPercent = tvPercent;
  }
}
