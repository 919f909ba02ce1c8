/*
 * Holds the three fragment_setting views that callers use, an EditText, a Switch and a TextView.
 * The protected constructor sets each one once, after ViewDataBinding is initialized.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.fragment_setting that the code reads. */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLimit;

  @NonNull
  public final Switch mySwitch;

  @NonNull
  public final TextView tvSave;

  /**
   * Arguments come in alphabetical field order, which is why etLimit precedes mySwitch even though
   * mySwitch has the lower slot in the subclass.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLimit,
      Switch mySwitch,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLimit = etLimit;
    this.mySwitch = mySwitch;
    this.tvSave = tvSave;
  }
}
