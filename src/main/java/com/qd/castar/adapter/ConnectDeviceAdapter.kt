/*
 * Binds a device list to rows showing platform icon, model, IP, traffic, income and online state.
 * Every field is set on each bind, so recycled rows never show another device's values. Each row's
 * more button opens a device-operation popup anchored to that button.
 */
package com.qd.castar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.XPopup
import com.qd.castar.bean.SimpleDeviceInfo
import com.qd.castar.dialog.DeviceOptDialog
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemConnectDeviceBinding
import android.view.View
import android.widget.ImageView

class ConnectDeviceAdapter(data: MutableList<SimpleDeviceInfo>) :
    BaseQuickAdapter<SimpleDeviceInfo, BaseDataBindingHolder<ItemConnectDeviceBinding>>(
        R.layout.item_connect_device,
        data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemConnectDeviceBinding>,
        item: SimpleDeviceInfo
    ) {
        holder.dataBinding?.run {
            // Matching is case-insensitive and the first hit wins, in the order android, ios, pc;
            // for example "Windows PC" contains "pc" and is shown as PC.
            if (item.platform?.contains("android", true) == true) {
                ivDeviceType.setImageResource(R.mipmap.ic_android)
                tvDeviceModel.text = "Android"
            } else if (item.platform?.contains("ios", true) == true) {
                ivDeviceType.setImageResource(R.mipmap.ic_ios)
                tvDeviceModel.text = "iOS"
            } else if (item.platform?.contains("pc", true) == true) {
                ivDeviceType.setImageResource(R.mipmap.ic_windows)
                tvDeviceModel.text = "PC"
            } else {
                // An unknown platform gets the row as inflated, not a recycled row's icon and text.
                ivDeviceType.setImageResource(R.mipmap.ic_android)
                tvDeviceModel.text = ""
            }
            // A non-empty device_model replaces the platform label set above, while the platform
            // icon stays.
            if (!item.device_model.isNullOrEmpty()) {
                tvDeviceModel.text = "${item.device_model}"
            }
            if (!item.ip.isNullOrEmpty()) {
                tvIp.text = "${item.ip}"
            } else {
                tvIp.text = context.resources.getString(R.string.no_ip_obtained)
            }
            // Empty or null traffic shows "0M".
            if (!item.flow.isNullOrEmpty()) {
                tvTraffic.text = "${item.flow}"
            } else {
                tvTraffic.text = "0M"
            }
            // The first $ is a literal dollar sign, so an income of 1.5 shows as "$1.5".
            tvMoney.text = "$${item.income}"
            // Colors, dot visibility and button alpha are set in both branches, because a recycled
            // row may still carry the other state.
            if (item.online) {
                ivMore.alpha = 1f
                tvIp.setTextColor(context.resources.getColor(R.color.title_color))
                tvDeviceModel.setTextColor(context.resources.getColor(R.color.title_color))
                tvMoney.setTextColor(context.resources.getColor(R.color.title_color))
                tvTraffic.setTextColor(context.resources.getColor(R.color.title_color))
                tvOnlineDot.visibility = View.VISIBLE
                tvOfflineDot.visibility = View.GONE
            } else {
                tvIp.setTextColor(context.resources.getColor(R.color.gray_dot))
                tvDeviceModel.setTextColor(context.resources.getColor(R.color.gray_dot))
                tvMoney.setTextColor(context.resources.getColor(R.color.gray_dot))
                tvTraffic.setTextColor(context.resources.getColor(R.color.gray_dot))
                tvOnlineDot.visibility = View.GONE
                tvOfflineDot.visibility = View.VISIBLE
                ivMore.alpha = 0.5f
            }
            // The listener is reassigned on every bind, so it always captures this row's current
            // item.
            ivMore.setOnClickListener {
                showOperationDialog(ivMore, item)
            }
        }
    }

    /**
     * 显示设备操作的弹窗
     */
    private fun showOperationDialog(
        view: ImageView,
        info: SimpleDeviceInfo
    ) {
        // The popup is positioned at the tapped button and drawn without a dimmed shadow
        // background.
        XPopup.Builder(context)
            .atView(view)
            .hasShadowBg(false)
            .asCustom(DeviceOptDialog(context, info))
            .show()
    }
}
