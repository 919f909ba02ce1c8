/*
 * Holds nine views of the update dialog as public final fields: two LinearLayouts, a ProgressBar
 * and six TextViews. A subclass sets them once through the protected constructor, and the class
 * holds no other state.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.dialog_update.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateProgress;

  @NonNull
  public final TextView tvVersion;

  /**
   * The nine view arguments follow alphabetical field order, with llButton first and tvVersion
   * last, and any caller must keep that order.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llButton, LinearLayout llProgress, ProgressBar pbUpdate, TextView tvCancel,
      TextView tvContent, TextView tvInstall, TextView tvUpdate, TextView tvUpdateProgress,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButton = llButton;
    this.llProgress = llProgress;
    this.pbUpdate = pbUpdate;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvInstall = tvInstall;
    this.tvUpdate = tvUpdate;
    this.tvUpdateProgress = tvUpdateProgress;
    this.tvVersion = tvVersion;
  }
}
