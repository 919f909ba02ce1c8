/*
 * Holds final references to the gift layout's views, assigned once in the constructor. Among them
 * are a nested EmptyViewBinding, two RecyclerViews, a NestedScrollView and an EditText.
 * FragmentGiftBindingImpl finds each one by id and passes it in alphabetical field order.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.fragment_gift that the code reads. */
public abstract class FragmentGiftBinding extends ViewDataBinding {
  /**
   * This is a binding for another layout, not a View. The subclass creates it with
   * EmptyViewBinding.bind on the view found under empty_view.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  /**
   * Filled from slot 10, mapped from et_search.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvTask;

  /**
   * Filled from slot 1, mapped from sv_content.
   */
  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvExact;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvSearchGift;

  /**
   * Filled from slot 3, which is keyed by R.id.tv_tans_doller.
   */
  @NonNull
  public final TextView tvTansDoller;

  protected FragmentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, EditText etSearch, LinearLayout llArea, RelativeLayout rlTask,
      RecyclerView rvGift, RecyclerView rvTask, NestedScrollView svContent, TextView tvArea,
      TextView tvCheckMore, TextView tvExact, TextView tvLeftScore, TextView tvSearchGift,
      TextView tvTansDoller) {
    // The subclass passes 0 local fields, so the parent observes nothing for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.llArea = llArea;
    this.rlTask = rlTask;
    this.rvGift = rvGift;
    this.rvTask = rvTask;
    this.svContent = svContent;
    this.tvArea = tvArea;
    this.tvCheckMore = tvCheckMore;
    this.tvExact = tvExact;
    this.tvLeftScore = tvLeftScore;
    this.tvSearchGift = tvSearchGift;
    this.tvTansDoller = tvTansDoller;
  }
}
