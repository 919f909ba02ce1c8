/*
 * Holds the two TextViews of the first guide screen as public final fields, set once by a subclass
 * through the protected constructor in show-then-skip order.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.activity_guide1 that the code reads. */
public abstract class ActivityGuide1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSkip;

  protected ActivityGuide1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShow,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShow = tvShow;
    this.tvSkip = tvSkip;
  }
}
