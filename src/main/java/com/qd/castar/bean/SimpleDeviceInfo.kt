/*
 * Immutable device summary where flow and income stay strings, not parsed numbers.
 */
package com.qd.castar.bean

data class SimpleDeviceInfo(
    val device: String,
    val platform: String,
    val device_model: String,
    val ip: String,
    val flow: String,
    val income: String,
    val online: Boolean
)
