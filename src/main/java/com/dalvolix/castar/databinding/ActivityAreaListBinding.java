/*
 * Exposes typed references to the views of the activity_area_list layout, plus the static entry
 * points that create them. Each field is final and set once by the constructor, which a subclass
 * calls after it has located the views. The inflate overloads build a new view tree from the
 * layout, and the bind overloads wrap a tree that already exists. All of them end in
 * ViewDataBinding, passing this layout id so the library returns the subclass that matches the
 * layout.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLTextView;
import com.qd.castar.views.dlsdebar.DLSideBar;
import com.dalvolix.castar.R;

public abstract class ActivityAreaListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlexboxLayout fblRecentLcoation;

  @NonNull
  public final FlexboxLayout fblTags;

  @NonNull
  public final ListView lvArea;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final DLSideBar sbIndex;

  /**
   * Nested binding for the included title layout, so the title's own views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final BLTextView tvHistory1;

  @NonNull
  public final BLTextView tvHistory2;

  @NonNull
  public final BLTextView tvHistory3;

  @NonNull
  public final TextView tvRecentLocation;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only subclasses call this; _localFieldCount is the number of observable fields the subclass
   * tracks, and it goes straight to ViewDataBinding with the root view.
   */
  protected ActivityAreaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FlexboxLayout fblRecentLcoation, FlexboxLayout fblTags,
      ListView lvArea, LinearLayout main, DLSideBar sbIndex, LayoutTitleBinding titleContainer,
      BLTextView tvHistory1, BLTextView tvHistory2, BLTextView tvHistory3,
      TextView tvRecentLocation, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fblRecentLcoation = fblRecentLcoation;
    this.fblTags = fblTags;
    this.lvArea = lvArea;
    this.main = main;
    this.sbIndex = sbIndex;
    this.titleContainer = titleContainer;
    this.tvHistory1 = tvHistory1;
    this.tvHistory2 = tvHistory2;
    this.tvHistory3 = tvHistory3;
    this.tvRecentLocation = tvRecentLocation;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; as with LayoutInflater, when attachToRoot is true and
    // root is given, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_area_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaListBinding>inflateInternal(inflater, R.layout.activity_area_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against one, and the tree
    // is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_area_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaListBinding>inflateInternal(inflater, R.layout.activity_area_list, null, false, component);
  }

  public static ActivityAreaListBinding bind(@NonNull View view) {
    // The view must be the root of an activity_area_list tree, because the layout id passed on is
    // how the library picks the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAreaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps this layout id to a subclass of this type.
    return (ActivityAreaListBinding)bind(component, view, R.layout.activity_area_list);
  }
}
