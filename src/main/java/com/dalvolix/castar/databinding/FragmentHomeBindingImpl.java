/*
 * Builds the fragment_home binding from an inflated view tree and keeps a single dirty flag for
 * it. The public constructor calls mapBindings to collect the root and 28 identified views into a
 * 29-slot array, and the private constructor casts each slot into the matching superclass field.
 * The layout binds no variables and observes no fields, so the rebind cycle only moves the flag:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package com.dalvolix.castar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvolix.castar.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 28 plus the
        // root's slot 0 give the array size of 29 used below.
        sViewsWithIds.put(R.id.ll_top_content, 1);
        sViewsWithIds.put(R.id.tv_total_receive_money, 2);
        sViewsWithIds.put(R.id.tv_traffic_obatain, 3);
        sViewsWithIds.put(R.id.ll_withdraw, 4);
        sViewsWithIds.put(R.id.ll_top_link_device, 5);
        sViewsWithIds.put(R.id.rl_double, 6);
        sViewsWithIds.put(R.id.iv_double_bg, 7);
        sViewsWithIds.put(R.id.ll_available, 8);
        sViewsWithIds.put(R.id.iv_available, 9);
        sViewsWithIds.put(R.id.iv_available_check, 10);
        sViewsWithIds.put(R.id.ll_unavailable, 11);
        sViewsWithIds.put(R.id.ll_connect, 12);
        sViewsWithIds.put(R.id.iv_connect, 13);
        sViewsWithIds.put(R.id.iv_connect_check, 14);
        sViewsWithIds.put(R.id.ll_today_traffic, 15);
        sViewsWithIds.put(R.id.line_chart_view, 16);
        sViewsWithIds.put(R.id.ll_empty, 17);
        sViewsWithIds.put(R.id.ll_more_data, 18);
        sViewsWithIds.put(R.id.ll_invite, 19);
        sViewsWithIds.put(R.id.tv_invite_code, 20);
        sViewsWithIds.put(R.id.tv_copy_invite_code, 21);
        sViewsWithIds.put(R.id.tv_invite_link, 22);
        sViewsWithIds.put(R.id.tv_copy_invite_link, 23);
        sViewsWithIds.put(R.id.ll_connect_devices, 24);
        sViewsWithIds.put(R.id.tv_device_count, 25);
        sViewsWithIds.put(R.id.lv_device, 26);
        sViewsWithIds.put(R.id.tv_terms, 27);
        sViewsWithIds.put(R.id.tv_data_policy, 28);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest slot plus one, so every slot in sViewsWithIds fits in the returned
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the superclass's alphabetical parameter order, so the slot numbers jump
        // around. For example, ivAvailable comes first and takes bindings[9] because
        // R.id.iv_available was mapped to 9 above, while ivDoubleBg comes fifth and takes
        // bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (views.SmoothLineChartView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later; the root's plain tag has just been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because with nothing bound bit 0 is the only flag.
                // During construction this turns the all-ones start value into 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the all-ones initial value and 0x1
            // return true until executeBindings runs.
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
        // No observable fields are registered (the count passed above is 0), so a field change
        // never triggers a rebind.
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
