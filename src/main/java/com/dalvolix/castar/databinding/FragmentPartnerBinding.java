/*
 * Binding base for fragment_partner that exposes no views; it only forwards the binding component,
 * root and observed-field count to ViewDataBinding.
 */
package com.dalvolix.castar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** R.layout.fragment_partner; the code reads no view of it. */
public abstract class FragmentPartnerBinding extends ViewDataBinding {
  protected FragmentPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
