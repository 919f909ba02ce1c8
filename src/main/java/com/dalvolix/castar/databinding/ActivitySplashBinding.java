/*
 * Holds no view fields for activity_splash; its constructor only passes the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.dalvolix.castar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of R.layout.activity_splash that the code reads. */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
