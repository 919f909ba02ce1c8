/*
 * Popup attached to an anchor view that lists devices and reports the one tapped. onCreate binds
 * the layout and gives a mutable copy of the list to SimpleDeviceAdapter. A tap hands that item to
 * the DeviceListener and then closes the popup.
 */
package com.qd.castar.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.AttachPopupView
import com.qd.castar.adapter.SimpleDeviceAdapter
import com.qd.castar.bean.SimpleDeviceInfo
import com.qd.castar.utils.DeviceListener
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogDeviceListBinding

class DeviceListDialog(context: Context, var list: List<SimpleDeviceInfo>, var listener: DeviceListener) : AttachPopupView(context) {

    private var binding: DialogDeviceListBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_device_list
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogDeviceListBinding>(popupImplView)
        binding?.let {
            val adapter = SimpleDeviceAdapter(list.toMutableList())
            it.recyclerView.adapter = adapter
            // The position indexes the constructor list, which has the same order as the adapter's
            // copy.
            adapter.setOnItemClickListener { adapter, view, position ->
                listener.onConfirm(list[position])
                this@DeviceListDialog.dismiss()
            }
        }
    }


}
