/*
 * Exposes the SmartRefreshLayout and RecyclerView of the exchange record layout as final fields
 * set once by the constructor.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of R.layout.fragment_exchange_record.
 */
public abstract class FragmentExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * FragmentExchangeRecordBindingImpl passes these two views from slots 1 and 2.
   */
  protected FragmentExchangeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }
}
