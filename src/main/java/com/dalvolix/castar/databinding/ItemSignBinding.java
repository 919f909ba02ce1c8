/*
 * Adds no view fields to ViewDataBinding; the constructor only forwards the component, root and
 * local field count.
 */
package com.dalvolix.castar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** R.layout.item_sign; the code reads no view of it. */
public abstract class ItemSignBinding extends ViewDataBinding {
  protected ItemSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
