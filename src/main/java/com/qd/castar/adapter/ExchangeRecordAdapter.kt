/*
 * Binds one points record row with a title, content text, a signed and coloured amount, and the
 * creation date. Every value is read straight from ScoreRecordInfo, and the adapter keeps no state
 * of its own.
 */
package com.qd.castar.adapter

import android.graphics.Color
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qd.castar.bean.ScoreRecordInfo
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemExchangeRecordBinding

class ExchangeRecordAdapter(data: MutableList<ScoreRecordInfo>) :
    BaseQuickAdapter<ScoreRecordInfo, BaseDataBindingHolder<ItemExchangeRecordBinding>>(
        R.layout.item_exchange_record, data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemExchangeRecordBinding>,
        item: ScoreRecordInfo
    ) {
        val binding = holder.dataBinding
        if(binding!=null){
            binding.tvTitle.text = item.name
            binding.tvContent.text = item.content
            // Only type 1 gets a plus sign and the first colour; every other type gets a minus and
            // the second colour. The sign comes from type alone, not from the value of income.
            if (item.type == 1) {
                binding.tvCount.text = "+" + item.income
                binding.tvCount.setTextColor(Color.parseColor("#006FFF"))
            } else {
                binding.tvCount.text = "-" + item.income
                binding.tvCount.setTextColor(Color.parseColor("#00B42A"))
            }
            // create_time is in seconds, so it is multiplied by 1000 to get milliseconds before
            // formatting. For example, 1700000000 becomes 1700000000000 ms and is then shown as
            // month/day/year in the device's time zone.
            val date = TimeUtils.millis2String(
                item.create_time * 1000, "MM/dd/yyyy")
            binding.tvDate.text = date
        }

    }
}
