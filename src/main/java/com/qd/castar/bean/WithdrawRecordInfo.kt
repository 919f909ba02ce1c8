/*
 * One withdrawal record; status holds an Int code alongside a separate status_text string.
 */
package com.qd.castar.bean

data class WithdrawRecordInfo(
    val cate: String,
    val create_time: String,
    val deal_time: String,
    val id: Int,
    val money: Int,
    val order_no: String,
    val remark: String,
    val status: Int,
    val status_text: String,
    val uid: Int,
    val username: String
)
