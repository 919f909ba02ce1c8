/*
 * Holds one score record; its income is kept as a String rather than a number.
 */
package com.qd.castar.bean

data class ScoreRecordInfo(
    val id: String,
    val uid: String,
    val create_time: Long,
    val income: String,
    val type:Int,
    val name: String,
    val content: String
)
