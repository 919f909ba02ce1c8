/*
 * Builds ActivityModificationInformationBinding from an inflated tree. mapBindings fills a 7-slot
 * array from the id table, and the private constructor casts the slots into fields and wraps the
 * title area in its own LayoutTitleBinding. The root LinearLayout is kept in a private field
 * because the superclass declares none. Pending work is a dirty flag that executeBindings simply
 * clears.
 */
package com.dalvolix.castar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvolix.castar.R;

public class ActivityModificationInformationBindingImpl extends ActivityModificationInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 6, and slot 0 is the root, which gives the array size 7 passed
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.tv_id, 2);
        sViewsWithIds.put(R.id.tv_email, 3);
        sViewsWithIds.put(R.id.et_first_name, 4);
        sViewsWithIds.put(R.id.et_last_name, 5);
        sViewsWithIds.put(R.id.tv_change, 6);
    }
    /**
     * Slot 0, the root; in this class it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityModificationInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityModificationInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the title area's root view, and it is wrapped with
        // LayoutTitleBinding.bind. If the scan found no such view, the field receives null.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[4]
            , (com.noober.background.view.BLEditText) bindings[5]
            , bindings[1] != null ? com.dalvolix.castar.databinding.LayoutTitleBinding.bind((View) bindings[1]) : null
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and nothing is stored.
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
