/*
 * Typed view references for the activity_exchange_record layout: a root LinearLayout, a TabLayout,
 * a ViewPager2 and the included title binding. A subclass finds these views and passes them to the
 * constructor, which stores each one in a final field. The inflate overloads create a new tree,
 * while the bind overloads wrap an existing root. Every factory goes through ViewDataBinding with
 * this layout id, which chooses the subclass that is returned.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvolix.castar.R;

public abstract class ActivityExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding of the included title layout, giving access to that layout's views.
   */
  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only subclasses call this, passing the views already cast to these types in this order.
   */
  protected ActivityExchangeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout main, TabLayout tabLayout,
      LayoutTitleBinding titleContainer, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.tabLayout = tabLayout;
    this.titleContainer = titleContainer;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied; the tree is added to root only when attachToRoot is true
    // and root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_exchange_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_exchange_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_record, null, false, component);
  }

  public static ActivityExchangeRecordBinding bind(@NonNull View view) {
    // The argument must be the root of an activity_exchange_record tree, because the library uses
    // the layout id to find its binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id resolves to a subclass of this type.
    return (ActivityExchangeRecordBinding)bind(component, view, R.layout.activity_exchange_record);
  }
}
