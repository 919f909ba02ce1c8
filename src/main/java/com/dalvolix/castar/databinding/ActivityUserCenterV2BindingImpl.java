/*
 * Builds an ActivityUserCenterV2Binding from an inflated root. mapBindings fills a fifteen-slot
 * array, the private constructor casts each slot into the matching parent field, and the binding
 * starts dirty. Since there are no variables or observed fields, every later rebind only clears
 * mDirtyFlags.
 */
package com.dalvolix.castar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvolix.castar.R;

public class ActivityUserCenterV2BindingImpl extends ActivityUserCenterV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's order: title 1, viewpager 2, then the four groups in threes.
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        // Each group takes three slots in the order LinearLayout, ImageView, TextView, starting at
        // 3, 6, 9 and 12. For example, partner is ll 9, iv 10, tv 11, and settings ends at 14, so
        // the array needs 15 entries.
        sViewsWithIds.put(R.id.ll_dashboard, 3);
        sViewsWithIds.put(R.id.iv_dashboard, 4);
        sViewsWithIds.put(R.id.tv_dashboard, 5);
        sViewsWithIds.put(R.id.ll_billing, 6);
        sViewsWithIds.put(R.id.iv_billing, 7);
        sViewsWithIds.put(R.id.tv_billing, 8);
        sViewsWithIds.put(R.id.ll_partner, 9);
        sViewsWithIds.put(R.id.iv_partner, 10);
        sViewsWithIds.put(R.id.tv_partner, 11);
        sViewsWithIds.put(R.id.ll_settings, 12);
        sViewsWithIds.put(R.id.iv_settings, 13);
        sViewsWithIds.put(R.id.tv_settings, 14);
    }

    public ActivityUserCenterV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the largest slot, 14, plus one; adding a view with id slot 15 means raising this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserCenterV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is matched to the parent's type-grouped parameter order. For the ImageViews
        // that is billing 7, dashboard 4, partner 10, settings 13, so the same group's slots
        // appear out of numeric order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (bindings[1] != null) ? com.dalvolix.castar.databinding.LayoutTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty after all fields exist; the rebind it requests will only zero
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever value mDirtyFlags holds, including the initial all-ones,
                // with 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has run at least once after the last
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no data change can mark this binding dirty; only invalidateAll
        // does.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Held under the monitor so a concurrent invalidateAll cannot be lost between a read
            // and this write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
