/*
 * Ties the fragment_task_list layout, whose one named view is a ListRecyclerView, to a typed
 * object. The inflate and bind overloads that take no component fetch DataBindingUtil's default
 * component and forward it to the deprecated overloads. Those overloads pass
 * R.layout.fragment_task_list to ViewDataBinding, which builds the concrete binding and supplies
 * the view through the protected constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvolix.castar.R;

import views.ListRecyclerView;

public abstract class FragmentTaskListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the base class located, so callers reach the
   * list through this field rather than by looking it up again.
   */
  @NonNull
  public final ListRecyclerView recyclerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; FragmentTaskListBindingImpl passes 0
   * because it observes no fields.
   */
  protected FragmentTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set, which the four-argument overload
    // accepts because its component parameter is @Nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list, null, false, component);
  }

  public static FragmentTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast narrows the ViewDataBinding the base
    // class returns.
    return (FragmentTaskListBinding)bind(component, view, R.layout.fragment_task_list);
  }
}
