/*
 * Holds typed references to the views of the activity_bind_email layout and the static ways to
 * obtain them. A subclass locates the views and passes them to the constructor, which stores each
 * one in a final field. Callers use inflate to build a new tree from the layout, or bind to wrap
 * the root of a tree that was inflated elsewhere. Every path ends in ViewDataBinding with this
 * layout id, which decides the concrete class that comes back.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.dalvolix.castar.R;

public abstract class ActivityBindEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final BLEditText etEmail;

  /**
   * Binding of the included title layout; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final BLTextView tvBind;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSecond;

  /**
   * Called only from subclasses, with views already cast to the types below and the count of
   * tracked observable fields.
   */
  protected ActivityBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, BLEditText etEmail, LayoutTitleBinding titleContainer, BLTextView tvBind,
      TextView tvGetCode, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.titleContainer = titleContainer;
    this.tvBind = tvBind;
    this.tvGetCode = tvGetCode;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; the new tree is added to root only when attachToRoot is true
    // and root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_email, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_email, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, null, false, component);
  }

  public static ActivityBindEmailBinding bind(@NonNull View view) {
    // Expects the root view of an activity_bind_email tree; the layout id sent on is how the
    // library matches the view to its binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Safe to cast because this layout id maps to a subclass of this type.
    return (ActivityBindEmailBinding)bind(component, view, R.layout.activity_bind_email);
  }
}
