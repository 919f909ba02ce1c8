/*
 * Attached popup that offers set-top and delete actions for one device. Neither action changes any
 * data here. Each tap posts the device on a LiveEventBus channel, DEVICE_SET_TOP or DEVICE_DELETE,
 * for subscribers to handle, and then dismisses the popup.
 */
package com.qd.castar.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.AttachPopupView
import com.qd.castar.bean.SimpleDeviceInfo
import com.qd.castar.constant.EventCode
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogDeviceOptBinding

class DeviceOptDialog(context: Context, var info: SimpleDeviceInfo) : AttachPopupView(context) {

    private var binding: DialogDeviceOptBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_device_opt
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogDeviceOptBinding>(popupImplView)
        binding?.let {

            it.tvSetTop.setOnClickListener {
                // Receivers must observe this key with the SimpleDeviceInfo type to get the posted
                // object.
                LiveEventBus.get<SimpleDeviceInfo>(EventCode.DEVICE_SET_TOP).post(info)
                this@DeviceOptDialog.dismiss()
            }

            it.tvDelete.setOnClickListener {
                LiveEventBus.get<SimpleDeviceInfo>(EventCode.DEVICE_DELETE).post(info)
                this@DeviceOptDialog.dismiss()
            }
        }
    }


}
