/*
 * Wraps a layout whose only bound view is its LinearLayout root; inflating and binding just check
 * and cast that root.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvolix.castar.R;

public final class SimpleEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SimpleEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added manually so attachToParent alone decides whether the parent
    // gets the view.
    View root = inflater.inflate(R.layout.simple_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new SimpleEmptyBinding((LinearLayout) rootView);
  }
}
