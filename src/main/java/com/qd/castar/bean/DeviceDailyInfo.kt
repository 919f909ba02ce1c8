/*
 * Pairs String x_data with Int y_data lists; nothing enforces equal lengths.
 */
package com.qd.castar.bean

data class DeviceDailyInfo(
    val x_data: List<String>,
    val y_data: List<Int>
)
