/*
 * Lists rule titles as selectable tabs, and the tab whose title equals type is drawn selected. The
 * adapter starts with no data, and a change to type shows only after the rows are rebound.
 */
package com.qd.castar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qd.castar.bean.RuleInfo
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemQuestionTypeBinding

class QuestionTypeAdapter :
    BaseQuickAdapter<RuleInfo, BaseDataBindingHolder<ItemQuestionTypeBinding>>(
        R.layout.item_question_type,null
    ) {
    var type : String = ""
    override fun convert(
        holder: BaseDataBindingHolder<ItemQuestionTypeBinding>,
        item: RuleInfo
    ) {
        val binding = holder.dataBinding
        if(binding!=null){
            binding.tvType.text = item.title
            binding.tvType.isSelected = item.title == type
        }

    }
}
