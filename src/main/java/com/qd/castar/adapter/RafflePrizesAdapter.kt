/*
 * Marks one prize cell as selected by comparing pos with each item's position in the data. pos
 * starts at -1, so no cell is selected until a caller sets it and the rows are rebound.
 */
package com.qd.castar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qd.castar.bean.RafflePrizesBean
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemRafflePrizesBinding

/**
 * 夺宝礼品
 */
class RafflePrizesAdapter : BaseQuickAdapter<RafflePrizesBean, BaseDataBindingHolder<ItemRafflePrizesBinding>>(R.layout.item_raffle_prizes,null) {
    var pos = -1
    override fun convert(holder: BaseDataBindingHolder<ItemRafflePrizesBinding>, item: RafflePrizesBean) {
        holder.dataBinding?.apply {
            llBg.isSelected = pos == getItemPosition(item)
        }
    }
}
