/*
 * Shows the plain text lines of one home card, each with an optional blue dot marker.
 */
package com.qd.castar.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemHomeFunChildTextBinding

class HomeFunChildTextAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemHomeFunChildTextBinding>>(
        R.layout.item_home_fun_child_text, data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeFunChildTextBinding>,
        item: String
    ) {
        val binding = holder.dataBinding
        if(binding!=null){
            binding.tvContent.text = item
            // The dot depends on the size of the whole list, not on the row. A list with zero or
            // one line shows no dot; a list with two or more lines shows it on every line.
            if(data.size <=1){
                binding.tvBlueDot.visibility = View.GONE
            }else{
                binding.tvBlueDot.visibility = View.VISIBLE
            }

        }
    }
}
