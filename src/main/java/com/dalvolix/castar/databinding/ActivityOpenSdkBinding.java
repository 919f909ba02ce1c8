/*
 * Exposes the views of the activity_open_sdk layout as typed final fields: BLTextView and
 * BLRelativeLayout widgets, a LottieAnimationView, plain TextViews and a nested
 * LayoutTitleBinding. Static inflate and bind methods create or attach the binding through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with R.layout.activity_open_sdk. When
 * no component is given, they fill in DataBindingUtil.getDefaultComponent(). The concrete binding
 * they return sets each field once through the protected constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Subclasses perform the view lookup, and callers use this abstract type.
 */
public abstract class ActivityOpenSdkBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView dotState;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LottieAnimationView ivSuccess;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final BLRelativeLayout rlStartStop;

  /**
   * Nested binding for the title area, not a View.
   */
  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final TextView tvDotState;

  @NonNull
  public final TextView tvFlowCount;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each of the twelve views and bindings in its like-named field, in parameter order. A
   * subclass that passes two TextViews in swapped order still compiles but swaps them.
   */
  protected ActivityOpenSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView dotState, ImageView ivStart, LottieAnimationView ivSuccess, LinearLayout main,
      RelativeLayout rlContent, BLRelativeLayout rlStartStop, LayoutTitleBinding titleContainer,
      TextView tvDotState, TextView tvFlowCount, TextView tvMonthIncome, TextView tvStart,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotState = dotState;
    this.ivStart = ivStart;
    this.ivSuccess = ivSuccess;
    this.main = main;
    this.rlContent = rlContent;
    this.rlStartStop = rlStartStop;
    this.titleContainer = titleContainer;
    this.tvDotState = tvDotState;
    this.tvFlowCount = tvFlowCount;
    this.tvMonthIncome = tvMonthIncome;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * true attaches the views to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityOpenSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads meet here, and component must be null or a DataBindingComponent.
    return ViewDataBinding.<ActivityOpenSdkBinding>inflateInternal(inflater, R.layout.activity_open_sdk, root, attachToRoot, component);
  }

  /**
   * No parent: the same as the three-argument form with null and false.
   */
  @NonNull
  public static ActivityOpenSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenSdkBinding>inflateInternal(inflater, R.layout.activity_open_sdk, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_open_sdk.
   */
  public static ActivityOpenSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOpenSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this layout's type.
    return (ActivityOpenSdkBinding)bind(component, view, R.layout.activity_open_sdk);
  }
}
