/*
 * Data class of three string fields, Code, EN and Img, compared by value.
 */
package com.qd.castar.bean

data class AreaInfo(
    val Code: String,
    val EN: String,
    val Img: String
)
