/*
 * Exposes the one view of the fragment_gui_vp4 layout that is read, a TextView, as a final field
 * set in the constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_gui_vp4.
 */
public abstract class FragmentGuiVp4Binding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 1, which is mapped from tv_start.
   */
  @NonNull
  public final TextView tvStart;

  protected FragmentGuiVp4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStart = tvStart;
  }
}
