/*
 * Holds final, non-null references to the task item's icons, check mark, title, count and root
 * layout. All are assigned once in the constructor from views the implementing subclass resolves.
 * The constructor passes the component, root and field count to ViewDataBinding before storing
 * them.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.item_task that the code reads. */
public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivUnlimited;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field-name order: the four ImageViews, then the LinearLayout,
   * then the two TextViews. Each is stored unchanged in the matching field.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivDesc, ImageView ivTask, ImageView ivUnlimited,
      LinearLayout llRoot, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivDesc = ivDesc;
    this.ivTask = ivTask;
    this.ivUnlimited = ivUnlimited;
    this.llRoot = llRoot;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }
}
