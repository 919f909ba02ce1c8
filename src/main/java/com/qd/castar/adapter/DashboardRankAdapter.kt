/*
 * Binds each leaderboard row with a device label, an operating-system icon and an English ordinal
 * rank. The rank comes from holder.adapterPosition, not from any field of DashboardRankInfo, so
 * the list must already be in rank order when it is handed to the adapter.
 */
package com.qd.castar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qd.castar.bean.DashboardRankInfo
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemDashboardRankBinding

/**
 * 排行榜列表
 */
class DashboardRankAdapter(data: MutableList<DashboardRankInfo>) :
    BaseQuickAdapter<DashboardRankInfo, BaseDataBindingHolder<ItemDashboardRankBinding>>(
        R.layout.item_dashboard_rank, data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemDashboardRankBinding>,
        item: DashboardRankInfo
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            // device_model is used when it has text; device_name is the fallback when the model is
            // null or empty.
            if (item.device_model.isNullOrEmpty()) {
                binding.tvDevce.text = item.device_name
            } else {
                binding.tvDevce.text = item.device_model
            }
            // Matching ignores case and runs in the order android, ios, windows, so the first
            // match wins. An os string that contains none of them sets no icon in this call.
            if (item.os.contains(
                    "android",
                    true
                )
            ) {
                binding.ivOs.setImageResource(R.mipmap.ic_android)
            } else if (item.os.contains(
                    "ios", true
                )
            ) {
                binding.ivOs.setImageResource(R.mipmap.ic_ios)
            } else if (item.os.contains(
                    "windows", true
                )
            ) {
                binding.ivOs.setImageResource(R.mipmap.ic_windows)
            }
            if (holder.adapterPosition == 0) {
                binding.tvNo.text = "1st."
            } else if (holder.adapterPosition == 1) {
                binding.tvNo.text = "2nd."
            } else if (holder.adapterPosition == 2) {
                binding.tvNo.text = "3rd."
            } else {
                // 21 to 23, 31 to 33 and so on take st, nd and rd; 11 to 13 of each hundred take th.
                val rank = holder.adapterPosition + 1
                // Example: position 21 gives rank 22. 22 % 100 is outside 11..13 and 22 % 10 is 2,
                // so the label is "22nd.". Position 110 gives rank 111, and 111 % 100 is 11, so
                // the label is "111th.".
                val suffix = if (rank % 100 in 11..13) "th." else when (rank % 10) { 1 -> "st."; 2 -> "nd."; 3 -> "rd."; else -> "th." }
                binding.tvNo.text = rank.toString() + suffix
            }
        }
    }
}
