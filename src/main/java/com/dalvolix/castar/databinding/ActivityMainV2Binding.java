/*
 * Exposes the views of the activity_main_v2 layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. Each
 * inflate and bind overload passes through its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_main_v2. The
 * binding those calls return fills the fields through the protected constructor, and after that
 * the fields are only read.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.dalvolix.castar.R;

/**
 * Abstract so that a subclass such as ActivityMainV2BindingImpl does the view lookup, while
 * callers hold this type and reach each widget through its field.
 */
public abstract class ActivityMainV2Binding extends ViewDataBinding {
  @NonNull
  public final BLTextView dotState;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LottieAnimationView ivSuccess;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Root LinearLayout of the layout, the same view the subclass receives as its root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final BLRelativeLayout rlStartStop;

  @NonNull
  public final TextView tvDataPolicy;

  @NonNull
  public final TextView tvDotState;

  @NonNull
  public final TextView tvFlowCount;

  @NonNull
  public final BLTextView tvLogin;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTotalReceiveMoney;

  /**
   * Each argument is stored unchanged in the field of the same name, so a subclass must pass views
   * in exactly this parameter order or a widget lands in the wrong field. _localFieldCount tells
   * the superclass how many observable fields to track.
   */
  protected ActivityMainV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView dotState, ImageView ivSetting, ImageView ivStart, LottieAnimationView ivSuccess,
      ImageView ivUser, LinearLayout llContent, LinearLayout main, ProgressBar progressBar,
      RelativeLayout rlContent, BLRelativeLayout rlStartStop, TextView tvDataPolicy,
      TextView tvDotState, TextView tvFlowCount, BLTextView tvLogin, TextView tvMonthIncome,
      TextView tvStart, TextView tvTerms, TextView tvTotalReceiveMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotState = dotState;
    this.ivSetting = ivSetting;
    this.ivStart = ivStart;
    this.ivSuccess = ivSuccess;
    this.ivUser = ivUser;
    this.llContent = llContent;
    this.main = main;
    this.progressBar = progressBar;
    this.rlContent = rlContent;
    this.rlStartStop = rlStartStop;
    this.tvDataPolicy = tvDataPolicy;
    this.tvDotState = tvDotState;
    this.tvFlowCount = tvFlowCount;
    this.tvLogin = tvLogin;
    this.tvMonthIncome = tvMonthIncome;
    this.tvStart = tvStart;
    this.tvTerms = tvTerms;
    this.tvTotalReceiveMoney = tvTotalReceiveMoney;
  }

  /**
   * With attachToRoot true the new views are added to root. With false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here, and component must be null or a
    // DataBindingComponent for inflateInternal to accept it.
    return ViewDataBinding.<ActivityMainV2Binding>inflateInternal(inflater, R.layout.activity_main_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the root view's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainV2Binding>inflateInternal(inflater, R.layout.activity_main_v2, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_main_v2, using the default component, instead of
   * inflating a new tree.
   */
  public static ActivityMainV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainV2Binding)bind(component, view, R.layout.activity_main_v2);
  }
}
