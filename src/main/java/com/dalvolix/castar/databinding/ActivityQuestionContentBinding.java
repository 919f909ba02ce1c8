/*
 * Holds typed references to nineteen views of the question-content layout plus the included title
 * binding, exposed as final public fields and set once by the constructor. The subclass supplies
 * each reference from its slot array. This class passes the component, root and observed-field
 * count to ViewDataBinding and then only stores the references.
 */
package com.dalvolix.castar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.activity_question_content that the code reads. */
public abstract class ActivityQuestionContentBinding extends ViewDataBinding {
  /**
   * ivCheck1 to ivCheck4, llItem1 to llItem4 and tvItem1 to tvItem4 form four parallel sets, and
   * the same digit names the matching member in each set.
   */
  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivCheck4;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  /**
   * A nested binding for the included title layout rather than a View; reach its views through its
   * own fields.
   */
  @NonNull
  public final LayoutTitleBinding titleContainer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvQuesTitle;

  /**
   * Parameters are stored exactly as given, so a caller that swaps two arguments of the same type,
   * such as tvItem1 and tvItem2, still compiles but binds the wrong views.
   */
  protected ActivityQuestionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck1, ImageView ivCheck2, ImageView ivCheck3, ImageView ivCheck4,
      LinearLayout llContent, LinearLayout llItem1, LinearLayout llItem2, LinearLayout llItem3,
      LinearLayout llItem4, LayoutTitleBinding titleContainer, TextView tvCount, TextView tvItem1,
      TextView tvItem2, TextView tvItem3, TextView tvItem4, TextView tvNext, TextView tvPosition,
      TextView tvPre, TextView tvQuesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.llContent = llContent;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.titleContainer = titleContainer;
    this.tvCount = tvCount;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvNext = tvNext;
    this.tvPosition = tvPosition;
    this.tvPre = tvPre;
    this.tvQuesTitle = tvQuesTitle;
  }
}
