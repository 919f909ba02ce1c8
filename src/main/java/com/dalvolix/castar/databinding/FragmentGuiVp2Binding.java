/*
 * Gives the fragment_gui_vp2 layout a binding type with no view fields.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * R.layout.fragment_gui_vp2 has no view the code reads.
 */
public abstract class FragmentGuiVp2Binding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no views to hold.
   */
  protected FragmentGuiVp2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
