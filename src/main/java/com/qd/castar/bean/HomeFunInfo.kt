/*
 * Immutable holder of two strings and a list of HomeFunItem entries.
 */
package com.qd.castar.bean

data class HomeFunInfo(
    val description: String,
    val list: List<HomeFunItem>,
    val type: String
)
