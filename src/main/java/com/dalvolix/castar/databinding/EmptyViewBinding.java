/*
 * Wraps the LinearLayout root of the empty view layout: bind casts a given view, and the private
 * constructor stores it for getRoot.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of R.layout.empty_view; it has no child views with ids, so it only wraps the root.
 */
public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException naming rootView, and a view that is
    // not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EmptyViewBinding((LinearLayout) rootView);
  }
}
