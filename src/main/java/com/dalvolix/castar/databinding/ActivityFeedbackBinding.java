/*
 * Holds final references to the feedback screen's views, set once by the constructor of an
 * implementing subclass; callers read the fields directly, and the nested title binding sits in
 * titleContainer.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_feedback.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etWhats;

  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters come in field-name order; the subclass passes each view from its slot, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, EditText etWhats, LayoutTitleBinding titleContainer, TextView tvEmail,
      TextView tvId, TextView tvSubmit, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etWhats = etWhats;
    this.titleContainer = titleContainer;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }
}
