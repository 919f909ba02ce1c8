/*
 * Callback contract that hands one confirmed SimpleDeviceInfo to the listener.
 */
package com.qd.castar.utils

import com.qd.castar.bean.SimpleDeviceInfo

interface DeviceListener {
    fun onConfirm(result: SimpleDeviceInfo)
}
