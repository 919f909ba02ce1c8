/*
 * Holds the raffle-prizes layout's refresh container, list, title binding and start TextView as
 * final fields, assigned once after ViewDataBinding gets the component, root and observed-field
 * count.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of R.layout.activity_raffle_prizes.
 */
public abstract class ActivityRafflePrizesBinding extends ViewDataBinding {
  /**
   * Typed as SmartRefreshLayout, so the slot must hold that class or construction throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final TextView tvStart;

  protected ActivityRafflePrizesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList, LayoutTitleBinding titleContainer,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.titleContainer = titleContainer;
    this.tvStart = tvStart;
  }
}
