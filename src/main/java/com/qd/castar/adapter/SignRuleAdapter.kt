/*
 * Fills each item_sign_rules row from a RuleInfo by putting its title and desc into two text
 * views; no click handling or state is kept here.
 */
package com.qd.castar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qd.castar.bean.RuleInfo
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemSignRulesBinding

class SignRuleAdapter(data: MutableList<RuleInfo>) :
    BaseQuickAdapter<RuleInfo, BaseDataBindingHolder<ItemSignRulesBinding>>(
        R.layout.item_sign_rules,
        data
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemSignRulesBinding>, item: RuleInfo) {
        val binding = holder.dataBinding
        // Rows whose binding is null are skipped without being filled.
        if (null != binding) {
            binding.tvTitle.text = item.title
            binding.tvContent.text = item.desc
        }
    }
}
