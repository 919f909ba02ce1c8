/*
 * Gives typed access to the activity_modification_information layout: two BLEditText inputs, three
 * BLTextViews and a nested LayoutTitleBinding for the title area. The static inflate and bind
 * methods forward to ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.activity_modification_information, supplying the default component where none is given.
 * The binding they return assigns the fields once through the protected constructor. No root view
 * field is declared, so the root is reached through the superclass's getRoot().
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.dalvolix.castar.R;

public abstract class ActivityModificationInformationBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etFirstName;

  @NonNull
  public final BLEditText etLastName;

  /**
   * A binding of its own rather than a View; its widgets are reached through that binding's
   * fields.
   */
  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final BLTextView tvChange;

  @NonNull
  public final BLTextView tvEmail;

  @NonNull
  public final BLTextView tvId;

  /**
   * Six values follow the superclass arguments and are stored as given. titleContainer arrives as
   * a ready LayoutTitleBinding, not as a View.
   */
  protected ActivityModificationInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLEditText etFirstName, BLEditText etLastName,
      LayoutTitleBinding titleContainer, BLTextView tvChange, BLTextView tvEmail,
      BLTextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.titleContainer = titleContainer;
    this.tvChange = tvChange;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
  }

  /**
   * attachToRoot decides whether the new views join root or whether root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityModificationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityModificationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModificationInformationBinding>inflateInternal(inflater, R.layout.activity_modification_information, root, attachToRoot, component);
  }

  /**
   * Inflates detached, as with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityModificationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityModificationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModificationInformationBinding>inflateInternal(inflater, R.layout.activity_modification_information, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityModificationInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityModificationInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityModificationInformationBinding)bind(component, view, R.layout.activity_modification_information);
  }
}
