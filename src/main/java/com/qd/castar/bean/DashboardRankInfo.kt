/*
 * Immutable record of device name, OS and model, all non-null Strings.
 */
package com.qd.castar.bean

data class DashboardRankInfo(
    val device_name: String,
    val os: String,
    val device_model: String
)
