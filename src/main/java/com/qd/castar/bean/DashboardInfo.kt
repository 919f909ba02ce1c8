/*
 * Holds Android, iOS and PC download URLs, a web URL, flow text and Double income.
 */
package com.qd.castar.bean

data class DashboardInfo(
    val android_download_url: String,
    val ios_download_url: String,
    val pc_download_url: String,
    val total_flow: String,
    val total_income: Double,
    val web_url: String
)
