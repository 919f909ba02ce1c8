/*
 * Binds dashboard usage rows to device, country, traffic and dollar amount text.
 */
package com.qd.castar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qd.castar.bean.DashboardDataInfo
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemDashboardDataBinding

class DashboardDataAdapter(data: MutableList<DashboardDataInfo>) :
    BaseQuickAdapter<DashboardDataInfo, BaseDataBindingHolder<ItemDashboardDataBinding>>(
        R.layout.item_dashboard_data,
        data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemDashboardDataBinding>,
        item: DashboardDataInfo
    ) {
        holder.dataBinding?.run {
            // When device_model is null or empty, the row falls back to device_name.
            if (!item.device_model.isNullOrEmpty()) {
                tvDevice.text = "${item.device_model}"
            } else {
                tvDevice.text = item.device_name
            }
            tvCountry.text = item.country
            tvUsage.text = item.total_flow
            // The first $ is a literal dollar sign placed in front of total_income.
            tvAmount.text = "$${item.total_income}"
        }
    }
}
