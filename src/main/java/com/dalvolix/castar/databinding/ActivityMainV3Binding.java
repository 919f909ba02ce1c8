/*
 * Holds typed references to the views of the activity_main_v3 layout, among them a ViewPager2, a
 * TwitterLoginButton and a FrameLayout container. Static factories either inflate that layout or
 * wrap an existing tree built from it. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_main_v3. The
 * concrete binding returned there sets every field once through the protected constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvolix.castar.R;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * Callers keep this abstract type, and ActivityMainV3BindingImpl supplies the lookup that finds
 * each view.
 */
public abstract class ActivityMainV3Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivScoreRecord;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Root of the layout; the subclass passes its lookup slot 0 here.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final LinearLayout rlFooter;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSetting;

  /**
   * Typed as TwitterLoginButton, so the cast in ActivityMainV3BindingImpl throws
   * ClassCastException if the view at twitter_button is of another class.
   */
  @NonNull
  public final TwitterLoginButton twitterButton;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Twenty-one views follow the three superclass arguments, and each is copied into the like-named
   * field. A caller that swaps two arguments of the same type, such as two of the seven
   * LinearLayouts, still compiles but binds the wrong widget.
   */
  protected ActivityMainV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, ImageView ivAccount, ImageView ivCloseAd, ImageView ivGift,
      ImageView ivHome, ImageView ivScoreRecord, ImageView ivSetting, LinearLayout llAccount,
      LinearLayout llGift, LinearLayout llHeader, LinearLayout llHome, LinearLayout llSetting,
      LinearLayout main, RelativeLayout rlAd, LinearLayout rlFooter, TextView tvAccount,
      TextView tvGift, TextView tvHome, TextView tvSetting, TwitterLoginButton twitterButton,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.ivAccount = ivAccount;
    this.ivCloseAd = ivCloseAd;
    this.ivGift = ivGift;
    this.ivHome = ivHome;
    this.ivScoreRecord = ivScoreRecord;
    this.ivSetting = ivSetting;
    this.llAccount = llAccount;
    this.llGift = llGift;
    this.llHeader = llHeader;
    this.llHome = llHome;
    this.llSetting = llSetting;
    this.main = main;
    this.rlAd = rlAd;
    this.rlFooter = rlFooter;
    this.tvAccount = tvAccount;
    this.tvGift = tvGift;
    this.tvHome = tvHome;
    this.tvSetting = tvSetting;
    this.twitterButton = twitterButton;
    this.viewpager = viewpager;
  }

  /**
   * attachToRoot true adds the inflated views to root at once; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads converge here, and a non-null component must be a
    // DataBindingComponent.
    return ViewDataBinding.<ActivityMainV3Binding>inflateInternal(inflater, R.layout.activity_main_v3, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent and nothing is attached.
   */
  @NonNull
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainV3Binding>inflateInternal(inflater, R.layout.activity_main_v3, null, false, component);
  }

  /**
   * For a view already inflated from activity_main_v3; no new views are created.
   */
  public static ActivityMainV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainV3Binding)bind(component, view, R.layout.activity_main_v3);
  }
}
