/*
 * Concrete binding for activity_area_list. The constructor finds each view by id, passes the views
 * to the parent's fields and marks everything dirty so a rebind is scheduled. The layout has no
 * variables or expressions, so the rebind pass only clears the dirty flags.
 */
package com.dalvolix.castar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvolix.castar.R;

public class ActivityAreaListBindingImpl extends ActivityAreaListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.tv_recent_location, 4);
        sViewsWithIds.put(R.id.fbl_recent_lcoation, 5);
        sViewsWithIds.put(R.id.tv_history1, 6);
        sViewsWithIds.put(R.id.tv_history2, 7);
        sViewsWithIds.put(R.id.tv_history3, 8);
        sViewsWithIds.put(R.id.fbl_tags, 9);
        sViewsWithIds.put(R.id.lv_area, 10);
        sViewsWithIds.put(R.id.sb_index, 11);
    }

    public ActivityAreaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAreaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the parent's field types in constructor order, so a layout whose view
        // types differ fails here with ClassCastException; slot 1 becomes a LayoutTitleBinding, or
        // null if that view was not found.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.ListView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.qd.castar.views.dlsdebar.DLSideBar) bindings[11]
            , (bindings[1] != null) ? com.dalvolix.castar.databinding.LayoutTitleBinding.bind((android.view.View) bindings[1]) : null
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag once its views are mapped; setRootTag then records this
        // binding on the root so later lookups of that view return this instance.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending until executeBindings resets it to 0.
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
        boolean variableSet = true;
            // Returns true for any id without storing the value, since no variables exist here.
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
