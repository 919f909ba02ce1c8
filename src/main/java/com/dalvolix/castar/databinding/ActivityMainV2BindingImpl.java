/*
 * Fills ActivityMainV2Binding's fields by scanning the inflated tree once and handing each found
 * view to the superclass constructor. The public constructor runs mapBindings with the static id
 * table, and the private one casts each array slot to its widget type. A single dirty-flag word,
 * guarded by this object's lock, tracks pending work. There are no variables or expressions, so
 * executeBindings only clears that word.
 */
package com.dalvolix.castar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvolix.castar.R;

public class ActivityMainV2BindingImpl extends ActivityMainV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids start
        // at 1; for example R.id.tv_login goes to slot 1 and ends up in tvLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login, 1);
        sViewsWithIds.put(R.id.iv_user, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_total_receive_money, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.dot_state, 7);
        sViewsWithIds.put(R.id.tv_dot_state, 8);
        sViewsWithIds.put(R.id.rl_content, 9);
        sViewsWithIds.put(R.id.iv_success, 10);
        sViewsWithIds.put(R.id.tv_month_income, 11);
        sViewsWithIds.put(R.id.tv_flow_count, 12);
        sViewsWithIds.put(R.id.rl_start_stop, 13);
        sViewsWithIds.put(R.id.iv_start, 14);
        sViewsWithIds.put(R.id.tv_start, 15);
        sViewsWithIds.put(R.id.tv_terms, 16);
        sViewsWithIds.put(R.id.tv_data_policy, 17);
    }

    public ActivityMainV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 mapped ids in slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The slots are then reordered into the superclass parameter
        // order; for example bindings[7] (dot_state) comes first and bindings[0] fills main.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.noober.background.view.BLRelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag the root carried from inflation. setRootTag then stores this binding on
        // the root, and invalidateAll schedules the first pass.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and this lock pairs with the reset in
                // executeBindings.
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
