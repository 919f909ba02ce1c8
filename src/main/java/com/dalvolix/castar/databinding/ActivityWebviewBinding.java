/*
 * Exposes the web view screen's included title bar and WebView as final fields;
 * ActivityWebviewBindingImpl finds them by id and passes them in.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_webview.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final WebView webview;

  /**
   * Title comes first, then the web view, matching the order the subclass passes them.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding titleContainer, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleContainer = titleContainer;
    this.webview = webview;
  }
}
