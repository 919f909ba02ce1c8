/*
 * Stores the guide pager screen's ViewPager2 and IndicatorView as public final fields, set once by
 * a subclass constructor that takes the indicator first, then the pager.
 */
package com.dalvolix.castar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import views.IndicatorView;

/** Views of R.layout.activity_guide_vp that the code reads. */
public abstract class ActivityGuideVpBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ViewPager2 viewpager;

  protected ActivityGuideVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicator,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewpager = viewpager;
  }
}
