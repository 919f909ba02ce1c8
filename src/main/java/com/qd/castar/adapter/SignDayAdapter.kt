/*
 * Binds the daily sign-in strip. Every cell shows the same singleDayScore and a check icon chosen
 * from the cell's date and whether that day was signed. Dates are compared by day only, after
 * clearTime has set both calendars to midnight.
 */
package com.qd.castar.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qd.castar.bean.SignDayInfo
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemSignDayBinding
import java.util.Calendar

class SignDayAdapter(data:MutableList<SignDayInfo>) :
    BaseQuickAdapter<SignDayInfo, BaseDataBindingHolder<ItemSignDayBinding>> (
        R.layout.item_sign_day,data
    ){
    var singleDayScore = 0
    override fun convert(holder: BaseDataBindingHolder<ItemSignDayBinding>, item: SignDayInfo) {
        val binding = holder.dataBinding
        if(binding!=null){
            binding.tvCount.text = "+"+singleDayScore
            // A date of 0 marks a cell with no day attached. It is shown at full opacity with the
            // unchecked icon.
            if(item.date == 0L){
                binding.llSignItem.alpha = 1.0f
                binding.ivCheck.setImageResource(R.mipmap.ic_sign_uncheck)
            }else{
                val cDate = TimeUtils.getNowDate()
                // item.date is in seconds and is converted to milliseconds here.
                val date = TimeUtils.millis2Date(item.date*1000)
                val curDate: Calendar = Calendar.getInstance().apply { time = cDate }
                curDate.clearTime()
                val dataDate: Calendar = Calendar.getInstance().apply { time = date }
                dataDate.clearTime()
                // Calendar is Comparable, so > compares the two midnights. A day before today is
                // dimmed to half opacity and shows the missed icon if it was not signed. Today and
                // later days stay at full opacity and show checked or unchecked.
                if (curDate > dataDate) {
                    binding.llSignItem.alpha = 0.5f
                    if(item.sign){
                        binding.ivCheck.setImageResource(R.mipmap.ic_sign_checked)
                    }else{
                        binding.ivCheck.setImageResource(R.mipmap.ic_sign_no)
                    }
                } else {
                    binding.llSignItem.alpha = 1.0f
                    if(item.sign){
                        binding.ivCheck.setImageResource(R.mipmap.ic_sign_checked)
                    }else{
                        binding.ivCheck.setImageResource(R.mipmap.ic_sign_uncheck)
                    }
                }
            }
        }
    }
    /**
     * Sets the calendar to midnight in its own time zone. As a member extension, it can be used
     * only inside this adapter.
     */
    fun Calendar.clearTime() {
        apply {
            set(Calendar.HOUR_OF_DAY, 0) // Set hour to 0
            set(Calendar.MINUTE, 0)      // Set minute to 0
            set(Calendar.SECOND, 0)      // Set second to 0
            set(Calendar.MILLISECOND, 0) // Set millisecond to 0
        }
    }
}
