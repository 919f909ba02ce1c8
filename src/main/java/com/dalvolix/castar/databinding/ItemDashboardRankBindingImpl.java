/*
 * Concrete binding for item_dashboard_rank. The public constructor maps the inflated tree into a
 * four-slot array, with the BLLinearLayout root in slot 0 and three views in slots 1 to 3, then
 * casts them into the parent constructor. With no variables or observed fields, rebinding only
 * moves a dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.dalvolix.castar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvolix.castar.R;

public class ItemDashboardRankBindingImpl extends ItemDashboardRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers are the indices read below: tv_no 1, iv_os 2, tv_devce 3.
        sViewsWithIds.put(R.id.tv_no, 1);
        sViewsWithIds.put(R.id.iv_os, 2);
        sViewsWithIds.put(R.id.tv_devce, 3);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLLinearLayout boundRootView;

    public ItemDashboardRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 covers root slot 0 plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDashboardRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivOs reads slot 2 and is the only ImageView, so a mistaken index there throws
        // ClassCastException, while the two TextView slots 3 and 1 could be swapped with no error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.boundRootView = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first executeBindings is pending.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so the value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
