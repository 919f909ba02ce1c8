/*
 * Binds each SignConf in the list to an item_sign_extra_reward row, showing its day count and its
 * income with a plus sign in front.
 */
package com.qd.castar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qd.castar.bean.SignConf
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemSignExtraRewardBinding

class SignExtraRewardAdapter(data: MutableList<SignConf>) :
    BaseQuickAdapter<SignConf, BaseDataBindingHolder<ItemSignExtraRewardBinding>>(
        R.layout.item_sign_extra_reward,
        data
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemSignExtraRewardBinding>, item: SignConf) {
        val binding = holder.dataBinding
        // The holder's binding can be null, and in that case the row is left unfilled.
        if (null != binding) {
            binding.tvDays.text = item.day.toString()
            // An income of 5 shows as "+5".
            binding.tvScore.text = "+" + item.income
        }
    }
}
