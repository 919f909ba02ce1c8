/*
 * Lists amount strings and gives the one equal to curAmount a different background from the
 * others.
 */
package com.qd.castar.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemGiftPackageBinding

class GiftPackageAdapter(data: MutableList<String>,curAmount:String) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemGiftPackageBinding>>(
        R.layout.item_gift_package, data
    ) {
    /**
     * curAmount is compared by string equality only while rows are bound. After changing it, the
     * rows must be rebound, for example with notifyDataSetChanged, before the highlight moves.
     */
    var curAmount = curAmount
    override fun convert(
        holder: BaseDataBindingHolder<ItemGiftPackageBinding>,
        item: String
    ) {
        val binding = holder.dataBinding
        if(binding!=null){
            binding.tvNumber.text = item
            if(item == curAmount){
                binding.tvNumber.setBackgroundColor(Color.parseColor("#F8F9FB"))
            }else{
                binding.tvNumber.setBackgroundColor(Color.parseColor("#ffffff"))
            }
        }
    }
}
