/*
 * Labels each SimpleDeviceInfo row with a platform-and-device string, or with the localized
 * all-devices text when the entry names no device.
 */
package com.qd.castar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qd.castar.bean.SimpleDeviceInfo
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ItemSimpleDeviceinfoBinding

class SimpleDeviceAdapter(data: MutableList<SimpleDeviceInfo>) :
    BaseQuickAdapter<SimpleDeviceInfo, BaseDataBindingHolder<ItemSimpleDeviceinfoBinding>>(
        R.layout.item_simple_deviceinfo,
        data
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemSimpleDeviceinfoBinding>, item: SimpleDeviceInfo) {
        val binding = holder.dataBinding
        if (null != binding) {
            // A null or empty device means the entry covers all devices; otherwise the model name
            // is used before the raw device value.
            if (!item.device.isNullOrEmpty()) {
                if (!item.device_model.isNullOrEmpty()) {
                    // For example, platform "android" with model "X1" shows "android-X1".
                    binding.tvContent.text = item.platform + "-" + item.device_model
                } else {
                    binding.tvContent.text = item.platform + "-" + item.device
                }
            } else {
                binding.tvContent.text = context.resources.getString(R.string.all_devices)
            }
        }
    }
}
