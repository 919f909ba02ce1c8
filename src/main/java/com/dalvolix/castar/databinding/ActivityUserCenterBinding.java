/*
 * Exposes the user center screen's loading ImageView, WebView and included title bar as final
 * fields. ActivityUserCenterBindingImpl finds these views by id and hands them to the constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_user_center.
 */
public abstract class ActivityUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final WebView webview;

  /**
   * Argument order is loading image, title, web view, which differs from the slot order in the
   * subclass.
   */
  protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, LayoutTitleBinding titleContainer, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.titleContainer = titleContainer;
    this.webview = webview;
  }
}
