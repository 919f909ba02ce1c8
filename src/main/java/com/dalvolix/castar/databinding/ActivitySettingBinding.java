/*
 * Holds the settings layout's limit EditText, language row, two switches, title binding and two
 * TextViews as final fields, set once after ViewDataBinding gets the component, root and
 * observed-field count.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLimit;

  @NonNull
  public final LinearLayout llLanguage;

  /**
   * mySwitch and mySwitchAllow are both android.widget.Switch; only their slot indices tell them
   * apart, so swapping them would go unnoticed at compile time.
   */
  @NonNull
  public final Switch mySwitch;

  @NonNull
  public final Switch mySwitchAllow;

  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSave;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLimit, LinearLayout llLanguage, Switch mySwitch, Switch mySwitchAllow,
      LayoutTitleBinding titleContainer, TextView tvLanguage, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLimit = etLimit;
    this.llLanguage = llLanguage;
    this.mySwitch = mySwitch;
    this.mySwitchAllow = mySwitchAllow;
    this.titleContainer = titleContainer;
    this.tvLanguage = tvLanguage;
    this.tvSave = tvSave;
  }
}
