/*
 * Holds thirteen views of the second account fragment layout as public final fields: three
 * LinearLayouts and ten TextViews. A subclass passes them all through the protected constructor,
 * which stores each one once, and the class holds nothing else.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.fragment_account_v2 that the code reads. */
public abstract class FragmentAccountV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLogined;

  @NonNull
  public final LinearLayout llTopLinkDevice;

  @NonNull
  public final LinearLayout llUnLogin;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvClearAccount;

  @NonNull
  public final TextView tvDataSettings;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvModificationInformation;

  @NonNull
  public final TextView tvRafflePrizes;

  /**
   * Views arrive in alphabetical field order, llLogined first and tvRafflePrizes last. Ten of them
   * are TextViews, so a misplaced argument still compiles and binds the wrong view.
   */
  protected FragmentAccountV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLogined,
      LinearLayout llTopLinkDevice,
      LinearLayout llUnLogin,
      TextView tvChangePassword,
      TextView tvClearAccount,
      TextView tvDataSettings,
      TextView tvEmail,
      TextView tvFeedback,
      TextView tvHeader,
      TextView tvId,
      TextView tvLogOut,
      TextView tvModificationInformation,
      TextView tvRafflePrizes) {
    // The parent constructor runs first, with the root and local field count, before any field
    // here is set, so these fields are still null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLogined = llLogined;
    this.llTopLinkDevice = llTopLinkDevice;
    this.llUnLogin = llUnLogin;
    this.tvChangePassword = tvChangePassword;
    this.tvClearAccount = tvClearAccount;
    this.tvDataSettings = tvDataSettings;
    this.tvEmail = tvEmail;
    this.tvFeedback = tvFeedback;
    this.tvHeader = tvHeader;
    this.tvId = tvId;
    this.tvLogOut = tvLogOut;
    this.tvModificationInformation = tvModificationInformation;
    this.tvRafflePrizes = tvRafflePrizes;
  }
}
