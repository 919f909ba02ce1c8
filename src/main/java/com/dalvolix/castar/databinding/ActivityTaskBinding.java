/*
 * Exposes the task screen's TabLayout, ViewPager2 and included title bar as final fields.
 * ActivityTaskBindingImpl finds these views in the inflated tree and passes them to the
 * constructor, so subclasses only choose which view goes into which field.
 */
package com.dalvolix.castar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Views of R.layout.activity_task that the code reads. */
public abstract class ActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount is the number of observed data fields; the only subclass shown passes 0, so
   * nothing here is watched for changes.
   */
  protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, LayoutTitleBinding titleContainer, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleContainer = titleContainer;
    this.viewpager = viewpager;
  }
}
