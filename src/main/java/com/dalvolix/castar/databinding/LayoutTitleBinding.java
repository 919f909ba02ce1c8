/*
 * Gives typed access to a title bar layout: a back ImageView, a title TextView and a divider View
 * under a LinearLayout root. Both inflate overloads inflate detached and then go through bind,
 * which looks up the three children by id and keeps them in public final fields. bind either
 * returns a binding with all three views or throws, naming the first id it could not find.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolix.castar.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final View viewTitleDivider;

  private LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBaseBack,
      @NonNull TextView tvBaseTitle, @NonNull View viewTitleDivider) {
    this.rootView = rootView;
    this.ivBaseBack = ivBaseBack;
    this.tvBaseTitle = tvBaseTitle;
    this.viewTitleDivider = viewTitleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent's layout params apply; the view is added
    // by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so after a break out of this block the id names
    // the first view that was missing.
    missingId: {
      id = R.id.iv_base_back;
      ImageView ivBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseBack == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.view_title_divider;
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a differently typed root fails here with a
      // ClassCastException.
      return new LayoutTitleBinding((LinearLayout) rootView, ivBaseBack, tvBaseTitle,
          viewTitleDivider);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
