/*
 * Maps nineteen ids of the question-content layout to slots, lets mapBindings collect those views
 * from the root into a twenty-element array, then hands each cast view to
 * ActivityQuestionContentBinding in that class's parameter order. The title slot is wrapped with
 * LayoutTitleBinding.bind when it is found. After construction the root's tag is cleared, the
 * binding is attached to the root and invalidateAll marks it dirty. With no variables,
 * executeBindings only zeroes mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.dalvolix.castar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvolix.castar.R;

public class ActivityQuestionContentBindingImpl extends ActivityQuestionContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_position, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_ques_title, 5);
        // Each item set takes three consecutive slots, set n starting at 3n+3: set 1 is 6, 7, 8
        // and set 4 is 15, 16, 17.
        sViewsWithIds.put(R.id.ll_item1, 6);
        sViewsWithIds.put(R.id.iv_check1, 7);
        sViewsWithIds.put(R.id.tv_item1, 8);
        sViewsWithIds.put(R.id.ll_item2, 9);
        sViewsWithIds.put(R.id.iv_check2, 10);
        sViewsWithIds.put(R.id.tv_item2, 11);
        sViewsWithIds.put(R.id.ll_item3, 12);
        sViewsWithIds.put(R.id.iv_check3, 13);
        sViewsWithIds.put(R.id.tv_item3, 14);
        sViewsWithIds.put(R.id.ll_item4, 15);
        sViewsWithIds.put(R.id.iv_check4, 16);
        sViewsWithIds.put(R.id.tv_item4, 17);
        sViewsWithIds.put(R.id.tv_pre, 18);
        sViewsWithIds.put(R.id.tv_next, 19);
    }

    public ActivityQuestionContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is root slot 0 plus slots 1 to 19 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index is the slot of the view its parameter expects: ivCheck1 takes
        // bindings[7] from iv_check1, and tvPosition, the seventeenth parameter, takes
        // bindings[3]. A wrong index throws ClassCastException only when the types differ; two
        // swapped TextView slots would bind without error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (bindings[1] != null) ? com.dalvolix.castar.databinding.LayoutTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run and executeBindings has not yet cleared the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
