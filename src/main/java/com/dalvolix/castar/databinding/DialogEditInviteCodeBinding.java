/*
 * Typed binding base for the dialog_edit_invite_code layout, exposing its title, close icon, text
 * input and cancel and confirm buttons as public final fields. The input and both buttons use the
 * BL view classes from com.noober.background, and the other two fields are plain widgets. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an already inflated tree. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). A generated subclass finds the five views and passes them
 * to the protected constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.dalvolix.castar.R;

public abstract class DialogEditInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters run etContent, ivClose, tvCancel, tvConfirm, tvTitle, which is alphabetical by
   * field and not the order of the views in the layout, so the subclass has to pick each one from
   * its own slot.
   */
  protected DialogEditInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etContent, ImageView ivClose, BLTextView tvCancel, BLTextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEditInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, which can be null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, as LayoutInflater does, and root may be
    // null when it is false.
    return ViewDataBinding.<DialogEditInviteCodeBinding>inflateInternal(inflater, R.layout.dialog_edit_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where getRoot() is
    // placed.
    return ViewDataBinding.<DialogEditInviteCodeBinding>inflateInternal(inflater, R.layout.dialog_edit_invite_code, null, false, component);
  }

  public static DialogEditInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of dialog_edit_invite_code and casts
    // the generic result to this type.
    return (DialogEditInviteCodeBinding)bind(component, view, R.layout.dialog_edit_invite_code);
  }
}
