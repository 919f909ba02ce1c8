/*
 * Lists withdrawal records, one item_withdraw_info row each, with the amount, method, status text,
 * date and an optional remark line.
 */
package com.qd.castar.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qd.castar.bean.WithdrawRecordInfo
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemWithdrawInfoBinding

class WithdrawLsitAdapter(data: MutableList<WithdrawRecordInfo>) :
    BaseQuickAdapter<WithdrawRecordInfo, BaseDataBindingHolder<ItemWithdrawInfoBinding>>(
        R.layout.item_withdraw_info,
        data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemWithdrawInfoBinding>,
        item: WithdrawRecordInfo
    ) {
        val binding = holder.dataBinding
        if (null != binding) {
            // The money value gets a dollar sign in front, so 10 shows as "$10".
            binding.tvAmount.text = "$" + item.money
            binding.tvMethod.text = item.cate
            binding.tvStatus.text = item.status_text
            // Keeps the first ten characters of create_time as the date; a create_time shorter
            // than ten characters throws StringIndexOutOfBoundsException.
            val date = item.create_time.substring(0,10)
            binding.tvDate.text = date
            // The remark row is shown, with the notes_dot string in front, only when the remark is
            // non-empty, and it is hidden otherwise so a recycled row drops an old remark.
            if (!item.remark.isNullOrEmpty()) {
                binding.tvRemark.visibility = View.VISIBLE
                binding.tvRemark.text = context.resources.getString(R.string.notes_dot)+item.remark
            } else {
                binding.tvRemark.visibility = View.GONE
            }
        }
    }
}
