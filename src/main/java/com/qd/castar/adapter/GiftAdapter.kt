/*
 * Binds gift cards that show a name, a price taken from the first country entry and a rounded
 * image. A tap on the exchange button leads to ExchangeActivity. Login is checked on each tap, and
 * a logged-out user only triggers the shared login-dialog event. The chosen gift reaches the
 * exchange screen through the GIFT_INFO event bus channel, not through the Intent.
 */
package com.qd.castar.adapter

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.qd.castar.activity.ExchangeActivity
import com.qd.castar.bean.GiftInfo
import com.qd.castar.constant.EventCode
import com.qd.castar.dialog.ExchangeDialog
import com.qd.castar.utils.MMKVUtils
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemGiftBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GiftAdapter(data: MutableList<GiftInfo>) :
    BaseQuickAdapter<GiftInfo, BaseDataBindingHolder<ItemGiftBinding>>(R.layout.item_gift, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemGiftBinding>, item: GiftInfo) {
        val binding = holder.dataBinding
        if(binding!=null){
            binding.tvTitle.text = item.name
            if(!item.country.isNullOrEmpty()){
                // Only the first country entry sets the price. A null or empty list shows none.
                val country = item.country[0]
                // For FIXED denominations the first fixed value is shown as a float, so 10 becomes
                // "10.0". Any other type shows the minimum denomination.
                if(country.denominationType == "FIXED"){
                    binding.tvPrtice.text = country.fixedRecipientDenominations[0].toFloat().toString()
                }else{
                    binding.tvPrtice.text = country.minRecipientDenomination.toString()
                }
            } else {
                binding.tvPrtice.text = ""
            }
            // Corners are rounded by 8 dp converted to pixels, with no margin.
            Glide.with(context).load(item.pic)
                .transform(RoundedCornersTransformation(ConvertUtils.dp2px(8f), 0))
                .into(binding.ivGift)
            binding.tvExchange.setOnClickListener {
                if(!MMKVUtils.isLogin()){
                    LiveEventBus.get<String>(EventCode.SHOW_LOGIN_DIALOG).post("")
                    return@setOnClickListener
                }
                ActivityUtils.startActivity(ExchangeActivity::class.java)
                // The gift is posted on the main thread 500 ms after the start request, for the
                // exchange screen to receive.
                ThreadUtils.runOnUiThreadDelayed({
                    LiveEventBus.get<GiftInfo>(EventCode.GIFT_INFO).post(item)
                }, 500)
            }
        }
    }

    private fun showExchangeDialog(item: GiftInfo){
        XPopup.Builder(context).asCustom(
            ExchangeDialog(context,item)
        ).show()
    }
}
