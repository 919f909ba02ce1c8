/*
 * Immutable device record; total_flow is kept as a String while total_income is a Double.
 */
package com.qd.castar.bean

data class DashboardDataInfo(
    val country: String,
    val device_name: String,
    val image: String,
    val os: String,
    val total_flow: String,
    val total_income: Double,
    val device_model: String
)
