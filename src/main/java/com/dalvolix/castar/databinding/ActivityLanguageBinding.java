/*
 * Keeps one LinearLayout per language row, plus the nested title binding, as public final fields
 * assigned once by a subclass through the protected constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_language.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEn;

  @NonNull
  public final LinearLayout llIn;

  @NonNull
  public final LinearLayout llJa;

  @NonNull
  public final LinearLayout llKo;

  @NonNull
  public final LinearLayout llRu;

  @NonNull
  public final LinearLayout llVi;

  @NonNull
  public final LinearLayout llZh;

  @NonNull
  public final LayoutTitleBinding titleContainer;

  /**
   * All seven rows share the LinearLayout type and arrive in field-name order (En, In, Ja, Ko, Ru,
   * Vi, Zh), so a swapped argument compiles but attaches the wrong row.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEn, LinearLayout llIn, LinearLayout llJa, LinearLayout llKo,
      LinearLayout llRu, LinearLayout llVi, LinearLayout llZh, LayoutTitleBinding titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEn = llEn;
    this.llIn = llIn;
    this.llJa = llJa;
    this.llKo = llKo;
    this.llRu = llRu;
    this.llVi = llVi;
    this.llZh = llZh;
    this.titleContainer = titleContainer;
  }
}
