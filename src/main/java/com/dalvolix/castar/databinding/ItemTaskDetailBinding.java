/*
 * Holds final, non-null references to the task detail item's views: the operate TextView, the
 * check, connect, task and unlimited images, the root layout, and the count, description and title
 * texts. All are set once in the constructor after ViewDataBinding takes the component, root and
 * field count. The subclass resolves each view before passing it in.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.item_task_detail that the code reads. */
public abstract class ItemTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivUnlimited;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field-name order, so btnOperate, a TextView, comes first. A
   * subclass has to supply each view at the position of its field name, not by layout order.
   */
  protected ItemTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOperate, ImageView ivCheck, ImageView ivConnect, ImageView ivTask,
      ImageView ivUnlimited, LinearLayout llRoot, TextView tvCount, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOperate = btnOperate;
    this.ivCheck = ivCheck;
    this.ivConnect = ivConnect;
    this.ivTask = ivTask;
    this.ivUnlimited = ivUnlimited;
    this.llRoot = llRoot;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }
}
