/*
 * Holds no view fields for activity_main; its constructor just forwards the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.dalvolix.castar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** R.layout.activity_main; the code reads no view of it. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
