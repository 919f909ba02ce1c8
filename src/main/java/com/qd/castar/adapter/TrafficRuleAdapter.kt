/*
 * Shows each RuleInfo in an item_traffic_rule row, copying its title and desc into two text views.
 */
package com.qd.castar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qd.castar.bean.RuleInfo
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemTrafficRuleBinding

class TrafficRuleAdapter(data: MutableList<RuleInfo>) :
    BaseQuickAdapter<RuleInfo, BaseDataBindingHolder<ItemTrafficRuleBinding>>(R.layout.item_traffic_rule, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemTrafficRuleBinding>, item: RuleInfo) {
        val binding = holder.dataBinding
        // A null binding leaves the row unfilled.
        if (null != binding){
            binding.tvTitle.text = item.title
            binding.tvContent.text = item.desc
        }
    }
}
