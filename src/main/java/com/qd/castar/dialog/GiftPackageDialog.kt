/*
 * Attached popup, fixed at 332 dp wide, that lists gift package entries against the current
 * amount. onCreate builds a GiftPackageAdapter from a copy of the strings plus curAmount. Tapping
 * a row reports its index through PositionCallback and closes the popup.
 */
package com.qd.castar.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.AttachPopupView
import com.qd.castar.adapter.GiftPackageAdapter
import com.qd.castar.callabck.PositionCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogGiftPackageBinding

class GiftPackageDialog(context: Context, var list:List<String>,var curAmount:String, var callback:PositionCallback) : AttachPopupView(context){

    private var binding: DialogGiftPackageBinding?=null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift_package
    }

    override fun getPopupWidth(): Int {
        // dp2px converts to pixels for the device density, for example 664 px at a density of 2.
        return ConvertUtils.dp2px(332f)
    }

    override fun onCreate() {
        super.onCreate()
        binding= DataBindingUtil.bind<DialogGiftPackageBinding>(popupImplView)
        binding?.let {
            val adapter=GiftPackageAdapter(list.toMutableList(),curAmount)
            it.recyclerView.adapter=adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                callback.onResult(position)
                this@GiftPackageDialog.dismiss()
            }
        }
    }

}
