/*
 * Connects the gift layout to the fields of FragmentGiftBinding. Thirteen ids map to slots 1
 * through 13, and mapBindings fills a 14-slot array with the root at slot 0. The private
 * constructor casts each slot. For slot 13 it instead wraps the found view in an EmptyViewBinding.
 * invalidateAll and executeBindings only set and clear one dirty bit.
 */
package com.dalvolix.castar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvolix.castar.R;

/** No variables: a rebind only clears the dirty flag. */
public class FragmentGiftBindingImpl extends FragmentGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered. The empty_view block is reached through its id in
        // the table below instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 1);
        sViewsWithIds.put(R.id.tv_left_score, 2);
        sViewsWithIds.put(R.id.tv_tans_doller, 3);
        sViewsWithIds.put(R.id.tv_exact, 4);
        sViewsWithIds.put(R.id.rl_task, 5);
        sViewsWithIds.put(R.id.tv_check_more, 6);
        sViewsWithIds.put(R.id.rv_task, 7);
        sViewsWithIds.put(R.id.ll_area, 8);
        sViewsWithIds.put(R.id.tv_area, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.tv_search_gift, 11);
        sViewsWithIds.put(R.id.rv_gift, 12);
        // empty_view takes slot 13, the highest, which is why the array length is 14.
        sViewsWithIds.put(R.id.empty_view, 13);
    }

    public FragmentGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is 13 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If no view with the empty_view id was found, slot 13 is null and null is passed for
        // emptyView. Otherwise EmptyViewBinding.bind wraps that view. Every other argument is a
        // cast that throws ClassCastException on a type mismatch.
        super(bindingComponent, root, 0
            , (bindings[13] != null) ? com.dalvolix.castar.databinding.EmptyViewBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Sets the flag to 0x1 after the all-ones field initializer has run, and requests one
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
