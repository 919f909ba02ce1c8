/*
 * Turns the invite layout into a binding. mapBindings walks the root once into twenty slots, and
 * the private constructor casts nineteen of them into the superclass fields, binds slot 1 as a
 * nested title binding and clears the root's tag. The class carries no variables and observes no
 * fields. So invalidateAll only sets one dirty bit and schedules a rebind, and executeBindings
 * clears that bit without touching any view.
 */
package com.dalvolix.castar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvolix.castar.R;

/** No variables: a rebind only clears the dirty flag. */
public class ActivityInviteBindingImpl extends ActivityInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.tv_my_invite_code, 2);
        sViewsWithIds.put(R.id.iv_copy, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.tv_invite_count, 5);
        sViewsWithIds.put(R.id.tv_invite_scores, 6);
        sViewsWithIds.put(R.id.tv_percent, 7);
        sViewsWithIds.put(R.id.tv_draw, 8);
        sViewsWithIds.put(R.id.ll_draw_prize, 9);
        sViewsWithIds.put(R.id.tv_draw_prize, 10);
        sViewsWithIds.put(R.id.tv_draw_times, 11);
        sViewsWithIds.put(R.id.ll_share_link, 12);
        sViewsWithIds.put(R.id.ll_share_facebook, 13);
        sViewsWithIds.put(R.id.ll_share_x, 14);
        sViewsWithIds.put(R.id.ll_share_youtube, 15);
        sViewsWithIds.put(R.id.ll_bind, 16);
        sViewsWithIds.put(R.id.et_other_invite_code, 17);
        sViewsWithIds.put(R.id.tv_bind, 18);
        // rv_rules holds the top slot, 19; a new id would take slot 20 and require raising the
        // count passed to mapBindings to 21.
        sViewsWithIds.put(R.id.rv_rules, 19);
    }

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 for the root and 1 to 19 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument pulls the slot for its parameter: for example, etOtherInviteCode takes
        // slot 17 and tvMyInviteCode takes slot 2. The title include in slot 1 is bound only when
        // present; otherwise the field gets null.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (bindings[1] != null) ? com.dalvolix.castar.databinding.LayoutTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so that clearing leaves this binding's
        // registration on the root intact.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is tracked separately; every invalidateAll
                // call sets the same value.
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
        // Returns true for any id, storing nothing.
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
