/*
 * Exposes the item's one TextView as a final, non-null field set by the subclass constructor,
 * which also hands ViewDataBinding the component, root and local field count.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.item_simple_deviceinfo that the code reads. */
public abstract class ItemSimpleDeviceinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected ItemSimpleDeviceinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }
}
